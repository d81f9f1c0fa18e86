/*
 * Wraps a Huawei Maps BitmapDescriptor as a MarkerIcon with value equality. Two instances are
 * equal when their descriptors are equal, and hashCode comes from the descriptor so the two stay
 * consistent.
 */
package com.branotra.sm.ui.pickupstore;

public final class HuaweiMarkerIcon extends MarkerIcon {
    public final com.huawei.hms.maps.model.BitmapDescriptor descriptor;

    public HuaweiMarkerIcon(com.huawei.hms.maps.model.BitmapDescriptor bitmapDescriptor) {
        // descriptor must not be null, because equals, hashCode and toString use it without a
        // check.
        this.descriptor = bitmapDescriptor;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof HuaweiMarkerIcon) {
            return this.descriptor.equals(((HuaweiMarkerIcon) obj).descriptor);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.descriptor.hashCode();
    }

    @Override
    public final String toString() {
        return "Huawei(descriptor=" + this.descriptor + ")";
    }
}
