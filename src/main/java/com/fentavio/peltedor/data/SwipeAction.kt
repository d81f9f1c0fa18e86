package com.fentavio.peltedor.data

/**
 * Content of a swipe-up action layer: the text shown over the arrow and where the swipe leads
 * (null: the story's own action).
 */
internal class SwipeAction(
    val text: String,
    val actionUrl: String?,
) : LayerContent()
