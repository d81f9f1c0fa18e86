/*
 * Starts a GoogleMapBusLauncher for the fragment each time lifecycleOwner reaches the given state,
 * and collect suspends until lifecycleOwner is destroyed.
 */
package com.branotra.sm.ui.map

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

class GoogleMapLifecycleCollector(
    private val lifecycleOwner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val owner: LifecycleOwner,
    private val fragment: GoogleMapFragment
) {

     suspend fun collect() {
        // The collector coroutine belongs to owner's lifecycleScope, so it outlives each run of
        // this block.
        lifecycleOwner.repeatOnLifecycle(this.state) {
            val launcher = GoogleMapBusLauncher(this@GoogleMapLifecycleCollector.owner, this@GoogleMapLifecycleCollector.fragment)
            launcher.start()
        }
    }
}
