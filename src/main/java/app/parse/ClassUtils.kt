package app.parse

import com.branotra.sm.data.model.ProductModel
import productext.productGroupPath
import productext.toPriceValue

/**
 * Helpers of the analytics event builders (EventJson).
 */
object ClassUtils {
    /** The product's category path, as the "path" event property (see productGroupPath). */
    @JvmStatic
    fun pathOf(model: ProductModel): String = model.productGroupPath

    /** The product's category path, as the adjust "content_category" parameter. */
    @JvmStatic
    fun getCategoryName(model: ProductModel): String = model.productGroupPath

    /** A price in kuruş as lira (see toPriceValue), which addRoundedParameter sends unscaled. */
    @JvmStatic
    fun priceValue(value: Number): Double = value.toPriceValue()
}
