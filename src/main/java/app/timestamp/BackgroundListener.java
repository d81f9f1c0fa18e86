/*
 * Reacts to background-state changes: under h_2.LOCK it walks a copy of the values of
 * h_2.INSTANCES, and for each instance whose resourceManagementEnabled flag is set it logs and
 * visits that instance's backgroundListeners.
 */
package app.timestamp;

import android.util.Log;

import com.google.android.gms.common.api.internal.BackgroundDetector;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

import app.timestamp.h_2;

public final class BackgroundListener implements BackgroundDetector.BackgroundStateChangeListener {
    public static final AtomicReference lastInstance = new AtomicReference<>();

    @Override // com.google.android.gms.common.api.internal.BackgroundDetector.BackgroundStateChangeListener
    public final void onBackgroundStateChanged(boolean background) {
        synchronized (h_2.LOCK) {
            for (h_2 app : new ArrayList<>(h_2.INSTANCES.values())) {
                if (app.resourceManagementEnabled.get()) {
                    Log.d("FirebaseApp", "Notifying background state change listeners.");
                    for (ComponentRef ref : (CopyOnWriteArrayList<ComponentRef>) app.backgroundListeners) {
                        h_2 component = ref.component;
                        // Only a return to the foreground (background false) calls b() on the
                        // value from each listener's heartBeatProvider; a move to the background
                        // just logs.
                        if (!background) {
                            ((ra.c) component.heartBeatProvider.get()).b();
                        }
                    }
                }
            }
        }
    }
}
