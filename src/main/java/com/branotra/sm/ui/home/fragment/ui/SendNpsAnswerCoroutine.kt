/*
 * Sends an NPS answer. On a successful result with data, it tracks the referrer event id and
 * publishes whether the user pressed send.
 */
package com.branotra.sm.ui.home.fragment.ui

import com.branotra.sm.data.NetworkResult
import com.branotra.sm.data.model.request.nps.NpsAnswerRequest
import com.branotra.sm.data.model.response.nps.NpsAnswerResponse

class SendNpsAnswerCoroutine(
    private val viewModel: HomeViewModel,
    private val npsAnswerRequest: NpsAnswerRequest,
    private val isUserClickedSendButton: Boolean,
) {

    suspend operator fun invoke() {
        val result = viewModel.sendNpsAnswerUseCase(npsAnswerRequest)
        // Failed results and null data end silently, and permissionSource is set only after
        // tracking succeeds.
        if (result is NetworkResult.Success) {
            val data = result.data as NpsAnswerResponse?
            if (data != null) {
                viewModel.trackEvent(data.referrerEventId.toLong())
                viewModel.permissionSource.setValue(isUserClickedSendButton)
            }
        }
    }
}
