/*
 * Scroll container that calls a load-more callback whenever a scroll leaves it at or past the
 * bottom of its first child.
 */
package com.branotra.sm.ui.common

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.widget.NestedScrollView

/**
 * Ekranda bulunduğu yer aşağı yukarı scrollable tüm elemanları içinde barındıran view
 */

@StabilityInferred(parameters = 0)
class PaginatedNestedScrollView : NestedScrollView {

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context) : this(context, null)

    private var onLoadMoreListener: (() -> Unit)? = null

    override fun onScrollChanged(x: Int, y: Int, oldX: Int, oldY: Int) {
        super.onScrollChanged(x, y, oldX, oldY)
        val listener = onLoadMoreListener
        // The bottom is reached when y is at least the child height minus the view height, e.g.
        // 2000 - 800 = 1200. The check runs on every scroll change, so the callback can fire
        // repeatedly, and a child must exist.
        if (listener != null && y >= (getChildAt(0).measuredHeight - measuredHeight)) {
            listener.invoke()
        }
    }

    fun setOnLoadMoreListener(onLoadMoreListener: (() -> Unit)?) {
        this.onLoadMoreListener = onLoadMoreListener
    }
}
