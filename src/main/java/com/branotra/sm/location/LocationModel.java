/*
 * Immutable latitude and longitude pair with value equality; it is the element type that the
 * location sources emit.
 */
package com.branotra.sm.location;

public final class LocationModel {
    public final double latitude;
    public final double longitude;

    public LocationModel(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }


    @Override
    public boolean equals(Object other) {
        if (this == other) return true;

        if (!(other instanceof LocationModel)) return false;

        LocationModel that = (LocationModel) other;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
        // the bit-based hashCode.
        if (Double.compare(latitude, that.latitude) != 0) return false;
        if (Double.compare(longitude, that.longitude) != 0) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result;
        long temp;
        temp = Double.doubleToLongBits(latitude);
        // Each coordinate's 64 bits are folded to 32 by XORing the high and low halves, then
        // combined as 31 * latitudeHash + longitudeHash.
        result = (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(longitude);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        return result;
    }

    @Override
    public String toString() {
        return "LocationModel(lat=" + latitude + ", lon=" + longitude + ")";
    }
}
