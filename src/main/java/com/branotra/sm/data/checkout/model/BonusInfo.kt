/*
 * Pairs a balance with its own max and min usable amounts, which are held apart from the balance's
 * mutable fields.
 */
package com.branotra.sm.data.checkout.model

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred

import java.io.Serializable

@Keep
@StabilityInferred(parameters = 0)
data class BonusInfo(
    val bonusBalanceInfo: BonusBalanceInfo,
    val maxUsableAmount: Int,
    val minUsableAmount: Int,
) : Serializable
