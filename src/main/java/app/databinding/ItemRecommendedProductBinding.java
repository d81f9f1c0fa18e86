/*
 * View binding for one recommended product card. bind finds each required child by id under an
 * inflated root, wraps the included money view in its own MoneyViewBinding and passes everything
 * to the constructor. The fields are final and are set only in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.branotra.sm.ui.common.NumberPickerButton;

import app.resources.ViewIds;
import moneyview.MoneyViewBinding;

/**
 * Binding of item_recommended_product, one product card of the recommendation cart list
 * (RecommendedProductAdapter): image, title, price, the included money view, and the add-to-cart
 * card that gives way to the number picker once the product is in the cart.
 */
public final class ItemRecommendedProductBinding implements ViewBinding {
    @NonNull public final MaterialCardView root;
    @NonNull public final MaterialCardView addToCartButton;
    @NonNull public final ImageView imageViewProduct;
    @NonNull public final MoneyViewBinding moneyViewLayout;
    @NonNull public final NumberPickerButton numberPickerButton;
    @NonNull public final MaterialTextView textViewPrice;
    @NonNull public final MaterialTextView textViewTitle;

    /**
     * The constructor stores the views as given; bind is the path that checks them.
     */
    public ItemRecommendedProductBinding(@NonNull MaterialCardView root, @NonNull MaterialCardView addToCartButton,
            @NonNull ImageView imageViewProduct, @NonNull MoneyViewBinding moneyViewLayout,
            @NonNull NumberPickerButton numberPickerButton, @NonNull MaterialTextView textViewPrice,
            @NonNull MaterialTextView textViewTitle) {
        this.root = root;
        this.addToCartButton = addToCartButton;
        this.imageViewProduct = imageViewProduct;
        this.moneyViewLayout = moneyViewLayout;
        this.numberPickerButton = numberPickerButton;
        this.textViewPrice = textViewPrice;
        this.textViewTitle = textViewTitle;
    }

    /**
     * This returns the stored root card, so callers get the item view as a MaterialCardView
     * without a cast.
     */
    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return root;
    }

    /** Binds an inflated item view; throws NullPointerException naming the first missing view. */
    @NonNull
    public static ItemRecommendedProductBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so when a lookup returns null and control falls out of the
        // nested ifs, id still holds the id that was not found. For example, if addToCartButton
        // and imageViewProduct are found but moneyViewLayout is null, id is
        // ViewIds.moneyViewLayout when the exception is built.
        int id = ViewIds.addToCartButton;
        MaterialCardView addToCartButton = ViewBindings.findChildViewById(rootView, id);
        if (addToCartButton != null) {
            id = ViewIds.imageViewProduct;
            ImageView imageViewProduct = ViewBindings.findChildViewById(rootView, id);
            if (imageViewProduct != null) {
                id = ViewIds.moneyViewLayout;
                // The include is looked up as a plain View. It is wrapped by
                // MoneyViewBinding.bind, and that binding, not the raw view, is stored in
                // moneyViewLayout.
                View moneyViewLayout = ViewBindings.findChildViewById(rootView, id);
                if (moneyViewLayout != null) {
                    MoneyViewBinding moneyViewBinding = MoneyViewBinding.bind(moneyViewLayout);
                    id = ViewIds.numberPickerButton;
                    NumberPickerButton numberPickerButton = ViewBindings.findChildViewById(rootView, id);
                    if (numberPickerButton != null) {
                        id = ViewIds.textViewPrice;
                        MaterialTextView textViewPrice = ViewBindings.findChildViewById(rootView, id);
                        if (textViewPrice != null) {
                            id = ViewIds.textViewTitle;
                            MaterialTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
                            if (textViewTitle != null) {
                                // This is reached only when all six lookups are non-null. The cast
                                // requires rootView to be the layout's MaterialCardView; any other
                                // root throws ClassCastException.
                                return new ItemRecommendedProductBinding((MaterialCardView) rootView, addToCartButton,
                                        imageViewProduct, moneyViewBinding, numberPickerButton, textViewPrice,
                                        textViewTitle);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its package:id/name text, so the message names
        // the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
