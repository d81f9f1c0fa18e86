package com.fentavio.peltedor.storylylist

import android.content.res.Resources
import android.util.Size
import com.fentavio.peltedor.config.STRConfig
import com.fentavio.peltedor.data.PeltedorStyle

/**
 * Turns a list view's measured size into the [ViewParams] its settings are built from and hands
 * them to [onSizeResolved] (which builds the settings and the list). A size already handed on
 * (and accepted) is not handed on again, so the relayout the new list causes does not rebuild it.
 *
 * GUESS: the ratio is the view's width over a 375dp reference width (the width the server-side
 * list styles are designed for); an axis the view has no size on yet (0) is one the list wraps
 * ([adjustWidth]/[adjustHeight]).
 */
internal class SizeResolver {

    /** Gets the params and whether a vertical list may be resized; returns true once it used them. */
    var onSizeResolved: ((ViewParams, Boolean) -> Boolean)? = null

    /** True when the view had no width: the list sets it. */
    var adjustWidth: Boolean = false
        private set

    /** True when the view had no height: the list sets it. */
    var adjustHeight: Boolean = false
        private set

    private var lastResolved: Pair<ViewParams, PeltedorStyle?>? = null

    fun resolve(
        config: STRConfig,
        style: PeltedorStyle?,
        size: ViewSize,
        resizeStoryListVertical: Boolean
    ) {
        val metrics = Resources.getSystem().displayMetrics
        adjustWidth = size.width <= 0f
        adjustHeight = size.height <= 0f
        val width = if (adjustWidth) metrics.widthPixels.toFloat() else size.width
        val height = if (adjustHeight) metrics.heightPixels.toFloat() else size.height
        val ratio = (width / metrics.density) / REFERENCE_WIDTH_DP
        val params = ViewParams(Size(width.toInt(), height.toInt()), ratio)
        if (lastResolved == params to style) return
        // The orientation decides which axis a wrapped list grows along.
        if (config.orientation == com.fentavio.peltedor.StoryGroupListOrientation.Vertical && !resizeStoryListVertical) {
            adjustHeight = false
        }
        if (onSizeResolved?.invoke(params, resizeStoryListVertical) == true) {
            lastResolved = params to style
        }
    }

    private companion object {
        const val REFERENCE_WIDTH_DP = 375f
    }
}
