/*
 * A no-argument callback that passes its stored label to the fragment's onInsuranceAction and
 * returns Unit. InsuranceComposableLambda remembers one of these as the action for the insurance
 * last step view.
 */
package com.branotra.sm.ui.checkout.success;

public final class CheckoutSuccessCallback implements kotlin.jvm.functions.Function0 {
    public final int mode;
    public final CheckoutSuccessFragment fragment;
    public final String label;

    public CheckoutSuccessCallback(CheckoutSuccessFragment checkoutSuccessFragment, String str, int mode) {
        this.mode = mode;
        this.fragment = checkoutSuccessFragment;
        this.label = str;
    }

    @Override
    public final Object invoke() {
        // Both branches make the same call, so mode does not change the outcome.
        switch (mode) {
            case 0:
                this.fragment.onInsuranceAction(this.label);
                break;
            default:
                this.fragment.onInsuranceAction(this.label);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
