/*
 * Forwards clicks to the checkout address view's clickListener. Every kind, 0 to 3 and any other
 * value, runs the same code. The listener is read from the view at click time, so one assigned
 * after construction is used, and a null listener makes the click do nothing.
 */
package app.ui.checkout;

import android.view.View;

import com.branotra.sm.ui.checkout.payment.views.CheckoutAddressView;

public final class CheckoutAddressClickListener implements View.OnClickListener {
    public final int kind;
    public final CheckoutAddressView addressView;

    public CheckoutAddressClickListener(CheckoutAddressView checkoutAddressView, int kind) {
        this.kind = kind;
        this.addressView = checkoutAddressView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                // The field is copied to a local before the null check, so the call uses the very
                // value that was checked.
                kotlin.jvm.functions.Function0 listener = this.addressView.clickListener;
                if (listener != null) {
                    listener.invoke();
                }
                break;
            }
            case 1: {
                kotlin.jvm.functions.Function0 listener = this.addressView.clickListener;
                if (listener != null) {
                    listener.invoke();
                }
                break;
            }
            case 2: {
                kotlin.jvm.functions.Function0 listener = this.addressView.clickListener;
                if (listener != null) {
                    listener.invoke();
                }
                break;
            }
            case 3: {
                kotlin.jvm.functions.Function0 listener = this.addressView.clickListener;
                if (listener != null) {
                    listener.invoke();
                }
                break;
            }
            // Values outside 0 to 3 also land here, so no kind is rejected.
            default: {
                kotlin.jvm.functions.Function0 listener = this.addressView.clickListener;
                if (listener != null) {
                    listener.invoke();
                }
                break;
            }
        }
    }
}
