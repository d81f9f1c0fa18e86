package com.branotra.sm.ui.introduction.onboarding

/** The user closed the onboarding: the screen tracks it and posts OnboardingFinishedEvent. */
object OnboardingDone : OnboardingEvent()
