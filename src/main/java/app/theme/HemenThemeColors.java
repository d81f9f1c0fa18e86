/*
 * A concrete ThemeColors with thirteen final color fields, all filled by the no-argument
 * constructor from AccentColorPalette and ColorPalette2. The ThemeColors getters read a subset of
 * them, and two more getters return colorOnActionBar and colorOnPrimary. equals, hashCode and
 * toString treat the object as a value over all thirteen fields in declaration order, using the
 * ColorBits helpers for the packed long colors. Many fields share one palette entry, so changing
 * that entry moves all of them.
 */
package app.theme;

import androidx.compose.ui.graphics.Color;

import unnamed.TextBuilders;

/**
 * The class is final, so the instanceof check in equals matches only this exact type.
 */
public final class HemenThemeColors extends ThemeColors {
    public final long colorAgreementLogo;
    public final long colorOnActionBar;
    public final long colorOnPrimary;
    public final long colorOnSecondary;
    public final long colorOnSurface;
    public final long colorPrimary;
    public final long colorPrimaryTransparent;
    public final long colorSecondary;
    public final long couponCompanyNameColor;
    public final long npsReasonItemSelectItemBackgroundColor;
    public final long productListScrollbarColor;
    public final long radioButtonSelectedCircleColor;
    public final long whiteCompatibilityColor;

    public HemenThemeColors() {
        super();
        // Palette values are read into locals once. colorTextSecondary feeds five fields:
        // secondary, on-primary, white compatibility, radio circle and scrollbar. colorAccentRose
        // feeds primary and on-secondary, and colorBlack feeds on-surface and on-action-bar.
        long accentRose = AccentColorPalette.colorAccentRose;
        long textSecondary = ColorPalette2.colorTextSecondary;
        long black = ColorPalette2.colorBlack;
        long accentOverlay = AccentColorPalette.colorAccentOverlay;
        long accentPeach = AccentColorPalette.colorAccentPeach;
        long accentOrange = AccentColorPalette.colorAccentOrange;
        long navyDeep = ColorPalette2.colorNavyDeep;
        this.colorPrimary = accentRose;
        this.colorSecondary = textSecondary;
        this.colorOnSurface = black;
        this.colorOnPrimary = textSecondary;
        this.colorOnSecondary = accentRose;
        this.colorOnActionBar = black;
        this.whiteCompatibilityColor = textSecondary;
        this.radioButtonSelectedCircleColor = textSecondary;
        this.colorPrimaryTransparent = accentOverlay;
        this.productListScrollbarColor = textSecondary;
        // colorAgreementLogo, the NPS background and the coupon name color each come from a
        // palette entry that no other field in this class uses.
        this.colorAgreementLogo = accentPeach;
        this.npsReasonItemSelectItemBackgroundColor = accentOrange;
        this.couponCompanyNameColor = navyDeep;
    }

    public final long getColorOnActionBar() {
        return this.colorOnActionBar;
    }

    @Override
    public final long getOnSurface() {
        return this.colorOnSurface;
    }

    @Override
    public final long getPrimary() {
        return this.colorPrimary;
    }

    @Override
    public final long getSecondary() {
        return this.colorSecondary;
    }

    public final long getColorOnPrimary() {
        return this.colorOnPrimary;
    }

