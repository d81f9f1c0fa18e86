package com.fentavio.peltedor

import androidx.annotation.Keep

/**
 * A story group (one bubble of the bar) as reported to the host app; uniqueId is the numeric id
 * as text, index its place in the bar.
 */
@Keep
data class StoryGroup(
    val id: String,
    val title: String,
    val uniqueId: String,
    val index: Int,
    val seen: Boolean,
    val stories: List<Story>
)
