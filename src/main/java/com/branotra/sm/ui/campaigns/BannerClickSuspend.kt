/*
 * Reports a banner click to the banner repository, stores the response's referrer event id in the
 * unique id generator when data is present, then always emits BannerClicked on the view model's
 * event flow.
 */
package com.branotra.sm.ui.campaigns

import app.campaign.state.BannerClicked
import com.branotra.sm.data.campaign.model.StaticCampaign
import com.branotra.sm.data.model.request.BannerClickRequest

suspend fun CampaignsViewModel.bannerClickSuspend(bannerCampaign: StaticCampaign.BannerCampaign) {
    bannerRepository.getBannerClick(BannerClickRequest(bannerCampaign.banner.id))
        .also { response ->
            response.data?.let { uniqueIdGenerator.pushId(it.referrerEventId.toLong()) }
        }
    eventFlow.emit(BannerClicked(bannerCampaign))
}
