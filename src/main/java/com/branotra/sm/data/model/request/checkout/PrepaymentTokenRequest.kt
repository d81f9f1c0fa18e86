package com.branotra.sm.data.model.request.checkout

/**
 * Both fields are mutable and nullable, so callers may set them after construction.
 */
data class PrepaymentTokenRequest(
    var paymentType: String?,
    // Masterpass token mode, may be null
    var mode: MasterpassTokenMode?,
)
