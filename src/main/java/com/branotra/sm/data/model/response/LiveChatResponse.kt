/*
 * Holds the channel, platform and token strings, and implements Serializable for Java
 * serialization.
 */
package com.branotra.sm.data.model.response

import java.io.Serializable

data class LiveChatResponse(
    val channel: String,
    val platform: String,
    val token: String
) : Serializable
