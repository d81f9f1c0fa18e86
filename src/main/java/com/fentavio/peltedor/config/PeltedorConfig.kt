/*
 * Follows the shared STRConfig builder pattern: setters on Builder fill its fields, and build()
 * hands the builder itself to the private constructor, which copies the values.
 */
package com.fentavio.peltedor.config

import androidx.annotation.Keep
import com.fentavio.peltedor.config.styling.bar.PeltedorBarStyling
import com.fentavio.peltedor.config.styling.group.PeltedorStoryGroupStyling
import com.fentavio.peltedor.config.styling.story.StoryStyling

/** The story bar's configuration: the common settings plus the group and bar styling. */
@Keep
class PeltedorConfig private constructor(builder: Builder) : STRConfig(builder) {
    /**
     * Read once at construction, so setting the builder again afterwards does not change this
     * config.
     */
    internal var group: PeltedorStoryGroupStyling = builder.groupStyling
    internal var bar: PeltedorBarStyling = builder.barStyling

    @Keep
    class Builder : STRConfig.Builder<Builder>() {
        /**
         * Defaults are built eagerly, so a Builder with no setters called still yields full
         * default styling.
         */
        internal var groupStyling: PeltedorStoryGroupStyling = PeltedorStoryGroupStyling.Builder().build()
        internal var barStyling: PeltedorBarStyling = PeltedorBarStyling.Builder().build()

        /**
         * storyStyling is a field of the STRConfig.Builder base class. Returning Builder keeps
         * chained calls typed to this subclass.
         */
        fun setStoryStyling(styling: StoryStyling): Builder = apply { storyStyling = styling }

        fun setStoryGroupStyling(styling: PeltedorStoryGroupStyling): Builder = apply { groupStyling = styling }

        fun setBarStyling(styling: PeltedorBarStyling): Builder = apply { barStyling = styling }

        override fun build(): PeltedorConfig = PeltedorConfig(this)
    }
}
