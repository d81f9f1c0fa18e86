/*
 * Holds the settings for syncing time against a list of servers and runs the sync work on one
 * background thread. The state is kept in an AtomicReference that starts as IDLE. scheduleSync
 * throws once the state is STOPPED and queues a DelayedTask only when the state is not SYNCING.
 */
package sync.clock;

import com.datadog.android.trace.internal.e;
import com.branotra.sm.ui.home.activity.HomeMapListener;
import com.tapadoo.alerter.f;
import app.hooks.DefaultHooks;
import cart.FavoriteFoodCartHandler;
import pageindicator.DelayedTask;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public final class ClockSyncer {
    public final e tracer;
    public final FavoriteFoodCartHandler cacheStore;
    public final long syncIntervalMillis;
    public final List servers;
    public final ExecutorService executor;
    public final AtomicLong lastSyncTime;
    public final f source;
    public final long minWaitMillis;
    public final AtomicReference state;
    public final long maxWaitMillis;
    public final long rttThresholdMillis;

    public ClockSyncer(f source, DefaultHooks defaultHooks, FavoriteFoodCartHandler cacheStore, e tracer, List servers, long minWaitMillis, long maxWaitMillis, long syncIntervalMillis, long rttThresholdMillis) {
        this.source = source;
        this.cacheStore = cacheStore;
        this.tracer = tracer;
        this.servers = servers;
        this.minWaitMillis = minWaitMillis;
        this.maxWaitMillis = maxWaitMillis;
        this.syncIntervalMillis = syncIntervalMillis;
        this.rttThresholdMillis = rttThresholdMillis;
        // Atomic holders let the executor thread and the callers read state and lastSyncTime
        // without locks; lastSyncTime starts at 0.
        this.state = new AtomicReference(SyncState.IDLE);
        this.lastSyncTime = new AtomicLong(0L);

        // A single-thread executor runs queued tasks one after another, each on a thread from
        // KronosThreadFactory.
        this.executor = Executors.newSingleThreadExecutor(KronosThreadFactory.INSTANCE);
    }

    public final void checkNotShutdown() {
        if (this.state.get() != SyncState.STOPPED) {
            return; // No exception if state is not STOPPED
        }
        HomeMapListener.throwIllegalState("Service already shutdown");
    }

    // Submits a sync task unless one is already running
    public final void scheduleSync() {
        checkNotShutdown();
        // Only SYNCING skips submission, so an IDLE syncer queues a task.
        if (this.state.get() != SyncState.SYNCING) {
            DelayedTask task = new DelayedTask(this, 15);
            this.executor.submit(task);
        }
    }

}
