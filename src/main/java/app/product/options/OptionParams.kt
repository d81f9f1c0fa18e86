package app.product.options

import com.branotra.sm.data.model.response.product.Options

/**
 * One chosen option of a product variant: the variant group's id and name, and the option picked.
 */
data class OptionParams(
    val parentOptionId: Long,
    val parentOptionName: String?,
    val options: Options,
)
