/*
 * An onboarding state for showing preferences for a source, with value-style equality so states
 * with equal sources compare equal.
 */
package com.branotra.sm.ui.introduction.onboarding

import com.branotra.sm.data.introduction.onboarding.model.Source
import com.branotra.sm.ui.introduction.onboarding.prefference.PreferenceScreenType

class Preferences(val source: Source) : OnboardingState() {
    private val screenType = PreferenceScreenType.CATEGORY

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Preferences) return false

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
        "Preferences(screenType=$screenType, sourceScreen=$source)"
}
