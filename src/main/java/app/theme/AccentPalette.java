/*
 * Holds fixed Compose colors built once, in source order, when the class initializes.
 * ColorKt.Color turns each packed ARGB number into a color value stored as a long, and five of the
 * results are kept in the public accentTint fields.
 */
package app.theme;

import androidx.compose.ui.graphics.ColorKt;

public abstract class AccentPalette {
    public static final int accentIndex;
    public static final long accentTint1;
    public static final long accentTint2;
    public static final long accentTint3;
    public static final long accentTint4;
    public static final long accentTint5;

    static {
        accentIndex = 0;
        accentTint1 = ColorKt.Color(4294963683L);
        ColorKt.Color(4294959040L);
        ColorKt.Color(4294955686L);
        accentTint2 = ColorKt.Color(4294947430L);
        accentTint3 = ColorKt.Color(4294949495L);
        ColorKt.Color(4294943303L);
        ColorKt.Color(4294939690L);
        ColorKt.Color(4294937110L);
        accentTint4 = ColorKt.Color(4293817892L);
        ColorKt.Color(4291388416L);
        accentTint5 = ColorKt.Color(871265828);
        ColorKt.Color(4294967295L);
    }
}
