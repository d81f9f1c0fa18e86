package com.fentavio.peltedor

import androidx.annotation.Keep

/**
 * Always reports StoryComponentType.ButtonAction; text and actionUrl may be null.
 */
@Keep
data class StoryButtonComponent(
    override val id: String,
    val text: String?,
    val actionUrl: String?,
    override val customPayload: String?
) : StoryComponent(id, StoryComponentType.ButtonAction, customPayload)
