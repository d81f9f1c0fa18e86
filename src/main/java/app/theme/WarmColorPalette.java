/*
 * Warm colors as static packed longs, computed when the class first initializes.
 */
package app.theme;

import androidx.compose.ui.graphics.ColorKt;

public abstract class WarmColorPalette {
    /**
     * ThemeColors stores this as colorBackground for every theme.
     */
    public static final long colorWarmLight = ColorKt.Color(4293532261L);
    /**
     * TazeDirektThemeColors returns this from getBackground, through its colorError field.
     */
    public static final long colorWarmSurface = ColorKt.Color(4292746798L);

    static {
        ColorKt.Color(4294960366L);
        ColorKt.Color(4294559705L);
        ColorKt.Color(4294490062L);
        ColorKt.Color(4294284471L);
        ColorKt.Color(4294078879L);
        ColorKt.Color(4293807752L);
        ColorKt.Color(4293602160L);
        ColorKt.Color(4289991757L);
        ColorKt.Color(870980197);
        ColorKt.Color(352067176);
    }
}
