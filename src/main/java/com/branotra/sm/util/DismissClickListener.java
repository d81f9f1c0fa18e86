package com.branotra.sm.util;

import android.content.DialogInterface;

/**
 * Dismisses the [DialogInterface] when clicked, except in mode 1, which ignores the click.
 */
public final class DismissClickListener implements DialogInterface.OnClickListener {
    public final int mode;

    public DismissClickListener(int mode) {
        this.mode = mode;
    }

    // No-op handler; not called.
    private void ignoreClick(DialogInterface dialog, int which) {
    }

    @Override // android.content.DialogInterface.OnClickListener
    public void onClick(DialogInterface dialog, int which) {
        // Mode 1 leaves the dialog open; every other mode value, including unknown ones, dismisses
        // it.
        if (this.mode == 1) {
            return;
        }
        dialog.dismiss();
    }
}
