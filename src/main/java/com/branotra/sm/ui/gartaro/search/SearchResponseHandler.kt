/*
 * Provides the success and error callbacks of a recipe search, and both set isLoading to HIDE.
 * Success posts the response data, which may be null, to mutableResult. An error with service code
 * 00429 posts null instead, which the search fragment shows as a rate limit; any other error goes
 * to errorLiveData.
 */
package com.branotra.sm.ui.gartaro.search

import com.branotra.sm.data.AppResponse
import com.branotra.sm.data.exception.ServiceException
import com.branotra.sm.data.model.response.GartaRoRecipeResponse
import kotlinx.coroutines.flow.update

class SearchResponseHandler(private val viewModel: GartaRoViewModel) {

    /**
     * postValue lets these callbacks run off the main thread.
     */
    val onSuccess = fun(it: AppResponse<GartaRoRecipeResponse?>) {
        viewModel.mutableResult.postValue(it.data)
        viewModel.uiState.update { it.copy(isLoading = LoadingVisibility.HIDE) }
    }
    val onError = fun(error: Throwable) {
        if (error is ServiceException && error.errorCode == "00429") viewModel.mutableResult.postValue(
            null
        )
        else viewModel.errorLiveData.postValue(error)
        viewModel.uiState.update { it.copy(isLoading = LoadingVisibility.HIDE) }
    }
}
