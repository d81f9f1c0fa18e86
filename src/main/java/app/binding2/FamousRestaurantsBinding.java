/*
 * Inflates or binds the famous restaurants screen and exposes its count text and list. inflate
 * creates the tree and passes the root to bind, which casts it to NestedScrollView and resolves
 * each child through required.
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
import com.google.android.material.textview.MaterialTextView;

/**
 * View binding of layout/fragment_famous_restaurants (FamousRestaurantsFragment.inflateBinding builds it).
 */
public final class FamousRestaurantsBinding implements ViewBinding {
    public final NestedScrollView rootView;
    public final MaterialTextView countText;
    public final RecyclerView recyclerView;

    public FamousRestaurantsBinding(NestedScrollView rootView, MaterialTextView countText, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.countText = countText;
        this.recyclerView = recyclerView;
    }

    @Override
    public NestedScrollView getRoot() {
        return rootView;
    }

    public static FamousRestaurantsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Not attached during inflation, so the returned view is the layout's NestedScrollView,
        // which bind expects.
        View root = inflater.inflate(R.layout.fragment_famous_restaurants, parent, false);
        if (attachToParent) {
            // Only on this path must parent be non-null.
            parent.addView(root);
        }
        return bind(root);
    }

    public static FamousRestaurantsBinding bind(View rootView) {
        // Evaluation runs left to right: root cast, then countText, then recyclerView, so the
        // earliest failure is the one thrown.
        return new FamousRestaurantsBinding(
                (NestedScrollView) rootView,
                (MaterialTextView) required(rootView, R.id.countText),
                (RecyclerView) required(rootView, R.id.recyclerView));
    }

    /**
     * Returns the child for id or throws NullPointerException with its resource name, so a missing
     * view is never cast as null.
     */
    private static View required(View rootView, int id) {
        View view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}
