package com.fentavio.peltedor.data

/** The layers (media, text, product, interactive) drawn on one story. */
class StoryLayers(
    val items: List<StoryItem2?>,
)
