/*
 * Holds the views of the unavailable-items dialog: a card root with a title, a description, a
 * remaining-price text, the list of affected items, a close image and a go-to-cart button. The
 * class does no lookups; its constructor stores whatever views the caller found, and getRoot
 * returns the card. Each parameter is marked non-null, so the dialog layout must contain every one
 * of these views before the binding is built.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * View binding of dialog_unavailable_items, in the order UnavailableItemsDialog.inflateBinding builds it.
 */
public final class UnavailableItemsBinding implements ViewBinding {
    @NonNull
    public final CardView rootView;
    @NonNull
    public final MaterialButton buttonUnavailableItemDialogGoToCartFromCheckout;
    @NonNull
    public final ImageView imageViewUnavailableItemDialogCloseButton;
    @NonNull
    public final RecyclerView recyclerViewUnavailableItemDialogItems;
    @NonNull
    public final MaterialTextView textViewUnavailableItemDialogDescription;
    @NonNull
    public final MaterialTextView textViewUnavailableItemDialogPriceLeftForCheckout;
    @NonNull
    public final MaterialTextView textViewUnavailableItemDialogTitle;

    /**
     * Assigns the seven views in order. The three MaterialTextView parameters share a type, so the
     * title, description and price-left views must go in their own positions; a swap compiles and
     * shows text in the wrong place.
     */
    public UnavailableItemsBinding(@NonNull CardView rootView,
            @NonNull MaterialButton buttonUnavailableItemDialogGoToCartFromCheckout,
            @NonNull ImageView imageViewUnavailableItemDialogCloseButton,
            @NonNull RecyclerView recyclerViewUnavailableItemDialogItems,
            @NonNull MaterialTextView textViewUnavailableItemDialogDescription,
            @NonNull MaterialTextView textViewUnavailableItemDialogPriceLeftForCheckout,
            @NonNull MaterialTextView textViewUnavailableItemDialogTitle) {
        this.rootView = rootView;
        this.buttonUnavailableItemDialogGoToCartFromCheckout = buttonUnavailableItemDialogGoToCartFromCheckout;
        this.imageViewUnavailableItemDialogCloseButton = imageViewUnavailableItemDialogCloseButton;
        this.recyclerViewUnavailableItemDialogItems = recyclerViewUnavailableItemDialogItems;
        this.textViewUnavailableItemDialogDescription = textViewUnavailableItemDialogDescription;
        this.textViewUnavailableItemDialogPriceLeftForCheckout = textViewUnavailableItemDialogPriceLeftForCheckout;
        this.textViewUnavailableItemDialogTitle = textViewUnavailableItemDialogTitle;
    }

    /**
     * Returns the CardView typed as such, so callers can use card methods on the root without a
     * cast.
     */
    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }
}
