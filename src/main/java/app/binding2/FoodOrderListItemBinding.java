/*
 * Holds typed references to the views of one food-order list row, so callers fill the row without
 * repeated id lookups. A row comes either from inflate, which creates the layout and then hands it
 * to bind, or from bind alone on a view that already exists; both end in the constructor, which
 * only stores the twelve views. bind checks each id in a fixed order and stops at the first absent
 * one, so an instance made by bind never lacks a child. Every field is final and public, so the
 * set of views is fixed for the binding's lifetime.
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
import android.widget.RelativeLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * View binding of layout/item_food_orders (the views its adapter reads).
 */
public final class FoodOrderListItemBinding implements ViewBinding {
    /**
     * Root of the row and the value getRoot returns; bind fills it by casting the very view it was
     * given, so that view must be a ConstraintLayout.
     */
    @NonNull public final ConstraintLayout root;
    @NonNull public final ImageView statusIcon;
    @NonNull public final MaterialTextView orderCount;
    @NonNull public final MaterialTextView orderDate;
    @NonNull public final MaterialTextView orderPrice;
    @NonNull public final MaterialTextView rateButton;
    @NonNull public final MaterialTextView reorderButton;
    @NonNull public final MaterialTextView restaurantName;
    @NonNull public final MaterialTextView statusText;
    @NonNull public final RelativeLayout buttons;
    /**
     * A RelativeLayout found inside the row; it is not the ViewGroup passed to inflate, which
     * shares the name but is never stored.
     */
    @NonNull public final RelativeLayout parent;
    @NonNull public final ShapeableImageView photo;

    public FoodOrderListItemBinding(@NonNull ConstraintLayout root, @NonNull ImageView statusIcon, @NonNull MaterialTextView orderCount, @NonNull MaterialTextView orderDate, @NonNull MaterialTextView orderPrice, @NonNull MaterialTextView rateButton, @NonNull MaterialTextView reorderButton, @NonNull MaterialTextView restaurantName, @NonNull MaterialTextView statusText, @NonNull RelativeLayout buttons, @NonNull RelativeLayout parent, @NonNull ShapeableImageView photo) {
        this.root = root;
        this.statusIcon = statusIcon;
        this.orderCount = orderCount;
        this.orderDate = orderDate;
        this.orderPrice = orderPrice;
        this.rateButton = rateButton;
        this.reorderButton = reorderButton;
        this.restaurantName = restaurantName;
        this.statusText = statusText;
        this.buttons = buttons;
        this.parent = parent;
        this.photo = photo;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the ConstraintLayout typed as View, so callers needing layout-specific methods
        // read root instead.
        return root;
    }

    @NonNull
    public static FoodOrderListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching: a non-null parent still lets the
        // inflater build layout params of the parent's type, and the add is done by hand below so
        // the view returned here is the row itself rather than parent.
        View root = inflater.inflate(LayoutIds.item_food_orders, parent, false);
        // With attachToParent true, parent must be non-null; with false, parent may be null and
        // the row then gets no parent-derived layout params.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any addView, so a missing child throws after the row is already
        // inside parent.
        return bind(root);
    }

    /** Throws NullPointerException naming the first required view the layout lacks. */
    @NonNull
    public static FoodOrderListItemBinding bind(@NonNull View rootView) {
        // Lookups run in field order, statusIcon first and photo last; if both orderDate and photo
        // were absent, the message would name orderDate because its check comes first.
        // findChildViewById searches below rootView, so the root's own id never matches.
        ImageView statusIcon = ViewBindings.findChildViewById(rootView, ViewIds.imageViewFoodOrderListItemStatusIcon);
        if (statusIcon == null) {
            // getResourceName turns the int id into its full resource name, so the message shows
            // the package, type and entry instead of a bare number.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ViewIds.imageViewFoodOrderListItemStatusIcon)));
        }
        MaterialTextView orderCount = ViewBindings.findChildViewById(rootView, ViewIds.materialTextViewFoodOrderListItemOrderCount);
        if (orderCount == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ViewIds.materialTextViewFoodOrderListItemOrderCount)));
        }
        MaterialTextView orderDate = ViewBindings.findChildViewById(rootView, ViewIds.materialTextViewFoodOrderListItemOrderDate);
        if (orderDate == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ViewIds.materialTextViewFoodOrderListItemOrderDate)));
        }
        MaterialTextView orderPrice = ViewBindings.findChildViewById(rootView, ViewIds.materialTextViewFoodOrderListItemOrderPrice);
        if (orderPrice == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ViewIds.materialTextViewFoodOrderListItemOrderPrice)));
        }
        MaterialTextView rateButton = ViewBindings.findChildViewById(rootView, ViewIds.materialTextViewFoodOrderListItemRate);
        if (rateButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ViewIds.materialTextViewFoodOrderListItemRate)));
        }
        MaterialTextView reorderButton = ViewBindings.findChildViewById(rootView, ViewIds.materialTextViewFoodOrderListItemReorder);
        if (reorderButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ViewIds.materialTextViewFoodOrderListItemReorder)));
        }
        MaterialTextView restaurantName = ViewBindings.findChildViewById(rootView, ViewIds.materialTextViewFoodOrderListItemRestaurantName);
        if (restaurantName == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ViewIds.materialTextViewFoodOrderListItemRestaurantName)));
        }
        MaterialTextView statusText = ViewBindings.findChildViewById(rootView, ViewIds.materialTextViewFoodOrderListItemStatusText);
        if (statusText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ViewIds.materialTextViewFoodOrderListItemStatusText)));
        }
        RelativeLayout buttons = ViewBindings.findChildViewById(rootView, ViewIds.relativeLayoutFoodOrderListItemButtons);
        if (buttons == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ViewIds.relativeLayoutFoodOrderListItemButtons)));
        }
        RelativeLayout parent = ViewBindings.findChildViewById(rootView, ViewIds.relativeLayoutFoodOrderListItemParent);
        if (parent == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ViewIds.relativeLayoutFoodOrderListItemParent)));
        }
        ShapeableImageView photo = ViewBindings.findChildViewById(rootView, ViewIds.shapeableImageViewFoodOrderListItemPhoto);
        if (photo == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ViewIds.shapeableImageViewFoodOrderListItemPhoto)));
        }
        // The cast comes only after all twelve lookups pass, so a root of the wrong type whose
        // children are all present fails here with ClassCastException rather than with a
        // missing-view message.
        return new FoodOrderListItemBinding((ConstraintLayout) rootView, statusIcon, orderCount, orderDate, orderPrice, rateButton, reorderButton, restaurantName, statusText, buttons, parent, photo);
    }
}
