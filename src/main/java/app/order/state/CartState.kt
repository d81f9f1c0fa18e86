package app.order.state

/** The plain cart: no order is open for additions. */
object CartState : OrderState()
