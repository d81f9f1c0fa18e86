/*
 * Starts bus-event collection each time the first owner reaches the given state.
 */
package com.branotra.sm.ui.cart.fragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

internal suspend fun CartFragment.repeatOnLifecycleBlock(
    repeatOnLifecycle: LifecycleOwner,
    state: Lifecycle.State,
    collectEvent: LifecycleOwner,
) {
    repeatOnLifecycle.repeatOnLifecycle(state) {
        // The collection coroutine runs in collectEvent's scope, so leaving the state does not
        // cancel it.
        collectEventsLaunch(collectEvent)
    }
}
