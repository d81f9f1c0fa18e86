package ui.action

/**
 * RateButton of an order has been fully visible.
 */
internal data class OrderItemWithRateButtonFullyVisible(
    val orderId: String
) : OrderListEvent()
