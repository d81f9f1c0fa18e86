/*
 * Data-free LocationState; share the single INSTANCE instead of creating copies.
 */
package com.branotra.sm.location;

public final class LocationDisabled extends LocationState {
    public static final LocationDisabled INSTANCE = new LocationDisabled();
}
