package browse

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Horizontal gap between the browse button's preview images (none before the first one). */
class DiscountItem2 : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position > 0) {
            outRect.left = (GAP_DP * view.resources.displayMetrics.density).toInt()
        }
    }

    private companion object {
        const val GAP_DP = 4
    }
}
