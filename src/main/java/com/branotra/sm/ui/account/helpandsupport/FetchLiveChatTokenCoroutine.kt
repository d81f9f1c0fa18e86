/*
 * Requests a live chat token from the repository and stores it in tokenLiveData.
 */
package com.branotra.sm.ui.account.helpandsupport

import com.branotra.sm.data.NetworkResult

suspend fun LiveChatViewModel.fetchLiveChatToken() {
    val response = NetworkResult.getOrThrow(liveChatRepository.getLiveChatServiceCloudToken())
    tokenLiveData.value = response.token
}
