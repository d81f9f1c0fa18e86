/*
 * Fetches the eco-system campaign and stores its data on success. An error result is turned into a
 * ServiceException, so the calling coroutine fails and the stored value is left unchanged.
 */
package com.branotra.sm.ui.campaigns

import com.branotra.sm.data.NetworkResult
import com.branotra.sm.data.exception.ServiceException
import kotlinx.coroutines.CoroutineScope

class LoadEcoSystemCampaignCoroutine(private val viewModel: CampaignsViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val responseResult = viewModel.moneyRepository.getEcoSystemCampaign()
        if (responseResult is NetworkResult.Success) {
            viewModel.ecoSystemCampaign.value = responseResult.data
        }
        if (responseResult is NetworkResult.Error) {
            responseResult.error
            throw ServiceException()
        }
    }
}
