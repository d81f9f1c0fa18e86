/*
 * Wraps the Huawei HMS fused location client as a LocationSource with the same shape as the Google
 * one. start emits the last known fix, if present, and then registers the callback on the main
 * looper; stop removes that callback.
 */
package com.branotra.sm.location;

import android.content.Context;
import android.os.Looper;

import com.huawei.hms.location.FusedLocationProviderClient;
import com.huawei.hms.location.LocationRequest;
import com.huawei.hms.location.LocationServices;

public final class HmsLocationSource extends LocationSource{

    public final HmsLocationCallback callback=new HmsLocationCallback(this);
    public final FusedLocationProviderClient client;
    public final LocationRequest locationRequest;

    public HmsLocationSource(Context context) {
        client = LocationServices.getFusedLocationProviderClient(context);
        LocationRequest request = LocationRequest.create();
        // Desired interval is 20000 ms, the fastest accepted is 10000 ms and the priority is 100,
        // matching the Google request.
        request.setInterval(20000);
        request.setFastestInterval(10000);
        request.setPriority(100);
        locationRequest = request;
    }

    @Override
    public final void start() {
        FusedLocationProviderClient hmsLocationManager = client;
        // The success listener runs on the HMS UI-thread executor, so both the cached fix and the
        // looper-delivered updates reach the subject on the main thread.
        hmsLocationManager.getLastLocation().addOnSuccessListener(
                com.huawei.hmf.tasks.TaskExecutors.uiThread(), location -> {
                    if (location != null) {
                        stateSubject.onNext(new LocationModel(location.getLatitude(), location.getLongitude()));
                    }
                }
        );
        hmsLocationManager.requestLocationUpdates(locationRequest, callback, Looper.getMainLooper());
    }

    @Override
    public final void stop() {
        client.removeLocationUpdates(callback);
    }
}
