/*
 * Holds a bonus balance plus the minimum and maximum usable amounts, and is Serializable as a
 * whole.
 */
package com.branotra.sm.data.checkout.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class BonusInfoRaw(
    val balanceInfo: BonusBalanceInfoRaw,
    val maxUsableAmount: Int,
    val minUsableAmount: Int,
) : Serializable
