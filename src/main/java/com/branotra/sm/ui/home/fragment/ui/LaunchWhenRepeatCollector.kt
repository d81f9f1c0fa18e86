/*
 * Runs collectLifecycleEvents each time the lifecycle reaches the given state, cancels it when the
 * lifecycle drops below that state, and suspends until destroyed.
 */
package com.branotra.sm.ui.home.fragment.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

internal suspend fun LifecycleOwner.launchWhenRepeat(
    state: Lifecycle.State,
    owner: LifecycleOwner,
    fragment: HomeFragment,
) {
    repeatOnLifecycle(state) { collectLifecycleEvents(owner, fragment) }
}
