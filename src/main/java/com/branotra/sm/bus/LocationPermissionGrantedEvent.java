/*
 * Bus event carrying the LocationPermissionFlow value under which location permission was granted.
 */
package com.branotra.sm.bus;

import com.branotra.sm.ui.location.LocationPermissionFlow;

public final class LocationPermissionGrantedEvent extends BusEvent9 {
    public final LocationPermissionFlow flow;

    public LocationPermissionGrantedEvent(LocationPermissionFlow flow) {
        super();
        this.flow = flow;
    }

    @Override
    public boolean equals(Object object) {
        if (this != object) {
            // Reference comparison: two events are equal only when they hold the very same flow
            // instance.
            return object instanceof LocationPermissionGrantedEvent && this.flow == ((LocationPermissionGrantedEvent)object).flow;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // flow must be non-null, since its hashCode is called directly.
        return flow.hashCode();
    }

    @Override
    public String toString() {
        LocationPermissionFlow flow = this.flow;
        return "LocationPermissionGranted(flow=" + flow + ")";
    }
}
