/*
 * Exposes the two children of an already-inflated suspended-info card as typed fields. The only
 * way in is bind, which runs the private constructor to look both children up by id and then
 * throws if either lookup found nothing, so a binding it returns has every field non-null.
 */
package databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.branotra.sm.R;
import com.google.android.material.card.MaterialCardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.textview.MaterialTextView;

/**
 * Views of the cardSuspendedInfo card of layout/layout_checkout_wallet.xml (CheckoutWalletView); LayoutCheckoutWalletBinding
 * binds it from the card.
 */
public final class LayoutCheckoutWalletSuspendedBinding implements ViewBinding {

    @NonNull
    private final MaterialCardView rootView;
    @NonNull
    public final ConstraintLayout cardSuspendedLayout;
    @NonNull
    public final MaterialTextView tvSuspendedInfoDescription;

    /**
     * findViewById searches this card and its descendants and returns null for an absent id; the
     * constructor stores whatever it gets and leaves the rejection to bind.
     */
    private LayoutCheckoutWalletSuspendedBinding(@NonNull MaterialCardView rootView) {
        this.rootView = rootView;
        this.cardSuspendedLayout = rootView.findViewById(R.id.cardSuspendedLayout);
        this.tvSuspendedInfoDescription = rootView.findViewById(R.id.tvSuspendedInfoDescription);
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    /** Binds the card; throws NullPointerException naming the first missing view. */
    @NonNull
    public static LayoutCheckoutWalletSuspendedBinding bind(@NonNull View view) {
        // A view that is not a MaterialCardView fails here with ClassCastException before any
        // lookup happens.
        LayoutCheckoutWalletSuspendedBinding binding = new LayoutCheckoutWalletSuspendedBinding((MaterialCardView) view);
        // Checked first, so when both views are missing the message names only this id.
        if (binding.cardSuspendedLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.cardSuspendedLayout));
        }
        if (binding.tvSuspendedInfoDescription == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.tvSuspendedInfoDescription));
        }
        return binding;
    }
}
