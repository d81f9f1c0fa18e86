/*
 * Pays with Masterpass, keyed by cartId rather than lineId, and posts the returned payment info
 * unchanged to orderInfoState.
 */
package com.branotra.sm.ui.checkout.payment

import com.branotra.sm.data.model.request.checkout.MasterpassPaymentRequest

private suspend fun CheckoutPaymentViewModel.PayWithMasterpassContinuation(request: MasterpassPaymentRequest
    ) {
        val masterpassPaymentInfo = checkoutRepository.payWithMasterpass(cartId, request)
        orderInfoState.value = masterpassPaymentInfo
    }
