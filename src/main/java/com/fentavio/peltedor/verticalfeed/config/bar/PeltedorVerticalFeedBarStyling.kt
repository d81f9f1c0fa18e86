/*
 * Holds the vertical feed bar's layout values, made only through the nested Builder. The Builder
 * starts every value at a default, and chained setters replace any of them. build() then copies
 * them into the private constructor. After that, every value except orientation is fixed.
 */
package com.fentavio.peltedor.verticalfeed.config.bar

import androidx.annotation.Keep
import com.fentavio.peltedor.StoryGroupListOrientation

/**
 * Layout of the vertical feed bar: orientation, columns/rows ([section]), paddings at the edges and
 * between items (pixels). Orientation stays writable: the feed config sets it through this object.
 */
@Keep
class PeltedorVerticalFeedBarStyling private constructor(
    internal var orientation: StoryGroupListOrientation,
    internal val section: Int,
    internal val horizontalEdgePadding: Int,
    internal val verticalEdgePadding: Int,
    internal val horizontalPaddingBetweenItems: Int,
    internal val verticalPaddingBetweenItems: Int,
) {
    @Keep
    class Builder {
        /**
         * Defaults to vertical, and build() passes it on unchanged. Because orientation is a var
         * on the built object, it can still be replaced later.
         */
        private var orientation: StoryGroupListOrientation = StoryGroupListOrientation.Vertical
        /**
         * Defaults to 2; setSection stores any Int as given, including zero or negative values.
         */
        private var section: Int = 2
        /**
         * All four paddings start at 4, a plain pixel count with no dp conversion.
         */
        private var horizontalEdgePadding: Int = 4
        private var verticalEdgePadding: Int = 4
        private var horizontalPaddingBetweenItems: Int = 4
        private var verticalPaddingBetweenItems: Int = 4

        fun setOrientation(orientation: StoryGroupListOrientation): Builder = apply { this.orientation = orientation }

        fun setSection(section: Int): Builder = apply { this.section = section }

        fun setHorizontalEdgePadding(padding: Int): Builder = apply { horizontalEdgePadding = padding }

        fun setVerticalEdgePadding(padding: Int): Builder = apply { verticalEdgePadding = padding }

        fun setHorizontalPaddingBetweenItems(padding: Int): Builder = apply { horizontalPaddingBetweenItems = padding }

        fun setVerticalPaddingBetweenItems(padding: Int): Builder = apply { verticalPaddingBetweenItems = padding }

        /**
         * Each call makes a new instance from the current values, so later setter calls leave
         * earlier built objects unchanged.
         */
        fun build(): PeltedorVerticalFeedBarStyling = PeltedorVerticalFeedBarStyling(
            orientation, section, horizontalEdgePadding, verticalEdgePadding,
            horizontalPaddingBetweenItems, verticalPaddingBetweenItems
        )
    }
}
