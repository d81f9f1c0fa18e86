/*
 * A second concrete theme color set whose eight own fields copy AccentPalette2 colors, plus
 * ColorPalette2.colorWhite for on-surface. It implements only the five abstract getters, so
 * background, surface, accent, divider and default surface come from ThemeColors unchanged.
 * equals, hashCode and toString treat the eight own fields, in declaration order, as the object's
 * value.
 */
package app.theme;

import androidx.compose.ui.graphics.Color;

public final class YemekThemeColors extends ThemeColors {
    /**
     * These run after ThemeColors' constructor returns, so that constructor would see them as 0.
     * colorPrimary, colorSecondary, productListScrollbarColor, colorAgreementLogo and
     * couponCompanyNameColor all copy AccentPalette2.Crimson.
     */
    public final long colorPrimary = AccentPalette2.Crimson;
    public final long colorSecondary = AccentPalette2.Crimson;
    public final long colorOnSurface = ColorPalette2.colorWhite;
    /**
     * No getter returns this field, but it still takes part in equals, hashCode and toString.
     */
    public final long colorPrimaryTransparent = AccentPalette2.CrimsonTransparent;
    public final long productListScrollbarColor = AccentPalette2.Crimson;
    public final long colorAgreementLogo = AccentPalette2.Crimson;
    public final long npsReasonItemSelectItemBackgroundColor = AccentPalette2.CrimsonLight;
    public final long couponCompanyNameColor = AccentPalette2.Crimson;

    @Override
    public final long getPrimary() {
        return this.colorPrimary;
    }

    @Override
    public final long getSecondary() {
        return this.colorSecondary;
    }

    @Override
    public final long getOnSurface() {
        return this.colorOnSurface;
    }

    /**
     * Returns couponCompanyNameColor, which has the same Crimson source as getPrimary.
     */
    @Override
    public final long getText() {
        return this.couponCompanyNameColor;
    }

    @Override
    public final long getHighlight() {
        return this.npsReasonItemSelectItemBackgroundColor;
    }

    /**
     * True for the same reference, or for another YemekThemeColors whose eight own fields all
     * match under ColorBits.equals_impl0, stopping at the first mismatch. Null,
     * TazeDirektThemeColors and any other type fail the instanceof test.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof YemekThemeColors)) {
            return false;
        } else {
            YemekThemeColors that = (YemekThemeColors)other;
            if (!ColorBits.equals_impl0(this.colorPrimary, that.colorPrimary)) {
                return false;
            } else if (!ColorBits.equals_impl0(this.colorSecondary, that.colorSecondary)) {
                return false;
            } else if (!ColorBits.equals_impl0(this.colorOnSurface, that.colorOnSurface)) {
                return false;
            } else if (!ColorBits.equals_impl0(this.colorPrimaryTransparent, that.colorPrimaryTransparent)) {
                return false;
            } else if (!ColorBits.equals_impl0(this.productListScrollbarColor, that.productListScrollbarColor)) {
                return false;
            } else if (!ColorBits.equals_impl0(this.colorAgreementLogo, that.colorAgreementLogo)) {
                return false;
            } else if (!ColorBits.equals_impl0(this.npsReasonItemSelectItemBackgroundColor, that.npsReasonItemSelectItemBackgroundColor)) {
                return false;
            } else {
                return ColorBits.equals_impl0(this.couponCompanyNameColor, that.couponCompanyNameColor);
            }
        }
    }

    /**
     * Folds the eight field hashes as h = h * 31 + next, starting from colorPrimary's hash. For
     * example, if every field hashed to 1, the running values would be 1, 32, 993 and so on, with
     * int overflow wrapping. It covers the same fields as equals, so a field added to one must go
     * into both.
     */
    @Override
    public final int hashCode() {
        return ((((((ColorBits.hashCode_impl(this.colorPrimary) * 31 + ColorBits.hashCode_impl(this.colorSecondary)) * 31 + ColorBits.hashCode_impl(this.colorOnSurface)) * 31 + ColorBits.hashCode_impl(this.colorPrimaryTransparent)) * 31 + ColorBits.hashCode_impl(this.productListScrollbarColor)) * 31 + ColorBits.hashCode_impl(this.colorAgreementLogo)) * 31 + ColorBits.hashCode_impl(this.npsReasonItemSelectItemBackgroundColor)) * 31 + ColorBits.hashCode_impl(this.couponCompanyNameColor);
    }

    /**
     * Builds YemekThemeColors(field=value, ...) text from the eight fields via
     * ColorBits.toString_impl, with the last field formatted inline.
     */
    @Override
    public final String toString() {
        String colorPrimaryString = ColorBits.toString_impl(this.colorPrimary);
        String colorSecondaryString = ColorBits.toString_impl(this.colorSecondary);
        String colorOnSurfaceString = ColorBits.toString_impl(this.colorOnSurface);
        String colorPrimaryTransparentString = ColorBits.toString_impl(this.colorPrimaryTransparent);
        String productListScrollbarColorString = ColorBits.toString_impl(this.productListScrollbarColor);
        String colorAgreementLogoString = ColorBits.toString_impl(this.colorAgreementLogo);
        String npsReasonItemSelectItemBackgroundColorString = ColorBits.toString_impl(this.npsReasonItemSelectItemBackgroundColor);
        return "YemekThemeColors(colorPrimary=" + colorPrimaryString + ", colorSecondary=" + colorSecondaryString + ", colorOnSurface=" + colorOnSurfaceString + ", colorPrimaryTransparent=" + colorPrimaryTransparentString + ", productListScrollbarColor=" + productListScrollbarColorString + ", colorAgreementLogo=" + colorAgreementLogoString + ", npsReasonItemSelectItemBackgroundColor=" + npsReasonItemSelectItemBackgroundColorString + ", couponCompanyNameColor=" + ColorBits.toString_impl(this.couponCompanyNameColor) + ")";
    }
}
