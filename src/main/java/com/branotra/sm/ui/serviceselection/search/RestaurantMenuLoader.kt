/*
 * Fetches a store's restaurant menus on the view model's scope and posts them to restaurantMenus.
 * Either id may be null here.
 */
package com.branotra.sm.ui.serviceselection.search

import androidx.lifecycle.viewModelScope
import com.branotra.sm.data.food.restaurantdetail.GetRestaurantMenusRequest
import kotlinx.coroutines.launch

fun ServiceSelectionSearchViewModel.loadRestaurantMenu(storeId: Long?, storeGroupId: Long?) {
    viewModelScope.launch {
        val request = GetRestaurantMenusRequest(storeId, storeGroupId)
        // The same LiveData is written by the view model's getRestaurantMenus, so observers cannot
        // tell which call produced a value.
        val result = foodRepository.getRestaurantMenus(request)
        restaurantMenus.value = result
    }
}
