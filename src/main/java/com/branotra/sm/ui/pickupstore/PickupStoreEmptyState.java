/*
 * PickupStoreState with no fields, shared as the single INSTANCE and compared by reference.
 */
package com.branotra.sm.ui.pickupstore;

public final class PickupStoreEmptyState extends PickupStoreState {
    public static final PickupStoreEmptyState INSTANCE = new PickupStoreEmptyState();
}
