/*
 * Carries a cart item's ids, amount and unit; note, lineCount and descriptionExtended are mutable
 * so they can be updated in place.
 */
package com.branotra.sm.data.food.cart

data class ItemModel(
    val amount: Int?,
    val id: Long?,
    val lineId: Long?,
    var note: String?,
    val productId: Long?,
    val storeId: Long?,
    val unit: String?,
    val referrerEventId: Long? = null,
    var lineCount: Int = 0,
    var descriptionExtended: Boolean = false,
)
