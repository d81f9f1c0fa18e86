package com.fentavio.peltedor.data

/** Content of a video layer: the video to play (null: the story's own video) and whether it is muted. */
internal class VideoLayerContent(
    val videoUrl: String? = null,
    val isMuted: Boolean = false,
) : LayerContent()
