package productext

import com.branotra.sm.data.model.ProductModel
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * A price in kuruş as the lira value analytics events take, rounded half up to two decimals
 * (12345 gives 123.45), the same conversion the trackers write out for shownPrice.
 */
fun Number.toPriceValue(): Double =
    BigDecimal("" + (toDouble() / 100)).setScale(2, RoundingMode.HALF_UP).toDouble()

/**
 * The product's category path for the item_category parameter: the names of its category
 * ascendants from the top, then its own category, joined with "/".
 */
val ProductModel.productGroupPath: String
    get() = (categoryAscendants.orEmpty().mapNotNull { it.name } + listOfNotNull(category?.name))
        .filter { it.isNotEmpty() }
        .joinToString("/")
