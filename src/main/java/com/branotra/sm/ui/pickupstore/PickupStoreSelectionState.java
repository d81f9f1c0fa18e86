package com.branotra.sm.ui.pickupstore;

/**
 * Selection screen state. It exposes two distinct instances that are not equal by reference.
 */
public final class PickupStoreSelectionState extends PickupStoreState {
    public static final PickupStoreSelectionState INSTANCE = new PickupStoreSelectionState();
    public static final PickupStoreSelectionState ALTERNATE_INSTANCE = new PickupStoreSelectionState();
}
