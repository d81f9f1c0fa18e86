/*
 * Inflates one restaurant menu row and binds fifteen child views plus the root LinearLayout. bind
 * resolves each id through required, which uses ViewBindings.findChildViewById. That call searches
 * only descendants, so the root's own id never matches. Any missing id throws a
 * NullPointerException naming the resource.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.branotra.sm.R;
import com.google.android.material.textview.MaterialTextView;

/**
 * View binding of layout/item_restaurant_menu, one menu row of RestaurantMenuAdapter (fields as the adapter reads them).
 */
public final class RestaurantMenuItemBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final MaterialTextView textViewRestaurantMenuCartTotalBadge;
    public final MaterialTextView tvMenuTitle;
    public final MaterialTextView textViewMenuPopularBadge;
    /**
     * Three of the bound views (divider, dividerServiceSelection and viewClickAddToCartArea) are
     * stored as plain View because bind does no cast for them.
     */
    public final View divider;
    public final View dividerServiceSelection;
    public final MaterialTextView tvMenuDetail;
    public final LinearLayout linearLayoutPrice;
    public final ImageView imageViewRestaurantMenu;
    /**
     * tvPrice and tvDiscountedPrice are both MaterialTextViews, so the compiler cannot catch a
     * mix-up between them in bind or in the constructor.
     */
    public final MaterialTextView tvPrice;
    public final MaterialTextView tvDiscountedPrice;
    public final ImageView iconFavorite;
    public final ConstraintLayout constraintLayoutRestaurantImage;
    public final MaterialTextView textViewMenuItemFreeBadge;
    public final ImageView imageViewRestaurantMenuAddToCart;
    public final View viewClickAddToCartArea;

    /**
     * The sixteen positional parameters include nine MaterialTextViews and three ImageViews.
     * Swapping two arguments of the same type compiles and runs but binds the wrong view, so bind
     * and this signature must be kept in step.
     */
    public RestaurantMenuItemBinding(LinearLayout rootView, MaterialTextView textViewRestaurantMenuCartTotalBadge, MaterialTextView tvMenuTitle, MaterialTextView textViewMenuPopularBadge, View divider, View dividerServiceSelection, MaterialTextView tvMenuDetail, LinearLayout linearLayoutPrice, ImageView imageViewRestaurantMenu, MaterialTextView tvPrice, MaterialTextView tvDiscountedPrice, ImageView iconFavorite, ConstraintLayout constraintLayoutRestaurantImage, MaterialTextView textViewMenuItemFreeBadge, ImageView imageViewRestaurantMenuAddToCart, View viewClickAddToCartArea) {
        this.rootView = rootView;
        this.textViewRestaurantMenuCartTotalBadge = textViewRestaurantMenuCartTotalBadge;
        this.tvMenuTitle = tvMenuTitle;
        this.textViewMenuPopularBadge = textViewMenuPopularBadge;
        this.divider = divider;
        this.dividerServiceSelection = dividerServiceSelection;
        this.tvMenuDetail = tvMenuDetail;
        this.linearLayoutPrice = linearLayoutPrice;
        this.imageViewRestaurantMenu = imageViewRestaurantMenu;
        this.tvPrice = tvPrice;
        this.tvDiscountedPrice = tvDiscountedPrice;
        this.iconFavorite = iconFavorite;
        this.constraintLayoutRestaurantImage = constraintLayoutRestaurantImage;
        this.textViewMenuItemFreeBadge = textViewMenuItemFreeBadge;
        this.imageViewRestaurantMenuAddToCart = imageViewRestaurantMenuAddToCart;
        this.viewClickAddToCartArea = viewClickAddToCartArea;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static RestaurantMenuItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params here. It is attached separately when
        // attachToParent is true, and a null parent in that case throws a NullPointerException.
        View root = inflater.inflate(R.layout.item_restaurant_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup's cast must match the layout's actual view class. For example, if tvPrice were
     * changed to a plain TextView in the layout, the MaterialTextView cast would throw a
     * ClassCastException here.
     */
    public static RestaurantMenuItemBinding bind(View rootView) {
        return new RestaurantMenuItemBinding(
                (LinearLayout) rootView,
                (MaterialTextView) required(rootView, R.id.textViewRestaurantMenuCartTotalBadge),
                (MaterialTextView) required(rootView, R.id.tvMenuTitle),
                (MaterialTextView) required(rootView, R.id.textViewMenuPopularBadge),
                required(rootView, R.id.divider),
                required(rootView, R.id.dividerServiceSelection),
                (MaterialTextView) required(rootView, R.id.tvMenuDetail),
                (LinearLayout) required(rootView, R.id.linearLayoutPrice),
                (ImageView) required(rootView, R.id.imageViewRestaurantMenu),
                (MaterialTextView) required(rootView, R.id.tvPrice),
                (MaterialTextView) required(rootView, R.id.tvDiscountedPrice),
                (ImageView) required(rootView, R.id.iconFavorite),
                (ConstraintLayout) required(rootView, R.id.constraintLayoutRestaurantImage),
                (MaterialTextView) required(rootView, R.id.textViewMenuItemFreeBadge),
                (ImageView) required(rootView, R.id.imageViewRestaurantMenuAddToCart),
                required(rootView, R.id.viewClickAddToCartArea));
    }

    private static View required(View rootView, int id) {
        // findChildViewById returns null when rootView is not a ViewGroup, so a non-group root
        // makes every required view count as missing.
        View view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}
