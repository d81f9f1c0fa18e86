package com.fentavio.peltedor

import androidx.annotation.Keep

/**
 * The badge a story group shows on its cover: a fixed [text], or, with an [endTime] (epoch
 * seconds), a countdown built from [template]; colours are ARGB ints (null: the view's default).
 */
@Keep
data class StoryGroupBadgeStyle(
    val text: String? = null,
    val textColor: Int? = null,
    val backgroundColor: Int? = null,
    val endTime: Long? = null,
    val template: String? = null,
)
