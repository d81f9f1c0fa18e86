/*
 * Holds OTP claim data with every field nullable, and the OrDefault getters replace missing
 * timings with companion constants.
 */
package com.branotra.sm.data.model.response

data class OtpResponse(
    @JvmField var claimId: String?,
    var companyId: Long?,
    @JvmField var expireInSeconds: Int?,
    var objectId: String?,
    var objectType: String?,
    @JvmField var tryAgainEnableInSeconds: Int?,
    var phoneNumberClaimTryAgainEnableInSeconds: Int?
){
    /**
     * A null expireInSeconds falls back to 300 seconds (5 × 60).
     */
    val expireInSecondsOrDefault: Int
        get() = expireInSeconds
            ?: DEFAULT_EXPIRE_IN_SECONDS

    /**
     * A null value falls back to 60 seconds.
     */
    val tryAgainEnableInSecondsOrDefault: Int
        get() = tryAgainEnableInSeconds
            ?: DEFAULT_TRY_AGAIN_ENABLE_IN_SECONDS

    companion object {
        const val DEFAULT_EXPIRE_IN_SECONDS: Int = 5 * 60
        const val DEFAULT_TRY_AGAIN_ENABLE_IN_SECONDS: Int = 60
    }
}
