package com.fentavio.peltedor

import androidx.annotation.Keep

/**
 * One story of a group as reported to the host app; uniqueId is the numeric id as text, and
 * storyComponentList holds the story's interactive components (null when there are none).
 */
@Keep
data class Story(
    val id: String,
    val uniqueId: String,
    val index: Int,
    val title: String,
    val actionUrl: String?,
    val storyComponentList: List<StoryComponent?>?
)
