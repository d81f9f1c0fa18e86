/*
 * Supplies a fixed color set for the ThemeColors contract from eight final packed-color fields,
 * all taken from AccentPalette and ColorPalette2. Four fields collapse to one tint through a chain
 * of copies, so the order of the constructor's assignments matters. The getters expose five roles.
 * equals, hashCode and toString treat the object as a value over all eight fields.
 */
package app.theme;

import androidx.compose.ui.graphics.Color;

public final class SanalMarketThemeColors extends ThemeColors {
    /**
     * The fields are public and final, each a Compose color in packed-long form, set once by the
     * constructor.
     */
    public final long colorOnSurface;
    public final long colorPrimary;
    public final long colorPrimaryTransparent;
    public final long colorSecondary;
    public final long couponCompanyNameColor;
    public final long npsReasonItemSelectItemBackgroundColor;
    public final long colorAgreementLogo;
    public final long productListScrollbarColor;

    public SanalMarketThemeColors() {
        super();
        // The chain runs from colorPrimary to colorSecondary to productListScrollbarColor to
        // couponCompanyNameColor, so all four hold AccentPalette.accentTint4; each copy must stay
        // below its source.
        this.colorPrimary = AccentPalette.accentTint4;
        this.colorSecondary = this.colorPrimary;
        this.colorOnSurface = ColorPalette2.colorWhite;
        // The remaining AccentPalette tints fill the transparent-primary, agreement-logo and
        // highlight roles without depending on other fields.
        this.colorPrimaryTransparent = AccentPalette.accentTint5;
        this.productListScrollbarColor = this.colorSecondary;
        this.colorAgreementLogo = AccentPalette.accentTint2;
        this.npsReasonItemSelectItemBackgroundColor = AccentPalette.accentTint1;
        this.couponCompanyNameColor = this.productListScrollbarColor;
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
     * Returns couponCompanyNameColor, which equals colorPrimary through the constructor's chain of
     * copies.
     */
    @Override
    public long getText() {
        return this.couponCompanyNameColor;
    }

    /**
     * The highlight role comes from npsReasonItemSelectItemBackgroundColor,
     * AccentPalette.accentTint1.
     */
    @Override
    public long getHighlight() {
        return this.npsReasonItemSelectItemBackgroundColor;
    }

    /**
     * Null and other types fail instanceof and give false. Matching instances compare all eight
     * fields with ColorBits.equals_impl0 in hashCode order, returning false at the first mismatch
     * or else the result of the last comparison.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof SanalMarketThemeColors)) {
            return false;
        } else {
            SanalMarketThemeColors that = (SanalMarketThemeColors)object;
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
     * Folds the eight field hashes as result * 31 + next, letting int overflow wrap. The first two
     * fields are equal, so if both hash to h the value after two steps is h * 31 + h = 32h, for
     * example 64 when h is 2.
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
     * Formats each field with ColorBits.toString_impl, then emits SanalMarketThemeColors(...) with
     * name=value pairs in equals order. The labels are hand-written strings that must follow any
     * change to the field names.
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
        builder.append("SanalMarketThemeColors(colorPrimary=").append(primary).append(", colorSecondary=").append(secondary).append(", colorOnSurface=").append(onSurface);
        builder.append(", colorPrimaryTransparent=").append(primaryTransparent).append(", productListScrollbarColor=").append(scrollbar).append(", colorAgreementLogo=").append(agreementLogo);
        builder.append(", npsReasonItemSelectItemBackgroundColor=").append(npsBackground).append(", couponCompanyNameColor=").append(couponCompanyName).append(")");
        return builder.toString();
    }
}
