package com.branotra.sm.data.model.response

/**
 * The user's favourite product ids, returned by the fetch and by each add and remove.
 */
data class FavouriteProductsResponse(val data: List<Long>?)
