/*
 * Lays out the layer container horizontally and keeps one screen width of extra layout space on
 * each side, so neighbouring pages are laid out early. Horizontal scrolling is allowed only while
 * the recycler view's horizontalScrollActive flag is set.
 */
package com.fentavio.peltedor.verticalfeed.layer

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fentavio.peltedor.util.ScreenUtils

internal class ReelsLayerContainerLinearLayoutManager(
    private val recyclerView: ReelsLayerContainerRecyclerView,
    context: Context,
) : LinearLayoutManager(context, HORIZONTAL, false) {
    override fun calculateExtraLayoutSpace(state: RecyclerView.State, extraLayoutSpace: IntArray) {
        extraLayoutSpace[0] = ScreenUtils.screenRect.width()
        extraLayoutSpace[1] = ScreenUtils.screenRect.width()
    }

    override fun canScrollHorizontally(): Boolean {
        return recyclerView.horizontalScrollActive
    }
}
