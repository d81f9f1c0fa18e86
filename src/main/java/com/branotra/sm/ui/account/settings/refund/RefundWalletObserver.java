/*
 * Turns observed values into updates of RefundWalletFragment's refund settings screen. Branch 0
 * mirrors the stored refund preference onto the switch. Branch 1 starts a view-model launch when
 * triggered. The default branch moves the content, description and button between with-wallet and
 * no-wallet states. Each branch reads the views through getBinding() on every call rather than
 * holding them.
 */
package com.branotra.sm.ui.account.settings.refund;

import android.view.View;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.branotra.sm.data.checkout.domain.CheckoutCallbackHandler;
import com.branotra.sm.data.model.RefundPreference;
import com.branotra.sm.util.ext.CommonViewExtensionsKt;
import com.branotra.sm.util.ext.TextExtKt;

import app.binding2.SettingsScreenBinding;
import app.resources.StringResources;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * observerType 0 expects a RefundPreference, 1 a Boolean trigger, and any other value a Boolean. A
 * different type throws ClassCastException, and a null Boolean throws when unboxed. The handler
 * always returns Unit.INSTANCE.
 */
public final class RefundWalletObserver implements Function1 {
    /**
     * Fixed at construction: 0 and 1 pick the first two branches, and every other value goes to
     * the default branch.
     */
    public final int observerType;
    public final RefundWalletFragment fragment;

    public RefundWalletObserver(RefundWalletFragment refundWalletFragment, int i) {
        this.observerType = i;
        this.fragment = refundWalletFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit;
        switch (this.observerType) {
            case 0:
                RefundPreference refundPreference = (RefundPreference) obj;
                // The switch listener is removed before setChecked and restored after it, so
                // syncing the switch does not fire refundSwitchListener as a user toggle would.
                // Example: MONEYPAY_WALLET checks the switch, and any other value or null unchecks
                // it.
                RefundWalletFragment refundWalletFragment = this.fragment;
                ((SettingsScreenBinding) refundWalletFragment.getBinding()).switchRightImage.setOnCheckedChangeListener(null);
                ((SettingsScreenBinding) refundWalletFragment.getBinding()).switchRightImage.setChecked(refundPreference == RefundPreference.MONEYPAY_WALLET);
                ((SettingsScreenBinding) refundWalletFragment.getBinding()).switchRightImage.setOnCheckedChangeListener(refundWalletFragment.refundSwitchListener);
                unit = Unit.INSTANCE;
                break;
            case 1:
                // false does nothing; true starts a launch on the view model.
                if (((Boolean) obj).booleanValue()) {
                    RefundWalletViewModel viewModel = this.fragment.getViewModel();
                    // Throws NullPointerException before anything is launched if getViewModel()
                    // returned null.
                    viewModel.getClass();
                    CommonViewExtensionsKt.launchInScopeWithDefaults(viewModel, false, new CheckoutCallbackHandler(viewModel, 21), new RefundWalletLaunchBlock(viewModel, null), 1);
                }
                unit = Unit.INSTANCE;
                break;
            default:
                Boolean bool = (Boolean) obj;
                RefundWalletFragment refundWalletFragment2 = this.fragment;
                View contentLayout = ((SettingsScreenBinding) refundWalletFragment2.getBinding()).contentLayout;
                // False hides the content.
                contentLayout.setVisibility(bool.booleanValue() ? View.VISIBLE : View.GONE);
                MaterialTextView materialTextView = ((SettingsScreenBinding) refundWalletFragment2.getBinding()).imageviewSwitchKey;
                CharSequence str;
                // Example: true shows the update_refund_preferences_info text and the
                // button_label_return_migros_wallet label. false shows
                // update_refund_preferences_no_wallet, passed through TextExtKt.boldMatch with the
                // money_wallet string, and the activate_wallet_agreement_title label.
                if (bool.booleanValue()) {
                    str = refundWalletFragment2.getString(StringResources.update_refund_preferences_info);
                } else {
                    String string = refundWalletFragment2.getString(StringResources.update_refund_preferences_no_wallet);
                    str = TextExtKt.boldMatch(string, refundWalletFragment2.getString(StringResources.money_wallet));
                }
                materialTextView.setText(str);
                // The text and the button are made visible on both values, so they show whichever
                // state arrived.
                materialTextView.setVisibility(View.VISIBLE);
                MaterialButton materialButton = ((SettingsScreenBinding) refundWalletFragment2.getBinding()).imageviewSwitch;
                materialButton.setText(bool.booleanValue() ? refundWalletFragment2.getString(StringResources.button_label_return_migros_wallet) : refundWalletFragment2.getString(StringResources.activate_wallet_agreement_title));
                materialButton.setVisibility(View.VISIBLE);
                unit = Unit.INSTANCE;
                break;
        }
        return unit;
    }
}
