/*
 * Handles clicks on the cart screen by the type fixed at construction. Type 0 leaves deletion mode
 * through the adapter, and type 1 emits an event on the lottery view model. Any other type shows
 * the not-logged-in dialog when no user is logged in, and otherwise pushes the identity
 * verification screen.
 */
package com.branotra.sm.ui.lottery.cart;

import android.os.Bundle;
import android.view.View;

import cart.CartMode;

import com.branotra.sm.ui.cart.usernotloggedin.UserNotLoggedInDialogFragment;
import com.branotra.sm.ui.lottery.cart.identityverification.IdentityVerificationFragment;
import com.branotra.sm.util.ext.CommonViewExtensionsKt;

public final class CartClickListener implements View.OnClickListener {
    public final int type;
    public final LotteryCartFragment fragment;

    public CartClickListener(LotteryCartFragment lotteryCartFragment, int i) {
        this.type = i;
        this.fragment = lotteryCartFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                // When the mode actually changes, setCartMode also clears the selection and hides
                // the delete panel.
                this.fragment.getAdapter().setCartMode(CartMode.STANDARD);
                return;
            case 1:
                this.fragment.lotteryViewModel.getValue().getEvents().emit();
                return;
            default: {
                LotteryCartFragment lotteryCartFragment0 = this.fragment;
                if (!CommonViewExtensionsKt.isUserLoggedIn(lotteryCartFragment0.getCartViewModel())) {
                    UserNotLoggedInDialogFragment userNotLoggedInDialogFragment0 = new UserNotLoggedInDialogFragment();
                    Bundle bundle0 = new Bundle();
                    bundle0.putBoolean("ARG_FROM_CART_FRAGMENT", true);
                    userNotLoggedInDialogFragment0.setArguments(bundle0);
                    // The cart fragment is set as the target so the dialog can send its result
                    // back to it, and ARG_FROM_CART_FRAGMENT marks where the dialog was opened
                    // from.
                    userNotLoggedInDialogFragment0.setTargetFragment(lotteryCartFragment0, 0);
                    userNotLoggedInDialogFragment0.show(lotteryCartFragment0.getParentFragmentManager(), "UserNotLoggedInDialogFragment");
                } else {
                    lotteryCartFragment0.getFragmentBackStackManager().push(new IdentityVerificationFragment(), true);
                }
                return;
            }
        }
    }
}
