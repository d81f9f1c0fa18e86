/*
 * Thin pass-through to NpsService: getNps fetches NPS data for a request and sendNpsAnswer posts
 * an answer. Both return the service's NetworkResult unchanged, so callers handle success and
 * failure, and no state is kept beyond the service.
 */
package com.branotra.sm.data.repository

import com.branotra.sm.data.NetworkResult
import com.branotra.sm.data.api.NpsService
import com.branotra.sm.data.model.request.nps.NpsAnswerRequest
import com.branotra.sm.data.model.request.nps.NpsRequest
import com.branotra.sm.data.model.response.nps.NpsAnswerResponse
import com.branotra.sm.data.model.response.nps.NpsResponse

class NpsRepository(
    private val npsService: NpsService
) {
    suspend fun getNps(request: NpsRequest): NetworkResult<NpsResponse> = npsService.getNps(request)

    suspend fun sendNpsAnswer(answer: NpsAnswerRequest): NetworkResult<NpsAnswerResponse> = npsService.sendNpsAnswer(answer)
}
