/*
 * Holds the web fragment's state: a pageLoaded flag set by the fragment's WebView client, and a
 * suspend lookup of the user token. The lookup bridges a repository call launched in
 * viewModelScope to its caller through a continuation.
 */
package com.branotra.sm.ui.webview

import androidx.lifecycle.viewModelScope
import app.ui.misc.ScreenViewViewModel
import com.branotra.sm.data.NetworkResult
import com.branotra.sm.data.games.GameSessionsModel
import com.branotra.sm.data.repository.GameRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.launch

@HiltViewModel
class WebViewViewModel @Inject constructor(private val gameRepository: GameRepository) : ScreenViewViewModel() {
    var pageLoaded: Boolean = false

    /**
     * Resumes with the session token on success, or with null when the data or the token is null,
     * and with null on error. Callers therefore cannot tell a missing token from a failed request.
     * The request runs in viewModelScope rather than in the caller's scope.
     */
    suspend fun getUserSessionToken(): String? = suspendCoroutine { continuation ->
        viewModelScope.launch {
            val result: NetworkResult<GameSessionsModel?> = gameRepository.getGameSessions()
            if (result is NetworkResult.Success) {
                val gameSessionsModel: GameSessionsModel? = result.data

                continuation.resume(gameSessionsModel?.userToken)
            }

            if (result is NetworkResult.Error) {
                continuation.resume(null)
            }
        }
    }
}
