/*
 * Pending barcode response whose transactionId and amount both default to null when absent.
 */
package app.qrpayment.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PendingBarcodeResponse(
    @SerialName("transactionId") val transactionId: String? = null,
    @SerialName("amount") val amount: Double? = null,
)
