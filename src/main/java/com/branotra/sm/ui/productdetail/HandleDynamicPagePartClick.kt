/*
 * Reports a click on a dynamic page part, pushes the returned referrer event id, then posts the
 * part's call-to-action URL.
 */
package com.branotra.sm.ui.productdetail

import com.branotra.sm.data.cms.ClickedDynamicPagePart
import com.branotra.sm.data.model.request.DynamicPagePartIdRequest

internal suspend fun ProductDetailViewModel.handleDynamicPagePartClick(
    dynamicPart: ClickedDynamicPagePart,
    request: DynamicPagePartIdRequest
) {
    dynamicPageRepository.onDynamicPagePartClick(request).let {
        val v = it.referrerEventId.toLong()
        argumentValidator.let { it.pushId(v) }
        // This runs only after the repository call returns, so the URL is posted after the id is
        // pushed.
        variantsLiveData.value = dynamicPart.callToActionUrl
    }
}
