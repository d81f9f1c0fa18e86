/*
 * Wraps a list of cuisine ids in one immutable request.
 */
package com.branotra.sm.data.model.request

data class RestaurantBannerRequest (
    val cuisineIds : List<Long>
)
