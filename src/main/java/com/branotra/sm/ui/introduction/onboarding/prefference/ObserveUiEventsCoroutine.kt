/*
 * Collects the view model's event flow, handing each event to a collector bound to this fragment.
 */
package com.branotra.sm.ui.introduction.onboarding.prefference

internal suspend fun observeUiEvents(fragment: MacroOnboardingPreferenceFragment) {
    fragment.viewModel.events.collect(PreferenceEventCollector(fragment))
}
