/*
 * Identifies one story by its group id and story id.
 */
package com.fentavio.peltedor.data.managers.conditional

data class StoryIndex(
    val groupId: String,
    val storyId: String
)
