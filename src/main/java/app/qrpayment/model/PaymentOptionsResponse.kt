package app.qrpayment.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so a response missing any key still decodes instead of throwing.
 */
@Serializable
data class PaymentOptionsResponse(
    @SerialName("totalPaymentAmount")
    val totalPaymentAmount: Double = 0.0,
    @SerialName("merchantLabel")
    val merchantLabel: String? = null,
    @SerialName("balances")
    val balances: List<BalanceItem> = emptyList(),
    @SerialName("options")
    val options: List<PaymentOption> = emptyList(),
)
