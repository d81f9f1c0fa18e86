/*
 * PickupStoreState with no fields, shared as the single INSTANCE and compared by reference.
 */
package com.branotra.sm.ui.pickupstore;

public final class PickupStoreLoadingState extends PickupStoreState {
    public static final PickupStoreLoadingState INSTANCE = new PickupStoreLoadingState();
}
