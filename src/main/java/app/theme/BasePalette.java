/*
 * Holds fixed Compose brand colors. brandTint1 is set in its declaration and the other two in the
 * static block. Each is built through ColorKt.Color, which turns a packed ARGB number into a long
 * color value.
 */
package app.theme;

import androidx.compose.ui.graphics.ColorKt;

public abstract class BasePalette {
    public static final long brandTint1 = ColorKt.Color(4293325302L);
    public static final long brandTint2;
    public static final long brandTint3;

    static {
        ColorKt.Color(4290761945L);
        ColorKt.Color(4288132283L);
        ColorKt.Color(4285437599L);
        ColorKt.Color(4283334794L);
        ColorKt.Color(4280510581L);
        ColorKt.Color(4279455576L);
        brandTint2 = ColorKt.Color(4279190345L);
        ColorKt.Color(4278334777L);
        ColorKt.Color(4293817892L);
        ColorKt.Color(4294963395L);
        brandTint3 = ColorKt.Color(856638281);
        ColorKt.Color(4293128425L);
        ColorKt.Color(4294967295L);
    }
}
