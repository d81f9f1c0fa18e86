/*
 * Section row holder like InfiniteScrollHolder: its nested RecyclerView gets its own
 * ScrollPositionTracker, and the adapter and binding are kept for binding.
 */
package app.productlist;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.branotra.sm.ui.infinitescroll.ScrollPositionTracker;

import app.viewbinding.ListSectionBinding;

public final class ScrollableViewHolder extends RecyclerView.ViewHolder {
    public final ListSectionBinding binding;
    public final ProductListAdapter owner;
    public final ScrollPositionTracker infiniteScrollController;

    public ScrollableViewHolder(ProductListAdapter productListAdapter, ListSectionBinding baseBinding) {
        super((ConstraintLayout) baseBinding.root);
        this.owner = productListAdapter;
        this.binding = baseBinding;
        ScrollPositionTracker scrollPositionTracker = new ScrollPositionTracker(baseBinding.recyclerView);
        // The tracker is started here, once when the holder is created rather than on each bind,
        // and is kept in a final field.
        scrollPositionTracker.startTracking();
        this.infiniteScrollController = scrollPositionTracker;
    }
}
