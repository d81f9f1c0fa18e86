@file:Suppress("UNCHECKED_CAST")

package app.theme

import androidx.compose.runtime.ProvidableCompositionLocal

/** ThemeKt's colour and typography locals, typed for Kotlin readers. */
val LocalThemeColors: ProvidableCompositionLocal<ThemeColors> = ThemeKt.LocalThemeColors as ProvidableCompositionLocal<ThemeColors>
val LocalThemeExtras: ProvidableCompositionLocal<AppTypography> = ThemeKt.LocalThemeExtras as ProvidableCompositionLocal<AppTypography>
