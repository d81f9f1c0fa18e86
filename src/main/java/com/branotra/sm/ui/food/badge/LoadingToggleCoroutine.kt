package com.branotra.sm.ui.food.badge

import kotlinx.coroutines.delay

/** Sets the loading state for 5 seconds, then clears it. */
suspend fun FoodBadgeViewModel.toggleLoading() {
    loading.value = true
    // If the coroutine is cancelled during this delay, the line below never runs and loading stays
    // true.
    delay(5000)
    loading.value = false
}
