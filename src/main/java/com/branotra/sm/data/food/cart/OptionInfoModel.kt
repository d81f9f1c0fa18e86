/*
 * Gson fills each field from the JSON key named in its annotation; every field is nullable, so a
 * key missing from the JSON leaves its field null.
 */
package com.branotra.sm.data.food.cart

import com.google.gson.annotations.SerializedName as JsonKey

data class OptionInfoModel(
    @field:JsonKey("id")
    val id: Int?,
    @field:JsonKey("name")
    val name: String?,
    @field:JsonKey("description")
    val description: String?,
    @field:JsonKey("priority")
    val priority: Int?,
    @field:JsonKey("primaryPrice")
    val primaryPrice: Int?,
    @field:JsonKey("primaryLoyaltyPrice")
    val primaryLoyaltyPrice: Int?
)
