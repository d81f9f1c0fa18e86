package com.branotra.sm.util;

import android.content.DialogInterface;

/**
 * Runs the given [Runnable] on click; in modes 1 and 2 the action may be null.
 */
public final class RunnableClickListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final Runnable action;

    public RunnableClickListener(Runnable action, int mode) {
        this.mode = mode;
        this.action = action;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public void onClick(DialogInterface dialog, int which) {
        // Outside modes 1 and 2 the action runs without a null check, so a null action throws
        // NullPointerException there.
        if (this.mode != 1 && this.mode != 2) {
            this.action.run();
            return;
        }
        Runnable runnable = this.action;
        if (runnable != null) {
            runnable.run();
        }
    }
}
