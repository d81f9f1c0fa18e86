/*
 * The serializable raw bonus balance with a non-null code, converted by mapToDomain into
 * BonusBalanceInfo.
 */
package com.branotra.sm.data.checkout.model

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred

import java.io.Serializable

@StabilityInferred(parameters = 1)
@Keep
data class BonusBalanceInfoRaw(
    val code: String,
    val minValue: Int,
    val unitCode: String,
    val value: Int
) : Serializable
