/*
 * Runs event collection only while the fragment's view lifecycle is at least STARTED, cancelling
 * it on stop and restarting it on the next start.
 */
package com.branotra.sm.ui.introduction.onboarding.prefference

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal suspend fun observeUiEventsOnLifecycle(fragment: MacroOnboardingPreferenceFragment) {
    fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        observeUiEvents(fragment)
    }
}
