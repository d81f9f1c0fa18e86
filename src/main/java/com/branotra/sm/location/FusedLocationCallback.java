/*
 * Receives batches of fixes from the Google Play fused location client and forwards each fix,
 * reduced to latitude and longitude, into the owning FusedLocationSource's subject in the order
 * the batch lists them.
 */
package com.branotra.sm.location;

import android.location.Location;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;

public final class FusedLocationCallback extends LocationCallback {
    public final FusedLocationSource source;

    public FusedLocationCallback(FusedLocationSource source) {
        this.source=source;
    }

    @Override
    public final void onLocationResult(LocationResult locationResult2) {
        // A null result throws NullPointerException here instead of being skipped.
        locationResult2.getClass();
        Iterable locations = locationResult2.getLocations();
        locations.getClass();
        for (Location fusedLocation : (Iterable<Location>) locations) {
            source.stateSubject.onNext(new LocationModel(fusedLocation.getLatitude(), fusedLocation.getLongitude()));
        }
    }
}
