/*
 * Collects view-model events only while the view is at least STARTED, with a new collector each
 * time.
 */
package com.branotra.sm.ui.introduction.onboarding

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

suspend fun MacroOnboardingInitialFragment.observeOnboardingState() {
    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        viewModel.events.collect(OnboardingStateCollector(this@observeOnboardingState))
    }
}
