/*
 * Supplies a fixed color set for the ThemeColors contract from eight final packed-color fields,
 * taken from BasePalette, ColorPalette2 and ColorBits. Three fields resolve to the same brand tint
 * through copies, and two are left at ColorBits' unspecified value. The getters expose five roles.
 * equals, hashCode and toString treat the object as a value over all eight fields.
 */
package app.theme;

import androidx.compose.ui.graphics.Color;

public final class PetimoThemeColors extends ThemeColors {
    /**
     * The fields are public and final, each holding a Compose color as its packed long, and they
     * are fixed once the constructor returns.
     */
    public final long colorPrimary;
    public final long colorSecondary;
    public final long colorOnSurface;
    public final long colorPrimaryTransparent;
    public final long productListScrollbarColor;
    public final long colorAgreementLogo;
    public final long npsReasonItemSelectItemBackgroundColor;
    public final long couponCompanyNameColor;


    public PetimoThemeColors() {
        super();
        // colorPrimary must be assigned first because colorSecondary copies it and
        // couponCompanyNameColor later copies colorSecondary, so all three hold
        // BasePalette.brandTint2.
        this.colorPrimary = BasePalette.brandTint2;
        this.colorSecondary = this.colorPrimary;
        this.colorOnSurface = ColorPalette2.colorWhite;
        this.colorPrimaryTransparent = BasePalette.brandTint3;
        // These two roles get ColorBits' unspecified value rather than a concrete color, and no
        // getter in this class returns them.
        this.productListScrollbarColor = ColorBits.getUnspecified_0d7_KjU();
        this.colorAgreementLogo = ColorBits.getUnspecified_0d7_KjU();
        this.npsReasonItemSelectItemBackgroundColor = BasePalette.brandTint1;
        this.couponCompanyNameColor = this.colorSecondary;
    }

    @Override
    public long getPrimary() {
        return this.colorPrimary;
    }

    @Override
    public long getSecondary() {
        return this.colorSecondary;
    }

    @Override
    public long getOnSurface() {
        return this.colorOnSurface;
    }

    /**
     * The text role comes from couponCompanyNameColor, so it returns the same value as getPrimary
     * and getSecondary.
     */
    @Override
    public long getText() {
        return this.couponCompanyNameColor;
    }

    /**
     * The highlight role comes from npsReasonItemSelectItemBackgroundColor,
     * BasePalette.brandTint1.
     */
    @Override
    public long getHighlight() {
        return this.npsReasonItemSelectItemBackgroundColor;
    }

    /**
     * Null and objects of other types fail instanceof and give false. Otherwise the eight fields
     * are compared in hashCode's order with ColorBits.equals_impl0, stopping at the first
     * mismatch.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof PetimoThemeColors)) {
            return false;
        } else {
            PetimoThemeColors that = (PetimoThemeColors) object;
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
     * Combines field hashes as result * 31 + next with wrapping int arithmetic; if colorPrimary
     * and colorSecondary hash to 5 each, the value after two fields is 5 * 31 + 5 = 160. Equal
     * fields therefore always give equal hashes.
     */
    @Override
    public int hashCode() {
        int result = ColorBits.hashCode_impl(this.colorPrimary);
        result = result * 31 + ColorBits.hashCode_impl(this.colorSecondary);
        result = result * 31 + ColorBits.hashCode_impl(this.colorOnSurface);
        result = result * 31 + ColorBits.hashCode_impl(this.colorPrimaryTransparent);
        result = result * 31 + ColorBits.hashCode_impl(this.productListScrollbarColor);
        result = result * 31 + ColorBits.hashCode_impl(this.colorAgreementLogo);
        result = result * 31 + ColorBits.hashCode_impl(this.npsReasonItemSelectItemBackgroundColor);
        result = result * 31 + ColorBits.hashCode_impl(this.couponCompanyNameColor);
        return result;
    }

    /**
     * Formats every field with ColorBits.toString_impl, then emits PetimoThemeColors(...) with
     * name=value pairs in equals order.
     */
    @Override
    public String toString() {
        String primary = ColorBits.toString_impl(this.colorPrimary);
        String secondary = ColorBits.toString_impl(this.colorSecondary);
        String onSurface = ColorBits.toString_impl(this.colorOnSurface);
        String primaryTransparent = ColorBits.toString_impl(this.colorPrimaryTransparent);
        String scrollbar = ColorBits.toString_impl(this.productListScrollbarColor);
        String agreementLogo = ColorBits.toString_impl(this.colorAgreementLogo);
        String npsBackground = ColorBits.toString_impl(this.npsReasonItemSelectItemBackgroundColor);
        String couponCompanyName = ColorBits.toString_impl(this.couponCompanyNameColor);
        StringBuilder builder = new StringBuilder();
        builder.append("PetimoThemeColors(colorPrimary=").append(primary).append(", colorSecondary=").append(secondary).append(", colorOnSurface=").append(onSurface);
        builder.append(", colorPrimaryTransparent=").append(primaryTransparent).append(", productListScrollbarColor=").append(scrollbar).append(", colorAgreementLogo=").append(agreementLogo);
        builder.append(", npsReasonItemSelectItemBackgroundColor=").append(npsBackground).append(", couponCompanyNameColor=").append(couponCompanyName).append(")");
        return builder.toString();
    }
}
