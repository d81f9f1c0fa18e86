/*
 * Binds one row that pairs a restaurant with a food item. inflate builds the row, adds it to the
 * parent if asked, and calls bind. bind looks up eleven child views in field order and throws a
 * NullPointerException naming the first absent id; otherwise it casts the root to LinearLayout and
 * wraps everything. The fields expose the restaurant block with its cover image, rating block and
 * name, rating and comment-count texts, and the food block with its photo, food text and final and
 * initial price texts.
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
import android.widget.LinearLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * View binding of layout/item_famous_restaurant_with_food (the views its adapter reads).
 */
public final class ItemFamousRestaurantWithFoodBinding implements ViewBinding {
    /**
     * root is the inflated top view cast to LinearLayout. It is the only field not found by id,
     * and getRoot returns it.
     */
    @NonNull public final LinearLayout root;
    @NonNull public final ConstraintLayout restaurantInfoLayout;
    /**
     * storeImage is found by the cover-photo id and productImage by the photo id. Field names and
     * id names differ here, so trace views through bind rather than by name.
     */
    @NonNull public final ImageView storeImage;
    @NonNull public final LinearLayout foodInfoLayout;
    @NonNull public final LinearLayout ratingLayout;
    @NonNull public final MaterialTextView commentCountText;
    @NonNull public final MaterialTextView foodText;
    @NonNull public final MaterialTextView ratingText;
    @NonNull public final MaterialTextView restaurantNameText;
    @NonNull public final ShapeableImageView productImage;
    @NonNull public final MaterialTextView finalPriceText;
    @NonNull public final MaterialTextView initialPriceText;

    /**
     * Parameters follow field order. Three are LinearLayout (root, food info, rating) and six are
     * MaterialTextView, so a swap such as final and initial price compiles and shows the wrong
     * price.
     */
    public ItemFamousRestaurantWithFoodBinding(@NonNull LinearLayout root, @NonNull ConstraintLayout restaurantInfoLayout, @NonNull ImageView storeImage, @NonNull LinearLayout foodInfoLayout, @NonNull LinearLayout ratingLayout, @NonNull MaterialTextView commentCountText, @NonNull MaterialTextView foodText, @NonNull MaterialTextView ratingText, @NonNull MaterialTextView restaurantNameText, @NonNull ShapeableImageView productImage, @NonNull MaterialTextView finalPriceText, @NonNull MaterialTextView initialPriceText) {
        this.root = root;
        this.restaurantInfoLayout = restaurantInfoLayout;
        this.storeImage = storeImage;
        this.foodInfoLayout = foodInfoLayout;
        this.ratingLayout = ratingLayout;
        this.commentCountText = commentCountText;
        this.foodText = foodText;
        this.ratingText = ratingText;
        this.restaurantNameText = restaurantNameText;
        this.productImage = productImage;
        this.finalPriceText = finalPriceText;
        this.initialPriceText = initialPriceText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static ItemFamousRestaurantWithFoodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, the parent supplies only layout params; the row is added by
        // hand next, so it is never added twice.
        View root = inflater.inflate(LayoutIds.item_famous_restaurant_with_food, parent, false);
        // When attachToParent is true the parent is used directly, so the caller must pass a
        // non-null parent in that case, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the attach, so if a lookup fails the row is already in the parent when
        // the exception leaves.
        return bind(root);
    }

    /** Throws NullPointerException naming the first required view the layout lacks. */
    @NonNull
    public static ItemFamousRestaurantWithFoodBinding bind(@NonNull View rootView) {
        // findChildViewById searches the root's descendants and returns null when the id is
        // absent. Its result is cast to the local's type, so a view of another type under this id
        // throws ClassCastException instead of reaching the null check.
        ConstraintLayout restaurantInfoLayout = ViewBindings.findChildViewById(rootView, ViewIds.constraintLayoutFamousRestaurantItemRestaurantInfo);
        if (restaurantInfoLayout == null) {
            // The message joins a fixed prefix with getResourceName, which gives the full
            // package:type/name form of the id.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ViewIds.constraintLayoutFamousRestaurantItemRestaurantInfo)));
        }
        ImageView storeImage = ViewBindings.findChildViewById(rootView, ViewIds.imageViewFamousRestaurantItemCoverPhoto);
        if (storeImage == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ViewIds.imageViewFamousRestaurantItemCoverPhoto)));
        }
        // The first null wins. If both linearLayoutFamousRestaurantItemFoodInfo and
        // textViewFinalPrice are absent, only the food-info id is reported, because this check
        // runs first and throws.
        LinearLayout foodInfoLayout = ViewBindings.findChildViewById(rootView, ViewIds.linearLayoutFamousRestaurantItemFoodInfo);
        if (foodInfoLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ViewIds.linearLayoutFamousRestaurantItemFoodInfo)));
        }
        LinearLayout ratingLayout = ViewBindings.findChildViewById(rootView, ViewIds.linearLayoutFamousRestaurantItemRating);
        if (ratingLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ViewIds.linearLayoutFamousRestaurantItemRating)));
        }
        MaterialTextView commentCountText = ViewBindings.findChildViewById(rootView, ViewIds.materialTextViewFamousRestaurantItemCommentCountText);
        if (commentCountText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ViewIds.materialTextViewFamousRestaurantItemCommentCountText)));
        }
        MaterialTextView foodText = ViewBindings.findChildViewById(rootView, ViewIds.materialTextViewFamousRestaurantItemFoodText);
        if (foodText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ViewIds.materialTextViewFamousRestaurantItemFoodText)));
        }
        MaterialTextView ratingText = ViewBindings.findChildViewById(rootView, ViewIds.materialTextViewFamousRestaurantItemRatingText);
        if (ratingText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ViewIds.materialTextViewFamousRestaurantItemRatingText)));
        }
        MaterialTextView restaurantNameText = ViewBindings.findChildViewById(rootView, ViewIds.materialTextViewFamousRestaurantItemRestaurantName);
        if (restaurantNameText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ViewIds.materialTextViewFamousRestaurantItemRestaurantName)));
        }
        // productImage must be a ShapeableImageView, so a plain ImageView under this id throws
        // ClassCastException on assignment, whereas storeImage above accepts any ImageView.
        ShapeableImageView productImage = ViewBindings.findChildViewById(rootView, ViewIds.shapeableImageViewFamousRestaurantItemPhoto);
        if (productImage == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ViewIds.shapeableImageViewFamousRestaurantItemPhoto)));
        }
        // The final and initial price texts are looked up last, so a fault elsewhere in the row is
        // reported before either price id.
        MaterialTextView finalPriceText = ViewBindings.findChildViewById(rootView, ViewIds.textViewFinalPrice);
        if (finalPriceText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ViewIds.textViewFinalPrice)));
        }
        MaterialTextView initialPriceText = ViewBindings.findChildViewById(rootView, ViewIds.textViewInitialPrice);
        if (initialPriceText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ViewIds.textViewInitialPrice)));
        }
        // Only after all eleven lookups succeed is the root cast to LinearLayout; a root of
        // another type throws ClassCastException here.
        return new ItemFamousRestaurantWithFoodBinding((LinearLayout) rootView, restaurantInfoLayout, storeImage, foodInfoLayout, ratingLayout, commentCountText, foodText, ratingText, restaurantNameText, productImage, finalPriceText, initialPriceText);
    }
}
