/*
 * Carries an image quiz for a vertical feed item, tagged with the ImageQuiz type.
 */
package com.fentavio.peltedor.verticalfeed

import androidx.annotation.Keep

/**
 * Every field except id and selectedOptionIndex may be null.
 */
@Keep
data class VerticalFeedItemImageQuizComponent(
    override val id: String,
    val title: String?,
    val options: List<String>?,
    val rightAnswerIndex: Int?,
    val selectedOptionIndex: Int,
    override val customPayload: String?,
) : VerticalFeedItemComponent(id, VerticalFeedItemComponentType.ImageQuiz, customPayload)
