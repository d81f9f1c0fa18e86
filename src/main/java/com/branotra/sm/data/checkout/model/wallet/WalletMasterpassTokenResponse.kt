/*
 * Holds a wallet Masterpass token reply, including amount, order id and callback.
 */
package com.branotra.sm.data.checkout.model.wallet

import androidx.annotation.Keep

/**
 * Every field is nullable, and Keep stops code shrinking from removing it.
 */
@Keep
data class WalletMasterpassTokenResponse(
    val amount: Int?,
    val posOrderId: String?,
    val token: String?,
    val callbackUrl: String?,
    val useBalanceOnly: Boolean?,
)
