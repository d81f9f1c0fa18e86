/*
 * Removes the cart's coupon and stores the returned cart info in both checkoutInfo and its live
 * data. It emits Cleared only when the discount state equals a default AppliedState.
 */
package com.branotra.sm.ui.checkout.payment

import app.payment.AppliedState
import app.payment.Cleared

class RemoveCouponAction(
    private val viewModel: CheckoutPaymentViewModel,
) {
    suspend operator fun invoke() {
        val cartInfo = viewModel.checkoutRepository.removeCoupon(viewModel.cartId)
        viewModel.checkoutInfo?.cartInfo = cartInfo
        viewModel.cartInfoLiveData.value = cartInfo
        if (viewModel.discountStateFlow.value == AppliedState()) {
            viewModel.discountStateFlow.emit(Cleared(null, null))
        }
    }
}
