package app.helpers

import com.branotra.sm.data.food.restaurantdetail.RatingModel
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable

/**
 * The helpers the code calls as AppHelpers.x(..): the rating look-ups of AppHelpers.kt, kotlinx's
 * nullable serializer and a prefixed StringBuilder.
 */
object AppHelpers {

    /** The star icon for the rating's level. */
    @JvmStatic
    fun getRatingIconRes(rating: RatingModel?): Int = rating.getRatingIconRes()

    @JvmStatic
    fun getRatingIcon(rating: RatingModel?): Int = rating.getRatingIconRes()

    /** The colour for the rating's level. */
    @JvmStatic
    fun getRatingLabelRes(rating: RatingModel?): Int = rating.getRatingLabelRes()

    @JvmStatic
    fun getRatingColor(rating: RatingModel?): Int = rating.getRatingLabelRes()

    /** The serializer of the nullable type; one already nullable is returned as is. */
    @JvmStatic
    fun <T : Any> normalizeSerializer(serializer: KSerializer<T>): KSerializer<T?> = serializer.nullable

    @JvmStatic
    fun newStringBuilder(prefix: String): StringBuilder = StringBuilder(prefix)
}
