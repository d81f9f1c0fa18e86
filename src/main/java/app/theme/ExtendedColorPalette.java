package app.theme;

/**
 * The palette BrandColors reads while it initialises: its index (read only so this class is
 * initialised first) and the base colour BrandColors copies.
 */
public abstract class ExtendedColorPalette {
    public static final int defaultIndex = 0;
    public static final long colorBase = ColorPalette2.colorWhite;
}
