package com.fentavio.peltedor.data

import android.graphics.Point

/**
 * One layer of a story: where it stands (x, y, size in percent of the story), its turn and order
 * ([key]), and what it draws ([content]).
 */
class StoryItem2(
    val id: String,
    val key: String,
    val x: Float,
    val y: Float,
    val widthPercent: Float,
    val heightPercent: Float,
    val rotation: Float,
    val content: LayerContent?,
    /** When the layer shows and hides, in ms from the story's start; null means the whole story. */
    val startTime: Long? = null,
    val endTime: Long? = null,
) {
    val width: Float get() = widthPercent
    val height: Float get() = heightPercent
    val layerContent: LayerContent? get() = content
    val layer: LayerContent? get() = content
    /** The content when the layer is an action (swipe-up, button). */
    val action: LayerContent? get() = content

    /** How the layer is shown (kind, entrance split, counter direction); null: the defaults. */
    internal var itemData: LayerItemData? = null

    /**
     * Product settings of a layer that shows products: its call to action (product sheet or plain
     * action) and the product sheet's texts and colours; null for other layers.
     */
    internal var productLayer: PeltedorProductLayerItem? = null

    /** The layer's top-left corner in percent of the story, rounded. */
    fun position(): Point = Point(Math.round(x), Math.round(y))
}

/** The same layer item under the name the story presenter's files use. */
typealias PeltedorLayerItem = StoryItem2
