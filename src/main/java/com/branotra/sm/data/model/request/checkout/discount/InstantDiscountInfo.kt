/*
 * Wraps an availability flag and a nested DiscountInfo, both nullable; it can be Serializable
 * because DiscountInfo also implements Serializable.
 */
package com.branotra.sm.data.model.request.checkout.discount

import java.io.Serializable
import com.google.gson.annotations.SerializedName as JsonKey

data class InstantDiscountInfo(
    @JsonKey("available") val available: Boolean?,
    @JsonKey("discountInfo") val discountInfo: DiscountInfo?
) : Serializable
