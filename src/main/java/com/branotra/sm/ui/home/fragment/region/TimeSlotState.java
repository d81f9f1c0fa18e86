/*
 * Four time slot display states; RegionSwitchMaps depends on this declared order.
 */
package com.branotra.sm.ui.home.fragment.region;

public enum TimeSlotState {
    HAS_TIME_SLOT,
    INSTANT_DELIVERY_WITH_SUBTEXT,
    DO_NOT_SHOW,
    INSTANT_DELIVERY_NO_SUBTEXT;
}
