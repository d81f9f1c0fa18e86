package ui.action

/**
 * RateButton of an order has been fully visible.
 */
data class OrderItemRateButtonVisibleAction(
    val orderId: String
) : OrderListEvent()
