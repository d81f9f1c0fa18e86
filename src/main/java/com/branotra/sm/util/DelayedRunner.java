package com.branotra.sm.util;

import kotlinx.coroutines.p1;
import kotlinx.coroutines.x1;

/**
 * Launches a coroutine on the given scope, cancelling the previously launched one first.
 */
public final class DelayedRunner {
    public x1 job;
    public kotlin.jvm.functions.Function0 action;
    public final kotlinx.coroutines.b0 scope;
    public final long delayMillis;

    public DelayedRunner(long delayMillis, kotlinx.coroutines.b0 scope) {
        this.scope = scope;
        this.delayMillis = delayMillis;
    }

    /**
     * Does nothing when no job has been launched yet.
     */
    public final void cancel() {
        p1 job = this.job;
        if (job != null) {
            job.cancel(null);
        }
    }

    public final void launch() {
        // Cancelling first means each launch supersedes the previous job instead of running
        // alongside it.
        cancel();
        this.job = kotlinx.coroutines.e0.B(this.scope, null, null, new PeriodicTask(this, null), 3);
    }

}
