// Stand-in for the Alerter library's runnable that takes an alert off the window (library not served;
// R8 named it e): kind 2 removes the alert from its parent.
package com.tapadoo.alerter;

import android.view.ViewGroup;

public final class RemoveViewRunnable implements Runnable {
    private final Alert alert;
    private final int kind;

    public RemoveViewRunnable(Alert alert, int kind) {
        this.alert = alert;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 2 && alert.getParent() instanceof ViewGroup) {
            ((ViewGroup) alert.getParent()).removeView(alert);
        }
    }
}
