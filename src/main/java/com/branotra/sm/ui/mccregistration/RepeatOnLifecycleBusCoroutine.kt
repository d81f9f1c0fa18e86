/*
 * Each time viewLifecycleOwner reaches state, starts a new bus collection for the fragment in
 * lifecycleOwner's scope.
 */
package com.branotra.sm.ui.mccregistration

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

// Helper for viewLifecycleOwner.repeatOnLifecycle(state) { ... }
internal suspend fun RepeatOnLifecycleBusCoroutine(
    viewLifecycleOwner: LifecycleOwner,
    state: Lifecycle.State,
    lifecycleOwner: LifecycleOwner,
    fragment: MccRegistrationFragment
) {
    // The launch returns at once, so this block finishes immediately; the collector lives in
    // lifecycleOwner's scope and leaving state does not cancel it.
    viewLifecycleOwner.repeatOnLifecycle(state) {
        LaunchBusCollectCoroutine(lifecycleOwner, fragment)
    }
}
