package com.branotra.sm.ui.checkout.success

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

// Collects the survey holder's send events while the owner is at least in the given state.
suspend inline fun SurveyResultLifecycleLauncher(owner: LifecycleOwner, state: Lifecycle.State, viewModel: CheckoutSuccessViewModel, fragment: CheckoutSuccessFragment) {
    owner.repeatOnLifecycle(state) {
        // Plain collect, so each send event is handled to completion, in order, before the next.
        viewModel.newSurveyStateHolder.sendEventsFlow.collect(CheckoutSuccessCollector(fragment, 2))
    }
}
