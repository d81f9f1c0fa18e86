/*
 * Base palette of static Compose colors, each packed by ColorKt.Color when the class first
 * initializes. ThemeColors, both theme subclasses and ColorAliases2 read from it.
 */
package app.theme;

import androidx.compose.ui.graphics.ColorKt;

public abstract class ColorPalette2 {
    public static final long colorWhite = ColorKt.Color(4294967295L);
    public static final long colorMidGray = ColorKt.Color(4286546051L);
    public static final long colorSilver = ColorKt.Color(4291283147L);
    public static final long colorSlate = ColorKt.Color(4283124814L);
    public static final long colorNavy = ColorKt.Color(4279505941L);
    public static final long colorShadow = ColorKt.Color(841558572);
    public static final long colorDarkSlate = ColorKt.Color(4280887852L);
    public static final long colorGrayBlue = ColorKt.Color(4289309357L);
    /**
     * Built from the same argument as colorNavy, so the two compare equal. Each is still its own
     * field, and changing one leaves the other as it was.
     */
    public static final long colorNavyDeep = ColorKt.Color(4279505941L);
    public static final long colorGrayPale = ColorKt.Color(4294046453L);
    public static final long colorTransparent = ColorKt.Color(0);
    public static final long colorGrayLight = ColorKt.Color(4294638846L);
    public static final long colorGrayMedium = ColorKt.Color(4294375418L);
    public static final long colorBlack = ColorKt.Color(4278190080L);
    /**
     * Same argument as colorDarkSlate. ThemeColors uses this one as its colorDivider.
     */
    public static final long colorTextSecondary = ColorKt.Color(4280887852L);
    /**
     * Same argument as colorSlate.
     */
    public static final long colorTextTertiary = ColorKt.Color(4283124814L);
    /**
     * Read by ThemeColors as colorHighlight and re-exported as ColorAliases2.colorBorder.
     */
    public static final long colorBorderGray = ColorKt.Color(4293520109L);

    static {
        ColorKt.Color(1157627903);
        ColorKt.Color(4279046945L);
        ColorKt.Color(4294964715L);
        ColorKt.Color(1375731712);
        ColorKt.Color(4280887852L);
        ColorKt.Color(2147483648L);
        ColorKt.Color(3858759680L);
        ColorKt.Color(536870912);
        ColorKt.Color(291138794);
        ColorKt.Color(4294309368L);
    }
}
