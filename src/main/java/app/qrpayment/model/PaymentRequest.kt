/*
 * Payment request body. transactionId is required, and onlyCreditAmount defaults to null. The
 * nullable masterpassRequest has no default, so callers must always pass it.
 */
package app.qrpayment.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PaymentRequest(
    @SerialName("transactionId")
    val transactionId: String,
    @SerialName("onlyCreditAmount")
    val onlyCreditAmount: Boolean? = null,
    @SerialName("masterpassRequest")
    val masterpassRequest: MasterpassRequest?,
)
