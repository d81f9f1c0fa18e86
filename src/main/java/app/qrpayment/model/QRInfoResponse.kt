/*
 * Serializable response whose fields default to an empty string and null.
 */
package app.qrpayment.model

import kotlinx.serialization.Serializable

@Serializable
data class QRInfoResponse(
    val qrType: String = "",
    val reconciliationId: String? = null,
)
