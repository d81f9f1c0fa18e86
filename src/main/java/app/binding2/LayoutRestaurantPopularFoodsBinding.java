/*
 * Finds and holds the views of a popular-foods section: a header text, a description text, an
 * icon, a top divider view, a divider layout and a RecyclerView of food items. inflate creates the
 * root from its layout resource, attaches it when asked and passes it to bind. bind looks each
 * view up by ID in a fixed order and throws on the first one that is absent. A binding therefore
 * exists only when all six children are present.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.resources.LayoutIds;
import app.resources.ViewIds;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View binding of layout/layout_restaurant_popular_foods (the views its adapter reads).
 */
public final class LayoutRestaurantPopularFoodsBinding implements ViewBinding {
    @NonNull public final ConstraintLayout root;
    @NonNull public final ConstraintLayout dividerLayout;
    @NonNull public final ImageView icon;
    @NonNull public final RecyclerView recyclerView;
    @NonNull public final TextView descText;
    @NonNull public final TextView headerText;
    /**
     * Typed as plain View, so a widget of any class with this ID is accepted.
     */
    @NonNull public final View topDivider;

    public LayoutRestaurantPopularFoodsBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout dividerLayout, @NonNull ImageView icon, @NonNull RecyclerView recyclerView, @NonNull TextView descText, @NonNull TextView headerText, @NonNull View topDivider) {
        this.root = root;
        this.dividerLayout = dividerLayout;
        this.icon = icon;
        this.recyclerView = recyclerView;
        this.descText = descText;
        this.headerText = headerText;
        this.topDivider = topDivider;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static LayoutRestaurantPopularFoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the inflater uses parent only for layout params. Attaching
        // happens below, and only when attachToParent is true.
        View root = inflater.inflate(LayoutIds.layout_restaurant_popular_foods, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws NullPointerException naming the first required view the layout lacks. */
    @NonNull
    public static LayoutRestaurantPopularFoodsBinding bind(@NonNull View rootView) {
        // Lookups run in the same order as the constructor parameters. Each searches only below
        // rootView, so none can match the root itself.
        ConstraintLayout dividerLayout = ViewBindings.findChildViewById(rootView, ViewIds.constraintLayoutPopularFoodDivider);
        if (dividerLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ViewIds.constraintLayoutPopularFoodDivider)));
        }
        ImageView icon = ViewBindings.findChildViewById(rootView, ViewIds.imageViewPopularFoodsIcon);
        if (icon == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ViewIds.imageViewPopularFoodsIcon)));
        }
        // The item list arrives without an adapter or layout manager, and a RecyclerView shows
        // nothing until both are set.
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, ViewIds.recyclerViewPopularFoodItems);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ViewIds.recyclerViewPopularFoodItems)));
        }
        TextView descText = ViewBindings.findChildViewById(rootView, ViewIds.textViewPopularFoodsDesc);
        if (descText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ViewIds.textViewPopularFoodsDesc)));
        }
        TextView headerText = ViewBindings.findChildViewById(rootView, ViewIds.textViewPopularFoodsHeader);
        if (headerText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ViewIds.textViewPopularFoodsHeader)));
        }
        // If the layout lacked both descText and topDivider, for example, the descText check above
        // would throw first and this check would never run.
        View topDivider = ViewBindings.findChildViewById(rootView, ViewIds.viewPopularFoodsTopDivider);
        if (topDivider == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ViewIds.viewPopularFoodsTopDivider)));
        }
        // rootView is cast last. A root of another type fails with ClassCastException after all
        // the child checks have passed.
        return new LayoutRestaurantPopularFoodsBinding((ConstraintLayout) rootView, dividerLayout, icon, recyclerView, descText, headerText, topDivider);
    }
}
