package com.branotra.sm.ui.introduction.onboarding;

/**
 * Common base type for onboarding screen states; declares no members.
 */
public abstract class OnboardingState {
}
