/*
 * Sends an NPS answer and acts only on a successful response that carries data.
 */
package com.branotra.sm.ui.food

import com.branotra.sm.data.NetworkResult
import com.branotra.sm.data.model.request.nps.NpsAnswerRequest

internal suspend fun FoodViewModel.NpsAnswerSender(npsAnswerRequest: NpsAnswerRequest, isUserClickedSendButton: Boolean) {
    val response = sendNpsAnswerUseCase(npsAnswerRequest)
    // A failure or a null body leaves the reporter and npsSent untouched.
    if (response is NetworkResult.Success) {
        response.data?.let {
            eventReporter.pushId(it.referrerEventId.toLong())
            _npsSent.value = isUserClickedSendButton
        }
    }
}
