/*
 * Builds the column content of one order card from an OrderItemModel. The card shows order header
 * details, a divider, the item images, the revenue total, a second divider and, when allowed, a
 * rate button. The click and rating callbacks are passed through, so the caller decides what each
 * action does. The rate button appears only when the model asks for rating and the caller has not
 * set hideRate.
 */
package com.branotra.sm.compose.screen.orders.list.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.branotra.sm.data.order.model.OrderItemModel
import app.resources.DrawableIds
import app.theme.compose.BrandColors
import app.theme.Dimens

/** Card body of an order: header, item images, total and the optional rate button. */
fun OrderListItemContent(
    orderItem: OrderItemModel,
    onItemClick: (Long?, OrderItemModel) -> Unit,
    hideRate: Boolean,
    onRateChange: (OrderItemModel) -> Unit,
    onRateRemove: (OrderItemModel) -> Unit
): @Composable ColumnScope.() -> Unit = {
    OrderInformation(
        storeName = orderItem.storeName,
        orderId = orderItem.orderId.toString(),
        orderStatus = orderItem.deliveryStatusType,
        creationDate = orderItem.orderNoCreationDate,
        serviceArea = orderItem.serviceArea,
        isShipment = orderItem.isShipment,
        additionalOrderId = orderItem.additionalOrderId,
        parentOrderId = orderItem.orderParentId,
        orderType = orderItem.orderType,
        onItemClick = onItemClick,
        modifier = null
    )
    HorizontalDivider(
        modifier = Modifier.fillMaxWidth(),
        thickness = Dimens.dividerThickness,
        color = BrandColors.colorPinkLight
    )
    OrderItemInfoList(n8.a_2.s(orderItem.orderItemInfoImageUrls), null)
    OrderTotalAmount(null, orderItem.revenue)
    HorizontalDivider(
        modifier = Modifier.fillMaxWidth(),
        thickness = Dimens.dividerThickness,
        color = BrandColors.colorPinkLight
    )
    if (orderItem.isShowRate && !hideRate) {
        // The button is enabled only when orderRate is above zero, so an order rated 0 shows it
        // disabled. The rate-change lambda is remembered on onRateChange and orderItem, so it is
        // rebuilt only when either changes. onRateRemove is passed through as given.
        OrderRateButton(
            modifier = Modifier.padding(
                horizontal = Dimens.ratePaddingHorizontal,
                vertical = Dimens.ratePaddingVertical
            ),
            icon = painterResource(DrawableIds.ic_solid_star),
            isButtonEnabled = orderItem.orderRate > 0,
            onRateChange = remember(onRateChange, orderItem) {
                { onRateChange(orderItem) }
            },
            onRateRemove = onRateRemove
        )
    }
}
