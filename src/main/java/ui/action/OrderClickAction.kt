package ui.action

import com.branotra.sm.data.order.model.OrderItemModel

/**
 * User chose an order item.
 */
internal data class OrderClickAction(val orderItemModel: OrderItemModel) : OrderListEvent()
