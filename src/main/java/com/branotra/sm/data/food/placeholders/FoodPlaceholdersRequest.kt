/*
 * Request parameters for one placeholder; the paging and open/closed filters default to null.
 */
package com.branotra.sm.data.food.placeholders

data class FoodPlaceholdersRequest(
    val placeholder: String,
    val pageSize: Int? = null,
    val pageNumber: Int? = null,
    val onlyOpen: Boolean? = null,
    val onlyClosed: Boolean? = null,

)
