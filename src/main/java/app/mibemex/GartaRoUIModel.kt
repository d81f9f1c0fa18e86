/*
 * Holds string and drawable resource ids plus gradient colors that describe one recommendation
 * card's look.
 */
package app.mibemex

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.ui.graphics.Color

data class GartaRoUIModel(
    @param:StringRes val titleRes: Int,
    @param:StringRes val subTitleRes: Int,
    @param:DrawableRes val imageRes: Int,
    val backGroundGradientList: List<Color>
)
