/*
 * Fetches NPS data on the IO dispatcher, first setting the shared NpsState status to WAITING, then
 * passing the repository's NetworkResult to getOrThrow to get a plain NpsResponse.
 */
package com.branotra.sm.data.nps.domain.usecase

import androidx.compose.runtime.internal.StabilityInferred
import com.branotra.sm.data.NetworkResult
import com.branotra.sm.data.model.request.nps.NpsRequest
import com.branotra.sm.data.model.response.nps.NpsResponse
import com.branotra.sm.data.nps.model.NpsShowStatus
import com.branotra.sm.data.repository.NpsRepository
import com.branotra.sm.util.NpsState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@StabilityInferred(parameters = 0)
class GetNpsUseCase(
    private val npsRepository: NpsRepository
) {

    suspend operator fun invoke(
        request: NpsRequest
    ): NpsResponse = withContext(Dispatchers.IO) {
        // The status is set before the request starts, so it changes even when the request later
        // fails.
        NpsState.setNpsShowStatus(NpsShowStatus.WAITING)
        return@withContext NetworkResult.getOrThrow(npsRepository.getNps(request))
    }
}
