/*
 * Executor that runs each task directly on the calling thread inside execute, so submit, inherited
 * from AbstractExecutorService, finishes the task before returning its future. Shutdown methods
 * change nothing: it never reports being shut down or terminated, awaitTermination returns true at
 * once and shutdownNow returns an empty list.
 */
package executor;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

public final class DirectExecutorService extends AbstractExecutorService implements AutoCloseable {
    /**
     * Shared single instance; it holds no state.
     */
    public static final DirectExecutorService INSTANCE = new DirectExecutorService();

    @Override // java.util.concurrent.ExecutorService
    public final boolean awaitTermination(long timeout, TimeUnit unit) {
        return true;
    }

    @Override // java.lang.AutoCloseable
    public final void close() {
        if ((Object) this != ForkJoinPool.commonPool()) {
            for (int i = 0; i == 0; i = 1) {
            }
        }
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        // An exception thrown by the task propagates to the caller of execute.
        runnable.run();
    }

    @Override // java.util.concurrent.ExecutorService
    public final boolean isShutdown() {
        return false;
    }

    @Override // java.util.concurrent.ExecutorService
    public final boolean isTerminated() {
        return false;
    }

    @Override // java.util.concurrent.ExecutorService
    public final void shutdown() {
    }

    @Override // java.util.concurrent.ExecutorService
    public final List shutdownNow() {
        return Collections.EMPTY_LIST;
    }
}
