package com.fentavio.peltedor.data

import com.fentavio.peltedor.StoryGroupBadgeStyle

/**
 * A story group's own look in the lists, over the list settings: border colours and title colour
 * while unseen, and its badge. Null fields keep the list's settings.
 */
internal data class StoryGroupStyle(
    val borderUnseenColors: List<Int>? = null,
    val textUnseenColor: Int? = null,
    val badge: StoryGroupBadgeStyle? = null,
)
