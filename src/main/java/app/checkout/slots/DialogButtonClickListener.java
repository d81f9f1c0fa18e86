/*
 * Handles a content dialog's buttons, with the action code given at construction choosing the
 * behavior.
 */
package app.checkout.slots;

import android.view.View;

public final class DialogButtonClickListener implements View.OnClickListener {

    public final int action;
    public final ContentDialog dialog;

    public DialogButtonClickListener(ContentDialog contentDialog, int i) {
        this.action = i;
        this.dialog = contentDialog;
    }

    @Override
    public final void onClick(View view) {
        // Codes 0 and 1 both go through onBackPressed; every other code confirms.
        switch (this.action) {
            case 0:
                this.dialog.onBackPressed();
                return;
            case 1:
                this.dialog.onBackPressed();
                return;
            default:
                // The payload must implement OnConfirmListener or the cast throws; onConfirm runs
                // before dismiss, so an exception from it leaves the dialog open.
                ContentDialog contentDialog = this.dialog;
                ((OnConfirmListener) contentDialog.payload).onConfirm();
                contentDialog.dismiss();
                return;
        }
    }

}
