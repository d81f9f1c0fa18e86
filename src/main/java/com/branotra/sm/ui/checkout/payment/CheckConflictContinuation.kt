package com.branotra.sm.ui.checkout.payment

import com.branotra.sm.data.checkout.model.DiscountType
import com.branotra.sm.data.model.CheckoutDiscountDecisionModel
import com.branotra.sm.data.model.request.checkout.PaymentDiscountConflictRequest
import com.branotra.sm.data.model.request.checkout.PaymentType

private suspend fun CheckoutPaymentViewModel.CheckConflictContinuation(selectedDiscountString: String,
                                                                    onCouponHasNoConflict: ((model: CheckoutDiscountDecisionModel?) -> Unit),
    ) {
        val body = PaymentDiscountConflictRequest(selectedDiscountString)
        val model = checkoutRepository.getPaymentDiscountConflict(lineId, body)
        // On a conflict, the selected string also sets the decision types. An unrecognised payment
        // type falls back to defaultPaymentType. The callback runs only when there is no conflict.
        if (model.hasConflict) {
            model.selectedDecisionPaymentType = PaymentType.convert(selectedDiscountString) ?: getSelectedPaymentType()
            model.selectedDecisionDiscountType = DiscountType.convert(selectedDiscountString)
            conflictModelState.value = model
        } else {
            onCouponHasNoConflict(model)
        }
    }
