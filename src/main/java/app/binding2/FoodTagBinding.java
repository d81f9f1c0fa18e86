/*
 * Binds the tag layout's root, icon and name text; inflate always attaches the new layout to the
 * given parent before binding, and bind resolves the two children through required.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branotra.sm.R;

/**
 * View binding of layout/layout_food_tag, the content of FoodTagLayout: the tag's constraint layout
 * (the root itself), its icon and its name.
 */
public final class FoodTagBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * Alias of rootView, set from the same argument, so both fields point at one ConstraintLayout
     * and no separate child view fills this role.
     */
    public final ConstraintLayout constraintLayoutFoodTag;
    public final ImageView imageviewItemTagIcon;
    public final TextView textviewItemTagName;

    public FoodTagBinding(ConstraintLayout rootView, ImageView imageviewItemTagIcon, TextView textviewItemTagName) {
        this.rootView = rootView;
        this.constraintLayoutFoodTag = rootView;
        this.imageviewItemTagIcon = imageviewItemTagIcon;
        this.textviewItemTagName = textviewItemTagName;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the tag layout and adds it to parent (the FoodTagLayout itself).
     */
    public static FoodTagBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Inflated unattached and then added by hand, so bind receives the tag view itself; parent
        // must be non-null because addView is always called.
        View root = inflater.inflate(R.layout.layout_food_tag, parent, false);
        parent.addView(root);
        return bind(root);
    }

    public static FoodTagBinding bind(View rootView) {
        // The root cast is evaluated before the two lookups, so a wrong root type fails first.
        return new FoodTagBinding(
                (ConstraintLayout) rootView,
                (ImageView) required(rootView, R.id.imageviewItemTagIcon),
                (TextView) required(rootView, R.id.textviewItemTagName));
    }

    private static View required(View rootView, int id) {
        View view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}
