package app.helpers

import app.resources.ColorResources
import app.resources.DrawableIds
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
    fun getRatingIconRes(rating: RatingModel?): Int = when (rating?.level) {
        "NORMAL" -> DrawableIds.ic_restaurant_star_normal
        "EXCELLENT" -> DrawableIds.ic_restaurant_star_excellent
        "BAD" -> DrawableIds.ic_restaurant_star_bad
        "GOOD" -> DrawableIds.ic_restaurant_star_good
        "WORST" -> DrawableIds.ic_restaurant_star_bad
        else -> DrawableIds.ic_restaurant_star_excellent
    }

    @JvmStatic
    fun getRatingIcon(rating: RatingModel?): Int = getRatingIconRes(rating)

    /** The colour for the rating's level. */
    @JvmStatic
    fun getRatingLabelRes(rating: RatingModel?): Int = when (rating?.level) {
        "NORMAL" -> ColorResources.restaurant_rate_normal
        "EXCELLENT" -> ColorResources.restaurant_rate_excellent
        "BAD" -> ColorResources.restaurant_rate_bad
        "GOOD" -> ColorResources.restaurant_rate_good
        "WORST" -> ColorResources.restaurant_rate_bad
        else -> ColorResources.restaurant_rate_excellent
    }

    @JvmStatic
    fun getRatingColor(rating: RatingModel?): Int = getRatingLabelRes(rating)

    /** The serializer of the nullable type; one already nullable is returned as is. */
    @JvmStatic
    fun <T : Any> normalizeSerializer(serializer: KSerializer<T>): KSerializer<T?> = serializer.nullable

    @JvmStatic
    fun newStringBuilder(prefix: String): StringBuilder = StringBuilder(prefix)
}
