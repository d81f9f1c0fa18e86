/*
 * Holds the seven views of an active-order row so code filling the row can reach them as typed
 * fields instead of repeated lookups. inflate creates the row from the item_food_active_order
 * layout and hands it to bind. bind looks up six children by id in a fixed order, fails on the
 * first one that is absent, and only then casts the root to ConstraintLayout. getRoot returns that
 * same root, so a holder can use it as its item view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * View binding of layout/item_food_active_order (the views its adapter reads).
 */
public final class ItemFoodActiveOrderBinding implements ViewBinding {
    /**
     * The root of the inflated layout; bind gets it by casting the view passed in, not by an id
     * lookup.
     */
    @NonNull public final ConstraintLayout root;
    @NonNull public final MaterialButton button;
    @NonNull public final ImageView statusImage;
    /**
     * Filled from the id materialTextViewFoodActiveOrderButton; the layout must give that id to an
     * ImageView or the assignment in bind throws ClassCastException.
     */
    @NonNull public final ImageView actionImage;
    @NonNull public final MaterialTextView dateText;
    @NonNull public final MaterialTextView nameText;
    @NonNull public final MaterialTextView statusText;

    public ItemFoodActiveOrderBinding(@NonNull ConstraintLayout root, @NonNull MaterialButton button, @NonNull ImageView statusImage, @NonNull ImageView actionImage, @NonNull MaterialTextView dateText, @NonNull MaterialTextView nameText, @NonNull MaterialTextView statusText) {
        this.root = root;
        this.button = button;
        this.statusImage = statusImage;
        this.actionImage = actionImage;
        this.dateText = dateText;
        this.nameText = nameText;
        this.statusText = statusText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static ItemFoodActiveOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent supplies the layout params the root is measured with, while false keeps
        // the inflater from attaching it; attaching is decided just below instead.
        View root = inflater.inflate(LayoutIds.item_food_active_order, parent, false);
        // When attachToParent is true, parent must be non-null, otherwise addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws NullPointerException naming the first required view the layout lacks. */
    @NonNull
    public static ItemFoodActiveOrderBinding bind(@NonNull View rootView) {
        // findChildViewById searches the children below rootView, so an id set on the root itself
        // does not count; the button comes from the id buttonTrackOrder.
        MaterialButton button = ViewBindings.findChildViewById(rootView, ViewIds.buttonTrackOrder);
        if (button == null) {
            // getResourceName gives the full name in package:type/entry form, so the message ends
            // in id/buttonTrackOrder when this view is the one missing.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ViewIds.buttonTrackOrder)));
        }
        ImageView statusImage = ViewBindings.findChildViewById(rootView, ViewIds.imageViewFoodActiveOrderStatus);
        if (statusImage == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ViewIds.imageViewFoodActiveOrderStatus)));
        }
        ImageView actionImage = ViewBindings.findChildViewById(rootView, ViewIds.materialTextViewFoodActiveOrderButton);
        if (actionImage == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ViewIds.materialTextViewFoodActiveOrderButton)));
        }
        MaterialTextView dateText = ViewBindings.findChildViewById(rootView, ViewIds.materialTextViewFoodActiveOrderDate);
        if (dateText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ViewIds.materialTextViewFoodActiveOrderDate)));
        }
        MaterialTextView nameText = ViewBindings.findChildViewById(rootView, ViewIds.materialTextViewFoodActiveOrderRestaurantName);
        if (nameText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ViewIds.materialTextViewFoodActiveOrderRestaurantName)));
        }
        MaterialTextView statusText = ViewBindings.findChildViewById(rootView, ViewIds.materialTextViewFoodActiveOrderStatus);
        if (statusText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ViewIds.materialTextViewFoodActiveOrderStatus)));
        }
        // A root of any other type than ConstraintLayout throws ClassCastException here, after all
        // six lookups have passed.
        return new ItemFoodActiveOrderBinding((ConstraintLayout) rootView, button, statusImage, actionImage, dateText, nameText, statusText);
    }
}
