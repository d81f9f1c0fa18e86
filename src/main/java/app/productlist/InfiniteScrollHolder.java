/*
 * Row holder for a section with its own nested RecyclerView; it keeps the adapter and section
 * binding and owns a ScrollPositionTracker on that nested list.
 */
package app.productlist;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.viewbinding.ListSectionBinding;

import com.branotra.sm.ui.infinitescroll.ScrollPositionTracker;

public final class InfiniteScrollHolder extends RecyclerView.ViewHolder {
    public final ListSectionBinding binding;
    public final ProductListAdapter owner;
    public final ScrollPositionTracker infiniteScrollController;

    public InfiniteScrollHolder(ProductListAdapter productListAdapter, ListSectionBinding orderTrackBinding) {
        super((ConstraintLayout) orderTrackBinding.root);
        this.owner = productListAdapter;
        this.binding = orderTrackBinding;
        ScrollPositionTracker scrollPositionTracker = new ScrollPositionTracker(orderTrackBinding.recyclerView);
        // Tracking starts in the constructor, once per holder, not on each bind.
        scrollPositionTracker.startTracking();
        this.infiniteScrollController = scrollPositionTracker;
    }
}
