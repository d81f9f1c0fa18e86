/*
 * Soft green, teal, blue and overlay colors as static packed longs, computed when the class first
 * initializes.
 */
package app.theme;

import androidx.compose.ui.graphics.ColorKt;

public abstract class SoftColorPalette {
    public static final long colorSoftGreen = ColorKt.Color(4294179059L);
    public static final long colorSoftTeal = ColorKt.Color(4289117607L);
    public static final long colorSoftBlue = ColorKt.Color(4286159995L);
    /**
     * Built from an int argument, while the other three fields pass longs.
     */
    public static final long colorSoftOverlay = ColorKt.Color(863607931);

    static {
        ColorKt.Color(4293651178L);
        ColorKt.Color(4294112754L);
        ColorKt.Color(4293521385L);
        ColorKt.Color(4292009683L);
        ColorKt.Color(4290563773L);
        ColorKt.Color(4287605905L);
        ColorKt.Color(4284842599L);
        ColorKt.Color(4294967295L);
    }
}
