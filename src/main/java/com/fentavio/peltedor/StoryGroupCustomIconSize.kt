package com.fentavio.peltedor

/**
 * Cover icon size (px, along the bar's direction: the width of a horizontal bar, the height of a
 * vertical one) of the story groups of [type].
 */
data class StoryGroupCustomIconSize(
    val type: StoryGroupCustomIconType,
    val size: Int,
)
