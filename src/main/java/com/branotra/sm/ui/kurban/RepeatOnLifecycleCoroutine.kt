/*
 * Calls collectInLifecycle each time lifecycleOwner reaches state; the collection it launches runs
 * in eventOwner's scope, not inside the repeating block.
 */
package com.branotra.sm.ui.kurban

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

internal suspend inline fun KurbanRepresentativeFragment.repeatOnLifecycleOfEvents(
    lifecycleOwner: LifecycleOwner,
    state: Lifecycle.State,
    eventOwner: LifecycleOwner
) {
    lifecycleOwner.repeatOnLifecycle(state) {
        collectInLifecycle(eventOwner)
    }
}
