/*
 * Holds eighteen named text styles for a theme and offers two factories that fill every slot from
 * M1TypographyDefaults. default() copies each default style unchanged, while withoutFontScaling()
 * passes each one through preventScaling() first. Both factories fill the same eighteen slots from
 * the same defaults, so the two results differ only in that extra step. Because the class is a
 * data class, callers can start from either factory and use copy() to replace single styles.
 */
package com.welrorex.mpfoundation.component.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle

/**
 * As a data class it gets equals, hashCode and copy over all eighteen properties, so two instances
 * with equal styles compare equal. No property has a default value, so every style must be passed
 * in when the class is built directly.
 */
data class M1Typography(
    val displayLarge: TextStyle,
    val displayMedium: TextStyle,
    val displaySmall: TextStyle,
    val headlineLarge: TextStyle,
    val headlineMedium: TextStyle,
    val headlineSmall: TextStyle,
    val titleLarge: TextStyle,
    val titleMedium: TextStyle,
    val titleSmall: TextStyle,
    val bodyLarge: TextStyle,
    val bodyMedium: TextStyle,
    val bodySmall: TextStyle,
    val secondaryBodySmall: TextStyle,
    val secondaryBodyMedium: TextStyle,
    val buttonLabel: TextStyle,
    val labelSmall: TextStyle,
    val labelMedium: TextStyle,
    val labelLarge: TextStyle
) {
    /**
     * The two factories list the same eighteen properties in the same groups. A property added to
     * the class has to be added to both, or the code will not compile.
     */
    companion object {
        fun default(): M1Typography = M1Typography(
            displayLarge = M1TypographyDefaults.displayLarge,
            displayMedium = M1TypographyDefaults.displayMedium,
            displaySmall = M1TypographyDefaults.displaySmall,

            headlineLarge = M1TypographyDefaults.headlineLarge,
            headlineMedium = M1TypographyDefaults.headlineMedium,
            headlineSmall = M1TypographyDefaults.headlineSmall,

            titleLarge = M1TypographyDefaults.titleLarge,
            titleMedium = M1TypographyDefaults.titleMedium,
            titleSmall = M1TypographyDefaults.titleSmall,

            bodyLarge = M1TypographyDefaults.bodyLarge,
            bodyMedium = M1TypographyDefaults.bodyMedium,
            bodySmall = M1TypographyDefaults.bodySmall,
            secondaryBodySmall = M1TypographyDefaults.secondaryBodySmall,
            secondaryBodyMedium = M1TypographyDefaults.secondaryBodyMedium,

            buttonLabel = M1TypographyDefaults.buttonLabel,

            labelSmall = M1TypographyDefaults.labelSmall,
            labelMedium = M1TypographyDefaults.labelMedium,
            labelLarge = M1TypographyDefaults.labelLarge
        )

        /**
         * 폰트 크기 조절을 방지하는 타이포그래피
         */
        @Composable
        fun withoutFontScaling(): M1Typography = M1Typography(
            displayLarge = M1TypographyDefaults.displayLarge.preventScaling(),
            displayMedium = M1TypographyDefaults.displayMedium.preventScaling(),
            displaySmall = M1TypographyDefaults.displaySmall.preventScaling(),

            headlineLarge = M1TypographyDefaults.headlineLarge.preventScaling(),
            headlineMedium = M1TypographyDefaults.headlineMedium.preventScaling(),
            headlineSmall = M1TypographyDefaults.headlineSmall.preventScaling(),

            titleLarge = M1TypographyDefaults.titleLarge.preventScaling(),
            titleMedium = M1TypographyDefaults.titleMedium.preventScaling(),
            titleSmall = M1TypographyDefaults.titleSmall.preventScaling(),

            bodyLarge = M1TypographyDefaults.bodyLarge.preventScaling(),
            bodyMedium = M1TypographyDefaults.bodyMedium.preventScaling(),
            bodySmall = M1TypographyDefaults.bodySmall.preventScaling(),
            secondaryBodySmall = M1TypographyDefaults.secondaryBodySmall.preventScaling(),
            secondaryBodyMedium = M1TypographyDefaults.secondaryBodyMedium.preventScaling(),

            buttonLabel = M1TypographyDefaults.buttonLabel.preventScaling(),

            labelSmall = M1TypographyDefaults.labelSmall.preventScaling(),
            labelMedium = M1TypographyDefaults.labelMedium.preventScaling(),
            labelLarge = M1TypographyDefaults.labelLarge.preventScaling()
        )
    }
}
