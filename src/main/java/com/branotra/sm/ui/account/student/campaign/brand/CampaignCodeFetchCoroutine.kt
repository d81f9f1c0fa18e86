/*
 * Builds a campaign code request from the promotion and offer numbers, fetches it through the
 * repository, and posts the returned code to messageLiveData.
 */
package com.branotra.sm.ui.account.student.campaign.brand

import com.branotra.sm.data.model.request.StudentBrandCampaignCodeRequest

suspend fun BrandCampaignViewModel.fetchCampaignCode(
    promotionNumber: String, offerNumber: String
) {
    val request = StudentBrandCampaignCodeRequest(promotionNumber, offerNumber)
    val result = moneyRepository.getStudentBrandCampaignCode(request)

    messageLiveData.postValue(result.brandCampaignCode)
}
