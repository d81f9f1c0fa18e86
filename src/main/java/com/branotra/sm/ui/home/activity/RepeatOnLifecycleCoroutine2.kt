/*
 * Suspends until the owner is destroyed, rerunning its block each time the lifecycle rises to the
 * given state.
 */
package com.branotra.sm.ui.home.activity

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

// Restarts the event collection each time the owner reaches the given state
class RepeatOnLifecycleCoroutine2(lambdaParam: LifecycleOwner, lambdaParam1: Lifecycle.State, lambdaParam2: LifecycleOwner, lambdaParam3: HomeActivity) {
    val owner = lambdaParam
    val state = lambdaParam1
    val eventOwner = lambdaParam2
    val activity = lambdaParam3

    suspend operator fun invoke() {
        owner.repeatOnLifecycle(state) {
            // This call only launches and returns, so each block run ends at once.
            CollectEventsCoroutine(eventOwner, activity)()
        }
    }
}
