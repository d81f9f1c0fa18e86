/*
 * Reports a placeholder click for a store, pushes the returned referrer event id, then emits the
 * store id so the screen opens that store.
 */
package com.branotra.sm.ui.food.search

import com.branotra.sm.data.model.request.PlaceHolderClickRequest

class PlaceHolderClickHandler(
    private val restaurantId: Long,
    private val placeHolderTitle: String,
    private val viewModel: FoodSearchViewModel,
    private val storeGroupId: Long
) {
    /**
     * Any exception from the repository call propagates to the caller, so nothing is pushed and no
     * open event is emitted.
     */
    suspend fun handle() {
        val req = PlaceHolderClickRequest(
            storeId = restaurantId,
            title = placeHolderTitle
        )
        val result = viewModel.foodRepository.onPlaceHolderClicked(req)
        val referrerId = result.referrerEventId.toLong()
        viewModel.apiConfigProvider.pushId(referrerId)
        // The screen opens the store from openStoreEvent (its debouncer's emissions).
        viewModel.openStoreEvent.value = restaurantId
    }
}
