/*
 * Fetches an Ortus token for the given request through the view model's repository, unwraps it
 * with NetworkResult.getOrThrow, then stores the token and publishes the full response to
 * ortusTokenLiveData.
 */
package com.branotra.sm.ui.livechat

import com.branotra.sm.data.NetworkResult
import com.branotra.sm.data.model.request.LiveChatRequest

/**
 * Ortus token'ı çeker ve LiveData'nın valuesunu günceller
 */
class LiveChatOrtusTokenFetcher(
    /**
     * LiveChat ViewModel
     */
    private val viewModel: LiveChatViewModel,
    /**
     * LiveChat isteğinin bilgileri
     */
    private val liveChatRequest: LiveChatRequest,
) {
    suspend operator fun invoke() {
        val response = NetworkResult.getOrThrow(viewModel.repository.getLiveChatOrtusToken(liveChatRequest))
        // LiveChatCloudTokenFetcher also writes this same field, so whichever fetch finishes last
        // decides the token.
        viewModel.token = response.token
        viewModel.ortusTokenLiveData.value = response
    }
}
