/*
 * Holds the id and token pair that together identify one email claim.
 */
package com.branotra.sm.data.model.request

data class ClaimMailRequest(
    val emailClaimId: String,
    val emailClaimToken: String
)
