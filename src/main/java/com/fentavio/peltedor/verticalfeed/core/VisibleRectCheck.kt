/*
 * Reports whether the feed view shows on screen. The view must be VISIBLE, not fully transparent
 * and attached to a parent, and its global visible rectangle must overlap the display bounds taken
 * from the context's display metrics.
 */
package com.fentavio.peltedor.verticalfeed.core

import android.content.Context
import android.graphics.Rect
import android.view.View

internal class VisibleRectCheck(
    private val view: STRVerticalFeedView,
    private val context: Context
) : () -> Boolean {

    override fun invoke(): Boolean {
        if (view.visibility == View.VISIBLE && view.alpha != 0f && view.parent != null) {
            val rect = Rect()
            view.getGlobalVisibleRect(rect)
            val metrics = context.resources.displayMetrics
            // On a 1080x1920 display, a rect of (0, 1900, 1080, 2400) overlaps in a 20-pixel
            // strip, so it counts as visible.
            if (rect.intersect(Rect(0, 0, metrics.widthPixels, metrics.heightPixels))) {
                return true
            }
        }
        return false
    }
}
