/*
 * Compact product card holder that keeps the card binding together with the cart listener,
 * analytics, navigation and favourite collaborators that ProductItemClickListener reads from it.
 * bindQuantityPicker switches the card into cart-edit mode: it configures the quantity picker from
 * either the alternative or the base unit, loads the current cart amount, attaches a
 * MaxAmountWarningListener for over-limit input and hides both add-to-cart controls.
 */
package app.clicks;

import android.view.View;

import com.branotra.sm.analytics.AnalyticsTracker;
import com.branotra.sm.data.model.ProductModel;
import com.branotra.sm.data.model.Unit;
import com.branotra.sm.data.repository.FavouriteRepository;
import com.branotra.sm.data.user.UserCacheHelper;
import com.branotra.sm.ui.common.NumberPickerButton;

import app.binding2.ProductCardBinding2;
import fragmentnav.FragmentNavigator2;
import app.recommendation.ProductItemListener;

public final class CompactProductViewHolder extends BaseViewHolder {

    public static final int FLAG_NONE = 0;
    public final ProductCardBinding2 binding;
    /**
     * Receives cart quantity changes from ProductItemClickListener; callers null-check it, so a
     * null listener makes those clicks change nothing.
     */
    public final ProductItemListener quantityListener;
    public final AnalyticsTracker analytics;
    public final UserCacheHelper userCache;
    public final FragmentNavigator2 navigator;
    public final boolean priceVisible;
    public final boolean favouriteEnabled;
    public final FavouriteRepository favouriteRepository;
    /**
     * Always set to true by the constructor, whatever the arguments.
     */
    public final boolean alwaysVisible;

    /**
     * z becomes priceVisible and z2 becomes favouriteEnabled; the item view is the binding's
     * rootLayout.
     */
    public CompactProductViewHolder(ProductCardBinding2 productCardBinding, ProductItemListener productItemListener,
            AnalyticsTracker analyticsTracker, UserCacheHelper userCache, FragmentNavigator2 fragmentNavigator2,
            boolean z, boolean z2, FavouriteRepository favouriteRepository) {
        super(productCardBinding.rootLayout);
        this.binding = productCardBinding;
        quantityListener = productItemListener;
        analytics = analyticsTracker;
        this.userCache = userCache;
        navigator = fragmentNavigator2;
        priceVisible = z;
        favouriteEnabled = z2;
        this.favouriteRepository = favouriteRepository;
        alwaysVisible = true;
    }

    /**
     * When the product has an alternative unit whose name equals the cart unit, the max value,
     * divider, integer priority and step come from that unit; otherwise, including when the cart
     * unit is null, they come from the base unit.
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
            // The divider is the unit's toBase value for one unit; the fallback of 1 applies only
            // if this second getAlternativeUnit read returns null.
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
        // The cart amount is applied only after the max, divider and step are set for the chosen
        // unit.
        numberPickerButton.applyValue(productModel.getCartAmount());
        // Input above the max shows the max-amount-exceeded dialog through
        // MaxAmountWarningListener type 0.
        numberPickerButton.setExceedMaxValueListener(new MaxAmountWarningListener(numberPickerButton, 0));
        // The picker is the only cart control left
        // showing.
        binding.quantityPicker.setVisibility(View.VISIBLE);
        binding.addToCartButton.setVisibility(View.GONE);
        binding.addToCartIcon.setVisibility(View.GONE);
        View rootLayout = binding.rootLayout;
        if (rootLayout != null) {
            rootLayout.setSelected(true);
        }
    }
}
