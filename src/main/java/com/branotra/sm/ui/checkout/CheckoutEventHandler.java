/*
 * Reacts to checkout events by changing what the checkout back stack shows or by showing a dialog,
 * with the reaction picked by a code fixed at construction. The expiry case gives its dialog a
 * view factory with code 2, which closes the checkout when invoked. Step events push a fresh
 * payment or time-selection fragment. An order result replaces the whole stack with a success
 * fragment that carries the order.
 */
package com.branotra.sm.ui.checkout;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;

import com.branotra.sm.R;
import com.branotra.sm.data.model.response.order.OrderInfo;
import com.branotra.sm.ui.checkout.payment.CheckoutPaymentFragment;
import com.branotra.sm.ui.checkout.success.CheckoutSuccessFragment;
import com.branotra.sm.ui.checkout.timeselection.CheckoutTimeSelectionFragment;
import com.branotra.sm.util.DialogUtils;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import navigation.CheckoutFragmentBackStackManager;

import java.util.Objects;

/**
 * Handles checkout events: time expiry (0), step changes (1) and a completed order (other).
 */
public final class CheckoutEventHandler implements Function1 {
    public final int type;
    public final CheckoutActivity activity;

    public CheckoutEventHandler(CheckoutActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object value) {
        int type = this.type;
        // Each branch returns this Unit value because invoke must return an Object.
        Unit unit = Unit.INSTANCE;
        CheckoutActivity activity = this.activity;
        switch (type) {
            case 0:
                {
                    DialogUtils.INSTANCE.showMessageDialog(activity,
                            activity.getString(R.string.checkout_time_expired_navigate_user_to_basket),
                            new CheckoutViewFactory(activity, 2));
                    return unit;
                }
            case 1:
                {
                    CheckoutStep step = (CheckoutStep) value;
                    // Any other step, TimeSelection or even null, fails this identity check and
                    // pushes the time-selection fragment.
                    if (step == CheckoutStep.CheckoutPayment) {
                        activity.getCheckoutFragmentBackStackManager().push(new CheckoutPaymentFragment());
                    } else {
                        activity.getCheckoutFragmentBackStackManager().push(new CheckoutTimeSelectionFragment());
                    }
                    return unit;
                }
            default:
                {
                    Pair[] pairs = new Pair[1];
                    OrderInfo info = (OrderInfo) value;
                    CheckoutSuccessFragment.CheckoutSuccessArgs args =
                            new CheckoutSuccessFragment.CheckoutSuccessArgs(Objects.requireNonNull(info));
                    Fragment fragment = new CheckoutSuccessFragment();
                    // The args go into the fragment's arguments bundle under the key KeyArgs.
                    pairs[0] = new Pair("KeyArgs", args);
                    fragment.setArguments(BundleKt.bundleOf(pairs));
                    CheckoutFragmentBackStackManager manager = activity.getCheckoutFragmentBackStackManager();
                    // Clear the whole back stack before showing the success screen
                    while (!manager.state.stack.isEmpty()) {
                        manager.pop();
                    }
                    // Pushed after the loop empties the stack, so the success fragment becomes the
                    // only entry and the back callback's single-entry branch applies to it.
                    manager.push(fragment);
                    return unit;
                }
        }
    }
}
