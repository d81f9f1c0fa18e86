/*
 * Runs ErrorStateCollector under repeatOnLifecycle. Collection restarts each time the owner
 * reaches state and is cancelled when it falls below it, and launch suspends until the owner is
 * destroyed.
 */
package com.branotra.sm.ui.nps

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

class ErrorStateLifecycleLauncher(
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val fragment: NpsBottomSheetDialogFragment,
) {
    suspend fun launch() {
        owner.repeatOnLifecycle(state) {
            ErrorStateCollector(fragment).invoke()
        }
    }
}
