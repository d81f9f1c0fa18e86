package com.fentavio.peltedor.data

/** Content of a button layer: its text, where it leads and its colours. */
internal class ButtonContent(
    val text: String,
    val actionUrl: String? = null,
    val textColor: ColorStyle = ColorStyle(android.graphics.Color.BLACK),
    val backgroundColor: ColorStyle = ColorStyle(android.graphics.Color.WHITE),
) : LayerContent()
