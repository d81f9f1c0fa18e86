/*
 * Compares the adapter's current items with a new list so DiffUtil can compute the updates between
 * them.
 */
package com.branotra.sm.ui.food.search

import androidx.recyclerview.widget.DiffUtil
import com.branotra.sm.data.model.response.foodsearch.search.FoodSearchResultItem
import com.branotra.sm.data.model.response.foodsearch.search.StoreInfo
import com.branotra.sm.data.model.response.foodsearch.search.SurveyInfo

/**
 * The old list is read live from adapter.items at each call, so it must not be replaced until the
 * diff has been calculated.
 */
class SearchResultDiffCallback(
    private val adapter: RestaurantSearchAdapter,
    private val newItems: List<FoodSearchResultItem>
) : DiffUtil.Callback() {

    /**
     * Uses the items' equals, so any field change in a matched item counts as a content change.
     */
    override fun areContentsTheSame(
        oldItemPosition: Int,
        newItemPosition: Int
    ): Boolean {
        val oldItem = adapter.items[oldItemPosition]
        val newItem = newItems[newItemPosition]
        return oldItem == newItem
    }

    /**
     * Stores match by store id, e.g. id 5 against id 5; two stores whose store or id is null also
     * match. Any two survey items match, and a store never matches a survey.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = adapter.items[oldItemPosition]
        val newItem = newItems[newItemPosition]

        return if (oldItem is StoreInfo && newItem is StoreInfo) {
            oldItem.store?.id == newItem.store?.id
        } else {
            oldItem is SurveyInfo && newItem is SurveyInfo
        }
    }

    override fun getNewListSize(): Int = newItems.size

    override fun getOldListSize(): Int = adapter.items.size

}
