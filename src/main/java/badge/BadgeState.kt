package badge

import androidx.annotation.DrawableRes
import app.resources.DrawableIds

/**
 * The image a finished cross-retention step badge shows: a gift for earning goals, a tick otherwise.
 */
enum class BadgeState(@DrawableRes val value: Int) {
    GIFT(DrawableIds.ic_gift),
    CHECKED(DrawableIds.ic_check_circle);

    @DrawableRes
    fun drawableRes(): Int = value
}
