/*
 * Holds typed references to the views of a product list row, such as card containers, price and
 * discount blocks, images, quantity and note buttons, and text labels, so code filling the row can
 * set data without id lookups. No factory appears here; instances come from the constructor, which
 * takes the views in a fixed positional order and stores them unchecked.
 */
package app.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.branotra.sm.ui.common.NumberPickerButton;
import com.branotra.sm.ui.productlist.note.ProductNoteButton;

import moneyview.MoneyViewBinding;

public final class ProductListItemBinding
implements ViewBinding {
    public final ConstraintLayout root;
    public final MaterialCardView cardViewProductList;
    public final MaterialCardView cardViewAddToCartButton;
    public final MaterialCardView cardViewNewProductBadge;
    public final ConstraintLayout mainPriceLayout;
    public final ConstraintLayout productNameLayout;
    public final ConstraintLayout suggestionLayout;
    public final FrameLayout variantLayout;
    public final ImageView migroskopImage;
    public final ImageView favoriteImage;
    public final ImageView gorInanImage;
    public final ImageView productImage;
    /**
     * Holds a MoneyViewBinding rather than a View, so the money display is passed in already
     * bound.
     */
    public final MoneyViewBinding moneyView;
    public final LinearLayout mayaRecommendationsLayout;
    public final LinearLayout priceLayout;
    public final LinearLayout crmDiscountLayout;
    public final LinearLayout crossDiscountBadgeLayout;
    public final NumberPickerButton numberPickerButton;
    public final ProductNoteButton productNoteButton;
    public final RelativeLayout saleableLayout;
    public final MaterialTextView crmDiscountText;
    public final MaterialTextView crossDiscountBadgeText;
    public final MaterialTextView finalPriceText;
    public final MaterialTextView priceWithoutMoneyText;
    public final MaterialTextView productBrandText;
    public final MaterialTextView productNameText;
    /**
     * Typed as a plain TextView, unlike the surrounding MaterialTextView labels.
     */
    public final TextView saleableText;
    public final MaterialTextView sponsoredProductText;
    public final MaterialTextView stockOutProductText;
    public final MaterialTextView suggestionTitleText;
    /**
     * A bare View, exposing only generic View properties.
     */
    public final View emptyView;

    /**
     * Assigns each argument to its field without checks. Because many parameters share a type,
     * position alone decides the target: constraintLayout4 becomes suggestionLayout, imageView4
     * becomes productImage and materialTextView9 becomes suggestionTitleText. Swapping two
     * same-typed arguments still compiles but wires views to the wrong fields.
     */
    public ProductListItemBinding(ConstraintLayout constraintLayout, MaterialCardView materialCardView, MaterialCardView materialCardView2, MaterialCardView materialCardView3, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, ConstraintLayout constraintLayout4, FrameLayout frameLayout, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, MoneyViewBinding moneyViewBinding, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4, NumberPickerButton numberPickerButton, ProductNoteButton productNoteButton, RelativeLayout relativeLayout, MaterialTextView materialTextView, MaterialTextView materialTextView2, MaterialTextView materialTextView3, MaterialTextView materialTextView4, MaterialTextView materialTextView5, MaterialTextView materialTextView6, TextView textView, MaterialTextView materialTextView7, MaterialTextView materialTextView8, MaterialTextView materialTextView9, View view) {
        root = constraintLayout;
        cardViewProductList = materialCardView;
        cardViewAddToCartButton = materialCardView2;
        cardViewNewProductBadge = materialCardView3;
        mainPriceLayout = constraintLayout2;
        productNameLayout = constraintLayout3;
        suggestionLayout = constraintLayout4;
        variantLayout = frameLayout;
        migroskopImage = imageView;
        favoriteImage = imageView2;
        gorInanImage = imageView3;
        productImage = imageView4;
        moneyView = moneyViewBinding;
        mayaRecommendationsLayout = linearLayout;
        priceLayout = linearLayout2;
        crmDiscountLayout = linearLayout3;
        crossDiscountBadgeLayout = linearLayout4;
        this.numberPickerButton = numberPickerButton;
        this.productNoteButton = productNoteButton;
        saleableLayout = relativeLayout;
        crmDiscountText = materialTextView;
        crossDiscountBadgeText = materialTextView2;
        finalPriceText = materialTextView3;
        priceWithoutMoneyText = materialTextView4;
        productBrandText = materialTextView5;
        productNameText = materialTextView6;
        saleableText = textView;
        sponsoredProductText = materialTextView7;
        stockOutProductText = materialTextView8;
        suggestionTitleText = materialTextView9;
        emptyView = view;
    }

    /**
     * Satisfies ViewBinding by returning the root given to the constructor, which callers treat as
     * the whole row.
     */
    @Override
    public final View getRoot() {
        return root;
    }
}
