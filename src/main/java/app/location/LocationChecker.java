/*
 * Shared state for location checkers: subclasses set gpsEnabled to TRUE after a passing settings
 * check and pass resolvable failures to resolutionHandler, which callers may replace.
 */
package app.location;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function1;

public abstract class LocationChecker {
    public final MutableLiveData gpsEnabled = new MutableLiveData();
    public Function1 resolutionHandler = pendingIntent -> {
        ((android.app.PendingIntent) pendingIntent).getClass();
        return kotlin.Unit.INSTANCE;
    };

    public abstract boolean isGpsEnabled();

    public abstract void requestEnable();
}
