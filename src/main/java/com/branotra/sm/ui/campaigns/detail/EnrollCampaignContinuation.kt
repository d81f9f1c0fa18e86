/*
 * Enrolls a campaign through the money repository using its offer and promo numbers and the
 * current company id. On success it marks the view model's enrolled LiveData true.
 */
package com.branotra.sm.ui.campaigns.detail

import com.branotra.sm.data.NetworkResult
import com.branotra.sm.data.model.request.CampaignEnrollRequest
import com.branotra.sm.data.model.response.campaign.Campaign

class EnrollCampaignContinuation(
    private val campaign: Campaign,
    private val viewModel: CampaignDetailViewModel,
) {

    suspend fun enroll() {
        val request = CampaignEnrollRequest(campaign.offerNo, campaign.promoNo, viewModel.companyStore.company.companyId)
        val result = viewModel.moneyRepository.enrollCampaign(request)
        // enrolled is set only if this call returns normally. Setting .value on LiveData requires
        // the main thread.
        NetworkResult.throwError(result)
        viewModel.enrolled.value = true
    }
}
