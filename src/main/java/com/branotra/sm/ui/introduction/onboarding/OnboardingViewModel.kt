package com.branotra.sm.ui.introduction.onboarding

import app.ui.misc.ScreenViewViewModel
import com.branotra.sm.data.repository.OnBoardingRepository
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

class OnboardingViewModel(private val repository: OnBoardingRepository) :
    ScreenViewViewModel() {
    var arg: MacroOnboardingInitialFragment.Arg? = null
    /**
     * State starts at OnboardingInitial and is held apart from the one-shot events flow.
     */
    val mutableState = MutableStateFlow<OnboardingState>(OnboardingInitial)
    val state = mutableState.asStateFlow()
    /**
     * With no replay, events emitted while nothing collects are dropped; one buffer slot absorbs a
     * burst.
     */
    val mutableEvents = MutableSharedFlow<OnboardingEvent>(
        extraBufferCapacity = 1
    )
    val events = mutableEvents.asSharedFlow()

    suspend fun submitSeen() {
        repository.submitSeenOnBoarding()
    }
}
