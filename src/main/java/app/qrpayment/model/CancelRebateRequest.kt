/*
 * Serializable request holding a single required transaction id string.
 */
package app.qrpayment.model

import kotlinx.serialization.Serializable

@Serializable
data class CancelRebateRequest(
    val transactionId: String,
)
