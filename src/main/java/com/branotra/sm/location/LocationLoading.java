/*
 * LocationState marker with no fields; code uses the shared INSTANCE singleton.
 */
package com.branotra.sm.location;

public final class LocationLoading extends LocationState {
    public static final LocationLoading INSTANCE = new LocationLoading();
}
