/*
 * Supplies another fixed color set for the ThemeColors contract, with nine final packed-color
 * fields filled from BrandColors, ColorPalette2 and ContrastColorPalette. Two fields are copies of
 * earlier ones, so their assignments must follow their sources. The getters expose five roles.
 * equals, hashCode and toString treat the object as a value over all nine fields via ColorBits.
 */
package app.theme;

import androidx.compose.ui.graphics.Color;

public final class MacroOnlineThemeColors extends ThemeColors {
    public final long colorOnSurface;
    public final long colorPrimary;
    public final long colorPrimaryTransparent;
    public final long colorSecondary;
    public final long couponCompanyNameColor;
    public final long npsReasonItemSelectItemBackgroundColor;
    public final long colorAgreementLogo;
    public final long productListScrollbarColor;
    public final long switchButtonActiveTextColor;


    public MacroOnlineThemeColors() {
        super();
        // colorSecondary copies colorPrimary, so both hold BrandColors.colorAlertRed; colorPrimary
        // has to be set first.
        this.colorPrimary = BrandColors.colorAlertRed;
        this.colorSecondary = this.colorPrimary;
        this.colorOnSurface = ColorPalette2.colorWhite;
        // The lines from here up to switchButtonActiveTextColor read only palette constants, not
        // other fields, so they can be reordered freely.
        this.colorPrimaryTransparent = ContrastColorPalette.colorContrastOverlay;
        this.productListScrollbarColor = BrandColors.colorBadge;
        this.colorAgreementLogo = ColorPalette2.colorBlack;
        this.npsReasonItemSelectItemBackgroundColor = ContrastColorPalette.colorContrastLight;
        // switchButtonActiveTextColor copies colorOnSurface, so it equals
        // ColorPalette2.colorWhite. It has no getter in this class, and callers read the public
        // field directly.
        this.switchButtonActiveTextColor = this.colorOnSurface;
        this.couponCompanyNameColor = ContrastColorPalette.colorContrastDark;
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
     * The text role is served by couponCompanyNameColor, ContrastColorPalette.colorContrastDark.
     */
    @Override
    public long getText() {
        return this.couponCompanyNameColor;
    }

    /**
     * The highlight role is served by npsReasonItemSelectItemBackgroundColor,
     * ContrastColorPalette.colorContrastLight.
     */
    @Override
    public long getHighlight() {
        return this.npsReasonItemSelectItemBackgroundColor;
    }

    /**
     * Null and other types give false through instanceof. Matching instances are compared field by
     * field with ColorBits.equals_impl0, and the result of the last comparison is returned
     * directly.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof MacroOnlineThemeColors)) {
            return false;
        } else {
            MacroOnlineThemeColors that = (MacroOnlineThemeColors) object;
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
            } else if (!ColorBits.equals_impl0(this.switchButtonActiveTextColor, that.switchButtonActiveTextColor)) {
                return false;
            } else {
                return ColorBits.equals_impl0(this.couponCompanyNameColor, that.couponCompanyNameColor);
            }
        }
    }

    /**
     * Uses the same 31-multiplier fold over the nine fields in equals order, with int overflow
     * wrapping; two fields hashing to 1 and 2 give 1 * 31 + 2 = 33 before the third is added.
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
        result = result * 31 + ColorBits.hashCode_impl(this.switchButtonActiveTextColor);
        result = result * 31 + ColorBits.hashCode_impl(this.couponCompanyNameColor);
        return result;
    }

    /**
     * Each field is formatted with ColorBits.toString_impl, then joined as name=value pairs inside
     * MacroOnlineThemeColors(...); new fields must be added here, in equals and in hashCode
     * together.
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
        String switchButtonActiveText = ColorBits.toString_impl(this.switchButtonActiveTextColor);
        String couponCompanyName = ColorBits.toString_impl(this.couponCompanyNameColor);
        StringBuilder builder = new StringBuilder();
        builder.append("MacroOnlineThemeColors(colorPrimary=").append(primary).append(", colorSecondary=").append(secondary).append(", colorOnSurface=").append(onSurface);
        builder.append(", colorPrimaryTransparent=").append(primaryTransparent).append(", productListScrollbarColor=").append(scrollbar).append(", colorAgreementLogo=").append(agreementLogo);
        builder.append(", npsReasonItemSelectItemBackgroundColor=").append(npsBackground).append(", switchButtonActiveTextColor=").append(switchButtonActiveText).append(", couponCompanyNameColor=").append(couponCompanyName);
        builder.append(")");
        return builder.toString();
    }
}
