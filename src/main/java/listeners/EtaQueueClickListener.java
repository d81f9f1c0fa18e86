package listeners;

import android.os.Bundle;
import android.view.View;

import com.branotra.sm.ui.etaqueue.EtaQueueDialogFragment;

/**
 * Buttons of the ETA queue sheet. Kind 0 ("queue and pay") answers CONTINUE_CHECKOUT_REQUEST_KEY on
 * the fragment manager that shows the sheet, where CheckoutPaymentFragment listens
 * (ContinueCheckoutListener submits the payment), then closes the sheet; any other kind (cancel)
 * only closes it.
 */
public final class EtaQueueClickListener implements View.OnClickListener {
    public final EtaQueueDialogFragment fragment;
    public final int kind;

    public EtaQueueClickListener(EtaQueueDialogFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        if (kind == 0) {
            fragment.getParentFragmentManager().setFragmentResult("CONTINUE_CHECKOUT_REQUEST_KEY", new Bundle());
        }
        fragment.dismiss();
    }
}
