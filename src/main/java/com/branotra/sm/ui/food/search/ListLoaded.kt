/*
 * Loaded-results state: the stores to show, the maximum page count, and whether to scroll to the
 * top.
 */
package com.branotra.sm.ui.food.search

import com.branotra.sm.data.model.response.foodsearch.search.StoreInfo

data class ListLoaded(
    val maxPageCount: Int,
    val storeInfos: List<StoreInfo>,
    val shouldScrollTop: Boolean
) : FoodSearchBaseComponent()
