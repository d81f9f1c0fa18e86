/*
 * Routes app-wide events from a shared bus to navigation and snackbar calls on a fragment.
 * collectEvents suspends for as long as the bus keeps emitting, so the caller must run it in a
 * coroutine whose lifetime it controls. Each matched event starts its own job in the fragment's
 * lifecycle scope, so one slow handler does not hold up collection.
 */
package com.branotra.sm.ui.food

import androidx.lifecycle.lifecycleScope

import com.branotra.sm.bus.AppEventBus

import kotlinx.coroutines.launch

class FoodFragmentEventCollector(private val fragment: FoodFragment) {
    suspend fun collectEvents() {
        // Events of any other type reach the else branch and are dropped.
        AppEventBus.events.collect { event ->
            when (event) {
                is BadgeButtonClickedEvent -> fragment.lifecycleScope.launch {
                    fragment.navigateToBadgeDialog(event.badgePlaceholderClickedAction)
                }

                is GoToRestaurantEvent -> fragment.lifecycleScope.launch {
                    fragment.navigateToRestaurantFragment(event.action)
                }

                is ShowSnackbarEvent -> fragment.lifecycleScope.launch {
                    fragment.showErrorSnackbar(event.message)
                }

                is OpenCategoryFragmentEvent -> fragment.lifecycleScope.launch {
                    fragment.openCategoryFragment(event.promotionCategoryAction)
                }

                else -> {
                    // Ignore others
                }
            }
        }
    }
}
