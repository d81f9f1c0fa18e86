/*
 * Fetches two live chat tokens from LiveChatService. One is built from a LiveChatRequest and the
 * other needs no input. Each NetworkResult is returned unchanged and no token is kept here.
 */
package com.branotra.sm.data.repository

import com.branotra.sm.data.NetworkResult
import com.branotra.sm.data.api.LiveChatService
import com.branotra.sm.data.model.request.LiveChatRequest
import com.branotra.sm.data.model.response.LiveChatResponse
import com.branotra.sm.data.model.response.LiveChatServiceCloudModel

class LiveChatRepository(
    private val liveChatService: LiveChatService
) {
    suspend fun getLiveChatOrtusToken(liveChatRequest: LiveChatRequest): NetworkResult<LiveChatResponse> {
        return liveChatService.getLiveChatOrtusToken(liveChatRequest)
    }

    suspend fun getLiveChatServiceCloudToken(): NetworkResult<LiveChatServiceCloudModel> {
        return liveChatService.getLiveChatServiceCloudToken()
    }
}
