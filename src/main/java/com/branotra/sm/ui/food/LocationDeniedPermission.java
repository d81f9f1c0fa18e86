/*
 * Stateless PermissionStatus for a denied location permission. Any two instances are equal, the
 * hash is fixed, and toString reports canShowPermissionDialog=false and
 * isLocationPermissionDenied=true.
 */
package com.branotra.sm.ui.food;

public final class LocationDeniedPermission extends PermissionStatus {
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LocationDeniedPermission)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the two flags as 31 * hash(false) + hash(true), that is 31 * 1237 + 1231 =
        // 39578.
        int hash = Boolean.hashCode(false) * 31;
        return Boolean.hashCode(true) + hash;
    }

    @Override
    public final String toString() {
        return "Permission(canShowPermissionDialog=false, isLocationPermissionDenied=true)";
    }
}
