package app.qrpayment.model

import kotlinx.serialization.Serializable

/**
 * amounts has no default, so an empty list must be sent explicitly or decoding fails.
 */
@Serializable
data class PaymentOption(
    val type: String,
    val amounts: List<PaymentAmount>,
    val available: Boolean,
    val creditDetails: String? = null,
    val errorCode: String? = null,
    val errorDescription: String? = null,
    val shop: String? = null,
)
