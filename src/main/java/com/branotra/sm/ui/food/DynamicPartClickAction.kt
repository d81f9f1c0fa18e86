/*
 * Reports a dynamic page part click and pushes the returned referrer id to the event reporter.
 */
package com.branotra.sm.ui.food

import com.branotra.sm.data.cms.ClickedDynamicPagePart
import com.branotra.sm.data.model.request.DynamicPagePartIdRequest

internal suspend fun FoodViewModel.clickDynamicPart(
    dynamicPagePartIdRequest: DynamicPagePartIdRequest,
    clickedDynamicPagePart: ClickedDynamicPagePart
) {
    val response = dynamicPageRepository.onDynamicPagePartClick(dynamicPagePartIdRequest)
    eventReporter.pushId(response.referrerEventId.toLong())
    // Only the part's call-to-action URL is published, not the part itself.
    callToActionUrl.value = clickedDynamicPagePart.callToActionUrl
}
