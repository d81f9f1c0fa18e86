package com.branotra.sm.ui.introduction.onboarding

import app.navigation.ScreenRoute
import app.ui.misc.ScreenViewViewModel
import app.ui.misc.sendScreenView
import com.branotra.sm.data.repository.OnBoardingRepository
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

class OnboardingViewModel(private val repository: OnBoardingRepository) :
    ScreenViewViewModel() {
    /** Set by the fragment from its arguments in onCreate, before the view reads it. */
    lateinit var arg: MacroOnboardingInitialFragment.Arg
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

    /** A screen view for the route (the initial page when opened from the service selection). */
    fun navigateTo(route: ScreenRoute) = sendScreenView(route)

    /** Opening the onboarding marks it as seen for the user. GUESS: nothing else is loaded for it. */
    suspend fun loadOnboarding() = submitSeen()

    /** The call to action opens the preference screen for the same source. */
    fun onStartSurveyClicked() {
        mutableEvents.tryEmit(OpenPreferences(arg.source))
    }

    fun onCloseClicked() {
        mutableEvents.tryEmit(OnboardingDone)
    }
}
