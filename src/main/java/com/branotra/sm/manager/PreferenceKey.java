/*
 * Names the profile attributes written through saveKeyValue; getKey returns each constant's exact
 * attribute string, such as "PermitNotif".
 */
package com.branotra.sm.manager;

public enum PreferenceKey {
    MASTER_ID("MasterId"),
    LAST_SEEN_VERTICAL("Last_Seen_Vertical"),
    TAB_CHANGED_VERTICAL("TabChangedVertical"),
    APP_VERSION("AppVersion"),
    PERMIT_NOTIF("PermitNotif");

    private final String key;


    PreferenceKey(String key2) {
        this.key = key2;
    }

    public final String getKey() {
        return key;
    }
}
