/*
 * Splits countries into two groups, TR and OTHER.
 */
package com.branotra.sm.ui.introduction.onboarding;

public enum CountryGroup {
    TR,
    OTHER;

    private CountryGroup() {
    }
}
