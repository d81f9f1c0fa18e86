/*
 * Decides what a back press does inside checkout. When one screen is left, it lets the success
 * screen handle the press or else closes the activity. When more screens remain, it lets the
 * payment-choice or wallet screens navigate back themselves, or it pops the checkout stack.
 */
package com.branotra.sm.ui.checkout;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;

import com.branotra.sm.ui.checkout.payment.paymentchoice.PaymentChoiceFragment;
import com.branotra.sm.ui.checkout.payment.wallet.WalletCardsFragment;
import com.branotra.sm.ui.checkout.success.CheckoutSuccessFragment;

public final class CheckoutBackPressedCallback extends OnBackPressedCallback {

    public final CheckoutActivity activity;

    public CheckoutBackPressedCallback(CheckoutActivity checkoutActivity) {
        // Registered as enabled, so it receives back presses from the start.
        super(true);
        this.activity = checkoutActivity;
    }

    @Override
    public final void handleOnBackPressed() {
        CheckoutActivity activity = this.activity;
        // The CRM service policy is switched off before any branch runs, so it ends up off whether
        // the press closes, pops or is handed to a screen.
        activity.getCrmServicePolicy().enabled = false;
        final Fragment currentFragment = activity.getCheckoutFragmentBackStackManager().currentFragment();
        if (activity.getCheckoutFragmentBackStackManager().state.stack.getSize() == 1) {
            if (currentFragment instanceof CheckoutSuccessFragment) {
                ((CheckoutSuccessFragment) currentFragment).inspectionDialog(null);
            } else {
                activity.getViewModel().isLoading().setValue(true);
                activity.finish();
            }
        } else {
            if (currentFragment instanceof PaymentChoiceFragment) {
                ((PaymentChoiceFragment) currentFragment).navigateBack();
            } else if (currentFragment instanceof WalletCardsFragment) {
                ((WalletCardsFragment) currentFragment).navigateBack();
            } else {
                activity.getCheckoutFragmentBackStackManager().pop();
            }
        }
    }
}
