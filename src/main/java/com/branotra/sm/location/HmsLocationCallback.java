/*
 * Huawei HMS counterpart of the Google callback: each fix in a batch is sent as a LocationModel
 * into the owning HmsLocationSource's subject.
 */
package com.branotra.sm.location;

import android.location.Location;

import com.huawei.hms.location.LocationCallback;
import com.huawei.hms.location.LocationResult;

public final class HmsLocationCallback extends LocationCallback {
    public final HmsLocationSource source;

    public HmsLocationCallback(HmsLocationSource source) {
        this.source=source;
    }

    @Override
    public final void onLocationResult(LocationResult locationResult2) {
        Iterable<Location> locations;

        // A null result or a null location list is ignored rather than thrown on.
        if (locationResult2 != null && (locations = locationResult2.getLocations()) != null) {
            for (Location hmsLocation: locations) {
                source.stateSubject.onNext(new LocationModel(hmsLocation.getLatitude(), hmsLocation.getLongitude()));
            }
        }
    }
}
