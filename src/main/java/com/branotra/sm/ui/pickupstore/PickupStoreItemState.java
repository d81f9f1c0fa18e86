/*
 * Four item states, each holding an int equal to its declaration position, 0 to 3, which getValue
 * returns.
 */
package com.branotra.sm.ui.pickupstore;

public enum PickupStoreItemState {
    SELECTED(0),
    UNSELECTED(1),
    SELECTED_WITH_COUPON(2),
    UNSELECTED_WITH_COUPON(3);
    
    private final int value;

    PickupStoreItemState(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }
}
