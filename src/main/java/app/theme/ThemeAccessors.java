/*
 * Static accessors that read the theme's colors, typography and dimensions from Compose
 * composition locals through the given Composer, with optional trace events. They must run inside
 * composition, where consume returns the value from the nearest enclosing provider or the local's
 * default.
 */
package app.theme;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public abstract class ThemeAccessors {
    public static ThemeColors getColors(Composer composer) {
        // Trace calls happen only while a trace is in progress. The end call is guarded the same
        // way, so starts and ends stay paired.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(694488117, 6, -1, "com.branotra.sm.compose.common.theme.MigrosTheme.<get-colors> (MigrosTheme.kt:71)");
        }
        // The cast throws ClassCastException if the local holds anything other than ThemeColors. A
        // null value passes through as null.
        ThemeColors value = (ThemeColors)composer.consume(ThemeKt.LocalThemeColors);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return value;
    }

    public static AppTypography getTypography(Composer composer) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(973540721, 6, -1, "com.branotra.sm.compose.common.theme.MigrosTheme.<get-typography> (MigrosTheme.kt:75)");
        }
        AppTypography value = (AppTypography)composer.consume(ThemeKt.LocalThemeExtras);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return value;
    }

    public static Dimens getDimens(Composer composer) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2017144081, 6, -1, "com.branotra.sm.compose.common.theme.MigrosTheme.<get-dimens> (MigrosTheme.kt:79)");
        }
        Dimens value = (Dimens)composer.consume(ThemeKt.LocalThemeDimens);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return value;
    }
}
