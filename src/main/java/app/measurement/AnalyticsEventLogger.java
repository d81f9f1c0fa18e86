/*
 * Forwards analytics events to the measurement SDK after origin, name and parameter checks, and
 * registers at most one listener handler per origin. Events from origin "clx" named "_ae" gain the
 * parameter _r=1 before being logged. Only the "fiam" and "clx" origins can register listeners,
 * and each holds its handler in a concurrent map.
 */
package app.measurement;

import android.os.Bundle;

import app.binding2.TypedBinding;
import app.connector.ClxListenerHandler;
import app.connector.EventValidation;
import app.connector.FiamListenerHandler;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.measurement.api.AppMeasurementSdk;

import java.util.concurrent.ConcurrentHashMap;

public final class AnalyticsEventLogger implements EventConnector {
    public static volatile AnalyticsEventLogger instance;
    public final AppMeasurementSdk measurementSdk;
    public final ConcurrentHashMap handlers;

    public AnalyticsEventLogger(AppMeasurementSdk appMeasurementSdk) {
        Preconditions.checkNotNull(appMeasurementSdk);
        this.measurementSdk = appMeasurementSdk;
        this.handlers = new ConcurrentHashMap<>();
    }

    public final void logEvent(String str, String str2, Bundle bundle) {
        // An event failing any of the three checks is dropped silently.
        if (EventValidation.isOriginAllowed(str) && EventValidation.isEventNameAllowed(bundle, str2) && EventValidation.isParamsAllowed(bundle, str, str2)) {
            if ("clx".equals(str) && "_ae".equals(str2)) {
                bundle.putLong("_r", 1L);
            }
            this.measurementSdk.logEvent(str, str2, bundle);
        }
    }

    public final com.datadog.android.rum.tracking.c registerListener(String str, TypedBinding binding) {
        Object handler;
        Preconditions.checkNotNull(binding);
        if (!EventValidation.isOriginAllowed(str)) {
            return null;
        }
        // A handler is created only when the origin has none yet. An empty origin enters the
        // branch but matches neither name, so it returns null.
        if (str.isEmpty() || !this.handlers.containsKey(str) || this.handlers.get(str) == null) {
            if ("fiam".equals(str)) {
                handler = new FiamListenerHandler(this.measurementSdk, binding);
            } else if ("clx".equals(str)) {
                handler = new ClxListenerHandler(this.measurementSdk, binding);
            } else {
                handler = null;
            }
            if (handler != null) {
                this.handlers.put(str, handler);
                // Success returns a new c(12). A repeat registration, an unknown origin or a
                // refused origin returns null.
                return new com.datadog.android.rum.tracking.c(12);
            }
        }
        return null;
    }
}
