package com.fentavio.peltedor.storylypresenter.product.imagelist

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Leaves a fixed gap of [spacing] px between neighbouring cards of a horizontal list; the first
 * card gets no leading gap.
 */
internal class SpacingItemDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // NO_POSITION (a view being removed) and the first item keep a zero offset.
        if (position > 0) {
            outRect.left = spacing
        }
    }
}
