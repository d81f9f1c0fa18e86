/*
 * Posts a placeholders request through the host view model's food repository and hands the
 * response to a caller-owned LiveData.
 */
package com.branotra.sm.ui.food

import androidx.lifecycle.MutableLiveData

import com.branotra.sm.data.food.placeholders.FoodPlaceholdersRequest
import com.branotra.sm.data.food.placeholders.FoodPlaceholdersResponse

internal class FetchFoodPlaceholdersCoroutine(
    private val foodSearchHost: FoodViewModel,
    private val request: FoodPlaceholdersRequest,
    private val liveData: MutableLiveData<FoodPlaceholdersResponse>
) {

    suspend fun fetch() {
        val response = foodSearchHost.foodRepository.postFoodPlaceholders(request)
        // This uses the value setter, not postValue, so fetch must resume on the main thread.
        liveData.value = response
    }
}
