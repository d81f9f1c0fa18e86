/*
 * Nullable wallet status text and balance, marked @Keep so code shrinking leaves it intact.
 */
package com.branotra.sm.data.checkout.model.wallet

import androidx.annotation.Keep

@Keep
data class CheckUserWalletResponse(
    val status: String?,
    val balance: Int?
)
