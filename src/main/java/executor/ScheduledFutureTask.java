/*
 * Wraps a FutureTask so it can be offered where a ScheduledFuture is expected: running, cancelling
 * and reading the result all delegate to the inner task, while getDelay and compareTo always throw
 * UnsupportedOperationException, so it cannot be ordered by delay.
 */
package executor;

import java.util.concurrent.Callable;
import java.util.concurrent.Delayed;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.RunnableFuture;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class ScheduledFutureTask implements RunnableFuture, ScheduledFuture {
    public final FutureTask task;

    @Override // java.util.concurrent.Future
    public final boolean cancel(boolean mayInterruptIfRunning) {
        return this.task.cancel(mayInterruptIfRunning);
    }

    @Override // java.util.concurrent.Future
    public final Object get() throws InterruptedException, ExecutionException {
        // Blocks until the inner task has run or been cancelled.
        return this.task.get();
    }

    @Override // java.util.concurrent.ScheduledFuture, java.util.concurrent.Delayed
    public final long getDelay(TimeUnit unit) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.concurrent.Future
    public final boolean isCancelled() {
        return this.task.isCancelled();
    }

    @Override // java.util.concurrent.Future
    public final boolean isDone() {
        return this.task.isDone();
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.task.run();
    }

    public ScheduledFutureTask(Runnable runnable, Object obj) {
        // get returns obj once the runnable completes normally.
        this.task = new FutureTask<>(runnable, obj);
    }

    public ScheduledFutureTask(Callable callable) {
        // The callable's return value, or its exception wrapped in ExecutionException, is what get
        // reports.
        this.task = new FutureTask<>(callable);
    }

    @Override // java.util.concurrent.Future
    public final Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return this.task.get(timeout, unit);
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        // The cast runs first, so a non-Delayed argument throws ClassCastException rather than
        // UnsupportedOperationException.
        Delayed other = (Delayed) obj;
        throw new UnsupportedOperationException();
    }
}
