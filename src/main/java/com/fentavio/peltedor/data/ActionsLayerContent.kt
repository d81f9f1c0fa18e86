package com.fentavio.peltedor.data

/** Content of a reactions layer: the emojis the viewer can react with. */
internal class ActionsLayerContent(
    val emojis: List<String>,
) : LayerContent()
