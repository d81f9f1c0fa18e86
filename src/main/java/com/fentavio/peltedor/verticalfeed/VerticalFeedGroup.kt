package com.fentavio.peltedor.verticalfeed

import androidx.annotation.Keep

/**
 * A feed group as reported to the host app (the vertical feed's [com.fentavio.peltedor.StoryGroup]);
 * index is its place in the feed.
 */
@Keep
data class VerticalFeedGroup(
    val id: String,
    val title: String,
    val uniqueId: String,
    val index: Int,
    val seen: Boolean,
    val feedItems: List<VerticalFeedItem>
)
