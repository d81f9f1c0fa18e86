package com.branotra.sm.ui.serviceselection

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

/**
 * Runs the screen's state collection every time the fragment's view reaches the started state.
 */
class ServiceSelectionStateCollector2(
    private val fragment: ServiceSelectionFragment,
) : suspend (CoroutineScope) -> Unit {

    /**
     * The view's lifecycle is used rather than the fragment's, so collection never outlives the
     * view.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val lifecycle = fragment.viewLifecycleOwner.lifecycle
        val state = Lifecycle.State.STARTED
        val coroutine = ServiceSelectionStateCollector(fragment)
        // Collection is cancelled when the view drops below STARTED and started afresh each time
        // it returns.
        lifecycle.repeatOnLifecycle(state, coroutine)
    }
}
