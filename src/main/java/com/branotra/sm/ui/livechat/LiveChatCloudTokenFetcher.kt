package com.branotra.sm.ui.livechat

import com.branotra.sm.data.NetworkResult

/**
 * Cloud token'ı çeker ve LiveData'nın valuesunu günceller
 */
class LiveChatCloudTokenFetcher(
    /**
     * LiveChat ViewModel
     */
    private val viewModel: LiveChatViewModel,
) {
    /**
     * Cloud token'ı çeker ve verilen ViewModel'ın LiveData'larını günceller
     */
    suspend operator fun invoke() {
        // Writes the same viewModel.token field as the Ortus fetcher; the later write wins.
        val cloudTokenResponse = NetworkResult.getOrThrow(viewModel.repository.getLiveChatServiceCloudToken())
        viewModel.token = cloudTokenResponse.token
        // Main thread only, as with any LiveData.value assignment.
        viewModel.cloudTokenLiveData.value = cloudTokenResponse
    }
}
