/*
 * Reloads the persistent state whenever a shared preference changes, then clears the static dirty
 * flag.
 */
package analytics2;

import android.content.SharedPreferences;

public final class PrefsChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final PersistentState store;

    public PrefsChangeListener(PersistentState store) {
        this.store = store;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
        PersistentState s = this.store;
        // Refresh and flag reset happen together under the shared static lock.
        synchronized (PersistentState.prefsLock) {
            s.refresh();
            PersistentState.prefsDirty = false;
        }
    }
}
