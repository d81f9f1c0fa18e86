package com.branotra.sm.location;

/**
 * location stays null until a fix is stored, and both getters then return their fixed fallback
 * pair.
 */
public final class LastLocation {
    public LocationModel location;
    public boolean enabled;

    public LastLocation(){
    }

    /** True once a location fix has been stored. */
    public final boolean isLoaded() {
        return location != null;
    }

    // Falls back to a fixed latitude while no location is known
    public final double getLatitude() {
        LocationModel locationModel = location;
        if (locationModel != null) {

            return locationModel.latitude;
        }
        return 40.99173359608625;
    }

    // Falls back to a fixed longitude while no location is known
    public final double getLongitude() {
        LocationModel locationModel = location;
        if (locationModel != null) {

            return locationModel.longitude;
        }
        return 29.126372225582596;
    }
}
