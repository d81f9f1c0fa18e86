/*
 * Runs RatingStateCollector under repeatOnLifecycle. Collection restarts whenever the owner
 * reaches state and is cancelled below it, and launch returns only once the owner is destroyed.
 */
package com.branotra.sm.ui.nps

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

class RatingLifecycleLauncher(
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val fragment: NpsBottomSheetDialogFragment,
) {
    suspend fun launch() {
        owner.repeatOnLifecycle(state) {
            RatingStateCollector(fragment).invoke()
        }
    }
}
