/*
 * Defines the bundled Inter font family and extension properties that derive extra text roles by
 * copying styles from M1Typography or Material 3 Typography. Composable helpers undo the system
 * font scale: getNonScaled divides an sp value by the current density's fontScale, and
 * preventScaling applies that to a TextStyle's size, letter spacing, line height and indent. These
 * helpers read LocalDensity, so they can only run inside composition. toMaterial3Typography copies
 * fifteen M1 roles into a Material 3 Typography for use with MaterialTheme.
 */
package com.welrorex.mpfoundation.component.theme

import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

import com.welrorex.mpfoundation.R

/**
 * The Inter font family in all bundled weights.
 */
val interFontFamily = FontFamily(
    Font(R.font.inter_regular),
    Font(R.font.inter_medium, FontWeight.Medium),
    Font(R.font.inter_semibold, FontWeight.SemiBold),
    Font(R.font.inter_bold, FontWeight.Bold),
    Font(R.font.inter_light, FontWeight.Light),
    Font(R.font.inter_thin, FontWeight.Thin),
    Font(R.font.inter_extra_light, FontWeight.ExtraLight),
    Font(R.font.inter_extra_bold, FontWeight.ExtraBold),
    Font(R.font.inter_black, FontWeight.Black)
)

/**
 * This is computed on each access by copying headlineSmall and changing only the weight to Medium.
 */
val M1Typography.body2: TextStyle
    get() = headlineSmall.copy(fontWeight = FontWeight.Medium)


val M1Typography.captionSemibold: TextStyle
    get() = labelMedium.copy(fontWeight = FontWeight.SemiBold)

/**
 * This returns headlineSmall unchanged, as an alias.
 */
val M1Typography.subtitle2: TextStyle
    get() = headlineSmall

/**
 * M1-specific typography roles derived from Material 3 [Typography] styles.
 */
val Typography.buttonLabel: TextStyle
    get() = labelSmall.copy(
        color = Color.White,
        fontWeight = FontWeight.SemiBold,
        lineHeight = 12.sp
    )

/**
 * The 14sp override means the result no longer depends on labelSmall's size, but it keeps
 * labelSmall's other fields, such as font family and letter spacing.
 */
val Typography.buttonMedium: TextStyle
    get() = labelSmall.copy(
        color = Color.White,
        fontSize = 14.sp,
        fontWeight = FontWeight.SemiBold,
        lineHeight = 16.sp
    )

@Composable
fun getFontScale() = LocalDensity.current.fontScale

/**
 * Dividing by fontScale cancels the scaling Compose applies to sp: for example, at fontScale 2.0,
 * 16sp becomes 8sp, which renders at the same size 16sp would at scale 1.0.
 */
@Composable
fun TextUnit.getNonScaled(): TextUnit {
    // Unspecified and em values pass through unchanged, because only sp units are multiplied by
    // fontScale.
    if (this==TextUnit.Unspecified || !isSp) {
        return this
    }

    return (this.value / getFontScale()).sp
}

@Composable
fun TextIndent.nonScaled() = TextIndent(
    firstLine = this.firstLine.getNonScaled(),
    restLine = this.restLine.getNonScaled()
)

@Composable
fun TextStyle.preventScaling() = this.copy(
    fontSize = this.fontSize.getNonScaled(),
    letterSpacing = this.letterSpacing.getNonScaled(),
    lineHeight = this.lineHeight.getNonScaled(),
    textIndent = this.textIndent?.let { it.nonScaled() }
)

/**
 * Maps the M1 scale onto a Material 3 [Typography] for use with `MaterialTheme`.
 */
fun M1Typography.toMaterial3Typography(): Typography = Typography(
    displayLarge = displayLarge,
    displayMedium = displayMedium,
    displaySmall = displaySmall,
    headlineLarge = headlineLarge,
    headlineMedium = headlineMedium,
    headlineSmall = headlineSmall,
    titleLarge = titleLarge,
    titleMedium = titleMedium,
    titleSmall = titleSmall,
    bodyLarge = bodyLarge,
    bodyMedium = bodyMedium,
    bodySmall = bodySmall,
    labelLarge = labelLarge,
    labelMedium = labelMedium,
    labelSmall = labelSmall
)
