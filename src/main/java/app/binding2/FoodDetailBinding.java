/*
 * Binds the food detail screen's view tree into twenty-one typed fields. The constructor is
 * private, so bind is the only way to get an instance. bind looks up every child by id through
 * required, then casts it to its field's type. A missing id throws a NullPointerException that
 * names the resource, and a view of the wrong class throws ClassCastException. getRoot exposes
 * only the View type, so code that needs the ConstraintLayout reads rootView.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branotra.sm.R;
import com.branotra.sm.ui.food.FoodNumberPicker;
import com.branotra.sm.ui.food.RestaurantDiscountBadge;
import com.branotra.sm.ui.food.stardiscount.StarDiscountProgressWidget;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Binding of the food detail screen (layout/fragment_food_detail): only the views FoodDetailFragment
 * and its helpers (FoodDetailCallback, FoodDetailPostAction, FoodDetailClickListener, ImageLoadListener)
 * read. getRoot returns rootView.
 */
public final class FoodDetailBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final NestedScrollView nestedScrollView;
    public final ImageView image;
    public final ImageView foodImage;
    public final View favoriteView;
    public final ImageView favoriteButton;
    public final TextView titleText;
    public final TextView descriptionText;
    public final TextView originalPrice;
    public final TextView discountedPrice;
    public final View discountContainer;
    public final TextView discountUserDescription;
    public final TextView discountRemainder;
    public final RestaurantDiscountBadge discountBadge;
    public final ConstraintLayout optionsContainer;
    public final RecyclerView recyclerView;
    public final TextInputEditText noteInput;
    public final FoodNumberPicker counter;
    public final TextView totalPrice;
    public final MaterialButton addToCartButton;
    public final StarDiscountProgressWidget starDiscountProgress;

    /**
     * Being private, this constructor is reached only from bind, so every field is set to a view
     * whose presence has been checked.
     */
    private FoodDetailBinding(ConstraintLayout rootView, NestedScrollView nestedScrollView, ImageView image,
            ImageView foodImage, View favoriteView, ImageView favoriteButton, TextView titleText,
            TextView descriptionText, TextView originalPrice, TextView discountedPrice, View discountContainer,
            TextView discountUserDescription, TextView discountRemainder, RestaurantDiscountBadge discountBadge,
            ConstraintLayout optionsContainer, RecyclerView recyclerView, TextInputEditText noteInput,
            FoodNumberPicker counter, TextView totalPrice, MaterialButton addToCartButton,
            StarDiscountProgressWidget starDiscountProgress) {
        this.rootView = rootView;
        this.nestedScrollView = nestedScrollView;
        this.image = image;
        this.foodImage = foodImage;
        this.favoriteView = favoriteView;
        this.favoriteButton = favoriteButton;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.originalPrice = originalPrice;
        this.discountedPrice = discountedPrice;
        this.discountContainer = discountContainer;
        this.discountUserDescription = discountUserDescription;
        this.discountRemainder = discountRemainder;
        this.discountBadge = discountBadge;
        this.optionsContainer = optionsContainer;
        this.recyclerView = recyclerView;
        this.noteInput = noteInput;
        this.counter = counter;
        this.totalPrice = totalPrice;
        this.addToCartButton = addToCartButton;
        this.starDiscountProgress = starDiscountProgress;
    }

    /**
     * The return is typed as View even though rootView is a ConstraintLayout. Callers that need
     * layout methods must use the field or cast.
     */
    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * Binds an inflated fragment_food_detail; every view is required. Views the data-binding mapper
     * already names in that layout (scroll view, favourite image, options list, note input, number
     * picker, star-discount widget) are looked up by those ids, the others by ids named like the field.
     */
    public static FoodDetailBinding bind(View rootView) {
        // Several fields take their view from an id with a different name. nestedScrollView comes
        // from scrollViewFoodCouponDetailContent, favoriteButton from imageViewFoodDetailFavorite,
        // recyclerView from recyclerViewFoodOrderDetailSupportItems, noteInput from
        // editTextFoodDetail, counter from foodNumberPickerFoodDetail and starDiscountProgress
        // from starDiscountProgressWidgetFoodDetail. Renaming an id or a field must keep these
        // pairs in step. favoriteView and discountContainer are not cast, so a view of any class
        // fits those slots.
        return new FoodDetailBinding(
                (ConstraintLayout) rootView,
                (NestedScrollView) required(rootView, R.id.scrollViewFoodCouponDetailContent),
                (ImageView) required(rootView, R.id.image),
                (ImageView) required(rootView, R.id.foodImage),
                required(rootView, R.id.favoriteView),
                (ImageView) required(rootView, R.id.imageViewFoodDetailFavorite),
                (TextView) required(rootView, R.id.titleText),
                (TextView) required(rootView, R.id.descriptionText),
                (TextView) required(rootView, R.id.originalPrice),
                (TextView) required(rootView, R.id.discountedPrice),
                required(rootView, R.id.discountContainer),
                (TextView) required(rootView, R.id.discountUserDescription),
                (TextView) required(rootView, R.id.discountRemainder),
                (RestaurantDiscountBadge) required(rootView, R.id.discountBadge),
                (ConstraintLayout) required(rootView, R.id.optionsContainer),
                (RecyclerView) required(rootView, R.id.recyclerViewFoodOrderDetailSupportItems),
                (TextInputEditText) required(rootView, R.id.editTextFoodDetail),
                (FoodNumberPicker) required(rootView, R.id.foodNumberPickerFoodDetail),
                (TextView) required(rootView, R.id.totalPrice),
                (MaterialButton) required(rootView, R.id.addToCartButton),
                (StarDiscountProgressWidget) required(rootView, R.id.starDiscountProgressWidgetFoodDetail));
    }

    /**
     * Searches only below rootView through findChildViewById. A null result is turned into a
     * NullPointerException whose message is built from the resource name of the id, for example
     * ending in id/totalPrice when that view is absent.
     */
    private static View required(View rootView, int id) {
        View view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}
