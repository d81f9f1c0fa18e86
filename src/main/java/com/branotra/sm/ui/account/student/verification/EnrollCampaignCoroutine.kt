package com.branotra.sm.ui.account.student.verification

import com.branotra.sm.data.NetworkResult
import com.branotra.sm.data.campaign.model.CampaignType
import com.branotra.sm.data.model.request.CampaignEnrollRequest
import com.branotra.sm.data.model.response.campaign.Campaign

/**
 * Joins the student to [campaign] (its offer and promo numbers, with the current company id) and,
 * once the enrolment succeeded, loads the student campaigns again into campaignsFlow so the
 * brand campaign row shows the new opt-in state. A failed enrolment throws before the reload.
 */
suspend fun StudentVerificationViewModel.enrollCampaign(campaign: Campaign) {
    val request = CampaignEnrollRequest(campaign.offerNo, campaign.promoNo, companyStore.company.companyId)
    NetworkResult.throwError(moneyRepository.enrollCampaign(request))
    campaignsFlow.emit(moneyRepository.getStudentCampaigns().campaigns?.mapNotNull { item ->
        CampaignType.find(item.type)?.let { it to item }
    }.orEmpty())
}
