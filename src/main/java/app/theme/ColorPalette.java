/*
 * Defines palette colors as static packed longs from ColorKt.Color, with field initializers and
 * static blocks evaluated once, in source order, at class initialization.
 */
package app.theme;

import androidx.compose.ui.graphics.ColorKt;

public abstract class ColorPalette {
    public static final long Ivory = ColorKt.Color(4293589491L);
    public static final long Silver = ColorKt.Color(4290895309L);

    static {
        ColorKt.Color(4292604905L);
        ColorKt.Color(4288856493L);
        ColorKt.Color(4286227595L);
        ColorKt.Color(4283662439L);
    }

    public static final long Slate = ColorKt.Color(4281292348L);
    public static final long Graphite = ColorKt.Color(4280304169L);
    /**
     * With no L suffix this int literal goes to Color's int overload, which reads it in the same
     * ARGB layout as the long overload.
     */
    public static final long Shadow = ColorKt.Color(342075146);

    static {
        ColorKt.Color(4279645212L);
    }

    public static final long Pearl = ColorKt.Color(4290374253L);

    static {
        ColorKt.Color(4294967295L);
    }

}
