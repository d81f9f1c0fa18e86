/*
 * Keeps heartbeat dates in a preferences datastore named "FirebaseHeartBeat" plus the given
 * suffix. Each user agent is a string-set key whose members are UTC ISO dates. Separate long and
 * string keys hold counters and the last used date. Reads and writes go through coroutine helpers
 * run with runBlocking, so every method blocks its caller and belongs on a background thread.
 * Methods lock on this instance, and HeartBeatInfoTask wraps calls in the same lock.
 */
package app.heartbeat;

import android.content.Context;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

import app.coroutines.EmptyCoroutineContext;

import com.google.firebase.datastorage.i;

import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import kotlinx.coroutines.BuildersKt;


public final class HeartBeatStorage {
    public final com.google.firebase.datastorage.h_2 datastore;
    public static final Preferences.Key fireGlobalKey = PreferencesKeys.longKey("fire-global");
    public static final Preferences.Key fireCountKey = PreferencesKeys.longKey("fire-count");
    public static final Preferences.Key lastUsedDateKey = PreferencesKeys.stringKey("last-used-date");

    public HeartBeatStorage(Context context, String str) {
        // The suffix keeps stores for different names apart, in separate datastore files.
        this.datastore = new com.google.firebase.datastorage.h_2(context, "FirebaseHeartBeat".concat(str));
    }

    /**
     * Collects stored dates per user agent, skipping today's date. After reading, it writes an
     * update tied to the current time.
     */
    public final ArrayList getHeartBeatResults() {
        ArrayList arrayList;
        synchronized (this) {
            arrayList = new ArrayList();
            String formatDate = formatDate(System.currentTimeMillis());
            com.google.firebase.datastorage.h_2 store = this.datastore;
            com.google.firebase.datastorage.d readAll = new com.google.firebase.datastorage.d(store, null);
            EmptyCoroutineContext emptyCoroutineContext = EmptyCoroutineContext.INSTANCE;
            // Blocks until the datastore returns a snapshot of all keys and values.
            Map map = (Map) BuildersKt.runBlocking(emptyCoroutineContext, readAll);
            for (Map.Entry entry : ((Set<Map.Entry>) map.entrySet())) {
                // Only set-valued entries are agent keys; the long and string keys are skipped.
                if (entry.getValue() instanceof Set) {
                    HashSet hashSet = new HashSet((Set) entry.getValue());
                    // Copies the set before removing today, so the stored set is not changed here.
                    hashSet.remove(formatDate);
                    // An agent seen only today yields no result at all.
                    if (!hashSet.isEmpty()) {
                        String name = ((Preferences.Key) entry.getKey()).getName();
                        ArrayList arrayList2 = new ArrayList(hashSet);
                        arrayList.add(new HeartBeatResult(name, arrayList2));
                    }
                }
            }
            long currentTimeMillis = System.currentTimeMillis();
            // Re-entering the lock this thread already holds is allowed in Java.
            synchronized (this) {
                this.datastore.a(new androidx.compose.foundation.text.b_2(currentTimeMillis, 10));
            }
        }
        return arrayList;
    }

    /**
     * Converts epoch millis to a UTC date string: 0 gives "1970-01-01", and 86_400_000 gives
     * "1970-01-02".
     */
    public final synchronized String formatDate(long j) {
        return new Date(j).toInstant().atOffset(ZoneOffset.UTC).toLocalDateTime().format(DateTimeFormatter.ISO_LOCAL_DATE);
    }

    /**
     * Returns a key for the first set-valued entry holding the date, or null if none holds it. Map
     * order decides which set wins when several contain it.
     */
    public final synchronized Preferences.Key findStringSetKey(MutablePreferences mutablePreferences, String str) {
        for (Map.Entry entry2 : mutablePreferences.asMap().entrySet()) {
            if (entry2.getValue() instanceof Set) {
                Iterator it = ((Set) entry2.getValue()).iterator();
                while (it.hasNext()) {
                    if (str.equals((String) it.next())) {
                        return PreferencesKeys.stringSetKey(((Preferences.Key) entry2.getKey()).getName());
                    }
                }
            }
        }
        return null;
    }

    /**
     * Removes one date from a single agent's set only. The key is dropped once that set is empty,
     * so no empty set stays stored.
     */
    public final synchronized void removeDate(MutablePreferences preferences, String str) {
        Preferences.Key key = findStringSetKey(preferences, str);
        if (key == null) {
            return;
        }
        // Builds a mutable copy of the set read from the preferences for that key, passing an
        // empty set to the helper.
        HashSet hashSet = new HashSet((Collection) i.a(preferences, key, new HashSet()));
        hashSet.remove(str);
        if (hashSet.isEmpty()) {
            preferences.remove(key);
        } else {
            preferences.set(key, hashSet);
        }
    }

    /**
     * Returns true and stores gmtMillis under the key only when its UTC date differs from the
     * stored one. For example, 82_800_000 ("1970-01-01") followed by 90_000_000 ("1970-01-02")
     * writes and returns true.
     */
    public final boolean updateIfNewDay(Preferences.Key key, final long gmtMillis) {
        synchronized (this) {
            // If the read gives back -1, it formats as "1969-12-31", so the first call on any
            // other date reports a new day.
            final long longValue = (Long) BuildersKt.runBlocking(
                    EmptyCoroutineContext.INSTANCE,
                    new com.google.firebase.datastorage.e(datastore, key, (Long) (-1L), null)
            );

            final String lastDateString = formatDate(longValue);
            final String gmtDateString = formatDate(gmtMillis);

            // Dates are compared rather than millis, so two calls on the same UTC day store only
            // the first time.
            if (lastDateString.equals(gmtDateString)) {
                return false;
            }

            BuildersKt.runBlocking(
                    EmptyCoroutineContext.INSTANCE,
                    new com.google.firebase.datastorage.g_2(this.datastore, key, (Long) gmtMillis, null)
            );

            return true;
        }
    }
}
