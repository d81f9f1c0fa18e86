// Stand-in for the Alerter library's R (library 7.2.4 not served): its default alert layout, which the
// stand-in Alert builds in code.
package com.tapadoo.alerter;

public final class R {
    private R() {
    }

    public static final class layout {
        public static final int alerter_alert_default_layout = 0;

        private layout() {
        }
    }
}
