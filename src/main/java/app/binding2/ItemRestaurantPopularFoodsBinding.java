/*
 * Builds the binding for one popular food card of a restaurant. inflate creates the card detached,
 * attaches it to the parent when asked, and passes it to bind. bind resolves eight required child
 * views in a fixed order and throws NullPointerException naming the first absent one. The card
 * exposes its image, name, real and discounted price texts, an add-to-cart image, a top frame and
 * two badge texts for the adapter to fill.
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
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * View binding of layout/item_restaurant_popular_foods (the views its adapter reads).
 */
public final class ItemRestaurantPopularFoodsBinding implements ViewBinding {
    @NonNull public final ConstraintLayout root;
    @NonNull public final FrameLayout topFrame;
    @NonNull public final ShapeableImageView addCartImage;
    @NonNull public final ShapeableImageView image;
    @NonNull public final MaterialTextView discountedPrice;
    @NonNull public final MaterialTextView name;
    @NonNull public final MaterialTextView realPrice;
    @NonNull public final TextView topBadge;
    @NonNull public final TextView cartTotalBadge;

    public ItemRestaurantPopularFoodsBinding(@NonNull ConstraintLayout root, @NonNull FrameLayout topFrame, @NonNull ShapeableImageView addCartImage, @NonNull ShapeableImageView image, @NonNull MaterialTextView discountedPrice, @NonNull MaterialTextView name, @NonNull MaterialTextView realPrice, @NonNull TextView topBadge, @NonNull TextView cartTotalBadge) {
        this.root = root;
        this.topFrame = topFrame;
        this.addCartImage = addCartImage;
        this.image = image;
        this.discountedPrice = discountedPrice;
        this.name = name;
        this.realPrice = realPrice;
        this.topBadge = topBadge;
        this.cartTotalBadge = cartTotalBadge;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static ItemRestaurantPopularFoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false makes the parent supply only layout params, so the card can be
        // measured before it is added.
        View root = inflater.inflate(LayoutIds.item_restaurant_popular_foods, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent fails here with NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws NullPointerException naming the first required view the layout lacks. */
    @NonNull
    public static ItemRestaurantPopularFoodsBinding bind(@NonNull View rootView) {
        // The order of these eight lookups fixes which id the exception names. The top frame is
        // checked first and the cart total badge last.
        FrameLayout topFrame = ViewBindings.findChildViewById(rootView, ViewIds.frameLayoutPopularFoodTop);
        if (topFrame == null) {
            // getResourceName gives the full resource name, so the message shows which id the
            // layout lacks.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ViewIds.frameLayoutPopularFoodTop)));
        }
        // The add-to-cart image and the food image are both ShapeableImageView, so a swapped id
        // would still pass the type cast silently.
        ShapeableImageView addCartImage = ViewBindings.findChildViewById(rootView, ViewIds.imageViewPopularFoodAddCart);
        if (addCartImage == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ViewIds.imageViewPopularFoodAddCart)));
        }
        ShapeableImageView image = ViewBindings.findChildViewById(rootView, ViewIds.imageViewPopularFoodImage);
        if (image == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ViewIds.imageViewPopularFoodImage)));
        }
        // The discounted and real price texts are separate views, so the adapter can show and
        // style each price on its own.
        MaterialTextView discountedPrice = ViewBindings.findChildViewById(rootView, ViewIds.textViewPopularFoodDiscountedPrice);
        if (discountedPrice == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ViewIds.textViewPopularFoodDiscountedPrice)));
        }
        MaterialTextView name = ViewBindings.findChildViewById(rootView, ViewIds.textViewPopularFoodName);
        if (name == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ViewIds.textViewPopularFoodName)));
        }
        // When the discounted price view is missing, bind has already thrown above and this lookup
        // never runs.
        MaterialTextView realPrice = ViewBindings.findChildViewById(rootView, ViewIds.textViewPopularFoodRealPrice);
        if (realPrice == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ViewIds.textViewPopularFoodRealPrice)));
        }
        // The two badges are accepted as any TextView, a wider type than the MaterialTextView used
        // for the name and prices.
        TextView topBadge = ViewBindings.findChildViewById(rootView, ViewIds.textViewPopularFoodTopBadge);
        if (topBadge == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ViewIds.textViewPopularFoodTopBadge)));
        }
        // This is the last required view; reaching the constructor means all eight were found.
        TextView cartTotalBadge = ViewBindings.findChildViewById(rootView, ViewIds.textViewPopularFoodsCartTotalBadge);
        if (cartTotalBadge == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ViewIds.textViewPopularFoodsCartTotalBadge)));
        }
        // The root cast to ConstraintLayout runs after every lookup passes, and a root of another
        // type throws ClassCastException.
        return new ItemRestaurantPopularFoodsBinding((ConstraintLayout) rootView, topFrame, addCartImage, image, discountedPrice, name, realPrice, topBadge, cartTotalBadge);
    }
}
