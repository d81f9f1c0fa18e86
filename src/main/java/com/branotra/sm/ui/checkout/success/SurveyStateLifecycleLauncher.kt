package com.branotra.sm.ui.checkout.success

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import com.branotra.sm.compose.screen.new_survey.state.SurveyUiState

// Collects the survey holder's answer events while the owner is at least in the given state.
internal suspend inline fun SurveyStateLifecycleLauncher(
    owner: LifecycleOwner, state: Lifecycle.State,
    viewModel: CheckoutSuccessViewModel, fragment: CheckoutSuccessFragment) {
    // Collection is cancelled whenever the owner drops below the state, and it starts again once
    // the owner returns.
    owner.repeatOnLifecycle(state) {
        // A newer answer event cancels handling of the previous one if it is still running.
        (viewModel.newSurveyStateHolder.answerEventsFlow as Flow<*>).collectLatest { fragment.collectSurveyState(viewModel, it as SurveyUiState) }
    }
}
