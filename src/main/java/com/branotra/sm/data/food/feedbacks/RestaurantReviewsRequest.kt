/*
 * Requests one page of store reviews by limit and offset; the store and group identifiers may be
 * null.
 */
package com.branotra.sm.data.food.feedbacks

data class RestaurantReviewsRequest(
    val limit: Int,
    val offset: Int,
    val storeGroupId: Long?,
    val storeId: Long?,
)
