/*
 * Holds card-linked discount data, read from JSON by Gson through the JsonKey alias.
 */
package com.branotra.sm.data.model.request.checkout

import com.branotra.sm.data.model.request.checkout.discount.DeliveryFeeDiscountInfo
import com.branotra.sm.data.model.request.checkout.discount.InstantDiscountInfo

import java.io.Serializable

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * The field target puts each key on the backing field Gson reads, and an absent key leaves its
 * value null.
 */
data class DiscountResponse(
    @field:JsonKey("cardNumber") val cardNumber: String?,
    @field:JsonKey("deliveryFeeDiscountInfo") val deliveryFeeDiscountInfo: DeliveryFeeDiscountInfo?,
    @field:JsonKey("instantDiscountInfo") val instantDiscountInfo: InstantDiscountInfo?
) : Serializable
