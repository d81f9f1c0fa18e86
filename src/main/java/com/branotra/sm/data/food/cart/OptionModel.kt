/*
 * Gson maps one option entry of a cart item from JSON by the annotated keys; the ids are Long, and
 * all values are nullable, so absent keys stay null.
 */
package com.branotra.sm.data.food.cart

import com.google.gson.annotations.SerializedName as JsonKey

data class OptionModel(
    @field:JsonKey("cartItemId")
    val cartItemId: Long?,
    @field:JsonKey("optionHeaderId")
    val optionHeaderId: Long?,
    @field:JsonKey("optionId")
    val optionId: Long?,
    @field:JsonKey("parentOptionHeaderId")
    val parentOptionHeaderId: Long?,
    @field:JsonKey("parentOptionId")
    val parentOptionId: Long?,
    @field:JsonKey("quantity")
    val quantity: Int?,
    @field:JsonKey("excluded")
    val excluded: Boolean?
)
