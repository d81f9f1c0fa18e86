package app.widget

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * An icon action of CompanyToolbar's action row: icon, content description, and what a tap runs.
 */
data class ActionIconItem(
    @DrawableRes val iconRes: Int,
    @StringRes val descriptionRes: Int?,
    val onClick: () -> Any?,
) : LayoutBase()
