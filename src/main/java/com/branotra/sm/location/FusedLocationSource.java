/*
 * Wraps the Google Play fused location client as a LocationSource. The constructor builds the
 * client and one request. start pushes the last known fix, if any, into the inherited stateSubject
 * and then registers the callback for periodic updates on the main looper. stop unregisters that
 * same callback.
 */
package com.branotra.sm.location;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;

public final class FusedLocationSource extends LocationSource {
    /**
     * The same callback object must reach both requestLocationUpdates and removeLocationUpdates,
     * or stop would not cancel the updates.
     */
    public final FusedLocationCallback callback = new FusedLocationCallback(this);
    public final FusedLocationProviderClient client;
    public final LocationRequest locationRequest;

    public FusedLocationSource(Context context) {
        FusedLocationProviderClient fusedLocationClient = LocationServices.getFusedLocationProviderClient(context);
        fusedLocationClient.getClass();
        client = fusedLocationClient;
        // Asks for an update every 20000 ms at priority 100, and the minimum interval set below
        // lets updates arrive as often as every 10000 ms.
        LocationRequest.Builder builder = new LocationRequest.Builder(100, 20000);
        builder.setMinUpdateIntervalMillis(10000);
        LocationRequest request = builder.build();
        request.getClass();
        locationRequest = request;
    }

    @Override
    public final void start() {
        FusedLocationProviderClient fusedLocationProviderClient = client;

        // The last-location task completes asynchronously, so its fix can arrive after one from
        // the update callback; a null result emits nothing.
        fusedLocationProviderClient.getLastLocation()
                .addOnSuccessListener(location -> {
                    if (location != null) {
                        stateSubject.onNext(new LocationModel(location.getLatitude(), location.getLongitude()));
                    }
                });
        fusedLocationProviderClient.requestLocationUpdates(locationRequest, callback, Looper.getMainLooper());
    }

    @Override
    public final void stop() {
        client.removeLocationUpdates(callback);
    }
}
