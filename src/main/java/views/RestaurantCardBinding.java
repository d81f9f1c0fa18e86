/*
 * Keeps the restaurant card's views, found elsewhere, together with the index of the layout they
 * came from. It exposes the MaterialCardView as the binding's root. Nothing here searches the view
 * tree, so the constructor's caller fixes every reference for the binding's life.
 */
package views;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * View binding of the restaurant card included in fragment_food_cart; com.branotra.sm.DataBinderMapperImpl
 * checks its children and builds it by hand. The int is the index of the layout it was built for.
 */
public final class RestaurantCardBinding implements ViewBinding {

    /**
     * Private, and getRoot returns it typed as MaterialCardView, so callers need no cast.
     */
    @NonNull
    private final MaterialCardView rootView;
    @NonNull
    public final MaterialButton buttonRestaurantDetail;
    /**
     * The ConstraintLayout inside the card, separate from rootView, which is the card itself.
     */
    @NonNull
    public final ConstraintLayout cartRestaurantCardRootLayout;
    @NonNull
    public final MaterialTextView materialTextViewRestaurantName;
    @NonNull
    public final ShapeableImageView shapeableImageViewPhoto;
    public final int layoutIndex;

    public RestaurantCardBinding(@NonNull MaterialCardView rootView, @NonNull MaterialButton buttonRestaurantDetail,
            @NonNull ConstraintLayout cartRestaurantCardRootLayout, @NonNull MaterialTextView materialTextViewRestaurantName,
            @NonNull ShapeableImageView shapeableImageViewPhoto, int layoutIndex) {
        this.rootView = rootView;
        this.buttonRestaurantDetail = buttonRestaurantDetail;
        this.cartRestaurantCardRootLayout = cartRestaurantCardRootLayout;
        this.materialTextViewRestaurantName = materialTextViewRestaurantName;
        this.shapeableImageViewPhoto = shapeableImageViewPhoto;
        this.layoutIndex = layoutIndex;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }
}
