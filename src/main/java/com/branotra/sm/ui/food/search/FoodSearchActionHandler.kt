/*
 * Runs one search-screen action, picked by the action id given at construction, against the result
 * fragment; as a no-argument function, invoking it performs that action.
 */
package com.branotra.sm.ui.food.search

import android.os.Bundle
import com.branotra.sm.ui.foodfilterrestaurants.GalneToFragment

class FoodSearchActionHandler(
    private val fragment: FoodSearchResultFragment,
    private val actionId: Int
) :
    () -> Unit {

    override fun invoke() {
        when (actionId) {
            0 -> {
                // When opened from search, going back replaces clearing the query.
                if (fragment.searchViewModel.args.isFromSearch) {
                    fragment.navigateBack()
                } else {
                    // Clears the query in the bar, fragment, selected filters, quick filter
                    // controller and request, so none keeps the old text.
                    fragment.binding.foodSearchBarFoodSearchResult.setQuery("")
                    fragment.query = null
                    fragment.selectedFilterOptions.query = null
                    fragment.searchViewModel.quickFilterController.updateFilterOptions(fragment.selectedFilterOptions)
                    fragment.searchViewModel.updateRequest(fragment.searchViewModel.searchRequest.copy(query = null))
                }
            }
            1 -> {
                val options = fragment.selectedFilterOptions
                val dialogFragment = GalneToFragment()
                val bundle = Bundle()
                // Without selected options the dialog gets an empty bundle.
                if (options != null) {
                    bundle.putParcelable("ARG_SELECTED_FILTER_OPTIONS", options)
                }
                dialogFragment.arguments = bundle
                dialogFragment.setTargetFragment(fragment, 0)
                dialogFragment.show(fragment.parentFragmentManager, "GalneToFragment")
            }
            else -> {
                fragment.quickFilterViewModel.addToCart()
            }
        }
    }


}
