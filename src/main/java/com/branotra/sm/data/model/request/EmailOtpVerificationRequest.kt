/*
 * Carries the email claim id and token pair for an OTP verification request.
 */
package com.branotra.sm.data.model.request

data class EmailOtpVerificationRequest(
    val emailClaimId: String,
    val emailClaimToken: String
)
