/*
 * Light, dark and overlay contrast colors as static packed longs, set when the class first
 * initializes.
 */
package app.theme;

import androidx.compose.ui.graphics.ColorKt;

public abstract class ContrastColorPalette {
    public static final long colorContrastLight = ColorKt.Color(4293783021L);
    public static final long colorContrastDark = ColorKt.Color(4279176975L);
    /**
     * The one field built from an int argument rather than a long. ColorKt.Color takes both forms.
     */
    public static final long colorContrastOverlay = ColorKt.Color(867349170);

    static {
        ColorKt.Color(4292006610L);
        ColorKt.Color(4291019715L);
        ColorKt.Color(4288387995L);
        ColorKt.Color(4285756275L);
        ColorKt.Color(4283124555L);
        ColorKt.Color(4280887852L);
        ColorKt.Color(4278913803L);
        ColorKt.Color(4282677248L);
        ColorKt.Color(4290762544L);
        ColorKt.Color(4291990105L);
        ColorKt.Color(4294967295L);
    }
}
