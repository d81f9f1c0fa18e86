/*
 * Collects the view model's notification section state and shows or hides the fragment's
 * notification card stack to match it.
 */
package com.branotra.sm.ui.serviceselection

import android.view.View

class ServiceSelectionStateCollector(private val fragment: ServiceSelectionFragment) {

    /**
     * Collecting a state flow does not return on its own, so this suspends until the calling
     * coroutine is cancelled.
     */
    suspend fun collectState() {
        fragment.viewModel.notificationSectionState.collect {

            val state = fragment.viewModel.notificationSectionState.value

            if (state.remainingCardCount != 0) {

                fragment.serviceSelectionNotificationCards.visibility = View.VISIBLE

                val cardType = state.type

                // configure receives one less than remainingCardCount, so 2 remaining gives 1. For
                // counts of 2 and 3, the cards are configured only when remainCardTypes has that
                // same size. Counts above 3 leave the stack visible but not reconfigured.
                when (state.remainingCardCount) {
                    1 -> {

                        fragment.serviceSelectionNotificationCards.configure(
                            remainingCardCount = 0,
                            cardUiState = cardType,
                        )


                    }

                    2 -> {

                        if (state.remainCardTypes.size == 2) {

                            fragment.serviceSelectionNotificationCards.configure(
                                remainingCardCount = 1,
                                cardUiState = cardType,
                            )

                        }
                    }

                    3 -> {

                        if (state.remainCardTypes.size == 3) {
                            fragment.serviceSelectionNotificationCards.configure(
                                remainingCardCount = 2,
                                cardUiState = cardType,
                            )
                        }
                    }
                }

            } else {
                // A count of zero, which kind 10 sets for an empty queue, hides the card stack.
                fragment.serviceSelectionNotificationCards.visibility = View.GONE
            }


        }
    }
}
