/*
 * Gson-mapped delivery fee discount flag and details; it is Serializable, and either field is null
 * when its JSON key is missing.
 */
package com.branotra.sm.data.model.request.checkout.discount

import androidx.compose.runtime.internal.StabilityInferred
import java.io.Serializable
import com.google.gson.annotations.SerializedName as b_2

@StabilityInferred(parameters = 1)
data class DeliveryFeeDiscountInfo(
    @b_2("available") val available: Boolean?,
    @b_2("discountInfo") val discountInfo: DiscountInfo?
) : Serializable
