/*
 * Gray-scale Compose colors as static packed longs, computed once when the class first
 * initializes.
 */
package app.theme;

import androidx.compose.ui.graphics.ColorKt;

public abstract class GrayScaleColorPalette {
    /**
     * Every field in this class repeats an argument used in NeutralColorPalette's static block.
     * The two classes hold separate values, so editing one palette leaves the other unchanged.
     */
    public static final long colorMist = ColorKt.Color(4292206844L);
    public static final long colorDarkSlate = ColorKt.Color(4285305331L);
    public static final long colorSteel = ColorKt.Color(4281230062L);
    public static final long colorShadowSoft = ColorKt.Color(858677998);
    public static final long colorSlateDark = ColorKt.Color(4280372677L);
    /** A lighter slate between colorSteel and colorMist (no value stands in the tree). */
    public static final long colorSlateLight = ColorKt.Color(4287609063L);

    static {
        ColorKt.Color(4290826233L);
        ColorKt.Color(4289446136L);
        ColorKt.Color(4288065782L);
        ColorKt.Color(4286751221L);
        ColorKt.Color(4279844773L);
        ColorKt.Color(4294967295L);
    }
}
