/*
 * Sends the conflict request with the view model's case id, reports the outcome through the
 * callback, then stores any returned cart info.
 */
package com.branotra.sm.ui.checkout.payment

import com.branotra.sm.data.model.request.checkout.PaymentDiscountConflictRequest

// Resolves a payment discount conflict and updates the cart info of CheckoutPaymentViewModel
internal class ResolveDiscountConflict2(
    private val viewModel: CheckoutPaymentViewModel,
    private val request: PaymentDiscountConflictRequest,
    private val onSuccessResolveCallback: (hasCompatibleDiscount: Boolean, removedDiscountTypeText: String?) -> Unit,
) {
    suspend fun run() {
        val result = viewModel.checkoutRepository.getPaymentDiscountConflictResolve(
            viewModel.caseId,
            request
        )
        // A null hasCompatibleDiscount is reported as false; the callback runs before cartInfo is
        // updated, and a null cartInfo leaves it unchanged.
        onSuccessResolveCallback.invoke(result.hasCompatibleDiscount ?: false, result.removedDiscountTypeText)
        result.cartInfo?.let { viewModel.cartInfo.value = it }
    }
}
