/*
 * Binds a cart row from item_food_cart: inflate creates the view tree and bind resolves ten
 * required children through one shared helper before wrapping them with the root. Each lookup goes
 * through required, which throws on the first missing id. The casts at the call site turn a view
 * of the wrong type into ClassCastException. Java evaluates arguments left to right, so ids are
 * checked in the order written, numberPicker first and priceText last.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.branotra.sm.R;
import com.branotra.sm.ui.food.FoodNumberPicker;
import com.google.android.material.textview.MaterialTextView;

/**
 * View binding of layout/item_food_cart (FoodCartAdapter builds it): number picker, chevron, description row, price texts, free badge and name.
 */
public final class ItemFoodCartBinding implements ViewBinding {
    /**
     * No null annotations here, unlike the sibling bindings, but bind never passes null for any
     * field.
     */
    public final LinearLayout rootView;
    public final FoodNumberPicker numberPicker;
    public final View divider;
    public final AppCompatImageView chevron;
    public final LinearLayout descriptionLayout;
    public final MaterialTextView discountedPriceText;
    public final MaterialTextView descriptionText;
    public final MaterialTextView freeBadgeText;
    public final MaterialTextView nameText;
    public final MaterialTextView priceText;

    public ItemFoodCartBinding(LinearLayout rootView, FoodNumberPicker numberPicker, View divider, AppCompatImageView chevron, LinearLayout descriptionLayout, MaterialTextView discountedPriceText, MaterialTextView descriptionText, MaterialTextView freeBadgeText, MaterialTextView nameText, MaterialTextView priceText) {
        this.rootView = rootView;
        this.numberPicker = numberPicker;
        this.divider = divider;
        this.chevron = chevron;
        this.descriptionLayout = descriptionLayout;
        this.discountedPriceText = discountedPriceText;
        this.descriptionText = descriptionText;
        this.freeBadgeText = freeBadgeText;
        this.nameText = nameText;
        this.priceText = priceText;
    }

    /**
     * Returns LinearLayout rather than View, a narrower return type the override is allowed, so
     * callers get the root typed without a cast.
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemFoodCartBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_food_cart, parent, false);
        // parent must be non-null when this flag is true, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemFoodCartBinding bind(View rootView) {
        return new ItemFoodCartBinding(
                (LinearLayout) rootView,
                (FoodNumberPicker) required(rootView, R.id.numberPicker),
                required(rootView, R.id.divider),
                (AppCompatImageView) required(rootView, R.id.chevron),
                (LinearLayout) required(rootView, R.id.descriptionLayout),
                (MaterialTextView) required(rootView, R.id.discountedPriceText),
                (MaterialTextView) required(rootView, R.id.descriptionText),
                (MaterialTextView) required(rootView, R.id.freeBadgeText),
                (MaterialTextView) required(rootView, R.id.nameText),
                (MaterialTextView) required(rootView, R.id.priceText));
    }

    /**
     * Shared by every lookup in bind; it returns the view untyped, so each caller casts it to its
     * field's type.
     */
    private static View required(View rootView, int id) {
        View view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            // getResourceName gives the full name in package:type/entry form, for example ending
            // in id/priceText.
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}
