/*
 * Holds the winner lotteries screen's views: the root, an empty-state view and the winners list.
 * The constructor only stores them and getRoot returns the root.
 */
package app.binding2;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.branotra.sm.view.EmptyListView;

/**
 * View binding of layout/fragment_winner_lotteries.xml as WinnerLotteriesFragment.inflateBinding builds it: the empty state and the winners list.
 */
public final class WinnerLotteriesBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final EmptyListView emptyListView;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Stores the three views unchecked; the caller finds them first, since this class does no
     * lookups.
     */
    public WinnerLotteriesBinding(@NonNull ConstraintLayout rootView,
            @NonNull EmptyListView emptyListView,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.emptyListView = emptyListView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
