package com.branotra.sm.ui.home.fragment.region;

/**
 * Ordinals follow declaration order, 0 to 3, so reordering the constants changes any ordinal-based
 * lookup.
 */
public enum TimeSlotState {
    HAS_TIME_SLOT,
    NO_CAPACITY,
    DO_NOT_SHOW,
    TIME_SLOT_ERROR;
}
