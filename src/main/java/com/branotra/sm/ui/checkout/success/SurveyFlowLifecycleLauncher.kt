package com.branotra.sm.ui.checkout.success

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import com.branotra.sm.data.model.response.foodsearch.search.SurveyInfo

// Collects the survey holder's state flow while the owner is at least in the given state.
internal suspend inline fun SurveyFlowLifecycleLauncher(owner: LifecycleOwner, state: Lifecycle.State, viewModel: CheckoutSuccessViewModel, fragment: CheckoutSuccessFragment) {
    // Suspends until the owner is destroyed. Collection stops below the given state and restarts
    // on return.
    owner.repeatOnLifecycle(state) {
        // collectLatest cancels unfinished handling of the previous survey info when a newer value
        // arrives.
        // The holder's flow starts with no survey (null): nothing to show until one arrives.
        (viewModel.newSurveyStateHolder.surveyInfoFlow as Flow<*>).collectLatest { (it as SurveyInfo?)?.let { info -> fragment.collectSurveyInfo(viewModel, info) } }
    }
}
