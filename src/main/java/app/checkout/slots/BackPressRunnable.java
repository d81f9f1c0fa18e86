/*
 * Runs a dialog's back press from a posted task, with behaviour chosen by variant. Variant 0 only
 * calls onBackPressed on the owner. Any other variant also casts the owner's host to decrement its
 * pending count and casts its payload, so both fields must hold those types or the casts throw.
 */
package app.checkout.slots;

import com.branotra.sm.ui.checkout.payment.MasterPassManager;
import com.branotra.sm.ui.mccregistration.MccDialog;
import app.location.bridge.CallbackHub;

public final class BackPressRunnable implements Runnable {
    public final int variant;
    public final MccDialog owner;

    public BackPressRunnable(MccDialog owner, int variant) {
        this.variant = variant;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.variant) {
            case 0:
                MccDialog dialog = this.owner;
                dialog.onBackPressed();
                break;
            default:
                MccDialog dialog2 = this.owner;

                dialog2.onBackPressed();

                MasterPassManager manager = (MasterPassManager) dialog2.host;
                manager.decrementPending();

                CallbackHub hub = (CallbackHub) dialog2.payload;
                // Throws when no payload is attached.
                hub.getClass();
                break;
        }
    }
}
