package app.parse

import com.branotra.sm.data.model.ProductModel
import productext.productGroupPath

/**
 * Helpers of the analytics event builders (EventJson).
 */
object ClassUtils {
    /** The product's category path, as the "path" event property (see productGroupPath). */
    @JvmStatic
    fun pathOf(model: ProductModel): String = model.productGroupPath
}
