/*
 * Holds one eligibility flag, which is false when no value is passed.
 */
package com.branotra.sm.data.introduction.onboarding.model

data class OnBoardingResponse(
    val isOnboardingDisplayEligible: Boolean = false,
)
