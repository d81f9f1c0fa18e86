/*
 * Enrolls the user in one campaign, then updates local state. It builds a request from the
 * campaign's offer and promo numbers and the stored company id, and sends it. It then marks the
 * campaign opted in, emits CampaignEnrolled and reloads user banners.
 */
package com.branotra.sm.ui.campaigns

import app.campaign.state.CampaignEnrolled
import com.branotra.sm.data.NetworkResult
import com.branotra.sm.data.model.request.CampaignEnrollRequest
import com.branotra.sm.data.model.response.campaign.Campaign
import kotlinx.coroutines.CoroutineScope

class EnrollCampaignCoroutine(
    private val viewModel: CampaignsViewModel,
    private val campaign: Campaign
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val campaignEnrollRequest = CampaignEnrollRequest()
        campaignEnrollRequest.offerNo = campaign.offerNo
        campaignEnrollRequest.promoNo = campaign.promoNo
        campaignEnrollRequest.companyId = viewModel.companyStore.company.companyId
        // If throwError throws on an error result, the opt-in flag, the event and the banner
        // reload are all skipped.
        NetworkResult.throwError(viewModel.moneyRepository.enrollCampaign(campaignEnrollRequest))
        // The campaign is changed in place, so every holder of this instance sees optinFlag 1.
        campaign.optinFlag = 1
        viewModel.eventFlow.emit(CampaignEnrolled(campaign))
        viewModel.loadUserBanners()
    }

}
