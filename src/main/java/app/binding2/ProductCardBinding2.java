/*
 * Gathers the views of one product card so a view holder reaches them through fields rather than
 * through repeated lookups. The constructor takes seventeen views plus moneyViewLayout, a
 * MoneyViewBinding, and stores each in a final field. It then fills quantityPicker and
 * addToCartIcon with the same objects passed as numberPickerButton and addToCartButton, so either
 * name reaches one view. getRoot returns rootLayout. Nothing is looked up or checked here, so the
 * builder must pass the matching children of rootLayout.
 */
package app.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.branotra.sm.ui.common.NumberPickerButton;
import com.branotra.sm.ui.productlist.note.ProductNoteButton;

import moneyview.MoneyViewBinding;

/**
 * Binding of the company-based recommendation product card (item_company_based_recommendation and
 * its TAZEDIREKT variant). CompanyRecommendationAdapter looks the children up by hand and builds it;
 * CompactProductViewHolder and ProductViewHolder (app.clicks) hold it.
 */
public final class ProductCardBinding2 implements ViewBinding {
    @NonNull public final ConstraintLayout rootLayout;
    @NonNull public final MaterialCardView addToCartButton;
    @NonNull public final MaterialCardView cardViewProduct;
    @NonNull public final FrameLayout frameLayoutProductImage;
    @NonNull public final AppCompatImageView iconFavorite;
    @NonNull public final ImageView imageViewMigroskop;
    @NonNull public final ImageView imageViewProduct;
    @NonNull public final LinearLayout linearLayoutCrmDiscountBadge;
    @NonNull public final LinearLayout linearLayoutCrossDiscountBadge;
    /**
     * Unlike its neighbours this field holds a binding object, not a View, so the views it wraps
     * are reached through that object's own fields rather than through this class.
     */
    @NonNull public final MoneyViewBinding moneyViewLayout;
    @NonNull public final NumberPickerButton numberPickerButton;
    @NonNull public final ProductNoteButton productNoteButton;
    @NonNull public final MaterialTextView textPriceWithoutMoney;
    @NonNull public final MaterialTextView textViewCrmDiscountBadge;
    @NonNull public final MaterialTextView textViewCrossDiscountBadge;
    @NonNull public final MaterialTextView textViewProductName;
    @NonNull public final MaterialTextView textViewSponsoredBadge;
    @NonNull public final MaterialTextView textViewStockOutProduct;
    /** The holders' name for numberPickerButton (same view). */
    @NonNull public final NumberPickerButton quantityPicker;
    /** The holders' name for the add-to-cart control they hide next to addToCartButton (same view). */
    @NonNull public final View addToCartIcon;

    /**
     * Arguments map to fields only by position. The last six parameters are all MaterialTextView,
     * so swapping two of them still compiles and silently binds one text to the other's field.
     */
    public ProductCardBinding2(@NonNull ConstraintLayout rootLayout, @NonNull MaterialCardView addToCartButton,
            @NonNull MaterialCardView cardViewProduct, @NonNull FrameLayout frameLayoutProductImage,
            @NonNull AppCompatImageView iconFavorite, @NonNull ImageView imageViewMigroskop,
            @NonNull ImageView imageViewProduct, @NonNull LinearLayout linearLayoutCrmDiscountBadge,
            @NonNull LinearLayout linearLayoutCrossDiscountBadge, @NonNull MoneyViewBinding moneyViewLayout,
            @NonNull NumberPickerButton numberPickerButton, @NonNull ProductNoteButton productNoteButton,
            @NonNull MaterialTextView textPriceWithoutMoney, @NonNull MaterialTextView textViewCrmDiscountBadge,
            @NonNull MaterialTextView textViewCrossDiscountBadge, @NonNull MaterialTextView textViewProductName,
            @NonNull MaterialTextView textViewSponsoredBadge, @NonNull MaterialTextView textViewStockOutProduct) {
        this.rootLayout = rootLayout;
        this.addToCartButton = addToCartButton;
        this.cardViewProduct = cardViewProduct;
        this.frameLayoutProductImage = frameLayoutProductImage;
        this.iconFavorite = iconFavorite;
        this.imageViewMigroskop = imageViewMigroskop;
        this.imageViewProduct = imageViewProduct;
        this.linearLayoutCrmDiscountBadge = linearLayoutCrmDiscountBadge;
        this.linearLayoutCrossDiscountBadge = linearLayoutCrossDiscountBadge;
        this.moneyViewLayout = moneyViewLayout;
        this.numberPickerButton = numberPickerButton;
        this.productNoteButton = productNoteButton;
        this.textPriceWithoutMoney = textPriceWithoutMoney;
        this.textViewCrmDiscountBadge = textViewCrmDiscountBadge;
        this.textViewCrossDiscountBadge = textViewCrossDiscountBadge;
        this.textViewProductName = textViewProductName;
        this.textViewSponsoredBadge = textViewSponsoredBadge;
        this.textViewStockOutProduct = textViewStockOutProduct;
        // The aliases are copied from the parameters, not looked up again, so quantityPicker ==
        // numberPickerButton and addToCartIcon == addToCartButton by reference; hiding the view
        // through one name hides it under the other too.
        this.quantityPicker = numberPickerButton;
        // addToCartIcon is declared as View, so code using it sees only View methods even though
        // the object is the MaterialCardView passed as addToCartButton.
        this.addToCartIcon = addToCartButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // The return type is narrowed to ConstraintLayout, which the ViewBinding contract allows,
        // so callers can use it as a layout without a cast.
        return rootLayout;
    }
}
