/*
 * Decodes QR details, and both fields fall back to their declared defaults when their keys are
 * missing.
 */
package app.qrpayment.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class QRInfoResponse(
    @SerialName("qrType")
    val qrType: String = "",
    @SerialName("reconciliationId")
    val reconciliationId: String? = null,
)
