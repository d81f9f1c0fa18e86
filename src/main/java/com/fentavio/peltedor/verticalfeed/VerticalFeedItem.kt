package com.fentavio.peltedor.verticalfeed

import androidx.annotation.Keep

/**
 * One item of a feed group as reported to the host app (the vertical feed's
 * [com.fentavio.peltedor.Story]); feedItemComponentList holds its interactive components (null when
 * there are none).
 */
@Keep
data class VerticalFeedItem(
    val id: String,
    val uniqueId: String,
    val index: Int,
    val title: String,
    val actionUrl: String?,
    val feedItemComponentList: List<VerticalFeedItemComponent?>?
)
