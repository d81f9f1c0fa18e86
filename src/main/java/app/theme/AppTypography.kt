/*
 * Defines the app's named text styles as one read-only value, each a TextStyle in interFamily
 * whose font size and line height are read from constants on AccountDeleteViewModel. Every style
 * is a default constructor argument, so AppTypography() yields the full set, and copy(...)
 * replaces single styles while the rest keep their defaults. Only four weights are used (Bold,
 * SemiBold, Medium and Normal), and each has its own face declared in interFamily.
 */
package app.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration

/**
 * Many styles share constants, so editing one value moves several styles at once.
 * display3LineHeight sets display3, h2, h3, subtitle1 and body1. subtitle2FontSize sets subtitle2,
 * body2, body3, bodyUnderline and buttonMedium. captionFontSize also sizes buttonSmall, and the
 * overline5 pair drives overline5, smRegular and smMedium. h2 and h3 take the same line height,
 * size and weight, as do overline5 and smRegular. Each Underline style equals its Medium sibling
 * (body2, caption3 or overline3) plus TextDecoration.Underline. buttonSmall and buttonMedium pair
 * a line height from one group with a font size from another.
 */
data class AppTypography(

    val display1: TextStyle = TextStyle(
        fontFamily = interFamily,
        lineHeight = AccountDeleteViewModel.display1LineHeight,
        fontSize = AccountDeleteViewModel.display1FontSize,
        fontWeight = FontWeight.Bold
    ),

    val display2: TextStyle = TextStyle(
        fontFamily = interFamily,
        lineHeight = AccountDeleteViewModel.display2LineHeight,
        fontSize = AccountDeleteViewModel.display2FontSize,
        fontWeight = FontWeight.Bold
    ),

    val display3: TextStyle = TextStyle(
        fontFamily = interFamily,
        lineHeight = AccountDeleteViewModel.display3LineHeight,
        fontSize = AccountDeleteViewModel.display3FontSize,
        fontWeight = FontWeight.Bold
    ),

    val h1: TextStyle = TextStyle(
        fontFamily = interFamily,
        lineHeight = AccountDeleteViewModel.h1LineHeight,
        fontSize = AccountDeleteViewModel.h1FontSize,
        fontWeight = FontWeight.SemiBold
    ),

    val h2: TextStyle = TextStyle(
        fontFamily = interFamily,
        lineHeight = AccountDeleteViewModel.display3LineHeight,
        fontSize = AccountDeleteViewModel.h2FontSize,
        fontWeight = FontWeight.SemiBold
    ),

    val h3: TextStyle = TextStyle(
        fontFamily = interFamily,
        lineHeight = AccountDeleteViewModel.display3LineHeight,
        fontSize = AccountDeleteViewModel.h2FontSize,
        fontWeight = FontWeight.SemiBold
    ),

    val subtitle1: TextStyle = TextStyle(
        fontFamily = interFamily,
        lineHeight = AccountDeleteViewModel.display3LineHeight,
        fontSize = AccountDeleteViewModel.subtitle1FontSize,
        fontWeight = FontWeight.SemiBold
    ),

    val subtitle2: TextStyle = TextStyle(
        fontFamily = interFamily,
        lineHeight = AccountDeleteViewModel.subtitle2LineHeight,
        fontSize = AccountDeleteViewModel.subtitle2FontSize,
        fontWeight = FontWeight.SemiBold
    ),

    val body1: TextStyle = TextStyle(
        fontFamily = interFamily,
        lineHeight = AccountDeleteViewModel.display3LineHeight,
        fontSize = AccountDeleteViewModel.subtitle1FontSize,
        fontWeight = FontWeight.Normal
    ),

    val body2: TextStyle = TextStyle(
        fontFamily = interFamily,
        lineHeight = AccountDeleteViewModel.body2LineHeight,
        fontSize = AccountDeleteViewModel.subtitle2FontSize,
        fontWeight = FontWeight.Medium
    ),

    val body3: TextStyle = TextStyle(
        fontFamily = interFamily,
        lineHeight = AccountDeleteViewModel.body2LineHeight,
        fontSize = AccountDeleteViewModel.subtitle2FontSize,
        fontWeight = FontWeight.Normal
    ),

    val bodyUnderline: TextStyle = TextStyle(
        fontFamily = interFamily,
        lineHeight = AccountDeleteViewModel.body2LineHeight,
        fontSize = AccountDeleteViewModel.subtitle2FontSize,
        fontWeight = FontWeight.Medium,
        textDecoration = TextDecoration.Underline
    ),

    val caption1: TextStyle = TextStyle(
        fontFamily = interFamily,
        lineHeight = AccountDeleteViewModel.captionLineHeight,
        fontSize = AccountDeleteViewModel.captionFontSize,
        fontWeight = FontWeight.Normal
    ),

    val caption2: TextStyle = TextStyle(
        fontFamily = interFamily,
        lineHeight = AccountDeleteViewModel.captionLineHeight,
        fontSize = AccountDeleteViewModel.captionFontSize,
        fontWeight = FontWeight.SemiBold
    ),

    val caption3: TextStyle = TextStyle(
        fontFamily = interFamily,
        lineHeight = AccountDeleteViewModel.captionLineHeight,
        fontSize = AccountDeleteViewModel.captionFontSize,
        fontWeight = FontWeight.Medium
    ),

    val captionUnderline: TextStyle = TextStyle(
        fontFamily = interFamily,
        lineHeight = AccountDeleteViewModel.captionLineHeight,
        fontSize = AccountDeleteViewModel.captionFontSize,
        fontWeight = FontWeight.Medium,
        textDecoration = TextDecoration.Underline
    ),

    val overline1: TextStyle = TextStyle(
        fontFamily = interFamily,
        lineHeight = AccountDeleteViewModel.overlineLineHeight,
        fontSize = AccountDeleteViewModel.overlineFontSize,
        fontWeight = FontWeight.Normal
    ),

    val overline2: TextStyle = TextStyle(
        fontFamily = interFamily,
        lineHeight = AccountDeleteViewModel.overlineLineHeight,
        fontSize = AccountDeleteViewModel.overlineFontSize,
        fontWeight = FontWeight.SemiBold,
    ),

    val overline3: TextStyle = TextStyle(
        fontFamily = interFamily,
        lineHeight = AccountDeleteViewModel.overlineLineHeight,
        fontSize = AccountDeleteViewModel.overlineFontSize,
        fontWeight = FontWeight.Medium
    ),

    val overline5: TextStyle = TextStyle(
        fontFamily = interFamily,
        lineHeight = AccountDeleteViewModel.overline5LineHeight,
        fontSize = AccountDeleteViewModel.overline5FontSize,
        fontWeight = FontWeight.Medium
    ),

    val overlineUnderline: TextStyle = TextStyle(
        fontFamily = interFamily,
        lineHeight = AccountDeleteViewModel.overlineLineHeight,
        fontSize = AccountDeleteViewModel.overlineFontSize,
        fontWeight = FontWeight.Medium,
        textDecoration = TextDecoration.Underline
    ),

    val smRegular: TextStyle = TextStyle(
        fontFamily = interFamily,
        lineHeight = AccountDeleteViewModel.overline5LineHeight,
        fontSize = AccountDeleteViewModel.overline5FontSize,
        fontWeight = FontWeight.Medium
    ),

    val smMedium: TextStyle = TextStyle(
        fontFamily = interFamily,
        lineHeight = AccountDeleteViewModel.overline5LineHeight,
        fontSize = AccountDeleteViewModel.overline5FontSize,
        fontWeight = FontWeight.SemiBold
    ),

    val buttonSmall: TextStyle = TextStyle(
        fontFamily = interFamily,
        lineHeight = AccountDeleteViewModel.overline5LineHeight,
        fontSize = AccountDeleteViewModel.captionFontSize,
        fontWeight = FontWeight.SemiBold
    ),

    val buttonMedium: TextStyle = TextStyle(
        fontFamily = interFamily,
        lineHeight = AccountDeleteViewModel.overlineLineHeight,
        fontSize = AccountDeleteViewModel.subtitle2FontSize,
        fontWeight = FontWeight.SemiBold
    )
)
