package ui.action

import com.branotra.sm.data.order.model.OrderItemModel

/**
 * User chose an order item.
 */
data class OrderClickAction(val order: OrderItemModel) : OrderListEvent()
