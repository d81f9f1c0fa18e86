/*
 * Reports a tapped cuisine to the food repository, pushes any returned referrer event id to the
 * tracker, then publishes the cuisine as selected.
 */
package com.branotra.sm.ui.food.cuisines

import com.branotra.sm.data.model.request.CuisineClickRequest
import com.branotra.sm.data.model.response.ReferrerEventIdResponse
import com.branotra.sm.data.model.response.food.AllCuisines

suspend fun CuisinesViewModel.cuisineClick(cuisine: AllCuisines?) {
    foodRepository.onCuisineClicked(CuisineClickRequest(cuisine?.id)).data?.let {
        it as ReferrerEventIdResponse
        analyticsTracker.pushId(it.referrerEventId.toLong())
    }
    selectedCuisine.value = cuisine
}
