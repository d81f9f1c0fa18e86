// Stand-in for the Google Places SDK's Place (see api/Places.java): the fields a fetch asked for; the app asks
// only for the location.
package com.google.android.libraries.places.api.model;

import com.google.android.gms.maps.model.LatLng;

public final class Place {
    public enum Field {
        LOCATION
    }

    private final LatLng location;

    public Place(LatLng location) {
        this.location = location;
    }

    /** Null when the fetch did not ask for Field.LOCATION. */
    public LatLng getLocation() {
        return location;
    }
}
