package com.fentavio.peltedor.data

/**
 * Content of an image (media) layer: the image to show; [isCropped] fills the layer's frame
 * (centre crop) instead of fitting inside it.
 */
internal class MediaLayerContent(
    val imageUrl: String,
    val isCropped: Boolean = false,
) : LayerContent()
