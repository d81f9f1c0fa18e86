/*
 * Static Compose colors, each packed by ColorKt.Color from an ARGB argument when the class first
 * initializes.
 */
package app.theme;

import androidx.compose.ui.graphics.ColorKt;

public abstract class AccentColorPalette {
    /**
     * Blank final set in the static block, not a compile-time constant, so reading it from another
     * class forces this class to initialize.
     */
    public static final int zeroIndex;
    public static final long colorAccentOrange = ColorKt.Color(4294965475L);
    public static final long colorAccentAmber = ColorKt.Color(4294959233L);
    public static final long colorAccentPeach = ColorKt.Color(4294952992L);
    public static final long colorAccentRose = ColorKt.Color(4294951424L);
    public static final long colorAccentOverlay = ColorKt.Color(872399360);

    static {
        zeroIndex = 0;
        ColorKt.Color(4294963394L);
        ColorKt.Color(4294961313L);
        ColorKt.Color(4294957152L);
        ColorKt.Color(4294955072L);
        ColorKt.Color(4292782080L);
        ColorKt.Color(352305664);
        ColorKt.Color(4294967295L);
    }
}
