/*
 * Launches a coroutine in the owner's lifecycle scope that runs GoogleMapBusObserver on the Google
 * map fragment.
 */
package com.branotra.sm.ui.pickupstore.map

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

internal class EventCollectorCoroutine(
    private val owner: LifecycleOwner,
    private val fragment: PickupStoreGoogleMapFragment,
) {

    fun collect() {
        // lifecycleScope cancels this coroutine once the owner's lifecycle is destroyed.
        owner.lifecycleScope.launch {
            fragment.GoogleMapBusObserver()
        }
    }
}
