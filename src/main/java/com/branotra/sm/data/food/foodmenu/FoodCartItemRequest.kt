/*
 * Describes a cart line whose fields are all nullable, with an optional list of nested option
 * selections.
 */
package com.branotra.sm.data.food.foodmenu

data class FoodCartItemRequest(
    val id: Long?,
    val storeId: Long?,
    val productId: Long?,
    val unit: String?,
    val amount: Int?,
    val note: String?,
    val options: List<FoodItemOptionRequest>?
) {
    /**
     * Only the two header ids default to null; callers must pass every other field, though each
     * may be null.
     */
    data class FoodItemOptionRequest(
        val excluded: Boolean?,
        val optionHeaderId: Long? = null,
        val optionId: Long?,
        val parentOptionHeaderId: Long? = null,
        val parentOptionId: Long?,
        val quantity: Int?
    )
}
