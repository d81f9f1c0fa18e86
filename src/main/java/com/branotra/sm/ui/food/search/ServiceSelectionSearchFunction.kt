/*
 * Receives restaurant and menu ids from a search result and stores them on the target fragment
 * before requesting restaurant menus. KtReference 0 targets a FoodSearchResultFragment and any
 * other value a ServiceSelectionSearchResultsFragment, with the Any argument cast to match, so a
 * mismatch throws. A null argument leaves the value stored earlier in place, so each request uses
 * the last known values.
 */
package com.branotra.sm.ui.food.search

import com.branotra.sm.ui.serviceselection.search.ServiceSelectionSearchResultsFragment

@Suppress("ConstPropertyName")
class ServiceSelectionSearchFunction(
    private val KtReference: Int,
    private val ServiceSelectionSearchResultsFragment: Any
) : (Long?, Long?, Long?, Long?, Boolean) -> Unit {
    override fun invoke(
        restaurantId: Long?,
        menuId: Long?,
        lastLoadTime: Long?,
        lastUpdateTime: Long?,
        filterApplied: Boolean,
    ) {
        when (KtReference) {
            0 -> {
                val foodSearchResultFragment = ServiceSelectionSearchResultsFragment
                as FoodSearchResultFragment
                // Parameters land in fields with other names: menuId goes to restaurantIdFilterA,
                // lastLoadTime to B, restaurantId to C and lastUpdateTime to D. The menu request
                // then reads A and B, and case 6 of FoodSearchResultCallback later reads A and C.
                menuId?.let {
                    foodSearchResultFragment.restaurantIdFilterA = it
                }
                lastLoadTime?.let {
                    foodSearchResultFragment.restaurantIdFilterB = it
                }
                restaurantId?.let {
                    foodSearchResultFragment.restaurantIdFilterC = it
                }
                lastUpdateTime?.let {
                    foodSearchResultFragment.restaurantIdFilterD = it
                }

                foodSearchResultFragment.searchViewModel.getRestaurantMenus(
                    foodSearchResultFragment.restaurantIdFilterA,
                    foodSearchResultFragment.restaurantIdFilterB
                )
            }

            else -> {
                val serviceSelectionSearchFragment = ServiceSelectionSearchResultsFragment
                as ServiceSelectionSearchResultsFragment
                // Here lastLoadTime goes to startTime, lastUpdateTime to endTime, menuId to
                // lastLoadTime and restaurantId to lastUpdateTime. The request then passes the
                // fragment's lastLoadTime and startTime; for example, menuId 5 and lastLoadTime 9
                // give a request with 5 and 9.
                lastLoadTime?.let {
                    serviceSelectionSearchFragment.startTime = it
                }
                lastUpdateTime?.let {
                    serviceSelectionSearchFragment.endTime = it
                }
                menuId?.let {
                    serviceSelectionSearchFragment.lastLoadTime = it
                }
                restaurantId?.let {
                    serviceSelectionSearchFragment.lastUpdateTime = it
                }

                serviceSelectionSearchFragment.viewModel.getRestaurantMenus(
                    serviceSelectionSearchFragment.lastLoadTime,
                    serviceSelectionSearchFragment.startTime
                )
            }
        }
    }
}
