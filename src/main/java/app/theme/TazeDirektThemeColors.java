/*
 * A concrete theme color set whose 21 final fields copy colors from shared palette classes and
 * whose getters return some of them. getPrimary, getSecondary and getOnSurface return the
 * same-named fields. getBackground, getText, getDivider and getHighlight return fields named for
 * other uses, and getBackground and getDivider replace the ThemeColors values. getSurface,
 * getAccent and getDefaultSurface are inherited unchanged. equals, hashCode and toString treat the
 * 21 own fields, in declaration order, as the object's value; inherited ThemeColors fields take no
 * part.
 */
package app.theme;

import androidx.compose.ui.graphics.Color;

public final class TazeDirektThemeColors extends ThemeColors {
    /**
     * These initializers run only after ThemeColors' constructor returns, so code in that
     * constructor would see every field here as 0. Keep that constructor from calling the
     * overridden getters.
     */
    public final long colorPrimary = ColorPalette.Graphite;
    /**
     * Like colorPrimary, this copies ColorPalette.Graphite. So do productListScrollbarColor,
     * liveChatIconShadowColor, backgroundColorSelectedSubCategoryItem and couponCompanyNameColor
     * below, so getPrimary, getSecondary and getText return the same color.
     */
    public final long colorSecondary = ColorPalette.Graphite;
    public final long colorOnSurface = ColorPalette2.colorWhite;
    /**
     * Copied from ColorPalette.Shadow. No getter returns it, but equals, hashCode and toString
     * include it.
     */
    public final long colorPrimaryTransparent = ColorPalette.Shadow;
    public final long productListScrollbarColor = ColorPalette.Graphite;
    public final long colorAgreementLogo = ColorPalette.Slate;
    /**
     * Also read by getHighlight. numberPickerBackground and backgroundColorInformationText copy
     * the same ColorPalette.Ivory.
     */
    public final long npsReasonItemSelectItemBackgroundColor = ColorPalette.Ivory;
    /**
     * Holds WarmColorPalette.colorWarmSurface, and getBackground returns this field.
     */
    public final long colorError = WarmColorPalette.colorWarmSurface;
    /**
     * Holds ColorPalette2.colorNavyDeep, which getDivider returns in place of the inherited
     * colorDivider.
     */
    public final long colorTextPrimary = ColorPalette2.colorNavyDeep;
    /**
     * This field, onboardingStartButtonTextColor, textColorSelectedSubCategoryItem and
     * onboardingSkipTextColor all copy ColorPalette2.colorWhite, as colorOnSurface does. They are
     * separate fields, so each can change alone.
     */
    public final long onboardingIndicatorUnselected = ColorPalette2.colorWhite;
    public final long onboardingStartButtonTextColor = ColorPalette2.colorWhite;
    public final long liveChatIconShadowColor = ColorPalette.Graphite;
    public final long backgroundColorMainCategoryTab = ColorPalette.Silver;
    public final long textColorSelectedSubCategoryItem = ColorPalette2.colorWhite;
    public final long backgroundColorSelectedSubCategoryItem = ColorPalette.Graphite;
    /**
     * Copies ColorPalette2.colorNavyDeep, the same source as colorTextPrimary.
     */
    public final long onboardingStartButtonBackgroundColor = ColorPalette2.colorNavyDeep;
    public final long onboardingSkipTextColor = ColorPalette2.colorWhite;
    public final long backgroundColorInformationText = ColorPalette.Ivory;
    public final long storyBorderColor = ColorPalette.Pearl;
    public final long numberPickerBackground = ColorPalette.Ivory;
    /**
     * The last field. getText returns it, and it closes the equals chain, the hash fold and the
     * toString output.
     */
    public final long couponCompanyNameColor = ColorPalette.Graphite;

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
     * Overrides the base version, which returns the inherited colorBackground taken from
     * WarmColorPalette.colorWarmLight. This theme's background is therefore colorError's value.
     */
    @Override
    public final long getBackground() {
        return this.colorError;
    }

    /**
     * The text color is the coupon company name field.
     */
    @Override
    public final long getText() {
        return this.couponCompanyNameColor;
    }

