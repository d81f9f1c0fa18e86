// Stand-in for the Alerter library's R8-named runnable (library not served): kind 2 takes an alert
// off the window.
package com.tapadoo.alerter;

import android.view.ViewGroup;

public final class e implements Runnable {
    private final Alert alert;
    private final int kind;

    public e(Alert alert, int kind) {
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
