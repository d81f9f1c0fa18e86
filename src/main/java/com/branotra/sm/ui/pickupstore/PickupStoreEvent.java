/*
 * Base type of the events the pick-up store list sends through its listener.
 */
package com.branotra.sm.ui.pickupstore;

public abstract class PickupStoreEvent {
}
