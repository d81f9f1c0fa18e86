/*
 * A concrete ThemeColors whose no-argument constructor copies colors from GrayScaleColorPalette
 * and ColorPalette2 into eight final fields, which the ThemeColors getters then read. equals,
 * hashCode and toString treat the object as a value over all eight fields in declaration order,
 * using the ColorBits helpers for the packed long colors. Several fields share one palette entry,
 * so changing that entry moves each of them together.
 */
package app.theme;

import androidx.compose.ui.graphics.Color;

/**
 * The class is final, so the instanceof check in equals matches only this exact type.
 */
public final class EkstraThemeColors extends ThemeColors {
    public final long colorAgreementLogo;
    public final long colorOnSurface;
    public final long colorPrimary;
    public final long colorPrimaryTransparent;
    public final long colorSecondary;
    public final long couponCompanyNameColor;
    public final long npsReasonItemSelectItemBackgroundColor;
    public final long productListScrollbarColor;

    public EkstraThemeColors() {
        super();
        // Palette colors are read into locals once and then assigned: primary and secondary both
        // take colorSteel, and scrollbar and agreement logo both take colorSlateLight.
        long steel = GrayScaleColorPalette.colorSteel;
        long white = ColorPalette2.colorWhite;
        long shadowSoft = GrayScaleColorPalette.colorShadowSoft;
        long slateLight = GrayScaleColorPalette.colorSlateLight;
        long mist = GrayScaleColorPalette.colorMist;
        long slateDark = GrayScaleColorPalette.colorSlateDark;
        this.colorPrimary = steel;
        this.colorSecondary = steel;
        this.colorOnSurface = white;
        this.colorPrimaryTransparent = shadowSoft;
        this.productListScrollbarColor = slateLight;
        this.colorAgreementLogo = slateLight;
        this.npsReasonItemSelectItemBackgroundColor = mist;
        this.couponCompanyNameColor = slateDark;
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
     * Compares each of the eight fields with ColorBits.equals_impl0 and stops at the first
     * mismatch. A new field has to be added here, in hashCode and in toString to keep the three in
     * step.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EkstraThemeColors)) {
            return false;
        }
        EkstraThemeColors ekstraThemeColors = (EkstraThemeColors) obj;
        if (!ColorBits.equals_impl0(this.colorPrimary, ekstraThemeColors.colorPrimary)) {
            return false;
        }
        if (!ColorBits.equals_impl0(this.colorSecondary, ekstraThemeColors.colorSecondary)) {
            return false;
        }
        if (!ColorBits.equals_impl0(this.colorOnSurface, ekstraThemeColors.colorOnSurface)) {
            return false;
        }
        if (!ColorBits.equals_impl0(this.colorPrimaryTransparent, ekstraThemeColors.colorPrimaryTransparent)) {
            return false;
        }
        if (!ColorBits.equals_impl0(this.productListScrollbarColor, ekstraThemeColors.productListScrollbarColor)) {
            return false;
        }
        if (!ColorBits.equals_impl0(this.colorAgreementLogo, ekstraThemeColors.colorAgreementLogo)) {
            return false;
        }
        if (!ColorBits.equals_impl0(this.npsReasonItemSelectItemBackgroundColor, ekstraThemeColors.npsReasonItemSelectItemBackgroundColor)) {
            return false;
        }
        return ColorBits.equals_impl0(this.couponCompanyNameColor, ekstraThemeColors.couponCompanyNameColor);
    }

    /**
     * Highlight is backed by the NPS reason background field, so changing that field changes what
     * every getHighlight caller gets.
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
     * The text color comes from couponCompanyNameColor, which is set from colorSlateDark.
     */
    @Override
    public final long getText() {
        return this.couponCompanyNameColor;
    }

    @Override
    public final int hashCode() {
        // Starts from colorPrimary's hash times 31 and folds in each later field through
        // Outlines.hashLong with multiplier 31; the hash of the last field is added without
        // multiplying. It uses the same fields as equals, so equal objects hash equally.
        int hash = androidx.compose.animation.Outlines.hashLong(androidx.compose.animation.Outlines.hashLong(androidx.compose.animation.Outlines.hashLong(androidx.compose.animation.Outlines.hashLong(androidx.compose.animation.Outlines.hashLong(androidx.compose.animation.Outlines.hashLong(ColorBits.hashCode_impl(this.colorPrimary) * 31, 31, this.colorSecondary), 31, this.colorOnSurface), 31, this.colorPrimaryTransparent), 31, this.productListScrollbarColor), 31, this.colorAgreementLogo), 31, this.npsReasonItemSelectItemBackgroundColor);
        return ColorBits.hashCode_impl(this.couponCompanyNameColor) + hash;
    }

    @Override
    public final String toString() {
        // Each color is turned to text first; the Outlines builder calls then join the labels and
        // values into EkstraThemeColors(colorPrimary=..., colorSecondary=..., ...) in field order.
        String primaryText = ColorBits.toString_impl(this.colorPrimary);
        String secondaryText = ColorBits.toString_impl(this.colorSecondary);
        String onSurfaceText = ColorBits.toString_impl(this.colorOnSurface);
        String primaryTransparentText = ColorBits.toString_impl(this.colorPrimaryTransparent);
        String scrollbarText = ColorBits.toString_impl(this.productListScrollbarColor);
        String agreementLogoText = ColorBits.toString_impl(this.colorAgreementLogo);
        String npsReasonText = ColorBits.toString_impl(this.npsReasonItemSelectItemBackgroundColor);
        String couponCompanyNameText = ColorBits.toString_impl(this.couponCompanyNameColor);
        StringBuilder builder = androidx.compose.ui.node.Outlines.startBuilder("EkstraThemeColors(colorPrimary=", primaryText, ", colorSecondary=", secondaryText, ", colorOnSurface=");
        androidx.compose.ui.node.Outlines.append(builder, onSurfaceText, ", colorPrimaryTransparent=", primaryTransparentText, ", productListScrollbarColor=");
        androidx.compose.ui.node.Outlines.append(builder, scrollbarText, ", colorAgreementLogo=", agreementLogoText, ", npsReasonItemSelectItemBackgroundColor=");
        return androidx.compose.ui.node.Outlines.finish(builder, npsReasonText, ", couponCompanyNameColor=", couponCompanyNameText, ")");
    }
}
