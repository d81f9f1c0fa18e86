/*
 * Aliases two ColorPalette2 colors. Reading either field first initializes ColorPalette2.
 */
package app.theme;

public abstract class ColorAliases2 {
    public static final long colorMuted = ColorPalette2.colorMidGray;
    public static final long colorBorder = ColorPalette2.colorBorderGray;
}
