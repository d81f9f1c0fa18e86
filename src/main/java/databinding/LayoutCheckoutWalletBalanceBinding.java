/*
 * Holds the two views of the wallet balance card. The private constructor looks both up on the
 * card with findViewById, and bind rejects the result if either came back null, checking
 * walletBalanceLayout before btnActivate.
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
 * Views of the cardWalletBalance card of layout/layout_checkout_wallet.xml (CheckoutWalletView); LayoutCheckoutWalletBinding
 * binds it from the card.
 */
public final class LayoutCheckoutWalletBalanceBinding implements ViewBinding {

    @NonNull
    private final MaterialCardView rootView;
    @NonNull
    public final ConstraintLayout walletBalanceLayout;
    @NonNull
    public final MaterialButton btnActivate;

    /**
     * Stores whatever findViewById returns, null included; bind checks the fields before anyone
     * else sees the instance.
     */
    private LayoutCheckoutWalletBalanceBinding(@NonNull MaterialCardView rootView) {
        this.rootView = rootView;
        this.walletBalanceLayout = rootView.findViewById(R.id.walletBalanceLayout);
        this.btnActivate = rootView.findViewById(R.id.btnActivate);
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    /** Binds the card; throws NullPointerException naming the first missing view. */
    @NonNull
    public static LayoutCheckoutWalletBalanceBinding bind(@NonNull View view) {
        // Casting first means a view of another type fails with ClassCastException rather than a
        // missing-view message.
        LayoutCheckoutWalletBalanceBinding binding = new LayoutCheckoutWalletBalanceBinding((MaterialCardView) view);
        // If both views are missing, only walletBalanceLayout is named, since it is checked first.
        if (binding.walletBalanceLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.walletBalanceLayout));
        }
        if (binding.btnActivate == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.btnActivate));
        }
        // Both views are present, so the instance built above is returned unchanged.
        return binding;
    }
}
