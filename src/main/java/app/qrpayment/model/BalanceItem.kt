/*
 * Serializable pair of a balance amount and its account type string.
 */
package app.qrpayment.model

import kotlinx.serialization.Serializable

@Serializable
data class BalanceItem(
    val balance: Double,
    val accountType: String,
)
