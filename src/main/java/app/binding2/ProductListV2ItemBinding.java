/*
 * Binds one product-list row: inflate expands the item_product_list_v2 layout, looks up each
 * required child by a ViewIds constant, and wraps the results in a holder whose public final
 * fields give callers direct access to the views. The lookups run in a fixed nested order and stop
 * at the first absent view. The local id then still names that view, so the error report can print
 * its resource name before null is returned. Five ids are checked for presence only and kept in no
 * field. The inflated root is stored twice, as rootView for getRoot and as rootLayout.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.branotra.sm.ui.common.NumberPickerButton;
import com.branotra.sm.ui.productlist.note.ProductNoteButton;

import moneyview.MoneyViewBinding;
import app.resources.LayoutIds;
import app.resources.ViewIds;
import errors.ErrorReporter;

/**
 * Every field is final and set once in the constructor. In this file only inflate builds
 * instances, and it passes the same inflated root as both rootView and rootLayout, so for such
 * instances the two fields refer to one object.
 */
public final class ProductListV2ItemBinding implements ViewBinding {
    /**
     * Returned by getRoot; this is the view a caller adds to a parent, since inflate does not
     * attach it.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Found by ViewIds.addToCartFrameLayout; it is the first lookup, so a layout lacking it fails
     * before any other view is searched.
     */
    @NonNull
    public final FrameLayout addToCartFrameLayout;

    /**
     * Found by ViewIds.btnAddToCart, the second lookup in inflate.
     */
    @NonNull
    public final MaterialCardView btnAddToCart;

    /**
     * Found by ViewIds.cardViewProductListImage.
     */
    @NonNull
    public final MaterialCardView cardViewProductListImage;

    /**
     * Found by ViewIds.constraintLayoutParent; it is a child found by id, not the inflated root.
     */
    @NonNull
    public final ConstraintLayout constraintLayoutParent;

    @NonNull
    public final ConstraintLayout constraintLayoutProductImageContainer;

    @NonNull
    public final ConstraintLayout constraintLayoutProductSuggestion;

    @NonNull
    public final ConstraintLayout constraintLayoutStockOutProduct;

    /**
     * Found by ViewIds.imageViewMigroskop; the field name and the id differ, so search the layout
     * by the id rather than by this name.
     */
    @NonNull
    public final ImageView migroskopImageView;

    /**
     * Found by ViewIds.ivProduct.
     */
    @NonNull
    public final ImageView productImageView;

    /**
     * Found by ViewIds.linearLayoutCrmDiscountBadge; the text view crmDiscountText is a separate
     * field with its own id.
     */
    @NonNull
    public final LinearLayout crmDiscountBadge;

    /**
     * Found by ViewIds.linearLayoutCrossDiscountBadge.
     */
    @NonNull
    public final LinearLayout crossDiscountBadge;

    /**
     * Found by ViewIds.linearLayoutProductListSponsored, the last lookup before the root cast; it
     * is distinct from the promoted_badge_layout view, which inflate only checks for presence.
     */
    @NonNull
    public final LinearLayout productListSponsoredBadge;

    /**
     * Not looked up by id: inflate casts the inflated root to ConstraintLayout and passes that
     * same object here and as rootView.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Found by ViewIds.materialTextViewWhichProductSee; the id materialTextViewMakeSuggestion
     * looked up just before it is checked but not stored.
     */
    @NonNull
    public final MaterialTextView whichProductSeeText;

    /**
     * A nested binding rather than a view: inflate finds the view with ViewIds.moneyViewLayout and
     * hands it to MoneyViewBinding.bind, so the views inside it are reached through this object.
     */
    @NonNull
    public final MoneyViewBinding moneyView;

    /**
     * Found by ViewIds.numberPickerButton; the layout must declare this custom class at that id,
     * or the typed assignment in inflate throws before the null check.
     */
    @NonNull
    public final NumberPickerButton numberPickerButton;

    /**
     * Found by ViewIds.priceLayout; the nearby priceRootLayout id is a ConstraintLayout that
     * inflate checks for presence only.
     */
    @NonNull
    public final LinearLayout priceLayout;

    /**
     * Found by ViewIds.productNoteButtonProductListV2 and filled from the constructor parameter
     * productNoteButton1.
     */
    @NonNull
    public final ProductNoteButton productNoteButton;

    /**
     * Despite its name this is a child found by ViewIds.rootConstraintLayout, not the inflated
     * root held in rootView and rootLayout.
     */
    @NonNull
    public final ConstraintLayout rootConstraintLayout;

