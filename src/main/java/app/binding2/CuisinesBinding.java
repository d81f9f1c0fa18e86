/*
 * Inflates or binds the cuisines screen layout and exposes its cuisine list and top banner list.
 * inflate builds the tree and passes its root to bind, which casts the root to NestedScrollView
 * and finds each list through required.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.branotra.sm.R;

/**
 * View binding of layout/fragment_cuisines (CuisinesFragment.inflateBinding builds it): the cuisine list and the top banner list.
 */
public final class CuisinesBinding implements ViewBinding {
    public final NestedScrollView rootView;
    public final RecyclerView recyclerViewCuisines;
    public final RecyclerView recyclerViewCuisinesTopBanner;

    public CuisinesBinding(NestedScrollView rootView, RecyclerView recyclerViewCuisines, RecyclerView recyclerViewCuisinesTopBanner) {
        this.rootView = rootView;
        this.recyclerViewCuisines = recyclerViewCuisines;
        this.recyclerViewCuisinesTopBanner = recyclerViewCuisinesTopBanner;
    }

    @Override
    public NestedScrollView getRoot() {
        return rootView;
    }

    public static CuisinesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached so root is the layout's own NestedScrollView; with true here inflate
        // would return the parent instead and the cast in bind would fail.
        View root = inflater.inflate(R.layout.fragment_cuisines, parent, false);
        if (attachToParent) {
            // parent must be non-null on this path; when attachToParent is false it is only used
            // for layout params.
            parent.addView(root);
        }
        return bind(root);
    }

    public static CuisinesBinding bind(View rootView) {
        // Arguments are evaluated left to right, so the root cast is checked first, then
        // recyclerViewCuisines, then the banner list; the first failure is the one reported.
        return new CuisinesBinding(
                (NestedScrollView) rootView,
                (RecyclerView) required(rootView, R.id.recyclerViewCuisines),
                (RecyclerView) required(rootView, R.id.recyclerViewCuisinesTopBanner));
    }

    /**
     * Turns a missing id into a NullPointerException carrying its resource name instead of
     * returning null for the caller to cast.
     */
    private static View required(View rootView, int id) {
        View view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}
