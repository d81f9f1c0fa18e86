/*
 * Reports a placeholder click by title, forwards the returned referrer id, then publishes the
 * placeholder's call-to-action URL. If the click request throws, the URL is never published.
 */
package com.branotra.sm.ui.food

import com.branotra.sm.data.food.placeholders.FoodPlaceholdersResponse
import com.branotra.sm.data.model.request.PlaceHolderClickRequest

internal suspend fun placeholderClickAction(placeHolder: FoodPlaceholdersResponse, host: FoodViewModel) {
    val response = host.foodRepository.onPlaceHolderClicked(
        PlaceHolderClickRequest(title = placeHolder.title)
    )
    host.reportReferrer(response.referrerEventId.toLong())
    host.callToActionUrl.value = placeHolder.callToActionUrl
}
