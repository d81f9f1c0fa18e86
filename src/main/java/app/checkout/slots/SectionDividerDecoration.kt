/*
 * Draws a vertical list divider only under the rows that come from one chosen adapter inside a
 * ConcatAdapter. For each child, both getItemOffsets and onDraw map the global position back to
 * its wrapped adapter with getWrappedAdapterAndPosition. Only rows of sectionAdapter get the
 * divider's inset and the drawn drawable. Every other row gets zero offsets and nothing drawn.
 */
package app.checkout.slots

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

class SectionDividerDecoration(
    context: Context,
    val concatAdapter: ConcatAdapter,
    val sectionAdapter: RecyclerView.Adapter<*>,
) : DividerItemDecoration(context, DividerItemDecoration.VERTICAL) {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        val adapterPosition = parent.getChildAdapterPosition(view)
        // A view with no adapter position, such as one being removed, gets no offset from this
        // decoration.
        if (adapterPosition == RecyclerView.NO_POSITION) return

        val adapter = concatAdapter.getWrappedAdapterAndPosition(adapterPosition).first
        if (adapter == sectionAdapter) {
            super.getItemOffsets(outRect, view, parent, state)
        } else {
            // Rows of other wrapped adapters are cleared to zero, so they have no gap under them.
            outRect.set(0, 0, 0, 0)
        }
    }

    override fun onDraw(
        canvas: Canvas,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            val adapterPosition = parent.getChildAdapterPosition(child)
            if (adapterPosition == RecyclerView.NO_POSITION) continue

            val adapter = concatAdapter.getWrappedAdapterAndPosition(adapterPosition).first
            if (adapter == sectionAdapter) {
                val left = parent.paddingLeft
                val right = parent.width - parent.paddingRight
                val childMarginParams = child.layoutParams as RecyclerView.LayoutParams
                // The divider starts just under the child's bottom margin. For example, bottom 200
                // and margin 8 give a top of 208.
                val top = child.bottom + childMarginParams.bottomMargin

                // The bounds span the padded width and are as tall as the drawable's intrinsic
                // height, so a 2px drawable at top 208 covers 208..210. With no drawable, bottom
                // stays 0 and nothing is drawn.
                val myBounds = Rect(left, 0, right, 0).apply {
                    this.top = top
                    getDrawable()?.let { this.bottom = top + it.intrinsicHeight }
                }
                getDrawable()?.apply {
                    bounds = myBounds
                    draw(canvas)
                }
            }
        }
    }
}
