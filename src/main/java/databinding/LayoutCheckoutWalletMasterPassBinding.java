/*
 * Holds the three views of the MasterPass card. The private constructor finds them on the card
 * with findViewById, and bind refuses the instance unless all three are present, checking them in
 * declaration order.
 */
package databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.branotra.sm.R;
import com.google.android.material.card.MaterialCardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Views of the cardMasterPass card of layout/layout_checkout_wallet.xml (CheckoutWalletView); LayoutCheckoutWalletBinding
 * binds it from the card.
 */
public final class LayoutCheckoutWalletMasterPassBinding implements ViewBinding {

    @NonNull
    private final MaterialCardView rootView;
    @NonNull
    public final ConstraintLayout cardMasterPassLayout;
    @NonNull
    public final MaterialTextView tvLinkMasterPassDescription;
    @NonNull
    public final MaterialButton btnGrantPermissionMasterPass;

    /**
     * Stores whatever findViewById returns, null included; only bind creates instances, and it
     * checks each field before returning.
     */
    private LayoutCheckoutWalletMasterPassBinding(@NonNull MaterialCardView rootView) {
        this.rootView = rootView;
        this.cardMasterPassLayout = rootView.findViewById(R.id.cardMasterPassLayout);
        this.tvLinkMasterPassDescription = rootView.findViewById(R.id.tvLinkMasterPassDescription);
        this.btnGrantPermissionMasterPass = rootView.findViewById(R.id.btnGrantPermissionMasterPass);
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    /** Binds the card; throws NullPointerException naming the first missing view. */
    @NonNull
    public static LayoutCheckoutWalletMasterPassBinding bind(@NonNull View view) {
        // The cast runs before any lookup, so a view that is not a MaterialCardView fails with
        // ClassCastException instead of a missing-view message.
        LayoutCheckoutWalletMasterPassBinding binding = new LayoutCheckoutWalletMasterPassBinding((MaterialCardView) view);
        // The first null in field order is reported. For example, with only
        // btnGrantPermissionMasterPass missing, the first two checks pass and the third throws
        // naming it.
        if (binding.cardMasterPassLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.cardMasterPassLayout));
        }
        if (binding.tvLinkMasterPassDescription == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.tvLinkMasterPassDescription));
        }
        if (binding.btnGrantPermissionMasterPass == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.btnGrantPermissionMasterPass));
        }
        return binding;
    }
}
