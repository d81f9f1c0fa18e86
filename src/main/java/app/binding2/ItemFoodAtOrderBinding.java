/*
 * Gathers the eight child views of one food line inside an order, plus its LinearLayout root, into
 * final fields for the code that fills the row. inflate builds the view tree from
 * item_food_at_order without attaching it, optionally adds it to the parent by hand, and delegates
 * to bind. bind resolves each child by id strictly in field order, from divider through to item
 * count. The first id that finds nothing aborts with a NullPointerException, so bind never builds
 * a binding with a null field, and only after every lookup succeeds is the root cast to
 * LinearLayout.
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
import android.widget.LinearLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * View binding of layout/item_food_at_order (the views its adapter reads).
 */
public final class ItemFoodAtOrderBinding implements ViewBinding {
    @NonNull public final LinearLayout root;
    /**
     * Typed as plain View, so any view class may carry the divider id; the other children are cast
     * to their declared types when assigned.
     */
    @NonNull public final View divider;
    @NonNull public final ShapeableImageView imageViewFood;
    @NonNull public final MaterialTextView textViewFinalPrice;
    @NonNull public final MaterialTextView textViewFoodAtOrderRefund;
    @NonNull public final MaterialTextView textViewFoodDetail;
    @NonNull public final MaterialTextView textViewFoodTitle;
    @NonNull public final MaterialTextView textViewInitialPrice;
    @NonNull public final MaterialTextView textViewItemCount;

    /**
     * Stores the references as given and checks nothing, so a caller that builds the binding
     * directly instead of through bind must pass non-null views itself.
     */
    public ItemFoodAtOrderBinding(@NonNull LinearLayout root, @NonNull View divider, @NonNull ShapeableImageView imageViewFood, @NonNull MaterialTextView textViewFinalPrice, @NonNull MaterialTextView textViewFoodAtOrderRefund, @NonNull MaterialTextView textViewFoodDetail, @NonNull MaterialTextView textViewFoodTitle, @NonNull MaterialTextView textViewInitialPrice, @NonNull MaterialTextView textViewItemCount) {
        this.root = root;
        this.divider = divider;
        this.imageViewFood = imageViewFood;
        this.textViewFinalPrice = textViewFinalPrice;
        this.textViewFoodAtOrderRefund = textViewFoodAtOrderRefund;
        this.textViewFoodDetail = textViewFoodDetail;
        this.textViewFoodTitle = textViewFoodTitle;
        this.textViewInitialPrice = textViewInitialPrice;
        this.textViewItemCount = textViewItemCount;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static ItemFoodAtOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with attach false lets the root take the parent's layout params
        // while leaving attachment to the flag below.
        View root = inflater.inflate(LayoutIds.item_food_at_order, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true; a null parent here throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws NullPointerException naming the first required view the layout lacks. */
    @NonNull
    public static ItemFoodAtOrderBinding bind(@NonNull View rootView) {
        // Lookups search the root's descendants, not the root itself; a missing divider is
        // reported before any other view is checked.
        View divider = ViewBindings.findChildViewById(rootView, ViewIds.divider);
        if (divider == null) {
            // Example: a layout lacking both divider and textViewItemCount fails here, naming only
            // divider, because the check order decides which id is reported.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ViewIds.divider)));
        }
        ShapeableImageView imageViewFood = ViewBindings.findChildViewById(rootView, ViewIds.imageViewFood);
        if (imageViewFood == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ViewIds.imageViewFood)));
        }
        MaterialTextView textViewFinalPrice = ViewBindings.findChildViewById(rootView, ViewIds.textViewFinalPrice);
        if (textViewFinalPrice == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ViewIds.textViewFinalPrice)));
        }
        MaterialTextView textViewFoodAtOrderRefund = ViewBindings.findChildViewById(rootView, ViewIds.textViewFoodAtOrderRefund);
        if (textViewFoodAtOrderRefund == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ViewIds.textViewFoodAtOrderRefund)));
        }
        MaterialTextView textViewFoodDetail = ViewBindings.findChildViewById(rootView, ViewIds.textViewFoodDetail);
        if (textViewFoodDetail == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ViewIds.textViewFoodDetail)));
        }
        MaterialTextView textViewFoodTitle = ViewBindings.findChildViewById(rootView, ViewIds.textViewFoodTitle);
        if (textViewFoodTitle == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ViewIds.textViewFoodTitle)));
        }
        MaterialTextView textViewInitialPrice = ViewBindings.findChildViewById(rootView, ViewIds.textViewInitialPrice);
        if (textViewInitialPrice == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ViewIds.textViewInitialPrice)));
        }
        MaterialTextView textViewItemCount = ViewBindings.findChildViewById(rootView, ViewIds.textViewItemCount);
        if (textViewItemCount == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ViewIds.textViewItemCount)));
        }
        // A root that is not a LinearLayout throws ClassCastException here, after all eight
        // lookups have succeeded.
        return new ItemFoodAtOrderBinding((LinearLayout) rootView, divider, imageViewFood, textViewFinalPrice, textViewFoodAtOrderRefund, textViewFoodDetail, textViewFoodTitle, textViewInitialPrice, textViewItemCount);
    }
}
