/*
 * Marker type the preference fragment casts its component to.
 */
package com.branotra.sm.ui.introduction.onboarding.prefference;

public interface MacroOnboardingPreferenceComponent {
}
