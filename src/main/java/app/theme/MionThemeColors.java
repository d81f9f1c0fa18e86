/*
 * Supplies a fixed color set for the ThemeColors contract, with twelve final packed-color fields
 * drawn mainly from ThemeColors2 and ColorPalette2. Several fields are chains of earlier ones, so
 * the order of the constructor's assignments matters. Getters expose the primary, secondary,
 * on-surface, on-primary, text and highlight roles. equals, hashCode and toString treat the
 * instance as a value over all twelve fields via ColorBits.
 */
package app.theme;

import androidx.compose.ui.graphics.Color;

public final class MionThemeColors extends ThemeColors {
    /**
     * Every field is public and final and holds a Compose color as its packed long, so callers may
     * read fields directly as well as through the getters.
     */
    public final long brandColorInfo;
    public final long colorAgreementLogo;
    public final long colorOnPrimary;
    public final long colorOnSecondary;
    public final long colorOnSurface;
    public final long colorPrimary;
    public final long colorPrimaryTransparent;
    public final long colorSecondary;
    public final long couponCompanyNameColor;
    public final long npsReasonItemSelectItemBackgroundColor;
    public final long onboardingStartButtonBackgroundColor;
    public final long productListScrollbarColor;


    public MionThemeColors() {
        super();
        this.colorPrimary = ThemeColors2.ColorPrimaryLight;
        // Unlike the other theme classes here, colorSecondary is set independently of
        // colorPrimary, to ColorPalette2.colorNavyDeep.
        this.colorSecondary = ColorPalette2.colorNavyDeep;
        this.colorOnSurface = ColorPalette2.colorBlack;
        this.colorPrimaryTransparent = ThemeColors2.ColorShadow;
        // productListScrollbarColor copies colorOnSurface, and brandColorInfo two lines down
        // copies productListScrollbarColor, so all three hold ColorPalette2.colorBlack; each copy
        // must stay below its source.
        this.productListScrollbarColor = this.colorOnSurface;
        this.colorAgreementLogo = BrandColors.colorInfoBlue;
        this.brandColorInfo = this.productListScrollbarColor;
        this.onboardingStartButtonBackgroundColor = ColorPalette2.colorWhite;
        this.npsReasonItemSelectItemBackgroundColor = ThemeColors2.ColorPrimaryBg;
        this.couponCompanyNameColor = ThemeColors2.ColorErrorBg;
        // colorOnPrimary copies colorSecondary, so it also holds ColorPalette2.colorNavyDeep,
        // while colorOnSecondary is an independent ThemeColors2 value.
        this.colorOnPrimary = this.colorSecondary;
        this.colorOnSecondary = ThemeColors2.ColorAccent;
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
     * Not an override. It returns colorOnPrimary, which equals colorSecondary because of how the
     * constructor sets it.
     */
    public long getOnPrimary() {
        return this.colorOnPrimary;
    }

    /**
     * The text role comes from couponCompanyNameColor, set to ThemeColors2.ColorErrorBg.
     */
    @Override
    public long getText() {
        return this.couponCompanyNameColor;
    }

    /**
     * The highlight role comes from npsReasonItemSelectItemBackgroundColor,
     * ThemeColors2.ColorPrimaryBg.
     */
    @Override
    public long getHighlight() {
        return this.npsReasonItemSelectItemBackgroundColor;
    }

    /**
     * Returns false for null or any object that is not a MionThemeColors. Otherwise it compares
     * the twelve fields one by one with ColorBits.equals_impl0, in the order hashCode uses, and
     * returns false at the first difference.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof MionThemeColors)) {
            return false;
        } else {
            MionThemeColors that = (MionThemeColors) object;
            if (!ColorBits.equals_impl0(this.colorPrimary, that.colorPrimary)) {
                return false;
            } else if (!ColorBits.equals_impl0(this.colorSecondary, that.colorSecondary)) {
                return false;
            } else if (!ColorBits.equals_impl0(this.colorOnSurface, that.colorOnSurface)) {
                return false;
            } else if (!ColorBits.equals_impl0(this.colorOnPrimary, that.colorOnPrimary)) {
                return false;
            } else if (!ColorBits.equals_impl0(this.colorOnSecondary, that.colorOnSecondary)) {
                return false;
            } else if (!ColorBits.equals_impl0(this.colorPrimaryTransparent, that.colorPrimaryTransparent)) {
                return false;
            } else if (!ColorBits.equals_impl0(this.productListScrollbarColor, that.productListScrollbarColor)) {
                return false;
            } else if (!ColorBits.equals_impl0(this.colorAgreementLogo, that.colorAgreementLogo)) {
                return false;
            } else if (!ColorBits.equals_impl0(this.brandColorInfo, that.brandColorInfo)) {
                return false;
            } else if (!ColorBits.equals_impl0(this.onboardingStartButtonBackgroundColor, that.onboardingStartButtonBackgroundColor)) {
                return false;
            } else if (!ColorBits.equals_impl0(this.npsReasonItemSelectItemBackgroundColor, that.npsReasonItemSelectItemBackgroundColor)) {
                return false;
            } else {
                return ColorBits.equals_impl0(this.couponCompanyNameColor, that.couponCompanyNameColor);
            }
        }
    }

    /**
     * Folds the twelve field hashes as result * 31 + next, wrapping on int overflow; with hashes
     * 1, 2 and 3 for the first three fields the running value is 33, then 33 * 31 + 3 = 1026.
     */
    @Override
    public int hashCode() {
        int result = ColorBits.hashCode_impl(this.colorPrimary);
        result = result * 31 + ColorBits.hashCode_impl(this.colorSecondary);
        result = result * 31 + ColorBits.hashCode_impl(this.colorOnSurface);
        result = result * 31 + ColorBits.hashCode_impl(this.colorOnPrimary);
        result = result * 31 + ColorBits.hashCode_impl(this.colorOnSecondary);
        result = result * 31 + ColorBits.hashCode_impl(this.colorPrimaryTransparent);
        result = result * 31 + ColorBits.hashCode_impl(this.productListScrollbarColor);
        result = result * 31 + ColorBits.hashCode_impl(this.colorAgreementLogo);
        result = result * 31 + ColorBits.hashCode_impl(this.brandColorInfo);
        result = result * 31 + ColorBits.hashCode_impl(this.onboardingStartButtonBackgroundColor);
        result = result * 31 + ColorBits.hashCode_impl(this.npsReasonItemSelectItemBackgroundColor);
        result = result * 31 + ColorBits.hashCode_impl(this.couponCompanyNameColor);
        return result;
    }

    /**
     * Formats each field with ColorBits.toString_impl, then writes them as name=value pairs inside
     * MionThemeColors(...), in equals order. The labels are literal strings, so renaming a field
     * means updating them by hand.
     */
    @Override
    public String toString() {
        String primary = ColorBits.toString_impl(this.colorPrimary);
        String secondary = ColorBits.toString_impl(this.colorSecondary);
        String onSurface = ColorBits.toString_impl(this.colorOnSurface);
        String onPrimary = ColorBits.toString_impl(this.colorOnPrimary);
        String onSecondary = ColorBits.toString_impl(this.colorOnSecondary);
        String primaryTransparent = ColorBits.toString_impl(this.colorPrimaryTransparent);
        String scrollbar = ColorBits.toString_impl(this.productListScrollbarColor);
        String agreementLogo = ColorBits.toString_impl(this.colorAgreementLogo);
        String info = ColorBits.toString_impl(this.brandColorInfo);
        String onboardingStartButton = ColorBits.toString_impl(this.onboardingStartButtonBackgroundColor);
        String npsBackground = ColorBits.toString_impl(this.npsReasonItemSelectItemBackgroundColor);
        String couponCompanyName = ColorBits.toString_impl(this.couponCompanyNameColor);
        StringBuilder builder = new StringBuilder();
        builder.append("MionThemeColors(colorPrimary=").append(primary).append(", colorSecondary=").append(secondary).append(", colorOnSurface=").append(onSurface);
        builder.append(", colorOnPrimary=").append(onPrimary).append(", colorOnSecondary=").append(onSecondary).append(", colorPrimaryTransparent=").append(primaryTransparent);
        builder.append(", productListScrollbarColor=").append(scrollbar).append(", colorAgreementLogo=").append(agreementLogo).append(", brandColorInfo=").append(info);
        builder.append(", onboardingStartButtonBackgroundColor=").append(onboardingStartButton).append(", npsReasonItemSelectItemBackgroundColor=").append(npsBackground).append(", couponCompanyNameColor=").append(couponCompanyName);
        builder.append(")");
        return builder.toString();
    }
}
