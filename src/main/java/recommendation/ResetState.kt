package recommendation

import app.order.state.OrderState

/**
 * The order state written when the home relaunches itself: neither CartState nor EnabledState, so
 * observers that switch on those leave the selectors as they are.
 */
object ResetState : OrderState()
