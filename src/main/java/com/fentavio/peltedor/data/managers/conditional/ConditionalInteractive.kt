/*
 * Pairs an interaction type and reaction with the set of stories it affects.
 */
package com.fentavio.peltedor.data.managers.conditional

internal data class ConditionalInteractive(
    var type: String?,
    var reaction: Int?,
    val affectedStories: Set<StoryIndex>
) {
    /**
     * Builds new StoryIndex objects, so the copy shares none of them with the original.
     */
    fun deepCopy(): ConditionalInteractive {
        return ConditionalInteractive(
            type,
            reaction,
            affectedStories
                .map { StoryIndex(it.groupId, it.storyId) }
                .toSet()
        )
    }
}
