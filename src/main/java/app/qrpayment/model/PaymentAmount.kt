/*
 * Serializable amount entry; only accountTypeDesc may be omitted, and it defaults to null.
 */
package app.qrpayment.model

import kotlinx.serialization.Serializable

@Serializable
data class PaymentAmount(
    val balance: Double,
    val accountType: String,
    val accountTypeDesc: String? = null,
    val priority: Int,
)
