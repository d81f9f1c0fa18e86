package com.fentavio.peltedor.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * One condition of a story: the answer expected from an earlier interactive (poll, quiz, image quiz).
 * A story shows when each of its condition groups has a satisfied component.
 */
@Serializable
data class StoryCondition(
    @SerialName("interactive_id") val interactiveId: String,
    @SerialName("interactive_type") val interactiveType: String,
    val expectation: Expectation,
) {
    @Transient
    var isSatisfied: Boolean = false

    /** reaction: the expected option index; null matches an interactive not answered yet. */
    @Serializable
    data class Expectation(val reaction: Int? = null)
}
