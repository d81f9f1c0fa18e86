/*
 * Callbacks for the deletion-requested sheet, chosen by type. Type 0 takes kotlin.Unit, dismisses
 * the sheet, opens the home activity in a fresh task and finishes the current activity. Any other
 * type takes a Throwable and shows its message as an alert. An argument of the wrong type throws
 * ClassCastException.
 */
package com.branotra.sm.ui.account.settings.accountDelete;

import android.content.Context;
import android.content.Intent;

import app.logging2.AppLogger;
import com.branotra.sm.ui.home.activity.HomeActivityIntents;
import com.branotra.sm.util.ext.CommonViewExtensionsKt;

public final class AccountDeleteRequestedCallbacks implements kotlin.jvm.functions.Function1 {
    public final int type;
    public final AccountDeleteRequestedBottomSheetDialogFragment fragment;

    public AccountDeleteRequestedCallbacks(AccountDeleteRequestedBottomSheetDialogFragment accountDeleteRequestedBottomSheetDialogFragment, int i) {
        this.type = i;
        this.fragment = accountDeleteRequestedBottomSheetDialogFragment;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (type) {
            case 0:
                kotlin.Unit it = (kotlin.Unit) p0;
                AccountDeleteRequestedBottomSheetDialogFragment accountDeleteRequestedBottomSheetDialogFragment = fragment;
                // Dismiss runs before the try, so the sheet closes even when opening the home
                // screen fails.
                accountDeleteRequestedBottomSheetDialogFragment.dismiss();
                try {
                    Context requireContext = accountDeleteRequestedBottomSheetDialogFragment.requireContext();
                    Intent intent = HomeActivityIntents.createIntent$default(requireContext, null, 6);
                    // new task, clearing the existing task
                    intent.addFlags(268468224);
                    accountDeleteRequestedBottomSheetDialogFragment.startActivity(intent);
                    // Finishing the current activity after startActivity leaves the home activity
                    // as the visible screen.
                    accountDeleteRequestedBottomSheetDialogFragment.requireActivity().finish();
                } catch (Exception e) {
                    // Any failure, such as requireContext throwing after the sheet detached, is
                    // logged and swallowed. The callback still returns Unit.
                    AppLogger.Companion.logError(e);
                }
                return kotlin.Unit.INSTANCE;
            default:
                Throwable it2 = (Throwable) p0;
                Context requireContext2 = fragment.requireContext();
                fragment.showAlert(CommonViewExtensionsKt.getErrorMessage(requireContext2, it2));
                return kotlin.Unit.INSTANCE;
        }
    }
}
