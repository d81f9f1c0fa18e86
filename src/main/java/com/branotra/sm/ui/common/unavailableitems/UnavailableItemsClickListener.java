/*
 * Handles taps on the unavailable-items dialog's buttons, with position choosing the action.
 * Position 0 dismisses the dialog, allowing state loss. When the dialog holds a tracer, it also
 * starts HomeActivity on the cart and finishes the hosting fragment's activity. Any other position
 * simply dismisses the dialog.
 */
package com.branotra.sm.ui.common.unavailableitems;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.branotra.sm.ui.checkout.payment.CheckoutPaymentFragment;
import com.branotra.sm.ui.checkout.timeselection.CheckoutTimeSelectionFragment;
import com.branotra.sm.ui.home.activity.HomeActivity;
import com.branotra.sm.ui.home.activity.HomeActivityIntents;

public final class UnavailableItemsClickListener implements View.OnClickListener {

    public final UnavailableItemsDialog dialog;
    public final int position;

    public UnavailableItemsClickListener(UnavailableItemsDialog dialog, int position) {
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (position) {
            case 0:
                dialog.dismissAllowingStateLoss();
                com.datadog.android.trace.internal.e tracer = dialog.tracer;
                if (tracer != null) {
                    // The value 17 selects a cast of tracer.b to CheckoutPaymentFragment; every
                    // other value casts it to CheckoutTimeSelectionFragment, which throws if it is
                    // not one.
                    switch (tracer.a) {
                        case 17: {
                            Fragment fragment = (CheckoutPaymentFragment) tracer.b;
                            HomeActivity.NavArg.ToCart cart = new HomeActivity.NavArg.ToCart(false);
                            int index = HomeActivity.DEFAULT_INDEX;
                            Context context = fragment.requireContext();
                            Intent intent = HomeActivityIntents.createIntent(context, cart, 2);
                            // Both branches build the same cart intent and then finish the
                            // fragment's activity; they differ only in the fragment type they cast
                            // to.
                            intent.addFlags(268468224);
                            fragment.startActivity(intent);
                            fragment.requireActivity().finish();
                            break;
                        }
                        default: {
                            Fragment fragment = (CheckoutTimeSelectionFragment) tracer.b;
                            HomeActivity.NavArg.ToCart cart = new HomeActivity.NavArg.ToCart(false);
                            int index = HomeActivity.DEFAULT_INDEX;
                            Context context = fragment.requireContext();
                            Intent intent = HomeActivityIntents.createIntent(context, cart, 2);
                            intent.addFlags(268468224);
                            fragment.startActivity(intent);
                            fragment.requireActivity().finish();
                            break;
                        }
                    }
                }
                return;
            // Any position other than 0 dismisses the dialog normally, with no navigation.
            default:
                dialog.dismiss();
                return;
        }
    }

}
