package com.branotra.sm.ui.pickupstore;

/**
 * Selection screen state. It exposes two distinct instances that are not equal by reference: selectedState
 * (the screen asks for location) and unselectedState (nothing asked yet, the initial state).
 */
public final class PickupStoreSelectionState extends PickupStoreState {
    public static final PickupStoreSelectionState selectedState = new PickupStoreSelectionState();
    public static final PickupStoreSelectionState unselectedState = new PickupStoreSelectionState();
}
