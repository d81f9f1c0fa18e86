/*
 * Carries a poll for a vertical feed item, tagged with the Poll type, where only customPayload may
 * be null.
 */
package com.fentavio.peltedor.verticalfeed

import androidx.annotation.Keep

@Keep
data class VerticalFeedItemPollComponent(
    override val id: String,
    val title: String,
    val options: List<String>,
    val selectedOptionIndex: Int,
    override val customPayload: String?,
) : VerticalFeedItemComponent(id, VerticalFeedItemComponentType.Poll, customPayload)
