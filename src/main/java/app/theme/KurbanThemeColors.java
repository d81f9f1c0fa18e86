/*
 * A concrete ThemeColors whose no-argument constructor fills eight final color fields from
 * SoftColorPalette, ColorPalette2 and the unspecified value in ColorBits; the ThemeColors getters
 * read those fields. equals, hashCode and toString treat the object as a value over all eight
 * fields in declaration order, using the ColorBits helpers for the packed long colors.
 */
package app.theme;

import androidx.compose.ui.graphics.Color;

/**
 * The class is final, so the instanceof check in equals matches only this exact type.
 */
public final class KurbanThemeColors extends ThemeColors {
    public final long colorAgreementLogo;
    public final long colorOnSurface;
    public final long colorPrimary;
    public final long colorPrimaryTransparent;
    public final long colorSecondary;
    public final long couponCompanyNameColor;
    public final long npsReasonItemSelectItemBackgroundColor;
    public final long productListScrollbarColor;

    public KurbanThemeColors() {
        super();
        // Palette values are read into locals once; colorSoftBlue feeds both primary and
        // secondary, so one palette change moves both.
        long softBlue = SoftColorPalette.colorSoftBlue;
        long white = ColorPalette2.colorWhite;
        long softOverlay = SoftColorPalette.colorSoftOverlay;
        long softTeal = SoftColorPalette.colorSoftTeal;
        // colorAgreementLogo takes the unspecified value from ColorBits instead of a palette
        // entry, the only field here set that way.
        long unspecified = ColorBits.getUnspecified_0d7_KjU();
        long softGreen = SoftColorPalette.colorSoftGreen;
        long navyDeep = ColorPalette2.colorNavyDeep;
        this.colorPrimary = softBlue;
        this.colorSecondary = softBlue;
        this.colorOnSurface = white;
        this.colorPrimaryTransparent = softOverlay;
        this.productListScrollbarColor = softTeal;
        this.colorAgreementLogo = unspecified;
        this.npsReasonItemSelectItemBackgroundColor = softGreen;
        this.couponCompanyNameColor = navyDeep;
    }

    @Override
    public final long getOnSurface() {
        return this.colorOnSurface;
    }

    @Override
    public final long getSecondary() {
        return this.colorSecondary;
    }

    /**
     * Compares each of the eight fields with ColorBits.equals_impl0 in declaration order and stops
     * at the first mismatch. Keep this list, hashCode and toString covering the same fields.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof KurbanThemeColors)) {
            return false;
        }
        KurbanThemeColors kurbanThemeColors = (KurbanThemeColors) obj;
        if (!ColorBits.equals_impl0(this.colorPrimary, kurbanThemeColors.colorPrimary)) {
            return false;
        }
        if (!ColorBits.equals_impl0(this.colorSecondary, kurbanThemeColors.colorSecondary)) {
            return false;
        }
        if (!ColorBits.equals_impl0(this.colorOnSurface, kurbanThemeColors.colorOnSurface)) {
            return false;
        }
        if (!ColorBits.equals_impl0(this.colorPrimaryTransparent, kurbanThemeColors.colorPrimaryTransparent)) {
            return false;
        }
        if (!ColorBits.equals_impl0(this.productListScrollbarColor, kurbanThemeColors.productListScrollbarColor)) {
            return false;
        }
        if (!ColorBits.equals_impl0(this.colorAgreementLogo, kurbanThemeColors.colorAgreementLogo)) {
            return false;
        }
        if (!ColorBits.equals_impl0(this.npsReasonItemSelectItemBackgroundColor, kurbanThemeColors.npsReasonItemSelectItemBackgroundColor)) {
            return false;
        }
        return ColorBits.equals_impl0(this.couponCompanyNameColor, kurbanThemeColors.couponCompanyNameColor);
    }

    /**
     * Highlight reads the NPS reason background field, which is set from colorSoftGreen.
     */
    @Override
    public final long getHighlight() {
        return this.npsReasonItemSelectItemBackgroundColor;
    }

    @Override
    public final long getPrimary() {
        return this.colorPrimary;
    }

    /**
     * Text reads couponCompanyNameColor, which is set from colorNavyDeep.
     */
    @Override
    public final long getText() {
        return this.couponCompanyNameColor;
    }

    @Override
    public final int hashCode() {
        // Seeds with colorPrimary's hash times 31, then folds each later field through
        // Outlines.hashLong with multiplier 31; the hash of couponCompanyNameColor is added last
        // without multiplying. It covers the same fields as equals, so equal objects hash equally.
        int hash = androidx.compose.animation.Outlines.hashLong(androidx.compose.animation.Outlines.hashLong(androidx.compose.animation.Outlines.hashLong(androidx.compose.animation.Outlines.hashLong(androidx.compose.animation.Outlines.hashLong(androidx.compose.animation.Outlines.hashLong(ColorBits.hashCode_impl(this.colorPrimary) * 31, 31, this.colorSecondary), 31, this.colorOnSurface), 31, this.colorPrimaryTransparent), 31, this.productListScrollbarColor), 31, this.colorAgreementLogo), 31, this.npsReasonItemSelectItemBackgroundColor);
        return ColorBits.hashCode_impl(this.couponCompanyNameColor) + hash;
    }

    @Override
    public final String toString() {
        // Every color is turned to text first; the builder calls then produce
        // KurbanThemeColors(colorPrimary=..., colorSecondary=..., ...) with the fields in
        // declaration order.
        String primaryText = ColorBits.toString_impl(this.colorPrimary);
        String secondaryText = ColorBits.toString_impl(this.colorSecondary);
        String onSurfaceText = ColorBits.toString_impl(this.colorOnSurface);
        String primaryTransparentText = ColorBits.toString_impl(this.colorPrimaryTransparent);
        String scrollbarText = ColorBits.toString_impl(this.productListScrollbarColor);
        String agreementLogoText = ColorBits.toString_impl(this.colorAgreementLogo);
        String npsReasonText = ColorBits.toString_impl(this.npsReasonItemSelectItemBackgroundColor);
        String couponCompanyNameText = ColorBits.toString_impl(this.couponCompanyNameColor);
        StringBuilder builder = androidx.compose.ui.node.Outlines.startBuilder("KurbanThemeColors(colorPrimary=", primaryText, ", colorSecondary=", secondaryText, ", colorOnSurface=");
        androidx.compose.ui.node.Outlines.append(builder, onSurfaceText, ", colorPrimaryTransparent=", primaryTransparentText, ", productListScrollbarColor=");
        androidx.compose.ui.node.Outlines.append(builder, scrollbarText, ", colorAgreementLogo=", agreementLogoText, ", npsReasonItemSelectItemBackgroundColor=");
        return androidx.compose.ui.node.Outlines.finish(builder, npsReasonText, ", couponCompanyNameColor=", couponCompanyNameText, ")");
    }
}
