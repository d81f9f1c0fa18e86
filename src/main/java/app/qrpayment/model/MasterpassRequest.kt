/*
 * Request body for a Masterpass payment. The constructor requires amount and masterPassToken,
 * while token, orderId and maskedCardNumber default to null when omitted.
 */
package app.qrpayment.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MasterpassRequest(
    @SerialName("amount")
    val amount: Int,
    @SerialName("masterPassToken")
    val masterPassToken: String,
    @SerialName("token")
    val token: String? = null,
    @SerialName("orderId")
    val orderId: String? = null,
    @SerialName("maskedCardNumber")
    val maskedCardNumber: String? = null,
)
