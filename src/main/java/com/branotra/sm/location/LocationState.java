package com.branotra.sm.location;

/**
 * Base class (and it's sub-classes) to notify about whether the permissions that are required
 * for location is given or accepted and about whether the location can be obtained.
 */
public abstract class LocationState {
}
