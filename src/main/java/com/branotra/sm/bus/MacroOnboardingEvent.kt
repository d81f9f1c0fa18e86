package com.branotra.sm.bus

/** Asks an open Macro Center onboarding to close (the screen handles it like its close button). */
object MacroOnboardingEvent : BaseEvent()
