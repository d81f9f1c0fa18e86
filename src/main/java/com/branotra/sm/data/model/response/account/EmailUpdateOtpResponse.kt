/*
 * Immutable reply carrying code expiry and retry delays in seconds, plus claim and object
 * identifiers.
 */
package com.branotra.sm.data.model.response.account

data class EmailUpdateOtpResponse(
    val expireInSeconds: Int,
    val claimId: String, val tryAgainEnableInSeconds: Int,
    val objectId: String, val objectType: String
)
