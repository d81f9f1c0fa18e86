/*
 * Holds the category tree screen's root layout, search bar and category list; the constructor
 * stores them, and getRoot returns the root.
 */
package app.binding2;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.branotra.sm.ui.home.fragment.views.AppbarTextInputLayout;

/**
 * The views of the category tree screen (fragment_category_tree) as CategoryTreeFragment looks them
 * up: the search bar and the category grid.
 */
public final class CategoryTreeBinding implements ViewBinding {
    /**
     * Named rootLayout rather than rootView; getRoot returns this field.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppbarTextInputLayout appbarTextInputLayout;
    /**
     * Shows nothing until an adapter is attached to it.
     */
    @NonNull
    public final RecyclerView categoryRecyclerView;

    public CategoryTreeBinding(@NonNull ConstraintLayout rootLayout, @NonNull AppbarTextInputLayout appbarTextInputLayout,
            @NonNull RecyclerView categoryRecyclerView) {
        this.rootLayout = rootLayout;
        this.appbarTextInputLayout = appbarTextInputLayout;
        this.categoryRecyclerView = categoryRecyclerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns ConstraintLayout, which is narrower than the View that ViewBinding declares.
        return rootLayout;
    }
}
