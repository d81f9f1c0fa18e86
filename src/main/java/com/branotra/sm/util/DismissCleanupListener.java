package com.branotra.sm.util;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;


/**
 * Removes the provided [AlertDialog] from the dialog registry
 * before delegating the dismiss event to [SettingsDismissHandler].
 */
public final class DismissCleanupListener implements DialogInterface.OnDismissListener {
    public final AlertDialog dialog;
    public final DialogInterface.OnDismissListener delegate; // e.g. the settings SettingsDismissHandler

    public DismissCleanupListener(AlertDialog dialog, DialogInterface.OnDismissListener delegate) {
        this.dialog = dialog;
        this.delegate = delegate;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public void onDismiss(DialogInterface dialog) {
        // The dialog is removed from the registry before the delegate runs. This removes the
        // constructor's dialog, not the callback argument.
        DialogUtils.dialogs.remove(this.dialog);
        this.delegate.onDismiss(dialog);
    }
}
