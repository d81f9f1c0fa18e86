/*
 * Turns one order into a tappable card. Data flows one way: the order's fields become text lines,
 * while status and rate labels are mapped by caller-supplied functions, so this composable holds
 * no state of its own. Every user input goes back through onAction as an action that wraps the
 * same order: a tap on the card sends one action, and a tap on the rate button sends the other. A
 * null modifier is accepted and falls back to a plain Modifier.
 */
package com.branotra.sm.compose.screen.orders.list.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.branotra.sm.data.order.model.DeliveryStatusType
import com.branotra.sm.data.order.model.OrderItemModel
import com.branotra.sm.util.AppUtils
import orderlistcontract.OrderListAction
import ui.action.OrderClickAction
import ui.action.OrderRateButtonClickAction
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * One order card of the order list (IndexedOrderItemContent draws one per row): store name, order date, status (text
 * resource from [statusText]), total and, when the order can be rated and [hideRate] is false, the rate button
 * (label from [rateButtonText]). A tap reports OrderClickAction, the rate button
 * OrderRateButtonClickAction.
 */
@Composable
fun OrderListItem(
    order: OrderItemModel,
    hideRate: Boolean,
    onAction: (OrderListAction) -> Unit,
    statusText: (DeliveryStatusType, Boolean) -> Int,
    rateButtonText: (Boolean) -> String,
    modifier: Modifier?,
) {
    // The click handler comes after fillMaxWidth, so the whole card width responds to a tap. A tap
    // anywhere outside the rate button reports the order as clicked.
    Card(
        modifier = (modifier ?: Modifier)
            .fillMaxWidth()
            .clickable { onAction(OrderClickAction(order)) }
    ) {
        Column(modifier = Modifier.padding(16.dp)) {
            Text(text = order.storeName.orEmpty())
            // The date line is left out when the order has no creation date. The pattern gives
            // day, month and four-digit year, then hours and minutes on the 24-hour clock. The
            // formatter is built again on each recomposition.
            order.orderNoCreationDate?.let { date ->
                Text(text = SimpleDateFormat("dd.MM.yyyy - HH:mm", Locale("tr", "TR")).format(date))
            }
            // The pick-point flag is true only when serviceArea is non-null and reports itself as
            // a pick point, so a missing service area counts as not a pick point. statusText
            // returns a string resource id, which stringResource resolves.
            Text(text = stringResource(statusText(order.deliveryStatusType, order.serviceArea?.isPickPoint() == true)))
            HorizontalDivider(modifier = Modifier.padding(vertical = 8.dp))
            // Revenue goes through AppUtils with the "TL" label attached.
            Text(text = AppUtils.formatPriceWithLabel(order.revenue, "TL"))
            // The button appears only when the order allows rating and the caller has not asked to
            // hide it.
            if (order.isShowRate && !hideRate) {
                // The button is enabled for an orderRate of zero or above. For example, an
                // orderRate of -1 shows the button but disables it.
                Button(
                    onClick = { onAction(OrderRateButtonClickAction(order)) },
                    enabled = order.orderRate >= 0,
                    modifier = Modifier.padding(top = 8.dp)
                ) {
                    // The label function gets true only for a positive rate. An orderRate of 0
                    // passes false, and an orderRate of 4 passes true.
                    Text(text = rateButtonText(order.orderRate > 0))
                }
            }
        }
    }
}
