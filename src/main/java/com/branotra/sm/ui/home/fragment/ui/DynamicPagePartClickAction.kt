/*
 * Reports a dynamic page part click, hands the returned referrer event id to the analytics
 * tracker, then runs the part's callback if set.
 */
package com.branotra.sm.ui.home.fragment.ui

import com.branotra.sm.data.cms.ClickedDynamicPagePart
import com.branotra.sm.data.model.request.DynamicPagePartIdRequest

internal suspend fun HomeViewModel.clickDynamicPagePart(
    request: DynamicPagePartIdRequest,
    dynamicPart: ClickedDynamicPagePart,
) {
    val response = dynamicPageRepository.onDynamicPagePartClick(request)
    analyticsTracker.trackReferrerEventId(response.referrerEventId.toLong())
    // If the repository call throws, tracking and the callback are both skipped.
    dynamicPart.callback?.invoke()
}
