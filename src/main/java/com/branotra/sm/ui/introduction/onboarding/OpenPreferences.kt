/*
 * An onboarding event asking for the preference screen for a given source, with value-style
 * equality so events with equal sources compare equal.
 */
package com.branotra.sm.ui.introduction.onboarding

import com.branotra.sm.data.introduction.onboarding.model.Source
import com.branotra.sm.ui.introduction.onboarding.prefference.PreferenceScreenType

class OpenPreferences(val source: Source) : OnboardingEvent() {
    private val screenType = PreferenceScreenType.CATEGORY

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OpenPreferences) return false

        // screenType is always CATEGORY, so in practice only source decides equality, and hashCode
        // follows the same pair to stay consistent.
        if (screenType != other.screenType) return false
        if (source != other.source) return false

        return true
    }

    override fun hashCode(): Int {
        var result = screenType.hashCode()
        result = 31 * result + source.hashCode()
        return result
    }

    override fun toString(): String =
        "OpenPreferences(screenType=$screenType, sourceScreen=$source)"
}
