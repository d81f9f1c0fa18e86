package ui.action

import com.branotra.sm.data.order.model.OrderItemModel

/**
 * Rate Button of an orderItem has been clicked
 */
internal data class OrderRateButtonClickAction(val orderItemModel: OrderItemModel) : OrderListEvent()
