/*
 * Carries a GarantiPay callback's path data and payment id, and both may be null.
 */
package com.branotra.sm.data.model.request.checkout

data class GarantiPayCallbackRequest(
    var pathData: String?,
    var paymentId: String?,
)
