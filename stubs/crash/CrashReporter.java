/*
 * Stand-in for the crash-reporting SDK (Firebase Crashlytics, not served here): the app records caught errors
 * through getInstance().recordException. This keeps the recorded errors for the process and writes each to the
 * log under the SDK's tag; nothing is sent anywhere.
 */
package crash;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public final class CrashReporter {

    private static final CrashReporter INSTANCE = new CrashReporter();

    private final List<Throwable> recorded = new ArrayList<>();

    public static CrashReporter getInstance() {
        return INSTANCE;
    }

    public synchronized void recordException(Throwable error) {
        if (error == null) {
            return;
        }
        recorded.add(error);
        Log.w("FirebaseCrashlytics", "Recorded non-fatal error", error);
    }
}
