/*
 * Click handler for the confirmation sheet. Type 0 dismisses the sheet, and any other type starts
 * DeleteAccountCoroutine on the sheet's view model.
 */
package com.branotra.sm.ui.account.settings.accountDelete;

import android.view.View;

import com.branotra.sm.util.ext.CommonViewExtensionsKt;

public final class AccountDeleteConfirmationClickListener implements View.OnClickListener {
    public final int type;
    public final AccountDeleteConfirmationBottomSheetDialogFragment fragment;

    public AccountDeleteConfirmationClickListener(AccountDeleteConfirmationBottomSheetDialogFragment fragment, int i) {
        this.type = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                fragment.dismiss();
                return;
            default:
                // viewModelLazy.getValue() resolves the lazily created view model, and the same
                // instance is passed into the coroutine it launches.
                AccountDeleteViewModel2 viewModel = (AccountDeleteViewModel2) fragment.viewModelLazy.getValue();
                CommonViewExtensionsKt.launchInScopeWithDefaults(viewModel, false, null, new DeleteAccountCoroutine(viewModel, null), 3);
                return;
        }
    }
}