    /**
     * Replaces the inherited colorDivider, taken from ColorPalette2.colorTextSecondary, with
     * colorTextPrimary.
     */
    @Override
    public final long getDivider() {
        return this.colorTextPrimary;
    }

    /**
     * ThemeColors declares this getter abstract, so the highlight comes only from here: the field
     * copied from ColorPalette.Ivory.
     */
    @Override
    public final long getHighlight() {
        return this.npsReasonItemSelectItemBackgroundColor;
    }

    /**
     * True only for the same reference, or for another TazeDirektThemeColors whose 21 own fields
     * all match under ColorBits.equals_impl0. Fields are checked in declaration order and the
     * method returns false at the first mismatch. Null and other ThemeColors subclasses fail the
     * instanceof test.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof TazeDirektThemeColors)) {
            return false;
        } else {
            TazeDirektThemeColors that = (TazeDirektThemeColors)other;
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
            } else if (!ColorBits.equals_impl0(this.colorError, that.colorError)) {
                return false;
            } else if (!ColorBits.equals_impl0(this.colorTextPrimary, that.colorTextPrimary)) {
                return false;
            } else if (!ColorBits.equals_impl0(this.onboardingIndicatorUnselected, that.onboardingIndicatorUnselected)) {
                return false;
            } else if (!ColorBits.equals_impl0(this.onboardingStartButtonTextColor, that.onboardingStartButtonTextColor)) {
                return false;
            } else if (!ColorBits.equals_impl0(this.liveChatIconShadowColor, that.liveChatIconShadowColor)) {
                return false;
            } else if (!ColorBits.equals_impl0(this.backgroundColorMainCategoryTab, that.backgroundColorMainCategoryTab)) {
                return false;
            } else if (!ColorBits.equals_impl0(this.textColorSelectedSubCategoryItem, that.textColorSelectedSubCategoryItem)) {
                return false;
            } else if (!ColorBits.equals_impl0(this.backgroundColorSelectedSubCategoryItem, that.backgroundColorSelectedSubCategoryItem)) {
                return false;
            } else if (!ColorBits.equals_impl0(this.onboardingStartButtonBackgroundColor, that.onboardingStartButtonBackgroundColor)) {
                return false;
            } else if (!ColorBits.equals_impl0(this.onboardingSkipTextColor, that.onboardingSkipTextColor)) {
                return false;
            } else if (!ColorBits.equals_impl0(this.backgroundColorInformationText, that.backgroundColorInformationText)) {
                return false;
            } else if (!ColorBits.equals_impl0(this.storyBorderColor, that.storyBorderColor)) {
                return false;
            } else if (!ColorBits.equals_impl0(this.numberPickerBackground, that.numberPickerBackground)) {
                return false;
            } else {
                return ColorBits.equals_impl0(this.couponCompanyNameColor, that.couponCompanyNameColor);
            }
        }
    }

    /**
     * Folds the 21 field hashes as h = h * 31 + next, starting from colorPrimary's hash. For
     * example, hashes 1, 2 and 3 for the first three fields give 1 * 31 + 2 = 33, then 33 * 31 + 3
     * = 1026, and int overflow wraps silently. It uses the same fields as equals, so equal
     * instances hash alike; a field added to one method must be added to both, and to toString.
     */
    @Override
    public final int hashCode() {
        return (((((((((((((((((((ColorBits.hashCode_impl(this.colorPrimary) * 31 + ColorBits.hashCode_impl(this.colorSecondary)) * 31 + ColorBits.hashCode_impl(this.colorOnSurface)) * 31 + ColorBits.hashCode_impl(this.colorPrimaryTransparent)) * 31 + ColorBits.hashCode_impl(this.productListScrollbarColor)) * 31 + ColorBits.hashCode_impl(this.colorAgreementLogo)) * 31 + ColorBits.hashCode_impl(this.npsReasonItemSelectItemBackgroundColor)) * 31 + ColorBits.hashCode_impl(this.colorError)) * 31 + ColorBits.hashCode_impl(this.colorTextPrimary)) * 31 + ColorBits.hashCode_impl(this.onboardingIndicatorUnselected)) * 31 + ColorBits.hashCode_impl(this.onboardingStartButtonTextColor)) * 31 + ColorBits.hashCode_impl(this.liveChatIconShadowColor)) * 31 + ColorBits.hashCode_impl(this.backgroundColorMainCategoryTab)) * 31 + ColorBits.hashCode_impl(this.textColorSelectedSubCategoryItem)) * 31 + ColorBits.hashCode_impl(this.backgroundColorSelectedSubCategoryItem)) * 31 + ColorBits.hashCode_impl(this.onboardingStartButtonBackgroundColor)) * 31 + ColorBits.hashCode_impl(this.onboardingSkipTextColor)) * 31 + ColorBits.hashCode_impl(this.backgroundColorInformationText)) * 31 + ColorBits.hashCode_impl(this.storyBorderColor)) * 31 + ColorBits.hashCode_impl(this.numberPickerBackground)) * 31 + ColorBits.hashCode_impl(this.couponCompanyNameColor);
    }

