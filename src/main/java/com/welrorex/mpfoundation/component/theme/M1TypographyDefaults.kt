/*
 * Holds a fixed set of Compose TextStyle values for the M1 type scale, each built on
 * interFontFamily with an explicit size, weight and line height. The object keeps no mutable
 * state: its read-only properties are created once, when the object is first accessed, and callers
 * read them directly or derive variants with copy. Some styles fix a color from M1Colors or white,
 * while others leave color or letter spacing unspecified, so those attributes come from whatever
 * style or theme they are merged with.
 */
package com.welrorex.mpfoundation.component.theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * Default M1 Typography values.
 */
internal object M1TypographyDefaults {

    /**
     * This is the only Bold style and the largest at 32sp; its 40sp line height adds 8sp of
     * leading over the font size.
     */
    val displayLarge = TextStyle(
        fontSize = 32.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = interFontFamily,
        letterSpacing = 0.sp,
        lineHeight = 40.sp
    )

    val displayMedium = TextStyle(
        fontSize = 20.sp,
        fontWeight = FontWeight.SemiBold,
        fontFamily = interFontFamily,
        letterSpacing = 0.6.sp,
        lineHeight = 24.sp
    )

    val displaySmall = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.SemiBold,
        fontFamily = interFontFamily,
        letterSpacing = 0.sp,
        lineHeight = 24.sp
    )


    /**
     * The headline styles fix color to M1Colors.black, and Material 3 Text uses a specified style
     * color instead of the ambient content color unless a color argument is passed.
     */
    val headlineLarge = TextStyle(
        fontSize = 18.sp,
        fontWeight = FontWeight.SemiBold,
        fontFamily = interFontFamily,
        color = M1Colors.black,
        lineHeight = 24.sp
    )

    val headlineMedium = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.SemiBold,
        fontFamily = interFontFamily,
        color = M1Colors.black,
        lineHeight = 24.sp
    )

    val headlineSmall = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.SemiBold,
        fontFamily = interFontFamily,
        color = M1Colors.black,
        lineHeight = 22.sp
    )

    val titleLarge = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = interFontFamily,
        color = M1Colors.black,
        lineHeight = 24.sp
    )

    val titleMedium = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = interFontFamily,
        color = M1Colors.black,
        lineHeight = 20.sp
    )

    /**
     * Unlike the other title styles, this one sets no color, so text drawn with it takes the
     * ambient content color.
     */
    val titleSmall = TextStyle(
        fontSize = 12.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = interFontFamily,
        lineHeight = 18.sp
    )


    val bodyLarge = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = interFontFamily,
        color = M1Colors.black,
        lineHeight = 24.sp
    )

    /**
     * This differs from the other body styles: it adds 0.3sp letter spacing and uses
     * M1Colors.primaryBody instead of black.
     */
    val bodyMedium = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = interFontFamily,
        letterSpacing = 0.3.sp,
        color = M1Colors.primaryBody,
        lineHeight = 20.sp
    )

    val bodySmall = TextStyle(
        fontSize = 12.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = interFontFamily,
        color = M1Colors.black,
        lineHeight = 20.sp
    )

    val secondaryBodySmall = TextStyle(
        fontSize = 12.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = interFontFamily,
        letterSpacing = 0.sp,
        color = M1Colors.secondaryBody,
        lineHeight = 18.sp
    )

    /**
     * The 14sp size keeps the 18sp line height of secondaryBodySmall, which is tighter than the
     * 20sp that bodyMedium pairs with 14sp.
     */
    val secondaryBodyMedium = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = interFontFamily,
        letterSpacing = 0.sp,
        color = M1Colors.secondaryBody,
        lineHeight = 18.sp
    )

    /**
     * The Typography.buttonLabel extension builds a similar style from Material labelSmall, with
     * the same white color, SemiBold weight and 12sp line height.
     */
    val buttonLabel = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.SemiBold,
        fontFamily = interFontFamily,
        color = Color.White,
        lineHeight = 12.sp
    )

    /**
     * The label styles step through 10, 12 and 14sp with line heights of 16, 18 and 20sp, and only
     * labelLarge adds letter spacing, 0.6sp.
     */
    val labelSmall = TextStyle(
        fontSize = 10.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = interFontFamily,
        letterSpacing = 0.sp,
        color = M1Colors.primaryBody,
        lineHeight = 16.sp
    )

    val labelMedium = TextStyle(
        fontSize = 12.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = interFontFamily,
        letterSpacing = 0.sp,
        color = M1Colors.primaryBody,
        lineHeight = 18.sp
    )

    val labelLarge = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = interFontFamily,
        letterSpacing = 0.6.sp,
        color = M1Colors.primaryBody,
        lineHeight = 20.sp
    )

}
