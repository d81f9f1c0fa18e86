/*
 * Holds vertical feed settings on top of the shared STRConfig: bar styling, group styling and an
 * optional item cap. Callers fill a Builder, which starts with default styling objects. build()
 * passes the Builder to the constructor, which copies each value. Orientation lives on the bar
 * styling, not in the config. Feed customization is read back from the inherited story styling.
 */
package com.fentavio.peltedor.verticalfeed.config

import androidx.annotation.Keep
import com.fentavio.peltedor.StoryGroupListOrientation
import com.fentavio.peltedor.config.STRConfig
import com.fentavio.peltedor.config.styling.story.StoryStyling
import com.fentavio.peltedor.verticalfeed.config.bar.PeltedorVerticalFeedBarStyling
import com.fentavio.peltedor.verticalfeed.config.customization.PeltedorVerticalFeedCustomization
import com.fentavio.peltedor.verticalfeed.config.group.PeltedorVerticalFeedGroupStyling

@Keep
class PeltedorVerticalFeedConfig : STRConfig {
    internal lateinit var bar: PeltedorVerticalFeedBarStyling
    internal lateinit var group: PeltedorVerticalFeedGroupStyling
    /**
     * Null means no cap was set on the builder.
     */
    internal var maxItemCount: Int? = null

    /**
     * Reads and writes go straight to the bar styling, so setting orientation here changes bar.
     */
    override var orientation: StoryGroupListOrientation
        get() {
            return bar.orientation
        }
        set(value) {
            bar.orientation = value
        }

    /**
     * If story is not a PeltedorVerticalFeedCustomization, each read builds a new default, so
     * changes made to that object are lost.
     */
    internal val verticalFeedStyling: PeltedorVerticalFeedCustomization
        get() = story as? PeltedorVerticalFeedCustomization
            ?: PeltedorVerticalFeedCustomization.Builder().build()

    /**
     * True when either the like button or the share button is visible.
     */
    internal fun hasSidebar(): Boolean {
        return verticalFeedStyling.isLikeButtonVisible ||
            verticalFeedStyling.isShareButtonVisible
    }

    constructor(builder: PeltedorVerticalFeedConfig.Builder) : super(builder) {
        bar = builder.barStyling
        group = builder.groupStyling
        // Values are copied once, so later builder changes do not reach this config.
        maxItemCount = builder.maxItemCount
    }

    @Keep
    class Builder : STRConfig.Builder<Builder>() {
        internal var maxItemCount: Int? = null
        /**
         * Defaults to a feed customization, the type that verticalFeedStyling expects to find in
         * story.
         */
        override var storyStyling: StoryStyling = PeltedorVerticalFeedCustomization.Builder().build()
        internal var groupStyling: PeltedorVerticalFeedGroupStyling = PeltedorVerticalFeedGroupStyling.Builder().build()
        internal var barStyling: PeltedorVerticalFeedBarStyling = PeltedorVerticalFeedBarStyling.Builder().build()

        override fun build(): PeltedorVerticalFeedConfig {
            return PeltedorVerticalFeedConfig(builder = this)
        }

        fun setVerticalFeedStyling(peltedorVerticalFeedCustomization: PeltedorVerticalFeedCustomization) = apply {
            this.storyStyling = peltedorVerticalFeedCustomization
        }

        /**
         * There is no range check, so zero or negative values are stored as given.
         */
        fun setMaxItemCount(maxItemCount: Int) = apply {
            this.maxItemCount = maxItemCount
        }

        fun setVerticalFeedBarStyling(
            verticalFeedBarStyling: PeltedorVerticalFeedBarStyling,
        ): PeltedorVerticalFeedConfig.Builder = apply {
            this.barStyling = verticalFeedBarStyling
        }

        fun setVerticalFeedGroupStyling(
            verticalFeedGroupStyling: PeltedorVerticalFeedGroupStyling,
        ): PeltedorVerticalFeedConfig.Builder = apply {
            this.groupStyling = verticalFeedGroupStyling
        }
    }
}
