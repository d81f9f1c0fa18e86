/*
 * Holds the navigate button, empty-state container and paginated list of a favourite pages screen.
 * With no bind method, the caller finds the views and passes them in, and the constructor stores
 * them unchanged.
 */
package app.binding2;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.branotra.sm.ui.common.PaginatedRecyclerView;
import com.google.android.material.button.MaterialButton;

/**
 * View binding of layout/fragment_favorite_dynamic_pages.xml as FavoriteDynamicPageFragment binds it (views only checked for presence are
 * not kept here).
 */
public final class FavoriteDynamicPagesBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final MaterialButton navigateButton;
    /**
     * A ConstraintLayout, like the root; nothing here checks that the two are different views.
     */
    @NonNull
    public final ConstraintLayout emptyView;
    @NonNull
    public final PaginatedRecyclerView recyclerView;

    /**
     * rootView and emptyView share a type, so passing them swapped compiles; keep the argument
     * order.
     */
    public FavoriteDynamicPagesBinding(@NonNull final ConstraintLayout rootView,
                                       @NonNull final MaterialButton navigateButton,
                                       @NonNull final ConstraintLayout emptyView,
                                       @NonNull final PaginatedRecyclerView recyclerView) {
        this.rootView = rootView;
        this.navigateButton = navigateButton;
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the ConstraintLayout root widened to View.
        return rootView;
    }
}