    /**
     * Formats every own field with ColorBits.toString_impl into ClassName(field=value, ...) text,
     * in declaration order. The last field is formatted inline within the return expression.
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
        String colorErrorString = ColorBits.toString_impl(this.colorError);
        String colorTextPrimaryString = ColorBits.toString_impl(this.colorTextPrimary);
        String onboardingIndicatorUnselectedString = ColorBits.toString_impl(this.onboardingIndicatorUnselected);
        String onboardingStartButtonTextColorString = ColorBits.toString_impl(this.onboardingStartButtonTextColor);
        String liveChatIconShadowColorString = ColorBits.toString_impl(this.liveChatIconShadowColor);
        String backgroundColorMainCategoryTabString = ColorBits.toString_impl(this.backgroundColorMainCategoryTab);
        String textColorSelectedSubCategoryItemString = ColorBits.toString_impl(this.textColorSelectedSubCategoryItem);
        String backgroundColorSelectedSubCategoryItemString = ColorBits.toString_impl(this.backgroundColorSelectedSubCategoryItem);
        String onboardingStartButtonBackgroundColorString = ColorBits.toString_impl(this.onboardingStartButtonBackgroundColor);
        String onboardingSkipTextColorString = ColorBits.toString_impl(this.onboardingSkipTextColor);
        String backgroundColorInformationTextString = ColorBits.toString_impl(this.backgroundColorInformationText);
        String storyBorderColorString = ColorBits.toString_impl(this.storyBorderColor);
        String numberPickerBackgroundString = ColorBits.toString_impl(this.numberPickerBackground);
        return "TazeDirektThemeColors(colorPrimary=" + colorPrimaryString + ", colorSecondary=" + colorSecondaryString + ", colorOnSurface=" + colorOnSurfaceString + ", colorPrimaryTransparent=" + colorPrimaryTransparentString + ", productListScrollbarColor=" + productListScrollbarColorString + ", colorAgreementLogo=" + colorAgreementLogoString + ", npsReasonItemSelectItemBackgroundColor=" + npsReasonItemSelectItemBackgroundColorString + ", colorError=" + colorErrorString + ", colorTextPrimary=" + colorTextPrimaryString + ", onboardingIndicatorUnselected=" + onboardingIndicatorUnselectedString + ", onboardingStartButtonTextColor=" + onboardingStartButtonTextColorString + ", liveChatIconShadowColor=" + liveChatIconShadowColorString + ", backgroundColorMainCategoryTab=" + backgroundColorMainCategoryTabString + ", textColorSelectedSubCategoryItem=" + textColorSelectedSubCategoryItemString + ", backgroundColorSelectedSubCategoryItem=" + backgroundColorSelectedSubCategoryItemString + ", onboardingStartButtonBackgroundColor=" + onboardingStartButtonBackgroundColorString + ", onboardingSkipTextColor=" + onboardingSkipTextColorString + ", backgroundColorInformationText=" + backgroundColorInformationTextString + ", storyBorderColor=" + storyBorderColorString + ", numberPickerBackground=" + numberPickerBackgroundString + ", couponCompanyNameColor=" + ColorBits.toString_impl(this.couponCompanyNameColor) + ")";
    }
}