    /**
     * Compares all thirteen fields with ColorBits.equals_impl0 in declaration order and returns
     * false at the first mismatch. A field added to the class must also be added here, in hashCode
     * and in toString.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HemenThemeColors)) {
            return false;
        }
        HemenThemeColors hemenThemeColors = (HemenThemeColors) obj;
        if (!ColorBits.equals_impl0(this.colorPrimary, hemenThemeColors.colorPrimary)) {
            return false;
        }
        if (!ColorBits.equals_impl0(this.colorSecondary, hemenThemeColors.colorSecondary)) {
            return false;
        }
        if (!ColorBits.equals_impl0(this.colorOnSurface, hemenThemeColors.colorOnSurface)) {
            return false;
        }
        if (!ColorBits.equals_impl0(this.colorOnPrimary, hemenThemeColors.colorOnPrimary)) {
            return false;
        }
        if (!ColorBits.equals_impl0(this.colorOnSecondary, hemenThemeColors.colorOnSecondary)) {
            return false;
        }
        if (!ColorBits.equals_impl0(this.colorOnActionBar, hemenThemeColors.colorOnActionBar)) {
            return false;
        }
        if (!ColorBits.equals_impl0(this.whiteCompatibilityColor, hemenThemeColors.whiteCompatibilityColor)) {
            return false;
        }
        if (!ColorBits.equals_impl0(this.radioButtonSelectedCircleColor, hemenThemeColors.radioButtonSelectedCircleColor)) {
            return false;
        }
        if (!ColorBits.equals_impl0(this.colorPrimaryTransparent, hemenThemeColors.colorPrimaryTransparent)) {
            return false;
        }
        if (!ColorBits.equals_impl0(this.productListScrollbarColor, hemenThemeColors.productListScrollbarColor)) {
            return false;
        }
        if (!ColorBits.equals_impl0(this.colorAgreementLogo, hemenThemeColors.colorAgreementLogo)) {
            return false;
        }
        if (!ColorBits.equals_impl0(this.npsReasonItemSelectItemBackgroundColor, hemenThemeColors.npsReasonItemSelectItemBackgroundColor)) {
            return false;
        }
        return ColorBits.equals_impl0(this.couponCompanyNameColor, hemenThemeColors.couponCompanyNameColor);
    }

    /**
     * Highlight reads the NPS reason background field, which is set from colorAccentOrange.
     */
    @Override
    public final long getHighlight() {
        return this.npsReasonItemSelectItemBackgroundColor;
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
        // The nested calls run innermost first. colorPrimary's hash times 31 is the seed, and each
        // enclosing Outlines.hashLong folds in the next field with multiplier 31, from
        // colorSecondary through npsReasonItemSelectItemBackgroundColor. The hash of
        // couponCompanyNameColor is then added plainly. The field set matches equals, so equal
        // objects hash the same.
        int hash = androidx.compose.animation.Outlines.hashLong(androidx.compose.animation.Outlines.hashLong(androidx.compose.animation.Outlines.hashLong(androidx.compose.animation.Outlines.hashLong(androidx.compose.animation.Outlines.hashLong(androidx.compose.animation.Outlines.hashLong(androidx.compose.animation.Outlines.hashLong(androidx.compose.animation.Outlines.hashLong(androidx.compose.animation.Outlines.hashLong(androidx.compose.animation.Outlines.hashLong(androidx.compose.animation.Outlines.hashLong(ColorBits.hashCode_impl(this.colorPrimary) * 31, 31, this.colorSecondary), 31, this.colorOnSurface), 31, this.colorOnPrimary), 31, this.colorOnSecondary), 31, this.colorOnActionBar), 31, this.whiteCompatibilityColor), 31, this.radioButtonSelectedCircleColor), 31, this.colorPrimaryTransparent), 31, this.productListScrollbarColor), 31, this.colorAgreementLogo), 31, this.npsReasonItemSelectItemBackgroundColor);
        return ColorBits.hashCode_impl(this.couponCompanyNameColor) + hash;
    }

    @Override
    public final String toString() {
        // All thirteen colors are turned to text with ColorBits.toString_impl before the builder
        // calls join them.
        String primaryText = ColorBits.toString_impl(this.colorPrimary);
        String secondaryText = ColorBits.toString_impl(this.colorSecondary);
        String onSurfaceText = ColorBits.toString_impl(this.colorOnSurface);
        String onPrimaryText = ColorBits.toString_impl(this.colorOnPrimary);
        String onSecondaryText = ColorBits.toString_impl(this.colorOnSecondary);
        String onActionBarText = ColorBits.toString_impl(this.colorOnActionBar);
        String whiteCompatibilityText = ColorBits.toString_impl(this.whiteCompatibilityColor);
        String radioButtonText = ColorBits.toString_impl(this.radioButtonSelectedCircleColor);
        String primaryTransparentText = ColorBits.toString_impl(this.colorPrimaryTransparent);
        String scrollbarText = ColorBits.toString_impl(this.productListScrollbarColor);
        String agreementLogoText = ColorBits.toString_impl(this.colorAgreementLogo);
        String npsReasonText = ColorBits.toString_impl(this.npsReasonItemSelectItemBackgroundColor);
        String couponCompanyNameText = ColorBits.toString_impl(this.couponCompanyNameColor);
        // The builder calls alternate labels and values, so the output reads
        // HemenThemeColors(colorPrimary=..., colorSecondary=..., ...) with every field in
        // declaration order.
        StringBuilder builder = androidx.compose.ui.node.Outlines.startBuilder("HemenThemeColors(colorPrimary=", primaryText, ", colorSecondary=", secondaryText, ", colorOnSurface=");
        androidx.compose.ui.node.Outlines.append(builder, onSurfaceText, ", colorOnPrimary=", onPrimaryText, ", colorOnSecondary=");
        androidx.compose.ui.node.Outlines.append(builder, onSecondaryText, ", colorOnActionBar=", onActionBarText, ", whiteCompatibilityColor=");
        androidx.compose.ui.node.Outlines.append(builder, whiteCompatibilityText, ", radioButtonSelectedCircleColor=", radioButtonText, ", colorPrimaryTransparent=");
        androidx.compose.ui.node.Outlines.append(builder, primaryTransparentText, ", productListScrollbarColor=", scrollbarText, ", colorAgreementLogo=");
        androidx.compose.ui.node.Outlines.append(builder, agreementLogoText, ", npsReasonItemSelectItemBackgroundColor=", npsReasonText, ", couponCompanyNameColor=");
        // TextBuilders.appendAndFinish adds the last value and the closing parenthesis and returns
        // the finished string.
        return TextBuilders.appendAndFinish(builder, couponCompanyNameText, ")");
    }
}
