package com.fentavio.peltedor.data

/** Content of an animated (GIF) layer: the animation and where a tap on it leads (null: nowhere). */
internal class GifLayerContent(
    val gifUrl: String,
    val actionUrl: String? = null,
) : LayerContent()
