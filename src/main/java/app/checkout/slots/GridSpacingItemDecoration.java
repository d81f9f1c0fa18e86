/*
 * Spaces the items of a three-column grid with equal gaps between columns and at both outer edges,
 * counting only positions after some leading ones. When the adapter is a ProductListAdapter, those
 * leading positions are its header count plus at most one more for its footers. Items before them
 * get no offsets.
 */
package app.checkout.slots;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

import app.product.list.ProductListAdapter;

public final class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    public final boolean includeEdge = true;
    public final int spacing;
    /**
     * Column count used by every column and first-row calculation below.
     */
    public final int spanCount = 3;

    public GridSpacingItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(@NotNull Rect outRect, @NotNull View view, @NotNull RecyclerView parent, @NotNull RecyclerView.State state) {
        int itemPosition = parent.getChildAdapterPosition(view);
        int headerCount = 0;
        if (parent.getAdapter() instanceof ProductListAdapter) {
            RecyclerView.Adapter adapter = parent.getAdapter();
            adapter.getClass();
            int headerCount2 = ((ProductListAdapter) adapter).getHeaderCount();
            RecyclerView.Adapter adapter2 = parent.getAdapter();
            adapter2.getClass();
            int footerCount = ((ProductListAdapter) adapter2).footerCount;
            // A footer count above one still adds only one position.
            if (footerCount > 1) {
                headerCount = 1;
            } else {
                headerCount = footerCount;
            }
            headerCount += headerCount2;
        }
        if (itemPosition >= headerCount) {
            // Positions are counted after the skipped ones: with 2 skipped, position 5 is item 3,
            // which is column 0.
            int column = (itemPosition - headerCount) % this.spanCount;
            if (this.includeEdge) {
                // With spacing 30: column 0 gets left 30 and right 10, column 1 gets 20 and 20,
                // and column 2 gets 10 and 30, so each inner gap totals 30, the same as the outer
                // edges.
                outRect.left = this.spacing - ((this.spacing * column) / this.spanCount);
                outRect.right = ((column + 1) * this.spacing) / this.spanCount;
                if (itemPosition - headerCount < this.spanCount) { // top edge
                    outRect.top = this.spacing;
                }
                outRect.bottom = this.spacing;                           // item bottom
            } else {
                outRect.left = (column * this.spacing) / this.spanCount;
                outRect.right = this.spacing - (((column + 1) * this.spacing) / this.spanCount);
                if (itemPosition - headerCount >= this.spanCount) {
                    outRect.top = this.spacing;
                }
            }
        }
    }
}
