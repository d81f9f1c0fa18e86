package com.branotra.sm.analytics.model

/**
 * A tracked button click. eventName is the analytics event sent for it (see trackButtonClickEvent);
 * the screen it happened on travels separately as a ScreenViewEvent.
 */
sealed class ButtonClickEvent(open val eventName: String) {
    data object SubmitFoodOrderRate : ButtonClickEvent("submit_food_order_rate")
    data object ProductRate : ButtonClickEvent("product_rate")
    data object DeliveryRate : ButtonClickEvent("delivery_rate")
    data object SetProductRateReason : ButtonClickEvent("set_product_rate_reason")
    data object OrderRateSubmitSuccess : ButtonClickEvent("order_rate_submit_success")
    data object OrderRateSubmitError : ButtonClickEvent("order_rate_submit_error")
}
