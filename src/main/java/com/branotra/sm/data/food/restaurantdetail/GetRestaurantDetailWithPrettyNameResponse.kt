/*
 * Wraps a GetRestaurantDetailResponse that Gson reads from the JSON key storeDTO, and makes it
 * Parcelable.
 */
package com.branotra.sm.data.food.restaurantdetail

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * If the key is absent, Gson leaves storeDTO null.
 */
@Parcelize
data class GetRestaurantDetailWithPrettyNameResponse(
    @JsonKey("storeDTO") val storeDTO: GetRestaurantDetailResponse?,
) : Parcelable
