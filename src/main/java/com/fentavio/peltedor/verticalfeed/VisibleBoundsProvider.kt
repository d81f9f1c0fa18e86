/*
 * Reports whether the feed view is currently showing on the device screen.
 */
package com.fentavio.peltedor.verticalfeed

import android.content.Context
import android.graphics.Rect
import android.view.View

internal class VisibleBoundsProvider(
    private val view: PeltedorVerticalFeedPresenterView,
    private val context: Context,
) : () -> Boolean {
    override fun invoke(): Boolean {
        // Views that are not VISIBLE, are fully transparent or are detached return false without
        // measuring.
        return if (view.visibility == View.VISIBLE &&
            view.alpha != 0f &&
            view.parent != null
        ) {
            val rect = Rect()
            view.getGlobalVisibleRect(rect)
            val screenRect = Rect(
                0,
                0,
                context.resources.displayMetrics.widthPixels,
                context.resources.displayMetrics.heightPixels
            )
            // Rect.intersect returns true on overlap; for example, a view rect (0,1800,1080,2400)
            // on a 1080x1920 screen overlaps, so the result is true.
            rect.intersect(screenRect)
        } else {
            false
        }
    }
}
