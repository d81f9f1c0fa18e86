/*
 * Full product card holder that carries the card binding, cart listener, analytics, navigation,
 * favourite collaborators and TrackingDetails that ProductClickListener reads. bindQuantityPicker
 * puts the card into cart-edit mode: it configures the quantity picker from the alternative or the
 * base unit, applies the cart amount, attaches a MaxAmountErrorListener for over-limit input and
 * hides the add-to-cart controls.
 */
package app.clicks;

import android.view.View;

import com.branotra.sm.analytics.AnalyticsTracker;
import com.branotra.sm.data.model.ProductModel;
import com.branotra.sm.data.model.TrackingDetails;
import com.branotra.sm.data.model.Unit;
import com.branotra.sm.data.repository.FavouriteRepository;
import com.branotra.sm.data.user.UserCacheHelper;
import com.branotra.sm.ui.common.NumberPickerButton;

import app.binding2.ProductCardBinding2;
import fragmentnav.FragmentNavigator2;
import app.recommendation.ProductItemListener;

public final class ProductViewHolder extends BaseViewHolder {

    public static final int FLAG_NONE = 0;
    public final ProductCardBinding2 binding;
    /**
     * Target of cart quantity changes from ProductClickListener; every use is null-checked, so a
     * null listener silently ignores cart clicks.
     */
    public final ProductItemListener quantityListener;
    public final AnalyticsTracker analytics;
    public final UserCacheHelper userCache;
    public final FragmentNavigator2 navigator;
    public final boolean priceVisible;
    public final boolean favouriteEnabled;
    public final FavouriteRepository favouriteRepository;
    /**
     * Kept with the holder; ProductClickListener passes null tracking details to the detail screen
     * instead.
     */
    public final TrackingDetails trackingDetails;

    /**
     * z becomes priceVisible and z2 becomes favouriteEnabled; the item view is the binding's
     * rootLayout.
     */
    public ProductViewHolder(ProductCardBinding2 productCardBinding, ProductItemListener productItemListener,
            AnalyticsTracker analyticsTracker, UserCacheHelper userCache, FragmentNavigator2 fragmentNavigator2,
            boolean z, boolean z2, FavouriteRepository favouriteRepository, TrackingDetails trackingDetails) {
        super(productCardBinding.rootLayout);
        this.binding = productCardBinding;
        quantityListener = productItemListener;
        analytics = analyticsTracker;
        this.userCache = userCache;
        navigator = fragmentNavigator2;
        priceVisible = z;
        favouriteEnabled = z2;
        this.favouriteRepository = favouriteRepository;
        this.trackingDetails = trackingDetails;
    }

    /**
     * When the product's alternative unit name matches the cart unit, the picker uses the
     * alternative max amount, divider, shift rule and increment; a missing alternative unit or a
     * null or different cart unit falls back to the base unit's values.
     */
    public final void bindQuantityPicker(ProductModel productModel) {
        ProductCardBinding2 binding = this.binding;
        NumberPickerButton numberPickerButton = binding.quantityPicker;
        Unit alternativeUnit = productModel.getAlternativeUnit();
        String cartUnit = productModel.getCartUnit();
        // the alternative unit applies only when the cart already uses it
        if (alternativeUnit != null && cartUnit != null && cartUnit.equals(alternativeUnit.name())) {
            numberPickerButton.setMaxValue(productModel.getAlternativeUnitMaxAmount());
            Unit alternativeUnit2 = productModel.getAlternativeUnit();
            // The divider is toBase(1.0) of the chosen unit; 1 is used only if this repeated
            // getAlternativeUnit call returns null.
            numberPickerButton.setDivider(alternativeUnit2 != null ? alternativeUnit2.toBase(1.0) : 1);
            Unit alternativeUnit3 = productModel.getAlternativeUnit();
            // Integer priority is on only when the unit's shift amount is zero.
            numberPickerButton.setIntegerPriority(alternativeUnit3 != null && alternativeUnit3.getShiftAmount() == 0);
            numberPickerButton.setStep(productModel.getAlternativeUnitIncrementAmount());
        } else {
            numberPickerButton.setMaxValue(productModel.getMaxAmount());
            numberPickerButton.setDivider(productModel.getUnit().toBase(1.0));
            numberPickerButton.setIntegerPriority(productModel.getUnit().getShiftAmount() == 0);
            numberPickerButton.setStep(productModel.getIncrementAmount());
        }
        // The cart amount is applied only after the limits and step for the chosen unit are set.
        numberPickerButton.applyValue(productModel.getCartAmount());
        // Input over the max shows the max-amount-exceeded dialog through MaxAmountErrorListener
        // type 0.
        numberPickerButton.setExceedMaxValueListener(new MaxAmountErrorListener(numberPickerButton, 0));
        // Only the picker stays on the card.
        binding.quantityPicker.setVisibility(View.VISIBLE);
        binding.addToCartButton.setVisibility(View.GONE);
        binding.addToCartIcon.setVisibility(View.GONE);
        View rootLayout = binding.rootLayout;
        // The card is marked selected only when rootLayout is not null.
        if (rootLayout != null) {
            rootLayout.setSelected(true);
        }
    }
}
