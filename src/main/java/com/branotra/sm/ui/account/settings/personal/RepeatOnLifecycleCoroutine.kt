/*
 * Each time owner reaches state, collectEvents is called again, starting a bus collection in
 * collectOwner's lifecycleScope; this function suspends until owner is destroyed.
 */
package com.branotra.sm.ui.account.settings.personal

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

internal suspend fun repeatCollectEvents(
    owner: LifecycleOwner,
    state: Lifecycle.State,
    collectOwner: LifecycleOwner,
    fragment: PersonalDetailsFragment
) {
    owner.repeatOnLifecycle(state) {
        collectEvents(collectOwner, fragment)
    }
}
