/*
 * Holds a mail claim's ids, object type, expiry and retry delay.
 */
package com.branotra.sm.data.model.response

data class VerificationMailResponse(
    val claimId: String,
    val expireInSeconds: Int,
    val objectId: String,
    val objectType: String,
    val tryAgainEnableInSeconds: Int,
)
