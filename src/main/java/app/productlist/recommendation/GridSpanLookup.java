/*
 * Span lookup for a grid: the special row types 1365, 273, 819 and 546 take the manager's full
 * span count and stretch across the row, and every other row takes one span. For example, with a
 * span count of 3 a 546 row gets 3.
 */
package app.productlist.recommendation;

import androidx.recyclerview.widget.GridLayoutManager;

public final class GridSpanLookup extends GridLayoutManager.SpanSizeLookup {
    public final BaseRecyclerAdapter adapter;
    public final GridLayoutManager manager;

    public GridSpanLookup(BaseRecyclerAdapter baseRecyclerAdapter, GridLayoutManager gridLayoutManager) {
        this.adapter = baseRecyclerAdapter;
        this.manager = gridLayoutManager;
    }

    @Override
    public final int getSpanSize(int i) {
        int itemViewType = this.adapter.getItemViewType(i);
        if (itemViewType == 1365 || itemViewType == 273 || itemViewType == 819 || itemViewType == 546) {
            return this.manager.getSpanCount();
        }
        return 1;
    }
}
