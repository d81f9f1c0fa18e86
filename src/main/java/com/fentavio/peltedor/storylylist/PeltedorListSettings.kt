/*
 * Resolves list type, orientation and group size lazily from a config, an optional style and
 * optional view params, and lets callers pick a per-type number. Each property is computed once,
 * on first read, and every property depends on type.
 */
package com.fentavio.peltedor.storylylist

import com.fentavio.peltedor.StoryGroupSize
import com.fentavio.peltedor.config.PeltedorConfig
import com.fentavio.peltedor.data.PeltedorStyle

/**
 * @suppress
 */
internal open class PeltedorListSettings(
    val config: PeltedorConfig,
    val group: PeltedorStyle?,
    val view: ViewParams?
) {

    /**
     * A null view means None regardless of group. Otherwise the type is Energized only when the
     * group has an energized section.
     */
    val type by lazy {
        if (view != null) {
            if (group?.energized != null) ListType.Energized else ListType.Classic
        } else {
            ListType.None
        }
    }

    /**
     * With no view the bar config wins. With a view, the group's orientation replaces it, falling
     * back to the default and never to the config.
     */
    val orientation by lazy {
        var orientation = config.bar.orientation ?: PeltedorListDefaults.defaultOrientation
        if (type != ListType.None) {
            orientation = group?.orientation ?: PeltedorListDefaults.defaultOrientation
        }
        orientation
    }

    /**
     * Only None reads the config size, defaulting to Large. Any view-backed type gets Custom.
     */
    val size by lazy {
        if (type == ListType.None)
            config.group.size ?: StoryGroupSize.Large
        else StoryGroupSize.Custom
    }

    /**
     * None yields 0 rather than either argument. For example, selectInt(4, 8) returns 8 for
     * Energized and 0 for None.
     */
    fun selectInt(classic: Int, energized: Int): Int {
        return when (type) {
            ListType.Classic -> classic
            ListType.Energized -> energized
            ListType.None -> 0
        }
    }

    fun selectFloat(classic: Float, energized: Float): Float {
        return when (type) {
            ListType.Classic -> classic
            ListType.Energized -> energized
            ListType.None -> 0f
        }
    }
}
