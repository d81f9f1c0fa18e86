/*
 * Reports a quick-action click to the company repository and tracks any returned referrer event
 * id. It then publishes the chosen show case to campaignState.
 */
package com.branotra.sm.ui.home.fragment.ui

import com.branotra.sm.data.company.ShowCases
import com.branotra.sm.data.model.QuickActionRequest
import com.branotra.sm.data.model.response.ReferrerEventIdResponse

class QuickActionCoroutine(
    private val viewModel: HomeViewModel,
    private val request: QuickActionRequest,
    private val action: ShowCases,
) {

    suspend operator fun invoke() {
        (viewModel.companyRepository.onClickQuickAction(request).data as ReferrerEventIdResponse?)?.let { data ->
            viewModel.analyticsTracker.trackReferrerEventId(data.referrerEventId.toLong())
        }
        // This runs even when the response data is null, so campaignState updates whether or not
        // tracking happened.
        viewModel.campaignState.setValue(action)
    }
}
