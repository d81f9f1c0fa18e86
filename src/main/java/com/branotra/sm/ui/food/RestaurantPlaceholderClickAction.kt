/*
 * Reports a restaurant placeholder click with the store id and title, forwards the referrer id,
 * then publishes the restaurant and store-group ids as a pair.
 */
package com.branotra.sm.ui.food

import com.branotra.sm.data.model.request.PlaceHolderClickRequest

internal suspend fun restaurantPlaceholderClickAction(
    restaurantId: Long,
    placeHolderTitle: String,
    host: FoodViewModel,
    storeGroupId: Long
) {
    val response = host.foodRepository.onPlaceHolderClicked(
        PlaceHolderClickRequest(
            storeId = restaurantId,
            title = placeHolderTitle
        )
    )
    host.reportReferrer(response.referrerEventId.toLong())
    host.restaurantStoreGroup.value = Pair(restaurantId, storeGroupId)
}
