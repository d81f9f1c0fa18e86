/*
 * Splits a fixed gap between the columns of a two-column grid, with or without gaps on the outer
 * edges.
 */
package app.checkout.slots;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    public final int spacing;
    public final int spanCount;
    public final boolean includeEdge;

    public GridSpacingDecoration(int spacing, boolean includeEdge) {
        super();
        // The span count is fixed at 2, whatever grid the decoration is attached to.
        this.spanCount = 2;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public final void getItemOffsets(Rect rect,
                                     View view,
                                     RecyclerView recyclerView,
                                     RecyclerView.State state) {
        int pos = recyclerView.getChildAdapterPosition(view);
        int column = pos % this.spanCount;
        if (this.includeEdge) {
            // With edges and spacing 20, column 0 gets left 20 and right 10, and column 1 gets
            // left 10 and right 20, so the middle gap also totals 20.
            rect.left = this.spacing - column * this.spacing / this.spanCount;
            rect.right = (column + 1) * this.spacing / this.spanCount;
            if (pos < this.spanCount) {
                rect.top = this.spacing;
            }
            rect.bottom = this.spacing;
        } else {
            // Without edges and spacing 20, column 0 gets left 0 and right 10, and column 1 gets
            // left 10 and right 0. Only rows after the first get a top gap.
            rect.left = column * this.spacing / this.spanCount;
            rect.right = this.spacing - (column + 1) * this.spacing / this.spanCount;
            if (pos >= this.spanCount) {
                rect.top = this.spacing;
            }
        }
    }
}
