/*
 * Works out energized thumbnail settings lazily, so each value is computed once on first read and
 * then cached. With view params, the style's values (or their defaults) are multiplied by the view
 * ratio and truncated. Without view params, fixed dp defaults converted to pixels are used, and
 * the style's sizes are ignored.
 */
package com.fentavio.peltedor.storylylist

import com.fentavio.peltedor.config.PeltedorConfig
import com.fentavio.peltedor.data.PeltedorStyle
import com.fentavio.peltedor.util.dpToPixelsRounded
import kotlin.math.min

internal class EnergizedSettingFactory(
    config: PeltedorConfig,
    private val style: PeltedorStyle?,
    private val viewParams: ViewParams?
) : PeltedorListSettings(config, style, viewParams) {

    /**
     * Truncation applies to the scaled value, so a height of 84 at ratio 0.5 gives 42.
     */
    val thumbnailHeight by lazy {
        val height = 84f.dpToPixelsRounded()
        viewParams?.let { ((style?.energized?.thumbnailHeight ?: 84f) * it.ratio).toInt() } ?: height
    }

    val thumbnailWidth by lazy {
        val width = 150f.dpToPixelsRounded()
        viewParams?.let { ((style?.energized?.thumbnailWidth ?: 150f) * it.ratio).toInt() } ?: width
    }

    /**
     * Example: width 150 and height 84 give a cap of min(42, 75) = 42, so a scaled radius of 60
     * becomes 42.
     */
    val thumbnailRadius by lazy {
        val radius = 6f.dpToPixelsRounded()
        (viewParams?.let { ((style?.energized?.thumbnailRadius ?: 6f) * it.ratio).toInt() } ?: radius)
            // The radius never exceeds half of the thumbnail's smaller side
            .run { min(this, min((thumbnailHeight * 0.5f).toInt(), (thumbnailWidth * 0.5f).toInt())) }
    }

    val coverPosition by lazy {
        style?.energized?.coverPosition ?: PeltedorListDefaults.coverPosition
    }

    val coverVisible by lazy {
        style?.energized?.coverVisible ?: true
    }

    /**
     * Example: ratio 1.5 gives 13.5, which truncates to 13.
     */
    val contentInset by lazy {
        viewParams?.run { (9f.times(ratio)).toInt() } ?: 0
    }
}
