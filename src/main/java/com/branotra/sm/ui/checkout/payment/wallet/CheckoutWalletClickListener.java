/*
 * Routes clicks from the checkout wallet view to one of five optional callbacks, chosen by the
 * action code: 0 activates the wallet, 1 is the MasterPass allow action, 2 adds a new card, 3
 * changes the card, and any other value opens wallet info.
 */
package com.branotra.sm.ui.checkout.payment.wallet;

import android.view.View;

import callbacks.Action;

public final class CheckoutWalletClickListener implements View.OnClickListener {
    public final int action;
    public final CheckoutWalletView view;

    public CheckoutWalletClickListener(CheckoutWalletView checkoutWalletView, int i) {
        this.action = i;
        this.view = checkoutWalletView;
    }

    @Override
    public final void onClick(View view2) {
        // The callbacks are read from the view on each click rather than when the listener is
        // built, so assigning or replacing one later takes effect at once.
        CheckoutWalletView checkoutWalletView = this.view;
        switch (this.action) {
            case 0:
                Action function0 = checkoutWalletView.onClickActivateWallet;
                // A callback left null makes that click do nothing; every branch below follows the
                // same rule.
                if (function0 != null) {
                    function0.invoke();
                }
                return;
            case 1:
                Action function02 = checkoutWalletView.onClickMasterPassAllow;
                if (function02 != null) {
                    function02.invoke();
                    return;
                }
                return;
            case 2:
                Action function03 = checkoutWalletView.onClickAddNewCreditCard;
                if (function03 != null) {
                    function03.invoke();
                    return;
                }
                return;
            case 3:
                Action function04 = checkoutWalletView.onClickChangeCard;
                if (function04 != null) {
                    function04.invoke();
                    return;
                }
                return;
            default:
                Action function05 = checkoutWalletView.onClickWalletInfo;
                if (function05 != null) {
                    function05.invoke();
                    return;
                }
                return;
        }
    }
}
