/*
 * Sends a click request for the banner and stores the returned referrer event id. Only after that
 * request returns does it publish the deep link and call onDeepLinkDispatched.
 */
package com.branotra.sm.ui.home.fragment.banners

import com.branotra.sm.data.model.request.BannerClickRequest
import com.branotra.sm.data.model.response.Banner
import com.branotra.sm.deeplink.DeepLinkArgs

suspend fun BannerViewModel.handleBannerClick(
    banner: Banner,
    args: DeepLinkArgs,
    onDeepLinkDispatched: () -> Unit
) {
    val response = bannerRepository.getBannerClick(BannerClickRequest(banner.id))
    // A missing response body skips the store, and a non-numeric id is pushed as null.
    response.data?.let { referrerEventStore.pushId(it.referrerEventId.toLongOrNull()) }
    deepLinkDispatcher.resolveAndPublish(args)
    onDeepLinkDispatched.invoke()
}
