package com.fentavio.peltedor.data

/**
 * Content of a child layer: a chip ([title]) that opens a card with [text], an optional image and a
 * button ([buttonText]) leading to [actionUrl] with the ids of the products it is about.
 */
internal class ChildLayerContent(
    val title: String,
    val text: String? = null,
    val imageUrl: String? = null,
    val buttonText: String? = null,
    val actionUrl: String? = null,
    val productIds: List<String> = emptyList(),
) : LayerContent()
