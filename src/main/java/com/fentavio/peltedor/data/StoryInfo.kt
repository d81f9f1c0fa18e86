package com.fentavio.peltedor.data

/**
 * Information about the story.
 */
data class StoryInfo(
    /**
     * Internal ID of the story group.
     */
    internal val storyGroupId: String?,

    /**
     * Internal ID of the story.
     */
    internal val storyId: String?
)
