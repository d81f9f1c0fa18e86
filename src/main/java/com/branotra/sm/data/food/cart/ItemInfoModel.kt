/*
 * Holds one cart entry read from JSON by Gson: the nested item, product and options, display
 * strings, and integer price totals.
 */
package com.branotra.sm.data.food.cart

import com.google.gson.annotations.SerializedName as JsonKey

data class ItemInfoModel(
    @field:JsonKey("item") val item: ItemModel?,
    @field:JsonKey("product") val product: ProductModel?,
    @field:JsonKey("options") val options: List<CartOptionModel>?,
    @field:JsonKey("shownDetail") val shownDetail: String?,
    @field:JsonKey("revenue") val revenue: Int?,
    @field:JsonKey("shownAmount") val shownAmount: String?,
    @field:JsonKey("singleShownPrice") val singleShownPrice: Int?,
    @field:JsonKey("totalDiscount") val totalDiscount: Int?,
    @field:JsonKey("totalPrice") val totalPrice: Int?,
    @field:JsonKey("totalRegularPrice") val totalRegularPrice: Int?,
    @field:JsonKey("referrerEventId") val referrerEventId: String?,
)
