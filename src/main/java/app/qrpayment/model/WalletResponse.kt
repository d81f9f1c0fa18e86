/*
 * Serializable response that defaults to a zero balance and an empty status.
 */
package app.qrpayment.model

import kotlinx.serialization.Serializable

@Serializable
data class WalletResponse(
    val balance: Double = 0.0,
    val status: String = "",
)
