/*
 * Base class for a theme color set. Its constructor fills seven shared fields from static
 * palettes, concrete getters return them, and subclasses supply primary, secondary, on-surface,
 * text and highlight through abstract getters.
 */
package app.theme;

import androidx.compose.ui.graphics.Color;

public abstract class ThemeColors {
    public final long colorWhite;
    public final long colorBackground;
    public final long colorSurface;
    public final long colorAccent;
    public final long colorDivider;
    public final long colorText;
    public final long colorHighlight;

    /**
     * Order matters. colorSurface copies colorWhite and colorAccent copies colorSurface, so all
     * three hold one value; moving a copy above its source would store 0.
     */
    public ThemeColors() {
        this.colorWhite = ColorPalette2.colorWhite;
        this.colorBackground = WarmColorPalette.colorWarmLight;
        this.colorSurface = this.colorWhite;
        this.colorAccent = this.colorSurface;
        this.colorDivider = ColorPalette2.colorTextSecondary;
        this.colorText = ColorPalette2.colorGrayBlue;
        // Reading these fields makes sure the palette classes are initialized.
        int defaultIndex = NeutralColorPalette.defaultIndex;
        ColorBits.getUnspecified_0d7_KjU();
        int zeroIndex = AccentColorPalette.zeroIndex;
        this.colorHighlight = ColorPalette2.colorBorderGray;
    }

    public long getBackground() {
        return this.colorBackground;
    }

    /**
     * Calls the virtual getSurface, so a subclass that overrides getSurface changes this result
     * too.
     */
    public long getDefaultSurface() {
        return getSurface();
    }

    public long getSurface() {
        return this.colorSurface;
    }

    public long getAccent() {
        return this.colorAccent;
    }

    public long getDivider() {
        return this.colorDivider;
    }

    public abstract long getPrimary();

    public abstract long getSecondary();

    public abstract long getOnSurface();

    public abstract long getText();

    public abstract long getHighlight();
}
