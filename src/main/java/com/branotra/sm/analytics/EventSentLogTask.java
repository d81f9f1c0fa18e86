/*
 * Completion action that tags the shared logger with ANALYTICS and logs a success line.
 */
package com.branotra.sm.analytics;

import app.logging2.AppLogger;

public final class EventSentLogTask implements io.reactivex.functions.Action {
    @Override
    public final void run() {
        AppLogger.INSTANCE.setTag("ANALYTICS");
        AppLogger.log("Event sent successfully!");
    }
}
