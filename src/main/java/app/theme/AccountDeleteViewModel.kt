package app.theme

import androidx.compose.ui.unit.sp

/**
 * The type scale AppTypography reads: font sizes and line heights of its styles. No values stand in the
 * tree; these are a plain scale (each line height at or above the sizes set on it).
 */
object AccountDeleteViewModel {
    val display1FontSize = 32.sp
    val display1LineHeight = 40.sp
    val display2FontSize = 28.sp
    val display2LineHeight = 36.sp
    val display3FontSize = 24.sp
    val display3LineHeight = 28.sp
    val h1FontSize = 22.sp
    val h1LineHeight = 28.sp
    val h2FontSize = 18.sp
    val subtitle1FontSize = 16.sp
    val subtitle2FontSize = 14.sp
    val subtitle2LineHeight = 20.sp
    val body2LineHeight = 20.sp
    val captionFontSize = 12.sp
    val captionLineHeight = 16.sp
    val overlineFontSize = 10.sp
    val overlineLineHeight = 16.sp
    val overline5FontSize = 11.sp
    val overline5LineHeight = 14.sp
}
