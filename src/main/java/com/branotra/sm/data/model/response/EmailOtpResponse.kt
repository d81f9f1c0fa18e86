package com.branotra.sm.data.model.response

/**
 * Reply to the register OTP request: the phone number claim (id, expiry, retry wait) and the
 * e-mail claim of the account being registered.
 */
data class EmailOtpResponse(
    val phoneNumberClaimId: String?,
    val phoneNumberClaimExpireInSeconds: Int?,
    val phoneNumberClaimTryAgainEnableInSeconds: Int?,
    val emailClaimId: String?,
    val emailClaimToken: String?,
    val email: String?,
)
