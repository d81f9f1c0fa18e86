/*
 * Serializable payment line; operationType, description and amount are required, and the other
 * three fields default to null.
 */
package app.qrpayment.model

import kotlinx.serialization.Serializable

@Serializable
data class PaymentDetail(
    val operationType: String,
    val description: String,
    val descriptionMap: String? = null,
    val amount: Double,
    val cardNumber: String? = null,
    val iconUrl: String? = null,
)
