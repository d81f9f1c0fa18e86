/*
 * Shows the order list's empty state, stacked and centred horizontally below a top padding. It has
 * a basket image, a caller-supplied message and a button with a caller-supplied title. The button
 * is the only interactive element and sends a single event to onAction.
 */
package com.branotra.sm.compose.screen.orders.list.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import app.ui.buttons.MigrosButton
import app.resources.DrawableIds
import app.theme.Dimens
import ui.action.PullRefreshEvent
import ui.action.OrderListEvent

@Composable
fun OrderListNoOrdersLayout(text: String, buttonTitle: String, onAction: (OrderListEvent) -> Unit) {
    // The Box fills only the width and wraps its height, so Center alignment mostly centres the
    // column horizontally. The top padding sets how far down the empty state sits.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = Dimens.noOrdersTopPadding),
        contentAlignment = Alignment.Center
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(DrawableIds.ic_no_orders_basket), contentDescription = ""
            )
            // The text fills the width and is centre-aligned. Extra horizontal padding keeps long
            // messages wrapping inside the side margins.
            Text(
                text = text, modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = Dimens.defaultPadding)
                    .padding(horizontal = Dimens.noOrdersTextHorizontalPadding),
                textAlign = TextAlign.Center
            )
            // Remembered on onAction, so the button keeps the same click action across
            // recompositions until the callback changes. The button sends PullRefreshEvent, which the
            // order list view model answers by navigating home (start shopping).
            MigrosButton(
                buttonTitle, remember(onAction) { { onAction(PullRefreshEvent) } },
                Modifier.padding(Dimens.buttonPadding)
            )
        }
    }
}
