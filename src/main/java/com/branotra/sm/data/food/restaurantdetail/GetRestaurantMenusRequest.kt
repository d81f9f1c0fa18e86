/*
 * Gson request body naming a store and a store group, both ids nullable.
 */
package com.branotra.sm.data.food.restaurantdetail

import com.google.gson.annotations.SerializedName as JsonKey

data class GetRestaurantMenusRequest(
    @JsonKey("storeId") val storeId: Long?,
    @JsonKey("storeGroupId") val storeGroupId: Long?,
)
