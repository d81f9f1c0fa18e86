/*
 * Holds one cart line read from JSON: its id, store, delivery and shopping type, and two dates.
 */
package com.branotra.sm.data.food.cart

import java.util.Date
import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Both Date fields are parsed with the Gson instance's configured date format, and any missing key
 * stays null.
 */
data class LineModel(
    @field:JsonKey("anonymous") val anonymous: Boolean?,
    @field:JsonKey("createdAt") val createdAt: Date?,
    @field:JsonKey("id") val id: Long?,
    @field:JsonKey("storePortfolio") val storePortfolio: String?,
    @field:JsonKey("deliveryModel") val deliveryModel: String?,
    @field:JsonKey("storeId") val storeId: Long?,
    @field:JsonKey("shoppingType") val shoppingType: String?,
    @field:JsonKey("creationDate") val creationDate: Date?,
)
