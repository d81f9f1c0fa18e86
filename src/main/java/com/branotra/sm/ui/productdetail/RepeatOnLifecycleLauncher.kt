/*
 * Calls collectEvents(owner2) each time owner reaches state. The collectors it launches run in
 * owner2's scope, not in the repeating block.
 */
package com.branotra.sm.ui.productdetail

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

internal suspend fun ProductDetailFragment.launchWhen(
    owner: LifecycleOwner,
    state: Lifecycle.State,
    owner2: LifecycleOwner
) {
    owner.repeatOnLifecycle(state) { collectEvents(owner2) }
}
