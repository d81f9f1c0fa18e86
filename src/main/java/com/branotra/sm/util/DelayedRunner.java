/*
 * Runs action through runPeriodicTask in a coroutine on the given scope, with the given delay.
 * Only the latest Job is kept, and each launch cancels the previous one first. The caller sets
 * action as a public field, and it is read when the coroutine body starts, not when launch is
 * called.
 */
package com.branotra.sm.util;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Launches a coroutine on the given scope, cancelling the previously launched one first.
 */
public final class DelayedRunner {
    public Job job;
    public kotlin.jvm.functions.Function0 action;
    public final CoroutineScope scope;
    public final long delayMillis;

    public DelayedRunner(long delayMillis, CoroutineScope scope) {
        this.scope = scope;
        this.delayMillis = delayMillis;
    }

    /**
     * Does nothing before the first launch, because job is still null.
     */
    public final void cancel() {
        Job job = this.job;
        if (job != null) {
            job.cancel(null);
        }
    }

    public final void launch() {
        // Cancelling first keeps at most one task from this runner alive. Cancellation is
        // cooperative, so the old task stops at its next suspension point.
        cancel();
        this.job = BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (coroutineScope, continuation) -> PeriodicTaskKt.runPeriodicTask(coroutineScope, this.delayMillis, this.action, continuation));
    }

}
