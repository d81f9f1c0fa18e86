/*
 * Reports a click on a dynamic page part through the repository, pushes the response's referrer
 * event id to the event sender, then publishes the part's call-to-action URL.
 */
package com.branotra.sm.ui.productlist

import com.branotra.sm.data.cms.ClickedDynamicPagePart
import com.branotra.sm.data.model.request.DynamicPagePartIdRequest

class DynamicPagePartClickContinuation(
    private val viewModel: ProductListViewModel,
    private val request: DynamicPagePartIdRequest,
    private val dynamicPart: ClickedDynamicPagePart,
) {
    suspend operator fun invoke() {
        val response = viewModel.dynamicPageRepository.onDynamicPagePartClick(
            request
        )
        viewModel.eventSender.pushId(response.referrerEventId.toLong())
        // This runs only after the request returns, so a failing request publishes no URL; it sets
        // value directly, which LiveData allows only on the main thread.
        viewModel.externalUrlLive.value = dynamicPart.callToActionUrl
    }
}
