package com.fentavio.peltedor.verticalfeed

import androidx.annotation.Keep

/**
 * An interactive part of a vertical feed item (poll, quiz, product card, ...) as reported to the host app.
 */
@Keep
open class VerticalFeedItemComponent(
    open val id: String,
    val type: VerticalFeedItemComponentType,
    open val customPayload: String?
)
