/*
 * Runs CollectFlowState while owner is at least state, cancels it below state and starts it again
 * on return, and execute suspends until owner is destroyed.
 */
package com.branotra.sm.ui.account

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

// Wraps CollectFlowState in repeatOnLifecycle for owner at [state].
class StateCollectionLauncher(
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val fragment: AccountFragment
) {
    suspend fun execute() {
        owner.repeatOnLifecycle(state) {
            CollectFlowState(fragment).execute()
        }
    }
}
