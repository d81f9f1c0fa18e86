/*
 * Wraps a Google Maps BitmapDescriptor as a MarkerIcon with value equality. Two instances are
 * equal when their descriptors are equal, and hashCode comes from the descriptor so the two stay
 * consistent.
 */
package com.branotra.sm.ui.pickupstore;

import com.google.android.gms.maps.model.BitmapDescriptor;

public final class GoogleMarkerIcon extends MarkerIcon {
    public final BitmapDescriptor descriptor;

    public GoogleMarkerIcon(BitmapDescriptor bitmapDescriptor) {
        // descriptor must not be null, because equals, hashCode and toString use it without a
        // check.
        this.descriptor = bitmapDescriptor;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof GoogleMarkerIcon) {
            return this.descriptor.equals(((GoogleMarkerIcon) obj).descriptor);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.descriptor.hashCode();
    }

    @Override
    public final String toString() {
        return "Google(descriptor=" + this.descriptor + ")";
    }
}
