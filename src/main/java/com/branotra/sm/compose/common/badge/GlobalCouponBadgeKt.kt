/*
 * Draws a pill-shaped coupon badge that holds a gift icon followed by a localized coupon label.
 * Both sit centered on a gradient background. The badge height is fixed, and its width follows its
 * content unless the caller's modifier sets one.
 */
package com.branotra.sm.compose.common.badge

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import app.resources.DrawableIds
import app.resources.StringResources
import app.theme.compose.AccentPalette
import app.theme.compose.BrandColors
import app.theme.compose.ColorPalette2
import app.theme.Dimens
import app.theme.LocalThemeExtras

/**
 * This is a top-level list, built once and shared by every badge. Brush.linearGradient spreads
 * these colors from the top-left corner to the bottom-right corner of the drawn bounds.
 */
val gradientColors = listOf(BrandColors.colorPromoOrange, AccentPalette.accentTint4)

@Composable
fun GlobalCouponBadge(modifier: Modifier = Modifier) {
    Row(
        modifier = modifier
            .height(Dimens.badgeHeight)
            .background(
                brush = Brush.linearGradient(colors = gradientColors),
                shape = RoundedCornerShape(Dimens.badgeCornerRadius)
            ),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon is declared first, so it appears at the start of the row, before the text.
        WhiteGiftIcon()
        GlobalCouponText()
    }
}

@Composable
fun GlobalCouponText() {
    // Copying the theme's overline1 style keeps its font settings and replaces only the color with
    // white, so the text stays readable on the gradient.
    Text(
        text = stringResource(StringResources.global_coupon_text),
        modifier = Modifier.padding(start = Dimens.textStartPadding, end = Dimens.textEndPadding),
        textAlign = TextAlign.Center,
        style = LocalThemeExtras.current.overline1.copy(color = ColorPalette2.colorWhite)
    )
}

@Composable
fun WhiteGiftIcon() {
    Image(
        modifier = Modifier.padding(Dimens.iconPadding),
        painter = painterResource(id = DrawableIds.ic_gift_white),
        contentDescription = "White Gift Icon",
    )
}
