/*
 * Click handler shared by AccountDeleteFragment's buttons. Type 0 opens the confirmation bottom
 * sheet, and any other type navigates back through the fragment.
 */
package com.branotra.sm.ui.account.settings.accountDelete;

import android.view.View;

import androidx.fragment.app.FragmentManager;

public final class AccountDeleteClickListener implements View.OnClickListener {
    public final int type;
    public final AccountDeleteFragment fragment;

    public AccountDeleteClickListener(AccountDeleteFragment accountDeleteFragment, int i) {
        this.type = i;
        this.fragment = accountDeleteFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                AccountDeleteConfirmationBottomSheetDialogFragment confirmationDialog = new AccountDeleteConfirmationBottomSheetDialogFragment();
                // showNow commits the sheet at once on the fragment's child manager, under a fixed
                // tag, before onClick returns.
                confirmationDialog.showNow(childFragmentManager, "DeleteConfirmationBottomSheetDialogFragment");
                return;
            default:
                fragment.navigateBack();
                return;
        }
    }
}
