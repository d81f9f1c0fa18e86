/*
 * Adapts a company's ThemeColors for Compose code: each getter has no backing field and rewraps
 * the matching packed long as a Color on every read, so the view reflects the ThemeColors it was
 * built with.
 */
package app.theme.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import app.theme.ThemeColors

/** A company's ThemeColors (packed colour longs) typed as Color for Kotlin readers; only the members they read. */
class ThemeColorsView(private val source: ThemeColors) {
    val primary: Color get() = Color(source.primary.toULong())
    val secondary: Color get() = Color(source.secondary.toULong())
    val onSurface: Color get() = Color(source.onSurface.toULong())
    val text: Color get() = Color(source.text.toULong())
    val highlight: Color get() = Color(source.highlight.toULong())
    val background: Color get() = Color(source.background.toULong())
    val surface: Color get() = Color(source.surface.toULong())
    val accent: Color get() = Color(source.accent.toULong())
    val divider: Color get() = Color(source.divider.toULong())
    val colorWhite: Color get() = Color(source.colorWhite.toULong())
    val colorText: Color get() = Color(source.colorText.toULong())
    val colorHighlight: Color get() = Color(source.colorHighlight.toULong())
}

/** The colours AppTheme provides (app.theme.LocalThemeColors), read as `LocalThemeColors.current.primary`. */
object LocalThemeColors {
    val current: ThemeColorsView
        /**
         * Builds a new ThemeColorsView around the provided ThemeColors on each read; being
         * read-only composable, the getter adds no group of its own to the composition.
         */
        @Composable @ReadOnlyComposable get() = ThemeColorsView(app.theme.LocalThemeColors.current)
}
