package com.branotra.sm.bus

/** The Macro Center onboarding was closed or completed. */
object OnboardingFinishedEvent : BaseEvent()
