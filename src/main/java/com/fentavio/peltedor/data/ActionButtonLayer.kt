package com.fentavio.peltedor.data

/**
 * Content of an action button layer: its text and where it leads, the text style (bold, italic,
 * horizontal [gravityIndex]: 0 start, 1 centre, 2 end), colours and border thickness step.
 */
internal class ActionButtonLayer(
    val text: String,
    val actionUrl: String?,
    val textColor: ColorStyle,
    val backgroundColor: ColorStyle,
    val borderColor: ColorStyle,
    val borderStep: Int,
    val isBold: Boolean,
    val isItalic: Boolean,
    val gravityIndex: Int,
) : LayerContent()
