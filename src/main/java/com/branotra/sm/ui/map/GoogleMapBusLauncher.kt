/*
 * Starts a coroutine in the owner's lifecycleScope that collects app bus events for the
 * GoogleMapFragment through a GoogleMapBusEventCollector, and start returns at once.
 */
package com.branotra.sm.ui.map

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.branotra.sm.bus.AppEventBus
import kotlinx.coroutines.launch

class GoogleMapBusLauncher(
    private val owner: LifecycleOwner,
    private val fragment: GoogleMapFragment
) {

     fun start() {
        val bus = AppEventBus.busFlow
        val lifecycleOwner = owner as LifecycleOwner
        // The collecting coroutine is cancelled when the owner's lifecycle is destroyed, because
        // lifecycleScope is tied to it.
        lifecycleOwner.lifecycleScope.launch {
            val collector = GoogleMapBusEventCollector(fragment)
            collector.collect()
        }
    }
}
