/*
 * Holds the recipe search screen state and starts a search from the current query. uiState is the
 * mutable flow and readOnlyState exposes it read-only; result likewise exposes mutableResult as
 * LiveData. searchRecipes first shows the loading indicator, then builds the request from the
 * stored query and hands the observable to the request handler with success and error callbacks
 * taken from SearchResponseHandler.
 */
package com.branotra.sm.ui.gartaro.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.ui.misc.ScreenViewViewModel
import com.branotra.sm.data.RequestResponseHandler
import com.branotra.sm.data.model.request.GartaRoRecipeRequest
import com.branotra.sm.data.user.UserRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class GartaRoViewModel(
    private val requestHandler: RequestResponseHandler,
    private val userRepository: UserRepository
) : ScreenViewViewModel() {

    val mutableResult = MutableLiveData<Any?>()
    val result: LiveData<Any?> = mutableResult

    val uiState: MutableStateFlow<UiState> = MutableStateFlow(UiState(query = null,isLoading = LoadingVisibility.NONE))
    val readOnlyState: StateFlow<UiState> = uiState.asStateFlow()

fun searchRecipes() {
    uiState.update { currentState ->
        currentState.copy(
            isLoading = LoadingVisibility.VISIBLE
        )
    }
    // A null query is sent as an empty string rather than skipping the request.
    val gartaRoRecipeRequest = GartaRoRecipeRequest(readOnlyState.value.query.orEmpty())
    val request = userRepository.askGartaRoRecipe(gartaRoRecipeRequest).toObservable()
    requestHandler.sendRequestWithoutScreenLocking(request, SearchResponseHandler(this).onSuccess, SearchResponseHandler(this).onError)
}

}
