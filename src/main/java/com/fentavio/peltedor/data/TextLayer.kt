package com.fentavio.peltedor.data

import com.fentavio.peltedor.config.styling.TextBackgroundType
import com.fentavio.peltedor.config.styling.TextDecoration2
import com.fentavio.peltedor.util.font.FontSpec

/**
 * Content of a text layer: the text and its colours, decoration, font (null: the default), size and
 * line height in percent of the story, alignment ([layoutMode], AUTO follows the text direction),
 * vertical [gravity] (0 top, 1 centre, 2 bottom), line limit and background shape (null: none).
 */
internal class TextLayer(
    val text: String,
    val textColor: ColorStyle,
    val backgroundColor: ColorStyle,
    @JvmField val decoration: TextDecoration2?,
    val fontSpec: FontSpec?,
    val fontSizePercent: Float?,
    val lineHeightPercent: Float?,
    val layoutMode: LayoutMode,
    val gravity: Int,
    val maxLines: Int?,
    val backgroundType: TextBackgroundType?,
) : LayerContent() {

    /** Horizontal alignment; the order (LEFT, CENTER, RIGHT) is the one TextLayerView's gravities follow. */
    enum class LayoutMode {
        LEFT,
        CENTER,
        RIGHT,
        AUTO,
    }
}
