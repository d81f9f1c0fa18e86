/*
 * Collects time-selection state only while the fragment's view lifecycle is at least STARTED.
 */
package com.branotra.sm.ui.checkout.timeselection

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class LifecycleCollectionLauncher(private val fragment: CheckoutTimeSelectionFragment) {

    suspend operator fun invoke() {
        // repeatOnLifecycle cancels the collector on stop, starts a new one on each start, and
        // suspends until the view lifecycle is destroyed.
        fragment.viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            TimeSelectionFlowCollector(fragment)()
        }
    }
}
