/*
 * Collects the view model's state flow only while the fragment's view is at least STARTED,
 * cancelling collection when the view stops and starting a fresh collection when it starts again.
 */
package com.branotra.sm.ui.foodsearch

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.google.firebase.sessions.c1_2

suspend fun SearchRestaurantLifecycleCollector(
    fragment: SearchRestaurantFragment,
    viewModel: SearchRestaurantViewModel
) {

    fragment.viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        viewModel.stateFlow.collect(c1_2(fragment, 23))
    }
}
