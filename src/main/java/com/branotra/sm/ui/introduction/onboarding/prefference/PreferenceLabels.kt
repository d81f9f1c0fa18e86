package com.branotra.sm.ui.introduction.onboarding.prefference

import labelstate.NextButtonLabelState

/** Enough items are selected: the button continues. */
object ContinuePreference : NextButtonLabelState()

/** Opened from the account: the button updates the saved preferences. */
object UpdatePreference : NextButtonLabelState()

/** The last onboarding step: the button goes on to the recommendation cart. */
object RecommendationCartPreference : NextButtonLabelState()
