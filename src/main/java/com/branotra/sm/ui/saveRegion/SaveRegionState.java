/*
 * Ten constants whose declared order fixes their ordinals, the indices used by the table in
 * `ServiceAreaSwitchMap`.
 */
package com.branotra.sm.ui.saveRegion;

public enum SaveRegionState {
    INITIAL_STATE,
    LOGIN_USER_STATE,
    LAST_MILE_CITY_STATE,
    PICK_POINT_CITY_STATE,
    LAST_MILE_TOWN_STATE,
    PICK_POINT_TOWN_STATE,
    LAST_MILE_DISTRICT_STATE,
    PICK_POINT_STORE_STATE,
    DONATION_STATE,
    DONATION_CONFIRM;

    SaveRegionState() {
    }
}
