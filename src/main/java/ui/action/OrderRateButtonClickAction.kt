package ui.action

import com.branotra.sm.data.order.model.OrderItemModel

/**
 * Rate Button of an orderItem has been clicked
 */
data class OrderRateButtonClickAction(val order: OrderItemModel) : OrderListEvent()
