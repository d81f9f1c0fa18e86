// Stand-in for Huawei HMS Location Kit (com.huawei.hms:location, not served): locations from Android's
// LocationManager (GPS and network providers that are on). Without the location permission the tasks fail
// with the SecurityException.
package com.huawei.hms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.huawei.hmf.tasks.Task;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class FusedLocationProviderClient {
    private static final String[] PROVIDERS = {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER};
    /** How long the service takes to answer getLastLocation (main-thread clock; a settle step runs 50 ms of it). */
    private static final long ANSWER_MILLIS = 500;
    private final Context context;
    private final LocationManager manager;
    private final Map<LocationCallback, LocationListener> listeners = new HashMap<>();

    FusedLocationProviderClient(Context context) {
        this.context = context;
        manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    /** As Location Kit does: no location without the fine or coarse location permission. */
    private void checkPermission() {
        if (context.checkSelfPermission(android.Manifest.permission.ACCESS_FINE_LOCATION) != android.content.pm.PackageManager.PERMISSION_GRANTED
                && context.checkSelfPermission(android.Manifest.permission.ACCESS_COARSE_LOCATION) != android.content.pm.PackageManager.PERMISSION_GRANTED) {
            throw new SecurityException("Location permission is not granted");
        }
    }

    /**
     * The newest last-known fix of the enabled providers, or null when there is none. As Location Kit's service
     * answers, the task completes a moment after the call has returned (on the main thread), not at once: the
     * app asks from a background thread while it is still subscribing to its location stream, and an answer
     * the main thread delivered at once could come before the subscriber is in and be lost.
     */
    public Task<Location> getLastLocation() {
        try {
            checkPermission();
            Location best = null;
            for (String provider : PROVIDERS) {
                if (!manager.isProviderEnabled(provider)) {
                    continue;
                }
                Location location = manager.getLastKnownLocation(provider);
                if (location != null && (best == null || location.getTime() > best.getTime())) {
                    best = location;
                }
            }
            Task<Location> task = new Task<>();
            Location answer = best;
            new Handler(Looper.getMainLooper()).postDelayed(() -> task.setResult(answer), ANSWER_MILLIS);
            return task;
        } catch (SecurityException e) {
            return Task.forException(e);
        }
    }

    public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        LocationListener listener = location -> callback.onLocationResult(LocationResult.create(Collections.singletonList(location)));
        try {
            checkPermission();
            removeLocationUpdates(callback);
            for (String provider : PROVIDERS) {
                if (manager.isProviderEnabled(provider)) {
                    manager.requestLocationUpdates(provider, request.getFastestInterval(), 0f, listener, looper);
                }
            }
            listeners.put(callback, listener);
            return Task.forResult(null);
        } catch (SecurityException e) {
            return Task.forException(e);
        }
    }

    public Task<Void> removeLocationUpdates(LocationCallback callback) {
        LocationListener listener = listeners.remove(callback);
        if (listener != null) {
            manager.removeUpdates(listener);
        }
        return Task.forResult(null);
    }
}
