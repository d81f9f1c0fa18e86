package com.branotra.sm.ui.food.fooddetail;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the pulpo header included in fragment_home; com.branotra.sm.DataBinderMapperImpl checks
 * its image and builds it by hand. The int is the index of the layout it was built for.
 */
public final class FragmentComponentEntry implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;
    public final int layoutIndex;

    public FragmentComponentEntry(@NonNull ConstraintLayout rootView, int layoutIndex) {
        this.rootView = rootView;
        this.layoutIndex = layoutIndex;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
