/*
 * Broadcast receiver that, on receiving a broadcast, calls initializeApis on each value of
 * h_2.INSTANCES while holding h_2.LOCK, then unregisters itself from the context given at
 * construction, so only the first delivery after registration does this work.
 */
package app.timestamp;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Collection;
import java.util.concurrent.atomic.AtomicReference;

import app.timestamp.h_2;

public final class AppUnregisterReceiver extends BroadcastReceiver {
    public static final AtomicReference pendingReceiver = new AtomicReference<>();

    public final Context context;

    public AppUnregisterReceiver(Context context) {
        this.context = context;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        synchronized (h_2.LOCK) {
            for (h_2 app : (Collection<h_2>) h_2.INSTANCES.values()) {
                app.initializeApis();
            }
        }
        this.context.unregisterReceiver(this);
    }
}
