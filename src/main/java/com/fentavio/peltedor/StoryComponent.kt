package com.fentavio.peltedor

import androidx.annotation.Keep

/**
 * An interactive part of a story (product tag, swipe action, ...) as reported to the host app.
 */
@Keep
open class StoryComponent(
    open val id: String,
    val type: StoryComponentType,
    open val customPayload: String?
)
