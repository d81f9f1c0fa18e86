/*
 * Records a banner click with the banner repository, then dispatches the banner's deep link and
 * notifies the caller.
 */
package com.branotra.sm.ui.serviceselection

import com.branotra.sm.data.AppResponse
import com.branotra.sm.data.model.request.BannerClickRequest
import com.branotra.sm.data.model.response.Banner
import com.branotra.sm.data.model.response.ReferrerEventIdResponse
import com.branotra.sm.deeplink.DeepLinkArgs

class BannerClickHandler(
    private val banner: Banner,
    private val viewModel: ServiceSelectionViewModel,
    private val args: DeepLinkArgs,
    private val onDeepLinkDispatched: () -> Unit
) {
    /**
     * The referrer event id from the click response is pushed to the id generator before the deep
     * link is dispatched. A response with null data skips the push, but the dispatch and the
     * callback still run.
     */
    suspend fun dispatch() {

        viewModel.bannerRepository.getBannerClick(
            bannerClickRequest = BannerClickRequest(
                bannerId = banner.id
            )
        ).data?.let {
            viewModel.uniqueIdGenerator.pushId(it.referrerEventId.toLong())
        }

        viewModel.deepLinkDispatcher.dispatch(args)
        onDeepLinkDispatched()
    }
}
