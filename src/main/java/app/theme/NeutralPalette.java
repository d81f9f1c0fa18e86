/*
 * Holds fixed Compose colors set once at class initialization. ColorKt.Color turns each packed
 * ARGB number into a long color value, and six of the results fill neutralTone1 to neutralTone6 in
 * source order, with neutralIndex fixed at 0.
 */
package app.theme;

import androidx.compose.ui.graphics.ColorKt;

public abstract class NeutralPalette {
    public static final int neutralIndex;
    public static final long neutralTone1;
    public static final long neutralTone2;
    public static final long neutralTone3;
    public static final long neutralTone4;
    public static final long neutralTone5;
    public static final long neutralTone6;

    static {
        neutralIndex = 0;
        neutralTone1 = ColorKt.Color(4293131750L);
        neutralTone2 = ColorKt.Color(4290899399L);
        ColorKt.Color(4289718456L);
        ColorKt.Color(4287224981L);
        ColorKt.Color(4284666227L);
        ColorKt.Color(4282107472L);
        neutralTone3 = ColorKt.Color(4279614254L);
        neutralTone4 = ColorKt.Color(4278367773L);
        neutralTone5 = ColorKt.Color(4278291478L);
        ColorKt.Color(855815709);
        neutralTone6 = ColorKt.Color(864082574);
    }
}
