/*
 * Defines the location permission route with a shared constant named "Location Permission";
 * toString gives the unspaced "LocationPermission".
 */
package app.navigation;

/** Represents the [LocationPermission] route. */
public final class LocationPermission extends ScreenRoute {
    public static final LocationPermission LOCATION_PERMISSION = new LocationPermission("Location Permission");

    public LocationPermission(String routeName) {
        super(routeName);
    }

    @Override
    public boolean equals(Object other) {
        // Every LocationPermission instance equals every other; hashCode returns a matching fixed
        // value.
        return this == other || other instanceof LocationPermission;
    }

    @Override
    public int hashCode() {
        return 353372958;
    }

    @Override
    public String toString() {
        return "LocationPermission";
    }
}
