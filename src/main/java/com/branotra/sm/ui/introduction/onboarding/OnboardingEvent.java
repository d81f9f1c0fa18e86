/*
 * Common base type for onboarding events; declares no members.
 */
package com.branotra.sm.ui.introduction.onboarding;

public abstract class OnboardingEvent {
}
