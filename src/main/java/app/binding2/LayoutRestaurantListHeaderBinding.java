/*
 * Finds and holds the header views of a restaurant list: two cards and two images named ShowBigger
 * and ShowSmaller, plus a count text. inflate builds the layout from its resource, attaches it if
 * asked and hands the root to bind. bind looks up each child by ID and stops at the first missing
 * one. Only after that does it cast the root to LinearLayout and store everything in final fields.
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
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * View binding of layout/layout_restaurant_list_header (the views its adapter reads).
 */
public final class LayoutRestaurantListHeaderBinding implements ViewBinding {
    /**
     * The layout's root; getRoot returns it typed only as View.
     */
    @NonNull public final LinearLayout root;
    @NonNull public final MaterialCardView cardShowBigger;
    @NonNull public final MaterialCardView cardShowSmaller;
    @NonNull public final ShapeableImageView imageShowBigger;
    @NonNull public final ShapeableImageView imageShowSmaller;
    @NonNull public final MaterialTextView countView;

    /**
     * Stores the views as given. Callers that skip bind must pass views from the same inflated
     * layout, since nothing here checks them.
     */
    public LayoutRestaurantListHeaderBinding(@NonNull LinearLayout root, @NonNull MaterialCardView cardShowBigger, @NonNull MaterialCardView cardShowSmaller, @NonNull ShapeableImageView imageShowBigger, @NonNull ShapeableImageView imageShowSmaller, @NonNull MaterialTextView countView) {
        this.root = root;
        this.cardShowBigger = cardShowBigger;
        this.cardShowSmaller = cardShowSmaller;
        this.imageShowBigger = imageShowBigger;
        this.imageShowSmaller = imageShowSmaller;
        this.countView = countView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static LayoutRestaurantListHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false gives the root layout params from parent without
        // adding it. The addView below decides whether it is attached.
        View root = inflater.inflate(LayoutIds.layout_restaurant_list_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws NullPointerException naming the first required view the layout lacks. */
    @NonNull
    public static LayoutRestaurantListHeaderBinding bind(@NonNull View rootView) {
        // ViewBindings.findChildViewById searches the descendants of rootView and not rootView
        // itself, so an ID set on the root would not match here.
        MaterialCardView cardShowBigger = ViewBindings.findChildViewById(rootView, ViewIds.cardViewRestaurantListShowBigger);
        if (cardShowBigger == null) {
            // getResourceName turns the int ID into its resource name, so the message names the
            // view rather than showing a bare number.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ViewIds.cardViewRestaurantListShowBigger)));
        }
        MaterialCardView cardShowSmaller = ViewBindings.findChildViewById(rootView, ViewIds.cardViewRestaurantListShowSmaller);
        if (cardShowSmaller == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ViewIds.cardViewRestaurantListShowSmaller)));
        }
        ShapeableImageView imageShowBigger = ViewBindings.findChildViewById(rootView, ViewIds.imageViewRestaurantListShowBigger);
        if (imageShowBigger == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ViewIds.imageViewRestaurantListShowBigger)));
        }
        ShapeableImageView imageShowSmaller = ViewBindings.findChildViewById(rootView, ViewIds.imageViewRestaurantListShowSmaller);
        if (imageShowSmaller == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ViewIds.imageViewRestaurantListShowSmaller)));
        }
        // Checked last, so if this view and an earlier one are both missing, the earlier one is
        // reported.
        MaterialTextView countView = ViewBindings.findChildViewById(rootView, ViewIds.materialTextViewRestaurantListCount);
        if (countView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ViewIds.materialTextViewRestaurantListCount)));
        }
        // The root cast runs only after every child is found. A root that is not a LinearLayout
        // fails here with ClassCastException.
        return new LayoutRestaurantListHeaderBinding((LinearLayout) rootView, cardShowBigger, cardShowSmaller, imageShowBigger, imageShowSmaller, countView);
    }
}
