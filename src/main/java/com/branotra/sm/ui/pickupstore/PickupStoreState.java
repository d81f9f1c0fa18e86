/*
 * Abstract base of the pick-up store screen states. The loading, empty and selection states extend
 * it, each with no fields.
 */
package com.branotra.sm.ui.pickupstore;

public abstract class PickupStoreState {
}
