/*
 * Runs heartbeat work for one storage name on the given executor. Each public call hands a
 * HeartBeatInfoTask to the executor: type 0 reads and encodes the stored heartbeats, type 1
 * records one for today. Storage is created lazily, and nothing is touched while the device user
 * is still locked.
 */
package app.heartbeat;

import android.content.Context;

import androidx.core.os.UserManagerCompat;

import app.components.LazyValue;
import app.timestamp.ProviderFactory;
import app.inject.ValueProvider;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Set;
import java.util.concurrent.Executor;

public final class HeartBeatController implements HeartBeatInfoSource, HeartBeatSender {
    public final Context context;
    public final LazyValue store;
    public final Set targets;
    public final Executor executor;

    public final ValueProvider infoProvider;

    public HeartBeatController(Context context, String str, Set set, ValueProvider provider, Executor executor) {
        // The storage object is built on the first get(), so constructing the controller does no
        // disk work.
        LazyValue lazyStore = new LazyValue(new ProviderFactory(context, str));
        this.store = lazyStore;
        this.targets = set;
        this.executor = executor;
        this.infoProvider = provider;
        this.context = context;
    }

    public final Task getHeartBeatInfo() {
        // Before the user unlocks the device, the result is an empty string and no task is
        // scheduled.
        if (!UserManagerCompat.isUserUnlocked(this.context)) {
            return Tasks.forResult("");
        }
        return Tasks.call(this.executor, new HeartBeatInfoTask(this, 0));
    }

    public final void sendHeartBeats() {
        // With no registered targets, or while the user is locked, no heartbeat is recorded.
        if (this.targets.size() <= 0) {
            Tasks.forResult(null);
        } else if (!UserManagerCompat.isUserUnlocked(this.context)) {
            Tasks.forResult(null);
        } else {
            Tasks.call(this.executor, new HeartBeatInfoTask(this, 1));
        }
    }
}
