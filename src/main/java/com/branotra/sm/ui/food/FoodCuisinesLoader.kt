/*
 * Loads all cuisines, records a referrer event id, then publishes the list.
 */
package com.branotra.sm.ui.food

import com.branotra.sm.data.model.response.food.CuisinesAdapterItem
import com.branotra.sm.util.ext.orZeroLong

internal suspend fun FoodViewModel.FoodCuisinesLoader() {
    val cuisines = getAllCuisinesUseCase()
    val cuisinesItem = cuisines.firstNotNullOfOrNull { it as? CuisinesAdapterItem.CuisineItem }
    // Taken from the first cuisine item; a missing value gives zero.
    referrerEventId = cuisinesItem?.item?.eventMetadata?.referrerEventId?.toLong().orZeroLong()
    allCuisines.value = cuisines
}
