/*
 * Builds objects for the checkout activity or closes it, chosen by a code fixed at construction.
 * Code 0 inflates the activity layout with no parent. It returns a binding only if both required
 * child views are found. Code 1 makes a status bar controller. Any other code shows loading, turns
 * off the CRM service policy and finishes the activity.
 */
package com.branotra.sm.ui.checkout;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBindings;

import com.branotra.sm.R;
import com.branotra.sm.util.StatusBarController;
import databinding.ActivityCheckoutBinding;
import errors.ErrorReporter;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Creates the activity binding (0), the status bar controller (1), or closes the checkout (other).
 */
public final class CheckoutViewFactory implements Function0 {
    public final int type;
    public final CheckoutActivity activity;

    public CheckoutViewFactory(CheckoutActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        int type = this.type;
        CheckoutActivity activity = this.activity;
        switch (type) {
            case 0:
                {
                    LayoutInflater layoutInflater = activity.getLayoutInflater();
                    int activityCheckout = R.layout.activity_checkout;
                    ActivityCheckoutBinding binding = null;
                    View view = layoutInflater.inflate(activityCheckout, null, false);
                    int id = R.id.fragmentContainerView;
                    if ((FragmentContainerView) ViewBindings.findChildViewById(view, id) != null) {
                        id = R.id.viewStatusBarColorLayout;
                        View statusBarColorLayout = ViewBindings.findChildViewById(view, id);
                        if (statusBarColorLayout != null) {
                            return new ActivityCheckoutBinding(statusBarColorLayout, (FrameLayout) view);
                        }
                    }
                    // id still names the lookup that failed: the fragment container if it was
                    // missing, otherwise the status bar layout, so the message reports the first
                    // missing view.
                    ErrorReporter.report("Missing required view with ID: "
                            .concat(view.getResources().getResourceName(id)));
                    // binding was never assigned, so after the error is reported the caller
                    // receives null rather than a binding.
                    return binding;
                }
            case 1:
                {
                    return new StatusBarController(activity);
                }
            default:
                {
                    // Marks loading before finishing, the same order the back-press path uses when
                    // it closes checkout.
                    activity.getViewModel().isLoading().setValue(Boolean.TRUE);
                    activity.getCrmServicePolicy().enabled = false;
                    activity.finish();
                    return Unit.INSTANCE;
                }
        }
    }
}
