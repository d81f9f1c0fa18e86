/*
 * Click handler for the agreement dialog's buttons. Index 0 only closes the dialog; any other
 * index posts AgreementEvent.event on AppEventBus and then closes it.
 */
package com.branotra.sm.ui.checkout.payment;

import android.view.View;

import com.branotra.sm.bus.AgreementEvent;
import com.branotra.sm.bus.AppEventBus;

public final class AgreementDialogClickListener implements View.OnClickListener {

    public final int index;
    public final MoneyPayAgreementDialogFragment dialog;

    public AgreementDialogClickListener(MoneyPayAgreementDialogFragment dialog, int index) {
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                dialog.dismiss();
                break;
            default:
                // The event is posted before the dismiss, so it goes out even though the dialog is
                // being torn down.
                AppEventBus.post(AgreementEvent.event);
                dialog.dismiss();
                break;
        }
    }
}
