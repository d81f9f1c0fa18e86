/*
 * Gives three ColorPalette2 colors role names that callers can use instead of the palette entries.
 */
package app.theme;

public abstract class ColorAliases {
    public static final long Accent = ColorPalette2.colorNavy;
    public static final long Highlight = ColorPalette2.colorDarkSlate;
    public static final long Divider = ColorPalette2.colorGrayBlue;
}
