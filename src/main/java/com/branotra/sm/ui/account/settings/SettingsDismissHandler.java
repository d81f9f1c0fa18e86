/*
 * Dismiss listener shared by unrelated screens and views. The type chosen at construction decides
 * both what target is cast to and what cleanup runs when the dialog closes. A type that does not
 * match its target fails with ClassCastException at dismissal.
 */
package com.branotra.sm.ui.account.settings;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import coil3.e;
import dialog.CallbackHolder;

import com.fentavio.peltedor.PeltedorView;
import com.fentavio.peltedor.verticalfeed.core.STRVerticalFeedView;
import com.branotra.sm.ui.lottery.cart.identityverification.IdentityVerificationFragment;
import com.branotra.sm.util.DialogUtils;
import com.branotra.sm.util.ext.ContextUtils;

import databinding.FragmentIdentityVerificationBinding;

public final class SettingsDismissHandler implements DialogInterface.OnDismissListener {
    public final int type;
    public final Object target;

    public SettingsDismissHandler(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (type) {
            case 0:
                ContextUtils.hideKeyboard(((SettingsFragment) this.target).getContext(), null);
                return;
            // Type 1 clears focus from the identity input on the IdentityVerificationFragment
            // binding.
            case 1:
                ((FragmentIdentityVerificationBinding) ((IdentityVerificationFragment) this.target).getBinding()).identityInput.clearFocus();
                return;
            case 2:
                {
                    AlertDialog.Builder builder = (AlertDialog.Builder) this.target;
                    // Drops the closed dialog from the shared DialogUtils.shownDialogs collection
                    // so it is no longer tracked as shown.
                    DialogUtils.shownDialogs.remove(dialogInterface);
                    return;
                }
            case 3:
                {
                    e onDismiss = ((CallbackHolder) this.target).onDismiss;
                    // A holder without an onDismiss callback makes dismissal a no-op.
                    if (onDismiss != null) {
                        onDismiss.invoke();
                    }
                    return;
                }
            case 4:
                // Delegates to a static helper on the feed view, passing the view and the
                // dismissed dialog.
                STRVerticalFeedView.b((STRVerticalFeedView) this.target, dialogInterface);
                return;
            // Any type other than 0 to 4 treats target as a PeltedorView.
            default:
                PeltedorView.a((PeltedorView) this.target, dialogInterface);
                return;
        }
    }
}
