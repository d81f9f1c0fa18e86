/*
 * Describes one delivery option: its time range, minimum cart amount and fee, each with a display
 * text, plus the provider. Gson fills it using the field keys.
 */
package com.branotra.sm.data.model.response.food

import android.os.Parcelable
import com.branotra.sm.data.food.restaurantdetail.RestaurantDeliveryProvider
import com.google.gson.annotations.SerializedName as JsonKey
import kotlinx.parcelize.Parcelize

/**
 * Every property is nullable, so any key missing from the JSON stays null.
 */
@Parcelize
data class DeliveryDuration(
    @field:JsonKey("durationRange")
    val durationRange: String?,

    @field:JsonKey("minimumCartAmount")
    val minimumCartAmount: Double?,

    @field:JsonKey("minimumCartAmountText")
    val minimumCartAmountText: String?,

    @field:JsonKey("deliveryFee")
    val deliveryFee: Int?,

    @field:JsonKey("deliveryFeeText")
    val deliveryFeeText: String?,

    @field:JsonKey("provider")
    val provider: RestaurantDeliveryProvider?,
) : Parcelable
