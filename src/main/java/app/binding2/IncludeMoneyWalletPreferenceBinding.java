package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branotra.sm.R;

/**
 * View binding of the money wallet preference row included in account_settings
 * (R.id.includeMoneyWalletPreference): the row itself and its navigate button
 * (R.id.buttonNavigateMoneyWallet).
 */
public final class IncludeMoneyWalletPreferenceBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final View moneyWalletButton;

    private IncludeMoneyWalletPreferenceBinding(@NonNull View rootView, @NonNull View moneyWalletButton) {
        this.rootView = rootView;
        this.moneyWalletButton = moneyWalletButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /** Binds the included row, failing with the name of the missing button. */
    @NonNull
    public static IncludeMoneyWalletPreferenceBinding bind(@NonNull View rootView) {
        int id = R.id.buttonNavigateMoneyWallet;
        View moneyWalletButton = ViewBindings.findChildViewById(rootView, id);
        if (moneyWalletButton == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return new IncludeMoneyWalletPreferenceBinding(rootView, moneyWalletButton);
    }
}
