/*
 * Requests the NPS survey and copies the company type into the global NpsState. It then reports
 * the referrer event id and finally publishes the response to npsSurvey.
 */
package com.branotra.sm.ui.home.fragment.ui

import com.branotra.sm.data.model.request.nps.NpsRequest
import com.branotra.sm.data.model.request.nps.SurveyTypeRequest
import com.branotra.sm.util.NpsState

class NpsLoader(
    private val viewModel: HomeViewModel
) {

    suspend operator fun invoke() {
        val response = viewModel.getNpsUseCase.invoke(
            NpsRequest(SurveyTypeRequest.NPS.value)
        )

        NpsState.companyType = viewModel.companyStore.company

        viewModel.trackEvent(response.referrerEventId.toLong())
        viewModel.npsSurvey.value = response
    }
}