    /**
     * Found by ViewIds.stock_out_product_text_view.
     */
    @NonNull
    public final MaterialTextView stockOutProductText;

    /**
     * Found by ViewIds.textPriceWithoutMoney; it is a plain text view, separate from the moneyView
     * binding.
     */
    @NonNull
    public final MaterialTextView textPriceWithoutMoney;

    /**
     * Found by ViewIds.textViewCrmDiscount.
     */
    @NonNull
    public final MaterialTextView crmDiscountText;

    /**
     * Found by ViewIds.textViewCrossDiscountBadge.
     */
    @NonNull
    public final MaterialTextView crossDiscountText;

    /**
     * Found by ViewIds.tvFinalPrice.
     */
    @NonNull
    public final MaterialTextView finalPriceText;

    /**
     * Found by ViewIds.tvProductTitle, the last lookup in inflate.
     */
    @NonNull
    public final MaterialTextView productTitleText;

    public ProductListV2ItemBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull FrameLayout addToCartFrameLayout,
            @NonNull MaterialCardView btnAddToCart,
            @NonNull MaterialCardView cardViewProductListImage,
            @NonNull ConstraintLayout constraintLayoutParent,
            @NonNull ConstraintLayout constraintLayoutProductImageContainer,
            @NonNull ConstraintLayout constraintLayoutProductSuggestion,
            @NonNull ConstraintLayout constraintLayoutStockOutProduct,
            @NonNull ImageView migroskopImageView,
            @NonNull ImageView productImageView,
            @NonNull LinearLayout crmDiscountBadge,
            @NonNull LinearLayout crossDiscountBadge,
            @NonNull LinearLayout productListSponsoredBadge,
            @NonNull ConstraintLayout rootLayout,
            @NonNull MaterialTextView whichProductSeeText,
            @NonNull MoneyViewBinding moneyView,
            @NonNull NumberPickerButton numberPickerButton,
            @NonNull LinearLayout priceLayout,
            @NonNull ProductNoteButton productNoteButton1,
            @NonNull ConstraintLayout rootConstraintLayout,
            @NonNull MaterialTextView stockOutProductText,
            @NonNull MaterialTextView textPriceWithoutMoney,
            @NonNull MaterialTextView crmDiscountText,
            @NonNull MaterialTextView crossDiscountText,
            @NonNull MaterialTextView finalPriceText,
            @NonNull MaterialTextView productTitleText) {
        // Each argument is stored as given; no lookup or validation happens in the constructor.
        this.rootView = rootView;
        this.addToCartFrameLayout = addToCartFrameLayout;
        this.btnAddToCart = btnAddToCart;
        this.cardViewProductListImage = cardViewProductListImage;
        this.constraintLayoutParent = constraintLayoutParent;
        this.constraintLayoutProductImageContainer = constraintLayoutProductImageContainer;
        this.constraintLayoutProductSuggestion = constraintLayoutProductSuggestion;
        this.constraintLayoutStockOutProduct = constraintLayoutStockOutProduct;
        this.migroskopImageView = migroskopImageView;
        this.productImageView = productImageView;
        this.crmDiscountBadge = crmDiscountBadge;
        this.crossDiscountBadge = crossDiscountBadge;
        this.productListSponsoredBadge = productListSponsoredBadge;
        this.rootLayout = rootLayout;
        this.whichProductSeeText = whichProductSeeText;
        this.moneyView = moneyView;
        this.numberPickerButton = numberPickerButton;
        this.priceLayout = priceLayout;
        // The parameter carries a 1 suffix but fills the productNoteButton field.
        this.productNoteButton = productNoteButton1;
        this.rootConstraintLayout = rootConstraintLayout;
        this.stockOutProductText = stockOutProductText;
        this.textPriceWithoutMoney = textPriceWithoutMoney;
        this.crmDiscountText = crmDiscountText;
        this.crossDiscountText = crossDiscountText;
        this.finalPriceText = finalPriceText;
        this.productTitleText = productTitleText;
    }

    /**
     * Returns rootView, which for instances from inflate is the same ConstraintLayout as
     * rootLayout.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    /**
     * Expands the row layout against parent without attaching it and returns the filled binding,
     * or reports and returns null when any required view is absent, so callers must check the
     * result. A non-null parent lets the inflater build layout params suited to it; a null parent
     * is accepted too.
     */
    public static ProductListV2ItemBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent) {
        // attachToRoot is false, so the returned view has no parent yet and the caller decides
        // when to add it.
        View root = inflater.inflate(LayoutIds.item_product_list_v2, parent, false);
        // id is reassigned before every lookup so that, when a check fails, it still identifies
        // the missing view for the report after the nested block.
        int id = ViewIds.addToCartFrameLayout;
        // findChildViewById is generic, and assigning it to a typed local casts the result, so a
        // view of another class under this id throws ClassCastException instead of reaching the
        // null check.
        FrameLayout addToCartFrameLayout = ViewBindings.findChildViewById(root, id);
        if (addToCartFrameLayout != null) {
            id = ViewIds.btnAddToCart;
            MaterialCardView btnAddToCart = ViewBindings.findChildViewById(root, id);
            if (btnAddToCart != null) {
                id = ViewIds.cardViewProductListImage;
                MaterialCardView cardViewProductListImage = ViewBindings.findChildViewById(root, id);
                if (cardViewProductListImage != null) {
                    id = ViewIds.composeViewProductListRemindStockOut;
                    // Presence-only check: the compose view under
                    // ViewIds.composeViewProductListRemindStockOut must exist, but no field keeps
                    // it.
                    if ((ComposeView) ViewBindings.findChildViewById(root, id) != null) {
                        id = ViewIds.constraintLayoutMainPrice;
                        // Presence-only check for ViewIds.constraintLayoutMainPrice; nothing keeps
                        // the result.
                        if ((ConstraintLayout) ViewBindings.findChildViewById(root, id) != null) {
                            id = ViewIds.constraintLayoutParent;
                            ConstraintLayout constraintLayoutParent = ViewBindings.findChildViewById(root, id);
                            if (constraintLayoutParent != null) {
                                id = ViewIds.constraintLayoutProductImageContainer;
                                ConstraintLayout constraintLayoutProductImageContainer = ViewBindings.findChildViewById(root, id);
                                if (constraintLayoutProductImageContainer != null) {
                                    id = ViewIds.constraintLayoutProductSuggestion;
                                    ConstraintLayout constraintLayoutProductSuggestion = ViewBindings.findChildViewById(root, id);
                                    if (constraintLayoutProductSuggestion != null) {
                                        id = ViewIds.constraintLayoutStockOutProduct;
                                        ConstraintLayout constraintLayoutStockOutProduct = ViewBindings.findChildViewById(root, id);
                                        if (constraintLayoutStockOutProduct != null) {
                                            id = ViewIds.imageViewMigroskop;
                                            ImageView migroskopImageView = ViewBindings.findChildViewById(root, id);
                                            if (migroskopImageView != null) {
                                                id = ViewIds.ivProduct;
                                                ImageView productImageView = ViewBindings.findChildViewById(root, id);
                                                if (productImageView != null) {
                                                    id = ViewIds.linearLayoutCrmDiscountBadge;
                                                    LinearLayout crmDiscountBadge = ViewBindings.findChildViewById(root, id);
                                                    if (crmDiscountBadge != null) {
                                                        id = ViewIds.linearLayoutCrossDiscountBadge;
                                                        LinearLayout crossDiscountBadge = ViewBindings.findChildViewById(root, id);
                                                        if (crossDiscountBadge != null) {
                                                            id = ViewIds.linearLayoutProductListSponsored;
                                                            LinearLayout productListSponsoredBadge = ViewBindings.findChildViewById(root, id);
                                                            if (productListSponsoredBadge != null) {
                                                                // The root is cast directly rather than found by id;
                                                                // this throws ClassCastException if the layout's top
                                                                // element is not a ConstraintLayout, and it runs
                                                                // only after the fourteen lookups before it have all
                                                                // succeeded.
                                                                final var rootLayout = (ConstraintLayout) root;
                                                                id = ViewIds.materialTextViewMakeSuggestion;
                                                                // Presence-only check for
                                                                // ViewIds.materialTextViewMakeSuggestion.
                                                                if ((MaterialTextView) ViewBindings.findChildViewById(root, id) != null) {
                                                                    id = ViewIds.materialTextViewWhichProductSee;
                                                                    MaterialTextView whichProductSeeText = ViewBindings.findChildViewById(root, id);
                                                                    if (whichProductSeeText != null) {
                                                                        id = ViewIds.moneyViewLayout;
                                                                        // Held as a plain View because it only serves as the
                                                                        // input to MoneyViewBinding.bind.
                                                                        View moneyViewLayout = ViewBindings.findChildViewById(root, id);
                                                                        if (moneyViewLayout != null) {
                                                                            // bind runs here, before the remaining lookups, so
                                                                            // it is called even when a later required view turns
                                                                            // out missing and null is returned.
                                                                            MoneyViewBinding moneyView = MoneyViewBinding.bind(moneyViewLayout);
                                                                            id = ViewIds.numberPickerButton;
                                                                            NumberPickerButton numberPickerButton = ViewBindings.findChildViewById(root, id);
                                                                            if (numberPickerButton != null) {
                                                                                id = ViewIds.priceLayout;
                                                                                LinearLayout priceLayout = ViewBindings.findChildViewById(root, id);
                                                                                if (priceLayout != null) {
                                                                                    id = ViewIds.priceRootLayout;
                                                                                    // Presence-only check for ViewIds.priceRootLayout.
                                                                                    if ((ConstraintLayout) ViewBindings.findChildViewById(root, id) != null) {
                                                                                        id = ViewIds.productNoteButtonProductListV2;
                                                                                        ProductNoteButton productNoteButton = ViewBindings.findChildViewById(root, id);
                                                                                        if (productNoteButton != null) {
                                                                                            id = ViewIds.promoted_badge_layout;
                                                                                            // Presence-only check for
                                                                                            // ViewIds.promoted_badge_layout, which has no field,
                                                                                            // unlike the sponsored badge found earlier.
                                                                                            if ((LinearLayout) ViewBindings.findChildViewById(root, id) != null) {
                                                                                                id = ViewIds.rootConstraintLayout;
                                                                                                ConstraintLayout rootConstraintLayout = ViewBindings.findChildViewById(root, id);
                                                                                                if (rootConstraintLayout != null) {
                                                                                                    id = ViewIds.stock_out_product_text_view;
                                                                                                    MaterialTextView stockOutProductText = ViewBindings.findChildViewById(root, id);
                                                                                                    if (stockOutProductText != null) {
                                                                                                        id = ViewIds.textPriceWithoutMoney;
                                                                                                        MaterialTextView textPriceWithoutMoney = ViewBindings.findChildViewById(root, id);
                                                                                                        if (textPriceWithoutMoney != null) {
                                                                                                            id = ViewIds.textViewCrmDiscount;
                                                                                                            MaterialTextView crmDiscountText = ViewBindings.findChildViewById(root, id);
                                                                                                            if (crmDiscountText != null) {
                                                                                                                id = ViewIds.textViewCrossDiscountBadge;
                                                                                                                MaterialTextView crossDiscountText = ViewBindings.findChildViewById(root, id);
                                                                                                                if (crossDiscountText != null) {
                                                                                                                    id = ViewIds.tvFinalPrice;
                                                                                                                    MaterialTextView finalPriceText = ViewBindings.findChildViewById(root, id);
                                                                                                                    if (finalPriceText != null) {
                                                                                                                        id = ViewIds.tvProductTitle;
                                                                                                                        MaterialTextView productTitleText = ViewBindings.findChildViewById(root, id);
                                                                                                                        if (productTitleText != null) {
                                                                                                                            // Reached only when every lookup above returned
                                                                                                                            // non-null; the root goes in first as rootView and
                                                                                                                            // again as rootLayout.
                                                                                                                            return new ProductListV2ItemBinding(rootLayout, addToCartFrameLayout, btnAddToCart,
                                                                                                                                    cardViewProductListImage, constraintLayoutParent,
                                                                                                                                    constraintLayoutProductImageContainer, constraintLayoutProductSuggestion,
                                                                                                                                    constraintLayoutStockOutProduct, migroskopImageView, productImageView,
                                                                                                                                    crmDiscountBadge, crossDiscountBadge, productListSponsoredBadge,
                                                                                                                                    rootLayout, whichProductSeeText, moneyView, numberPickerButton,
                                                                                                                                    priceLayout, productNoteButton, rootConstraintLayout,
                                                                                                                                    stockOutProductText, textPriceWithoutMoney, crmDiscountText,
                                                                                                                                    crossDiscountText, finalPriceText, productTitleText);
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id still holds the first required view that was not found
        ErrorReporter.report("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        // The report message comes from getResourceName, which turns id into its
        // package:type/entry name; the caller sees the failure only as this null return.
        return null;
    }
}
