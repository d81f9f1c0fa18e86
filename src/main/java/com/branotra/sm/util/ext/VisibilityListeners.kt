package com.branotra.sm.util.ext

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** True when at least [percent]% of [view]'s height is on screen. */
internal fun isVisibleAtLeast(view: View, percent: Int): Boolean {
    if (!view.isShown || view.height == 0) return false
    val rect = Rect()
    if (!view.getGlobalVisibleRect(rect)) return false
    return rect.height() * 100 >= view.height * percent
}

/** Runs [onVisible] after each layout of [view] while it is at least [percent]% visible. */
class VisibilityLayoutChangeListener(
    private val percent: Int,
    private val view: View,
    private val onVisible: () -> Unit,
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(v: View?, l: Int, t: Int, r: Int, b: Int, ol: Int, ot: Int, or: Int, ob: Int) {
        if (isVisibleAtLeast(view, percent)) onVisible()
    }
}

/** Runs [onVisible] after each scroll of the list while [view] is at least [percent]% visible. */
class VisibilityScrollListener(
    private val percent: Int,
    private val view: View,
    private val onVisible: () -> Unit,
) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (isVisibleAtLeast(view, percent)) onVisible()
    }
}
