package com.branotra.sm.data.model.response

/**
 * Live-Chat modeli
 */
data class LiveChatServiceCloudModel(
    val token: String
)
