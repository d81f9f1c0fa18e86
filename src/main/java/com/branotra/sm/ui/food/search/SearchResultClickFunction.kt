/*
 * Handles a tap on a search result item for one of two screens, chosen by KtReference. With 0, the
 * second constructor argument is treated as a FoodSearchResultFragment and an add-to-cart flow
 * starts. With any other value, it is treated as a ServiceSelectionSearchResultsFragment and the
 * app navigates home to a restaurant detail. The target is typed Any and cast inside each branch,
 * so a KtReference that does not match the fragment type throws ClassCastException.
 */
package com.branotra.sm.ui.food.search

import com.branotra.sm.data.model.FoodWillAddToCartModel
import com.branotra.sm.data.model.MenuItemType
import com.branotra.sm.data.model.response.foodsearch.search.Store
import com.branotra.sm.ui.food.FoodAddToCartViewModel
import com.branotra.sm.ui.home.activity.HomeActivity
import com.branotra.sm.ui.serviceselection.search.ServiceSelectionSearchResultsFragment
import com.branotra.sm.util.DialogUtils
import com.branotra.sm.util.ext.orZeroLong

class SearchResultClickFunction(
    private val KtReference: Int,
    private val ServiceSelectionSearchResultsFragment: Any
) : (MenuItemType, Long?, Long?, Store?) -> Unit {
    override fun invoke(
        itemData: MenuItemType,
        startTime: Long?,
        endTime: Long?,
        store: Store?,
    ) {
        when (KtReference) {
            0 -> {
                val foodSearchResultFragment = ServiceSelectionSearchResultsFragment
                as FoodSearchResultFragment
                (foodSearchResultFragment.quickFilterViewModel.value as FoodAddToCartViewModel).pendingItem =
                    FoodWillAddToCartModel(
                        itemData,
                        foodSearchResultFragment.restaurantIdFilterD,
                        false,
                        "",
                        0
                    )
                foodSearchResultFragment.searchViewModel.selectedStore = store

                // With an address selected, the conflict check runs with startTime (passed through
                // orZeroLong) as serviceTypeId; otherwise the delivery address dialog opens and
                // its callback refreshes the address selection.
                if (foodSearchResultFragment.addressSelectionManager.hasSelectedAddress()) {
                    (foodSearchResultFragment.quickFilterViewModel.value as FoodAddToCartViewModel).updateCartConflict(
                        serviceTypeId = startTime.orZeroLong()
                    )
                } else {
                    DialogUtils.showDeliveryAddressDialog(
                        foodSearchResultFragment.requireContext(),
                        {
                            foodSearchResultFragment.refreshAddressSelectionResult()
                        },
                        true,
                        null
                    )
                }
            }

            else -> {
                val serviceSelectionSearchResultsFragment = ServiceSelectionSearchResultsFragment
                as ServiceSelectionSearchResultsFragment
                // Navigation needs both values; if either is null the tap does nothing.
                if (startTime != null && endTime != null) {
                    serviceSelectionSearchResultsFragment.navigateToHome(
                        HomeActivity.NavArg.ToRestaurantDetail(startTime, endTime)
                    )
                }
            }
        }
    }
}
