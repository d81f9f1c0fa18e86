package com.fentavio.peltedor.data

/**
 * Content of a background (panel) layer: its colour and corner radius (percent of the layer's
 * height), an optional text, where a tap leads, and whether it shows the story's own picture
 * behind a tint instead of the plain colour.
 */
internal class BackgroundLayerContent(
    val color: ColorStyle,
    val cornerRadiusPercent: Float = 0f,
    val text: String? = null,
    val textColor: ColorStyle = ColorStyle(android.graphics.Color.WHITE),
    val actionUrl: String? = null,
    val useStoryBackground: Boolean = false,
) : LayerContent()
