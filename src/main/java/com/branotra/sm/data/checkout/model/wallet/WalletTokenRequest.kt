/*
 * Wraps one non-null wallet token string.
 */
package com.branotra.sm.data.checkout.model.wallet

import java.io.Serializable

/**
 * Implementing Serializable lets Java serialization write this object.
 */
data class WalletTokenRequest(
    val token:String,
):Serializable
