/*
 * Declares an empty interface with no methods, usable only as a type.
 */
package com.branotra.sm.ui.pickupstore;

public interface PickupStoreMarker {
}
