package com.branotra.sm.ui.pickupstore.search

import kotlinx.coroutines.delay

internal class GoogleSearchDebounce(val fragment: PickupStoreGoogleSearchPlaceFragment, val query: String) {
    // Waits before searching so that fast typing triggers only one search
    suspend fun run() {
        // Cancelling this coroutine during the one-second wait skips the search.
        delay(1000L)
        fragment.searchPlaces(query)
    }
}
