/*
 * Holds the views of one favourite food row after they have been looked up, so the row holder can
 * fill them on each bind without searching the hierarchy again. The constructor only stores what
 * it receives and checks nothing, so every view passed must belong to the same inflated row whose
 * root is also passed, and getRoot hands that root back.
 */
package app.shared;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding of layout item_favorite_food_menu_row (one favourite food under a favourite restaurant). Declared
 * nowhere in the tree; FavoriteFoodsAdapter looks the views up itself and builds it, FoodGroupViewHolder holds it.
 * kind is kept as the adapter passes it.
 */
public final class FavoriteFoodRowBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final ShapeableImageView image;
    @NonNull
    public final TextView cartBadge;
    @NonNull
    public final MaterialTextView description;
    @NonNull
    public final MaterialTextView discountedPrice;
    @NonNull
    public final MaterialTextView price;
    @NonNull
    public final MaterialTextView title;
    /**
     * Typed as plain View, so callers reach it only through View methods such as click listeners
     * and visibility.
     */
    @NonNull
    public final View addToCartArea;
    @NonNull
    public final View divider;
    public final int kind;

    public FavoriteFoodRowBinding(@NonNull ConstraintLayout root, @NonNull ShapeableImageView image,
            @NonNull TextView cartBadge, @NonNull MaterialTextView description,
            @NonNull MaterialTextView discountedPrice, @NonNull MaterialTextView price,
            @NonNull MaterialTextView title, @NonNull View addToCartArea, @NonNull View divider, int kind) {
        this.root = root;
        this.image = image;
        this.cartBadge = cartBadge;
        this.description = description;
        this.discountedPrice = discountedPrice;
        this.price = price;
        this.title = title;
        this.addToCartArea = addToCartArea;
        this.divider = divider;
        this.kind = kind;
    }

    /**
     * Narrows ViewBinding's View return type to ConstraintLayout, which a Java override may do.
     */
    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
