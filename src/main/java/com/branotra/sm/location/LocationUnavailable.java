/*
 * LocationState with no data; reuse the shared INSTANCE rather than allocating.
 */
package com.branotra.sm.location;

public final class LocationUnavailable extends LocationState {
    public static final LocationUnavailable INSTANCE = new LocationUnavailable();
}
