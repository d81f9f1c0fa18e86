/*
 * Ties HomeBusSubscriber to a lifecycle, so a new subscriber runs whenever lifecycleOwner is at
 * least minState.
 */
package com.branotra.sm.ui.home.fragment.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

/**
 * Runs [HomeBusSubscriber] each time [lifecycleOwner] reaches [minState].
 */
suspend fun RepeatOnLifecycleLauncher(
    lifecycleOwner: LifecycleOwner,
    minState: Lifecycle.State,
    fragment: HomeFragment
) {
    // The block is cancelled when the state falls below minState and started again when it comes
    // back, and this call returns only once the lifecycle is destroyed.
    lifecycleOwner.repeatOnLifecycle(minState) {
        HomeBusSubscriber(fragment).subscribe()
    }
}
