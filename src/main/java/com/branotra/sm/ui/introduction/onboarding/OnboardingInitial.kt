package com.branotra.sm.ui.introduction.onboarding

/** The state before any onboarding content is emitted; nothing is drawn for it. */
object OnboardingInitial : OnboardingState()
