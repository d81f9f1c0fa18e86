package app.theme;

/**
 * Each alias holds a copy of a ColorPalette2 value, taken when this class initializes.
 */
public abstract class ColorAliases {
    public static final long Accent = ColorPalette2.ColorNavy;
    public static final long Highlight = ColorPalette2.ColorDarkSlate;
    public static final long Divider = ColorPalette2.ColorGrayBlue;
}
