/*
 * Fixes the story bar's layout to one horizontal row. Only the horizontal gap between items can be
 * set. The edge paddings and the vertical gap are always 4 px.
 */
package com.fentavio.peltedor.config.styling.bar

import androidx.annotation.Keep
import com.fentavio.peltedor.StoryGroupListOrientation

/**
 * Layout of the story bar: orientation, rows ([section]), paddings between items and at the edges
 * (pixels).
 */
@Keep
class PeltedorBarStyling private constructor(
    internal val orientation: StoryGroupListOrientation,
    internal val section: Int,
    internal val horizontalEdgePadding: Int,
    internal val verticalEdgePadding: Int,
    internal val horizontalPaddingBetweenItems: Int,
    internal val verticalPaddingBetweenItems: Int,
) {
    @Keep
    class Builder {
        /**
         * Used when the setter is never called. Any Int is accepted, including zero or a negative
         * value.
         */
        private var horizontalPaddingBetweenItems: Int = 4

        fun setHorizontalPaddingBetweenItems(padding: Int): Builder = apply { horizontalPaddingBetweenItems = padding }

        /**
         * Each call makes a new instance from the current value, so one builder can produce
         * several stylings.
         */
        fun build(): PeltedorBarStyling = PeltedorBarStyling(
            orientation = StoryGroupListOrientation.Horizontal,
            section = 1,
            horizontalEdgePadding = 4,
            verticalEdgePadding = 4,
            horizontalPaddingBetweenItems = horizontalPaddingBetweenItems,
            verticalPaddingBetweenItems = 4,
        )
    }
}
