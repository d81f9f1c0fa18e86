/*
 * Marker type the initial onboarding fragment casts its component to.
 */
package com.branotra.sm.ui.introduction.onboarding;

public interface MacroOnboardingInitialComponent {
}
