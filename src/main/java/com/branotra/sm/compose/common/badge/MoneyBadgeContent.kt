/*
 * Builds the inside of a money badge as a lambda for the caller to place in a ColumnScope slot,
 * such as a card's content. A white header row shows either a great-price label or a coin with a
 * fixed header string, depending on greatPrice. A second row below shows the amount through
 * priceTextWithCurrency. The outer function is not composable; only the returned lambda is, so the
 * string and theme lookups run when that lambda is composed.
 */
package com.branotra.sm.compose.common.badge

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import price.priceTextWithCurrency
import com.branotra.sm.R
import app.theme.compose.ColorPalette2
import app.theme.Dimens
import app.theme.compose.LocalThemeColors
import app.theme.LocalThemeExtras

// Card content of the money badge: a header row (label or coin with title) above the price row.
fun MoneyBadgeContent(
    amount: Int,
    label: String?,
    greatPrice: Boolean
): @Composable ColumnScope.() -> Unit = {
    Column(modifier = Modifier.fillMaxHeight()) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(ColorPalette2.colorWhite)
                .padding(horizontal = Dimens.spacingMedium, vertical = Dimens.spacingSmall),
            horizontalArrangement = Arrangement.spacedBy(Dimens.spacingMedium),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // With greatPrice true, the label is shown, and a null label falls back to the
            // great-price string resource; for example, label = null gives that resource text.
            // With greatPrice false, label is ignored entirely.
            if (greatPrice) {
                val greatPriceText = label ?: stringResource(R.string.money_layout_great_price)
                Text(
                    text = greatPriceText,
                    color = LocalThemeColors.current.divider,
                    style = LocalThemeExtras.current.caption3
                )
            } else {
                // The coin is decorative, so it has no content description, and its size is fixed
                // by Dimens.coinIconSize.
                Image(
                    painter = painterResource(R.drawable.ic_money_coin_new),
                    contentDescription = null,
                    modifier = Modifier.size(Dimens.coinIconSize)
                )
                val text = stringResource(R.string.money_landing_header_part_one)
                Text(
                    text = text,
                    color = LocalThemeColors.current.divider,
                    style = LocalThemeExtras.current.caption3
                )
            }
        }
        // Unlike the header, this row has no fillMaxWidth or background, so it only spans its
        // content and shows whatever lies behind the column.
        Row(
            modifier = Modifier.padding(horizontal = Dimens.spacingMedium, vertical = Dimens.spacingSmall),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Bottom
        ) {
            // subtitle1 is copied with the divider color and a fixed price font size, so only
            // those two values override the theme style and its other attributes are kept.
            priceTextWithCurrency(
                amount = amount,
                style = LocalThemeExtras.current.subtitle1.copy(
                    color = LocalThemeColors.current.divider,
                    fontSize = Dimens.priceFontSize
                )
            )
        }
    }
}
