/*
 * Runs ReasonsCollector under repeatOnLifecycle. Collection restarts each time the owner reaches
 * state and is cancelled below it, and launch suspends until the owner is destroyed.
 */
package com.branotra.sm.ui.nps

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

class ReasonsLifecycleLauncher(
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val fragment: NpsBottomSheetDialogFragment,
) {
    suspend fun launch() {
        owner.repeatOnLifecycle(state) {
            ReasonsCollector(fragment).invoke()
        }
    }
}
