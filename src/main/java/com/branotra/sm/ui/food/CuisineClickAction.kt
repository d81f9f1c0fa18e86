/*
 * Reports a cuisine click, forwards any returned referrer event id, then publishes the cuisine; a
 * null cuisine is still reported, with a null id.
 */
package com.branotra.sm.ui.food

import com.branotra.sm.data.model.request.CuisineClickRequest
import com.branotra.sm.data.model.response.food.AllCuisines

internal suspend fun FoodViewModel.clickCuisine(cuisine: AllCuisines?) {
    val response = foodRepository.onCuisineClicked(
        request = CuisineClickRequest(
            cuisineId = cuisine?.id
        )
    )
    response.data?.let { responseData ->
        reportReferrer(responseData.referrerEventId.toLong())
    }
    clickedCuisine.value = cuisine
}
