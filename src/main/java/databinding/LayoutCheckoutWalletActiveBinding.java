/*
 * Holds the views of the active wallet card, found under a MaterialCardView root. Unlike the
 * nested checks of the time selection bindings, the constructor looks up all nine views with
 * findViewById first. bind then tests the fields in declaration order and throws for the first
 * that came back null. The instance is therefore built before it is known to be complete, and bind
 * returns it only when no field is null.
 */
package databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.branotra.sm.R;
import com.google.android.material.card.MaterialCardView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;

/**
 * Views of the cardMasterPassActive card of layout/layout_checkout_wallet.xml (CheckoutWalletView); LayoutCheckoutWalletBinding
 * binds it from the card.
 */
public final class LayoutCheckoutWalletActiveBinding implements ViewBinding {

    /**
     * Typed as MaterialCardView, so getRoot returns the card without a cast.
     */
    @NonNull
    private final MaterialCardView rootView;
    @NonNull
    public final ConstraintLayout containerWalletBalance;
    @NonNull
    public final AppCompatImageView ivBankLogo;
    @NonNull
    public final MaterialTextView tvBankName;
    @NonNull
    public final MaterialTextView tvCardNumber;
    @NonNull
    public final MaterialButton btnChangeCard;
    @NonNull
    public final ConstraintLayout layoutWalletInfo;
    @NonNull
    public final MaterialTextView tvWalletBalance;
    @NonNull
    public final MaterialCheckBox cbUseBalance;
    @NonNull
    public final MaterialTextView tvWalletSuggestion;

    /**
     * May store nulls despite the annotations; bind is the only caller and rejects any such
     * instance before it escapes.
     */
    private LayoutCheckoutWalletActiveBinding(@NonNull MaterialCardView rootView) {
        this.rootView = rootView;
        // View.findViewById also matches the card itself, not only its descendants, unlike the
        // child-only lookup used by the time selection bindings.
        this.containerWalletBalance = rootView.findViewById(R.id.containerWalletBalance);
        this.ivBankLogo = rootView.findViewById(R.id.ivBankLogo);
        this.tvBankName = rootView.findViewById(R.id.tvBankName);
        this.tvCardNumber = rootView.findViewById(R.id.tvCardNumber);
        this.btnChangeCard = rootView.findViewById(R.id.btnChangeCard);
        this.layoutWalletInfo = rootView.findViewById(R.id.layoutWalletInfo);
        this.tvWalletBalance = rootView.findViewById(R.id.tvWalletBalance);
        this.cbUseBalance = rootView.findViewById(R.id.cbUseBalance);
        this.tvWalletSuggestion = rootView.findViewById(R.id.tvWalletSuggestion);
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    /** Binds the card; throws NullPointerException naming the first missing view. */
    @NonNull
    public static LayoutCheckoutWalletActiveBinding bind(@NonNull View view) {
        // The cast throws ClassCastException if view is not a MaterialCardView, before any id is
        // checked.
        LayoutCheckoutWalletActiveBinding binding = new LayoutCheckoutWalletActiveBinding((MaterialCardView) view);
        // Checks run in field order, so the first null wins. For example, if both tvBankName and
        // cbUseBalance are missing, the message names only tvBankName.
        if (binding.containerWalletBalance == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.containerWalletBalance));
        }
        if (binding.ivBankLogo == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.ivBankLogo));
        }
        if (binding.tvBankName == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.tvBankName));
        }
        if (binding.tvCardNumber == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.tvCardNumber));
        }
        if (binding.btnChangeCard == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.btnChangeCard));
        }
        if (binding.layoutWalletInfo == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.layoutWalletInfo));
        }
        if (binding.tvWalletBalance == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.tvWalletBalance));
        }
        if (binding.cbUseBalance == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.cbUseBalance));
        }
        if (binding.tvWalletSuggestion == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.tvWalletSuggestion));
        }
        // All nine views were found; the same object built above is returned.
        return binding;
    }
}
