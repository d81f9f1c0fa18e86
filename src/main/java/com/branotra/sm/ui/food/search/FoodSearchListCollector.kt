/*
 * Collects each emitted search-result list into the fragment's adapter and diffs it against the
 * current items, so only changed rows are redrawn; null emissions are skipped.
 */
package com.branotra.sm.ui.food.search

import androidx.recyclerview.widget.DiffUtil

class FoodSearchListCollector(
    private val fragment: FoodSearchResultFragment,
) : suspend (List<Any?>?) -> Unit {

    override suspend fun invoke(value: List<Any?>?) {
        if (value != null) {
            fragment.foodSearchResultAdapter.let {
                it.onItemClickListener = fragment.searchViewModel.surveyController::handleEmbeddedSurveyUiAction
                val result = DiffUtil.calculateDiff(
                    SearchResultDiffCallback(
                        it,
                        value
                    )
                )
                // The diff is calculated before this point because its callback was given the
                // adapter, which still holds the previous items here.
                it.items.clear()
                it.items.addAll(value)
                result.dispatchUpdatesTo(it)
            }
        }
    }
}
