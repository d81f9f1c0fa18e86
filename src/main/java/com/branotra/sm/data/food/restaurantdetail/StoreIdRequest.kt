/*
 * Request body carrying the numeric id of a single store.
 */
package com.branotra.sm.data.food.restaurantdetail

data class StoreIdRequest(
    val storeId: Long
)
