package com.branotra.sm.ui.introduction.onboarding.prefference

/** The preference screen before its items are loaded. */
object LoadingState : PreferenceState()

/** No recommendation came back for the chosen preferences (or asking for them failed). */
object CampaignsEmptyContent : PreferenceState()

/** The preferences were saved from the account: the onboarding is done. */
object CompleteOnboarding : PreferenceEvent()

/** Asks the preference screen to go back to the previous preference page (PreferenceEventCollector pops it). */
object NavigateBack : PreferenceEvent()
