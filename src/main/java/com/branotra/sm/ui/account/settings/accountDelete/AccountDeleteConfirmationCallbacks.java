/*
 * Callbacks for the confirmation sheet, each instance bound to one branch by type. One branch
 * handles a finished deletion, several set the message, title and button texts, and the last shows
 * an error as an alert. Every branch returns kotlin.Unit, so each works as a Kotlin lambda result.
 */
package com.branotra.sm.ui.account.settings.accountDelete;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import app.binding2.AccountDeleteConfirmationBinding;
import com.branotra.sm.database.model.customtexts.CustomTextEntity;
import com.branotra.sm.util.ext.CommonViewExtensionsKt;

/**
 * type chooses the branch, and p0 must match it. Type 0 expects kotlin.Unit, type 1 a String, types 2 to
 * 4 a CustomTextEntity, and any other value a Throwable. A mismatch throws ClassCastException.
 */
public final class AccountDeleteConfirmationCallbacks implements kotlin.jvm.functions.Function1 {
    public final int type;
    public final AccountDeleteConfirmationBottomSheetDialogFragment fragment;

    public AccountDeleteConfirmationCallbacks(AccountDeleteConfirmationBottomSheetDialogFragment fragment, int i) {
        this.type = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (type) {
            case 0:
                // The cast only checks the argument type, and the value itself is not used.
                kotlin.Unit result = (kotlin.Unit) p0;
                fragment.getAnalyticsWorker().trackEvent("Account Deleted");
                // The next sheet goes on the parent manager, not this sheet's child manager, so it
                // does not belong to the sheet that dismiss() removes right after.
                FragmentManager parentFragmentManager = fragment.getParentFragmentManager();
                AccountDeleteRequestedBottomSheetDialogFragment requestedDialog = new AccountDeleteRequestedBottomSheetDialogFragment();
                requestedDialog.showNow(parentFragmentManager, "DeleteRequestedBottomSheetDialogFragment");
                // Dismissing after showNow means the requested sheet is already committed when
                // this one closes.
                fragment.dismiss();
                return kotlin.Unit.INSTANCE;
            case 1:
                String text = (String) p0;
                ((AccountDeleteConfirmationBinding) fragment.getBinding()).messageText.setText(text);
                return kotlin.Unit.INSTANCE;
            case 2:
                CustomTextEntity it = (CustomTextEntity) p0;
                // The title goes through setTitle on the fragment, while the message and button
                // texts are written straight into binding views.
                fragment.setTitle(it.getValue());
                return kotlin.Unit.INSTANCE;
            case 3:
                CustomTextEntity it2 = (CustomTextEntity) p0;
                ((AccountDeleteConfirmationBinding) fragment.getBinding()).confirmButton.setText(it2.getValue());
                return kotlin.Unit.INSTANCE;
            case 4:
                CustomTextEntity it3 = (CustomTextEntity) p0;
                ((AccountDeleteConfirmationBinding) fragment.getBinding()).cancelButton.setText(it3.getValue());
                return kotlin.Unit.INSTANCE;
            default:
                Throwable it4 = (Throwable) p0;
                // requireContext throws IllegalStateException if the sheet is no longer attached
                // when the error arrives.
                Context requireContext = fragment.requireContext();
                fragment.showAlert(CommonViewExtensionsKt.getErrorMessage(requireContext, it4));
                return kotlin.Unit.INSTANCE;
        }
    }
}
