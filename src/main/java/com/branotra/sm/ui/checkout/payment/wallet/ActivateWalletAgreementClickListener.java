/*
 * Handles clicks in the wallet agreement bottom sheet, with the action code choosing the
 * behaviour: 0 flips the agreement checkbox and any other value submits it. A submit only goes
 * through when the box is checked. In that case it hides the error, starts the acceptance task on
 * the view model, posts a result to the parent fragment manager and closes the sheet. Otherwise it
 * only shows the error view.
 */
package com.branotra.sm.ui.checkout.payment.wallet;

import android.os.Bundle;
import android.view.View;

import app.binding2.ActivateWalletAgreementBinding;
import com.branotra.sm.ui.base.BaseBindingBottomSheetDialogFragment;
import com.branotra.sm.util.ext.CommonViewExtensionsKt;

public final class ActivateWalletAgreementClickListener implements View.OnClickListener {
    /**
     * Fixed when the listener is built; only 0 has its own branch, and every other value falls to
     * the submit branch.
     */
    public final int action;
    public final ActivateWalletAgreementDialogFragment fragment;

    public ActivateWalletAgreementClickListener(ActivateWalletAgreementDialogFragment activateWalletAgreementDialogFragment, int action) {
        this.action = action;
        this.fragment = activateWalletAgreementDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                // Toggles the agreement checkbox
                BaseBindingBottomSheetDialogFragment fragment = this.fragment;
                ((ActivateWalletAgreementBinding) fragment.getBinding()).agreementCheckBox.setChecked(!((ActivateWalletAgreementBinding) fragment.getBinding()).agreementCheckBox.isChecked());
                return;
            }
            default: {
                // Confirms the agreement, or shows the error when it is not accepted
                ActivateWalletAgreementDialogFragment fragment = this.fragment;
                if (((ActivateWalletAgreementBinding) fragment.getBinding()).agreementCheckBox.isChecked()) {
                    ((ActivateWalletAgreementBinding) fragment.getBinding()).agreementError.setVisibility(View.GONE);
                    ActivateWalletAgreementViewModel viewModel = (ActivateWalletAgreementViewModel) fragment.getViewModel();
                    // The call's return value is ignored, and the result posting and dismissal
                    // below run as soon as it returns.
                    CommonViewExtensionsKt.launch(viewModel, false, null, new AcceptWalletAgreementTask(viewModel, null), 3);
                    // A listener registered on the parent fragment manager under this key receives
                    // the empty Bundle.
                    fragment.getParentFragmentManager()
                            .setFragmentResult("SHOW_ACTIVATE_WALLET_AGREEMENT_REQUEST_KEY", new Bundle());
                    fragment.dismiss();
                } else {
                    ((ActivateWalletAgreementBinding) fragment.getBinding()).agreementError.setVisibility(View.VISIBLE);
                }
                return;
            }
        }
    }
}
