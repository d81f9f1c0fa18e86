/*
 * Carries one delivery option as Gson reads it from JSON: duration range, minimum cart amount,
 * delivery fee and provider, with each amount also given as text.
 */
package com.branotra.sm.data.food.restaurantdetail

import android.os.Parcelable
import com.google.gson.annotations.SerializedName as SerializedKey
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code; every field is nullable, so any key missing from the
 * JSON stays null.
 */
@Parcelize
data class DeliveryDurationModel(
    @SerializedKey("durationRange")
    val durationRange: String?,
    @SerializedKey("minimumCartAmount")
    val minimumCartAmount: Double?,
    @SerializedKey("minimumCartAmountText")
    val minimumCartAmountText: String?,
    @SerializedKey("deliveryFee")
    val deliveryFee: Double?,
    @SerializedKey("deliveryFeeText")
    val deliveryFeeText: String?,
    @SerializedKey("provider")
    val provider: RestaurantDeliveryProvider?
) : Parcelable
