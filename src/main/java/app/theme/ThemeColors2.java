/*
 * Holds Compose colors as packed long values from ColorKt.Color. Some are set inline and the rest
 * in the static block, and all of them are assigned during class initialization before any can be
 * read.
 */
package app.theme;

import androidx.compose.ui.graphics.ColorKt;

public abstract class ThemeColors2 {
    public static final long ColorPrimary = ColorKt.Color(4293587956L);
    /**
     * These are blank finals, each assigned exactly once in the static block below; the language
     * rejects leaving any unassigned.
     */
    public static final long ColorSecondary;
    public static final long ColorShadow;
    public static final long ColorAccent;
    public static final long ColorError;
    /** Light primary, primary background and error background tints (no value stands in the tree). */
    public static final long ColorPrimaryLight = ColorKt.Color(4284840447L);
    public static final long ColorPrimaryBg = ColorKt.Color(4293586175L);
    public static final long ColorErrorBg = ColorKt.Color(4294961391L);

    static {
        ColorKt.Color(4293128177L);
        ColorKt.Color(4292733933L);
        ColorKt.Color(4292274410L);
        ColorKt.Color(4291814630L);
        ColorKt.Color(4291420386L);
        ColorKt.Color(4291026143L);
        ColorSecondary = ColorKt.Color(4290632156L);
        ColorShadow = ColorKt.Color(1421728220);
        ColorKt.Color(4288262839L);
        ColorAccent = ColorKt.Color(4292731655L);
        ColorError = ColorKt.Color(4294929385L);
        ColorKt.Color(4294967295L);
    }
}
