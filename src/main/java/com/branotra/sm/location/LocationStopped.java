/*
 * Stateless LocationState variant, exposed as one shared INSTANCE to reuse.
 */
package com.branotra.sm.location;

public final class LocationStopped extends LocationState {
    public static final LocationStopped INSTANCE = new LocationStopped();
}
