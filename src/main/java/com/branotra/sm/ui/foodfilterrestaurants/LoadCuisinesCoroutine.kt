/*
 * Fetches all cuisines, puts a "Tümü" entry with a null id in front, and publishes that list both
 * as the cuisine options and as the filter state's allCuisines. Any failure is logged and emitted
 * as ErrorFilterState, and both lists are left as they were.
 */
package com.branotra.sm.ui.foodfilterrestaurants

import com.branotra.sm.data.model.response.food.AllCuisines
import kotlinx.coroutines.flow.update
import app.logging2.AppLogger

internal suspend fun FoodFilterRestaurantsViewModel.loadCuisines() {
    try {
        val cuisines = allCuisinesAndPaymentMethodsManager.getAllCuisines()

        val cuisineList = buildList {
            // Önce "Tümü" seçeneğini ekle
            add(AllCuisines(null, "Tümü", "", ""))
            // Sonra diğer cuisinelerı ekle
            addAll(cuisines)
        }
        _cuisineOptionsState.value = cuisineList

        // FilterState'i de update et
        _filterState.update { it.copy(allCuisines = cuisineList) }
    } catch (e: Throwable) {
        AppLogger.error(e)
        _eventChannel.tryEmit(ErrorFilterState(e.message ?: "Failed to load cuisines"))
    }
}
