/*
 * Vertical, non-reversed linear layout manager for the group list that also lays out items lying
 * outside the viewport.
 */
package com.fentavio.peltedor.verticalfeed.group

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fentavio.peltedor.util.ScreenUtils

internal class ReelsGroupRecyclerViewLinearLayoutManager(
    context: Context
) : LinearLayoutManager(context, RecyclerView.VERTICAL, false) {

    override fun calculateExtraLayoutSpace(state: RecyclerView.State, extraLayoutSpace: IntArray) {
        // Layout invisible views just above and below screen.
        extraLayoutSpace[0] = ScreenUtils.screenRect.height()
        // Index 0 is the space before the viewport and index 1 the space after it. On a
        // 1920-pixel-tall screen, items up to 1920 pixels above and below are laid out ahead of
        // time.
        extraLayoutSpace[1] = ScreenUtils.screenRect.height()
    }
}
