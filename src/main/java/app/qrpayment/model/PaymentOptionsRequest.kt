/*
 * Serializable request holding one required cashierQrId string.
 */
package app.qrpayment.model

import kotlinx.serialization.Serializable

@Serializable
data class PaymentOptionsRequest(
    val cashierQrId: String,
)
