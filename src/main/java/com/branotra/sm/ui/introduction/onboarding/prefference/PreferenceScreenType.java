/*
 * The two preference screen types: CATEGORY and PROPERTY.
 */
package com.branotra.sm.ui.introduction.onboarding.prefference;

public enum PreferenceScreenType {
    CATEGORY,
    PROPERTY;

    private PreferenceScreenType() {
    }
}
