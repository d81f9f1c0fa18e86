/*
 * Holds static color constants as packed longs built by Compose's ColorKt.Color; field
 * initializers and static blocks run once, in source order, when the class first initializes.
 */
package app.theme;

import androidx.compose.ui.graphics.ColorKt;

public abstract class AccentPalette2 {
    /**
     * Java sees Compose's Color value class as its raw long; the L suffix selects the long
     * overload, which these literals need because they exceed int range.
     */
    public static final long Amber = ColorKt.Color(4294961377L);

    static {
        ColorKt.Color(4294954944L);
        ColorKt.Color(4294951343L);
        ColorKt.Color(4294943880L);
        ColorKt.Color(4294936161L);
        ColorKt.Color(4294928442L);
        ColorKt.Color(4294920723L);
    }

    public static final long Crimson = ColorKt.Color(4294917120L);
    /** Crimson at 20% alpha and a pale crimson tint (no value stands in the tree; derived from Crimson). */
    public static final long CrimsonTransparent = ColorKt.Color(872349696);
    public static final long CrimsonLight = ColorKt.Color(4294960357L);

    static {
        ColorKt.Color(4291046912L);
    }

    public static final long Cream = ColorKt.Color(4294767084L);

    static {
        ColorKt.Color(4286709872L);
        ColorKt.Color(4278203012L);
        ColorKt.Color(4278210620L);
        ColorKt.Color(4294967295L);
    }

}
