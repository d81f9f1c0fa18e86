package com.fentavio.peltedor.data

/**
 * Content of an image layer that can lead somewhere: the image, where a tap on it leads (null: no
 * action) and whether it fills its frame (centre crop) instead of fitting inside it.
 */
internal class ImageLayerContent(
    val imageUrl: String,
    val actionUrl: String? = null,
    val isCropped: Boolean = false,
) : LayerContent()
