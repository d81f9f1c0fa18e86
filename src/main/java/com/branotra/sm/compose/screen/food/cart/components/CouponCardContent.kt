/*
 * Draws the body of a cart coupon card inside a padded Box. A column shows the title with an
 * optional currency label, a minimum cart revenue line and an expiry row. An action button sits at
 * the bottom-start corner and a caller-supplied icon at the bottom-end corner. The coupon model
 * drives the currency label, the revenue text and the expiry icon, while the title and expiry text
 * arrive already formatted.
 */
package com.branotra.sm.compose.screen.food.cart.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalMinimumInteractiveComponentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import app.resources.DrawableIds
import app.resources.StringResources
import app.theme.Dimens
import com.branotra.sm.data.model.CartCouponModel
import java.util.Date
import app.theme.AppTheme

@Suppress("UNCHECKED_CAST")
@Composable
fun ColumnScope.CouponCardContent(
    iconRes: Int,
    coupon: CartCouponModel,
    title: String,
    expiryText: String,
    couponId: Int,
    textStyles: CouponButtonState,
    onUseClick: Function2<*, *, *>,
    onDetailClick: Function2<*, *, *>,
    onCopyClick: Function2<*, *, *>
) {
    // Box children stack in the order they are composed, so the corner icon, composed last, draws
    // over the column and the button where they overlap. The padding applies to all three.
    Box(modifier = Modifier.padding(Dimens.contentPadding)) {
        Column(modifier = Modifier.fillMaxWidth()) {
            Row {
                Text(
                    text = title,
                    color = Color.White,
                    fontWeight = FontWeight.SemiBold,
                    style = AppTheme.typography.h2
                )
                // The currency label follows the title only when the discount type is not a
                // percentage.
                if (!coupon.discountType.isPercentage()) {
                    // The label aligns to the row's bottom. It gets tinyPadding once below and
                    // twice above, because the second padding call adds to the first.
                    Text(
                        text = stringResource(StringResources.currency_tl),
                        modifier = Modifier
                            .align(Alignment.Bottom)
                            .padding(vertical = Dimens.tinyPadding)
                            .padding(top = Dimens.tinyPadding),
                        color = Color.White,
                        style = AppTheme.typography.h2
                    )
                }
            }
            val cartMinimumRevenue = coupon.cartMinimumRevenue
            // Null, empty and the exact text "0 TL" all give an empty string. A value such as "150
            // TL" is instead formatted into the cart_min_revenue resource.
            val minLimitText = if (!cartMinimumRevenue.isNullOrEmpty() && cartMinimumRevenue != "0 TL") {
                stringResource(StringResources.cart_min_revenue, cartMinimumRevenue)
            } else {
                ""
            }
            // This Text is composed even when its text is empty, so its top padding still spaces
            // out the expiry row.
            Text(
                text = minLimitText,
                modifier = Modifier.padding(top = Dimens.contentPadding),
                color = Color.White,
                style = AppTheme.typography.body3
            )
            Row(modifier = Modifier.padding(top = Dimens.rowTopPadding)) {
                // The current time is read during composition, so the check reflects the latest
                // recomposition. For example, a coupon ending in two days gives a difference of
                // 172800000, which is within the limit, so the icon shows. A coupon that has
                // already finished fails finishTime >= now and shows no icon.
                val finishTime = coupon.finishDate.time
                val now = Date().time
                // The hourglass is shown only when the coupon ends within the next three days.
                if (finishTime >= now && finishTime - now <= 259200000L) {
                    Icon(
                        painter = painterResource(DrawableIds.ic_hourglass_half_rotated),
                        contentDescription = null,
                        modifier = Modifier
                            .height(Dimens.iconHeight)
                            .align(Alignment.CenterVertically)
                            .padding(end = Dimens.iconEndPadding),
                        tint = Color.White
                    )
                }
                Text(
                    text = expiryText,
                    color = Color.White,
                    style = AppTheme.typography.body2
                )
                Icon(
                    painter = painterResource(DrawableIds.ic_arrow_gray),
                    contentDescription = null,
                    modifier = Modifier
                        .height(Dimens.iconHeight)
                        .align(Alignment.CenterVertically),
                    tint = Color.White
                )
            }
        }
        // The nested content is laid out without the minimum interactive component size.
        CompositionLocalProvider(
            LocalMinimumInteractiveComponentSize provides Dp.Unspecified,
            content = {
                // GUESS: the obfuscated content lambda (i0_2) received this BoxScope and the
                // arguments below in this order; it is taken to place the coupon action button
                // at the card's bottom-start corner, the callbacks passed through positionally.
                Box(modifier = Modifier.align(Alignment.BottomStart)) {
                    // Arguments pass by position. The casts are unchecked, so each callback must
                    // really accept a CartCouponModel and an Int, or calling it fails at run time.
                    CouponActionButton(
                        couponId,
                        coupon,
                        textStyles,
                        onUseClick as (CartCouponModel, Int) -> Unit,
                        onDetailClick as (CartCouponModel, Int) -> Unit,
                        onCopyClick as (CartCouponModel, Int) -> Unit
                    )
                }
            }
        )
        // Color.Unspecified keeps the icon's own colors rather than the white tint used elsewhere
        // on the card.
        Icon(
            painter = painterResource(iconRes),
            contentDescription = null,
            modifier = Modifier
                .size(Dimens.cornerIconSize)
                .align(Alignment.BottomEnd),
            tint = Color.Unspecified
        )
    }
}
