package options

import com.branotra.sm.data.model.response.product.OptionGroup
import com.branotra.sm.data.product.model.VariantType
import com.branotra.sm.util.AppUtils

/**
 * Finds a product's colour or option group among its option groups. Colour groups are the ones
 * whose optionId is in AppUtils.fixedIds (as Variant.getColorVariant reads them).
 */
class OptionGroupIndex(private val groups: List<OptionGroup>, private val mode: Int) {

    fun findGroup(type: VariantType): OptionGroup? = groups.firstOrNull {
        AppUtils.fixedIds.contains(it.optionId) == (type == VariantType.COLOR)
    }
}
