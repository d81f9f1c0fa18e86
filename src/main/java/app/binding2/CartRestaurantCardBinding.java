/*
 * Collects the views of the restaurant card in the food cart so code can fill the name and info
 * texts and the logo, and react to the detail button. The constructor only stores the views, and
 * getRoot returns the card's ConstraintLayout.
 */
package app.binding2;

import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * View binding of the restaurant card included in the food cart (id cart_restaurant_card): detail button, logo,
 * "your cart" label, restaurant name and info text.
 */
public final class CartRestaurantCardBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    /**
     * Typed as a plain ImageView, so clicks do anything only once a listener is set on it.
     */
    @NonNull
    public final ImageView buttonItemRestaurantDetail;
    /**
     * A ShapeableImageView, so the logo's outline comes from its Material shape appearance rather
     * than from the image.
     */
    @NonNull
    public final ShapeableImageView imageViewItemRestaurantLogo;
    @NonNull
    public final MaterialTextView materialTextViewRestaurantCart;
    @NonNull
    public final MaterialTextView materialTextViewRestaurantCartRestaurantName;
    @NonNull
    public final MaterialTextView textViewItemRestaurantInfo;

    /**
     * Three MaterialTextView parameters follow one another, in the order cart label, restaurant
     * name, info text.
     */
    public CartRestaurantCardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView buttonItemRestaurantDetail,
            @NonNull ShapeableImageView imageViewItemRestaurantLogo, @NonNull MaterialTextView materialTextViewRestaurantCart,
            @NonNull MaterialTextView materialTextViewRestaurantCartRestaurantName,
            @NonNull MaterialTextView textViewItemRestaurantInfo) {
        this.rootView = rootView;
        this.buttonItemRestaurantDetail = buttonItemRestaurantDetail;
        this.imageViewItemRestaurantLogo = imageViewItemRestaurantLogo;
        this.materialTextViewRestaurantCart = materialTextViewRestaurantCart;
        this.materialTextViewRestaurantCartRestaurantName = materialTextViewRestaurantCartRestaurantName;
        this.textViewItemRestaurantInfo = textViewItemRestaurantInfo;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
