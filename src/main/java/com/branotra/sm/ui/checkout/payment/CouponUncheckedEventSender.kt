/*
 * Reports that a coupon was unchecked for the current order, then converts the returned referrer
 * event id to Long and pushes it into the id generator, just as the click sender does.
 */
package com.branotra.sm.ui.checkout.payment

import com.branotra.sm.data.model.request.CheckoutCouponClickRequest

internal class CouponUncheckedEventSender(
    private val viewModel: CheckoutPaymentViewModel,
    private val request: CheckoutCouponClickRequest
) {
    suspend fun send() {
        val result = viewModel.checkoutRepository.getCouponUncheckedClickEvent(viewModel.orderId, request)
        viewModel.uniqueIdGenerator.pushId(result.referrerEventId.toLong())
    }
}
