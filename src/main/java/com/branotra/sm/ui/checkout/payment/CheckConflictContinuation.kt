/*
 * Asks the checkout repository, for the view model's lineId, whether a selected discount string
 * conflicts with the current payment choices. On a conflict, the result is annotated with the
 * decision types and posted to conflictModelState for the UI. Otherwise the caller's callback
 * receives the model directly. applyDiscountCode is the entry point that runs this check in a
 * coroutine.
 */
package com.branotra.sm.ui.checkout.payment

import com.branotra.sm.data.checkout.model.DiscountType
import com.branotra.sm.data.model.CheckoutDiscountDecisionModel
import com.branotra.sm.data.model.request.checkout.PaymentDiscountConflictRequest
import com.branotra.sm.data.model.request.checkout.PaymentType
import com.branotra.sm.util.ext.launchInScopeWithDefaults

private suspend fun CheckoutPaymentViewModel.CheckConflictContinuation(selectedDiscountString: String,
                                                                    onCouponHasNoConflict: ((model: CheckoutDiscountDecisionModel?) -> Unit),
    ) {
        val body = PaymentDiscountConflictRequest(selectedDiscountString)
        val model = checkoutRepository.getPaymentDiscountConflict(lineId, body)
        if (model.hasConflict) {
            // When the string does not convert to a PaymentType, the currently selected payment
            // type is recorded instead. The discount type is converted from the same string, with
            // no fallback.
            model.selectedDecisionPaymentType = PaymentType.convert(selectedDiscountString) ?: getSelectedPaymentType()
            model.selectedDecisionDiscountType = DiscountType.convert(selectedDiscountString)
            conflictModelState.value = model
        } else {
            onCouponHasNoConflict(model)
        }
    }

/**
 * Runs the conflict check for a discount code in the view model's scope (the money-point branch of
 * CheckoutClickListener): a conflict is posted to conflictModelState, otherwise onResult gets the model.
 */
fun CheckoutPaymentViewModel.applyDiscountCode(selectedDiscountString: String, onResult: (CheckoutDiscountDecisionModel?) -> Any?) {
    // Errors raised during the check are handed to postError through onError.
    launchInScopeWithDefaults(onError = { postError(it) }) {
        CheckConflictContinuation(selectedDiscountString) { onResult(it) }
    }
}
