/*
 * Supplies one fixed color set for the ThemeColors contract. The constructor fills fifteen final
 * packed-color fields from shared palettes, and several fields copy ones set earlier, so
 * assignment order matters. The overridden getters map theme roles onto these fields. equals,
 * hashCode and toString treat the object as a value over all fifteen fields through the ColorBits
 * helpers, in one fixed field order.
 */
package app.theme;

import androidx.compose.ui.graphics.Color;

public final class LotteryThemeColors extends ThemeColors {
    /**
     * Each field holds a Compose color as its packed long and is public and final, so it never
     * changes after construction.
     */
    public final long colorBackground;
    public final long colorActionBar;
    public final long colorAgreementLogo;
    public final long colorOnActionBar;
    public final long colorOnSurface;
    public final long colorPrimary;
    public final long colorPrimaryTransparent;
    public final long colorSecondary;
    public final long colorStatusBarComment;
    public final long colorToolbarMenuItem;
    public final long chipBorderColorSelected;
    public final long npsReasonItemSelectItemBackgroundColor;
    public final long productListScrollbarColor;
    public final long couponCompanyNameColor;
    public final long whiteCompatibilityColor;


    public LotteryThemeColors() {
        super();
        // colorPrimary is set first because colorSecondary below copies it, so both end up as
        // AccentPalette.accentTint4.
        this.colorPrimary = AccentPalette.accentTint4;
        this.colorSecondary = this.colorPrimary;
        this.colorOnSurface = ColorPalette2.colorWhite;
        // These four roles get ColorBits' unspecified value rather than a concrete color, so
        // anything reading them, such as getHighlight, receives that value.
        this.colorPrimaryTransparent = ColorBits.getUnspecified_0d7_KjU();
        this.productListScrollbarColor = ColorBits.getUnspecified_0d7_KjU();
        this.colorAgreementLogo = ColorBits.getUnspecified_0d7_KjU();
        this.npsReasonItemSelectItemBackgroundColor = ColorBits.getUnspecified_0d7_KjU();
        this.colorBackground = ColorPalette2.colorGrayLight;
        this.whiteCompatibilityColor = ColorPalette2.colorTextSecondary;
        // The following lines copy fields assigned above. colorActionBar and colorStatusBarComment
        // end up equal to colorOnSurface, while colorOnActionBar and colorToolbarMenuItem end up
        // equal to whiteCompatibilityColor. Keep each line after the line that sets its source.
        this.colorActionBar = this.colorOnSurface;
        this.colorOnActionBar = this.whiteCompatibilityColor;
        this.chipBorderColorSelected = AccentPalette.accentTint3;
        this.colorToolbarMenuItem = this.colorOnActionBar;
        this.colorStatusBarComment = this.colorActionBar;
        this.couponCompanyNameColor = ColorPalette2.colorNavyDeep;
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
     * The accent role is served by colorBackground, so it yields ColorPalette2.colorGrayLight.
     */
    @Override
    public long getAccent() {
        return this.colorBackground;
    }

    /**
     * Not an override. It returns colorOnActionBar, which the constructor copied from
     * whiteCompatibilityColor and so holds ColorPalette2.colorTextSecondary.
     */
    public long getAccentOrDefault() {
        return this.colorOnActionBar;
    }

    /**
     * The text role comes from couponCompanyNameColor, ColorPalette2.colorNavyDeep.
     */
    @Override
    public long getText() {
        return this.couponCompanyNameColor;
    }

    /**
     * Returns ColorBits' unspecified value, since the constructor gives
     * npsReasonItemSelectItemBackgroundColor that value.
     */
    @Override
    public long getHighlight() {
        return this.npsReasonItemSelectItemBackgroundColor;
    }

    /**
     * Null or any other type fails the instanceof test and gives false. Otherwise the fields are
     * compared with ColorBits.equals_impl0 in the same order hashCode folds them, stopping at the
     * first mismatch.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof LotteryThemeColors)) {
            return false;
        } else {
            LotteryThemeColors that = (LotteryThemeColors)object;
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
            } else if (!ColorBits.equals_impl0(this.colorBackground, that.colorBackground)) {
                return false;
            } else if (!ColorBits.equals_impl0(this.whiteCompatibilityColor, that.whiteCompatibilityColor)) {
                return false;
            } else if (!ColorBits.equals_impl0(this.colorActionBar, that.colorActionBar)) {
                return false;
            } else if (!ColorBits.equals_impl0(this.colorOnActionBar, that.colorOnActionBar)) {
                return false;
            } else if (!ColorBits.equals_impl0(this.chipBorderColorSelected, that.chipBorderColorSelected)) {
                return false;
            } else if (!ColorBits.equals_impl0(this.colorToolbarMenuItem, that.colorToolbarMenuItem)) {
                return false;
            } else if (!ColorBits.equals_impl0(this.colorStatusBarComment, that.colorStatusBarComment)) {
                return false;
            } else if (!ColorBits.equals_impl0(this.couponCompanyNameColor, that.couponCompanyNameColor)) {
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Folds each field's ColorBits hash into result as result * 31 + next, letting int overflow
     * wrap; for two fields hashing to 1 and 2 the partial result is 1 * 31 + 2 = 33. Equal objects
     * get equal hashes because the same fields are used as in equals.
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
        result = result * 31 + ColorBits.hashCode_impl(this.colorBackground);
        result = result * 31 + ColorBits.hashCode_impl(this.whiteCompatibilityColor);
        result = result * 31 + ColorBits.hashCode_impl(this.colorActionBar);
        result = result * 31 + ColorBits.hashCode_impl(this.colorOnActionBar);
        result = result * 31 + ColorBits.hashCode_impl(this.chipBorderColorSelected);
        result = result * 31 + ColorBits.hashCode_impl(this.colorToolbarMenuItem);
        result = result * 31 + ColorBits.hashCode_impl(this.colorStatusBarComment);
        result = result * 31 + ColorBits.hashCode_impl(this.couponCompanyNameColor);
        return result;
    }

    /**
     * Converts every field with ColorBits.toString_impl first, then writes them as name=value
     * pairs inside LotteryThemeColors(...), in the same order as equals.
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
        String background = ColorBits.toString_impl(this.colorBackground);
        String whiteCompatibility = ColorBits.toString_impl(this.whiteCompatibilityColor);
        String actionBar = ColorBits.toString_impl(this.colorActionBar);
        String onActionBar = ColorBits.toString_impl(this.colorOnActionBar);
        String chipBorder = ColorBits.toString_impl(this.chipBorderColorSelected);
        String toolbarMenuItem = ColorBits.toString_impl(this.colorToolbarMenuItem);
        String statusBarComment = ColorBits.toString_impl(this.colorStatusBarComment);
        String couponCompanyName = ColorBits.toString_impl(this.couponCompanyNameColor);
        StringBuilder builder = new StringBuilder();
        // Each label here is a hand-written string that must match its field name for the output
        // to read correctly; adding a field means updating equals, hashCode and this method
        // together.
        builder.append("LotteryThemeColors(colorPrimary=").append(primary).append(", colorSecondary=").append(secondary).append(", colorOnSurface=").append(onSurface);
        builder.append(", colorPrimaryTransparent=").append(primaryTransparent).append(", productListScrollbarColor=").append(scrollbar).append(", colorAgreementLogo=").append(agreementLogo);
        builder.append(", npsReasonItemSelectItemBackgroundColor=").append(npsBackground).append(", colorBackground=").append(background).append(", whiteCompatibilityColor=").append(whiteCompatibility);
        builder.append(", colorActionBar=").append(actionBar).append(", colorOnActionBar=").append(onActionBar).append(", chipBorderColorSelected=").append(chipBorder);
        builder.append(", colorToolbarMenuItem=").append(toolbarMenuItem).append(", colorStatusBarComment=").append(statusBarComment).append(", couponCompanyNameColor=").append(couponCompanyName).append(")");
        return builder.toString();
    }
}
