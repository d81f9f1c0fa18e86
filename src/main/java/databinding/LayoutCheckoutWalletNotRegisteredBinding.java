/*
 * Holds the two views of the not-registered wallet card. The private constructor looks them up on
 * the card, and bind then checks them and throws for the first one that is null.
 */
package databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.branotra.sm.R;
import com.google.android.material.card.MaterialCardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.button.MaterialButton;

/**
 * Views of the cardMasterPassNotRegistered card of layout/layout_checkout_wallet.xml (CheckoutWalletView); LayoutCheckoutWalletBinding
 * binds it from the card.
 */
public final class LayoutCheckoutWalletNotRegisteredBinding implements ViewBinding {

    @NonNull
    private final MaterialCardView rootView;
    @NonNull
    public final ConstraintLayout cardNotRegisteredLayout;
    @NonNull
    public final MaterialButton btnAddNewCard;

    /**
     * findViewById also matches the card root itself, so an id on the card would satisfy the
     * lookup.
     */
    private LayoutCheckoutWalletNotRegisteredBinding(@NonNull MaterialCardView rootView) {
        this.rootView = rootView;
        this.cardNotRegisteredLayout = rootView.findViewById(R.id.cardNotRegisteredLayout);
        this.btnAddNewCard = rootView.findViewById(R.id.btnAddNewCard);
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    /** Binds the card; throws NullPointerException naming the first missing view. */
    @NonNull
    public static LayoutCheckoutWalletNotRegisteredBinding bind(@NonNull View view) {
        // A cast failure surfaces as ClassCastException before either id is checked.
        LayoutCheckoutWalletNotRegisteredBinding binding = new LayoutCheckoutWalletNotRegisteredBinding((MaterialCardView) view);
        // cardNotRegisteredLayout is checked first, so it is the one named when both are missing.
        if (binding.cardNotRegisteredLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.cardNotRegisteredLayout));
        }
        if (binding.btnAddNewCard == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.btnAddNewCard));
        }
        return binding;
    }
}
