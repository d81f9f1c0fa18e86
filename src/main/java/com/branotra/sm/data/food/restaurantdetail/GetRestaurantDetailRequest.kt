/*
 * Carries the coordinates and storeId that Gson serializes under the same JSON key names.
 */
package com.branotra.sm.data.food.restaurantdetail

import com.google.gson.annotations.SerializedName as JsonKey

data class GetRestaurantDetailRequest(
    @JsonKey("latitude") val latitude: Double?,
    @JsonKey("longitude") val longitude: Double?,
    @JsonKey("storeId") val storeId: Long?,
)
