/*
 * While owner's lifecycle is at least state, runs BusEventCollector2 for eventOwner and fragment,
 * and runs it again on each re-entry; invoke suspends until owner is destroyed.
 */
package com.branotra.sm.ui.infinitescroll.list

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

class LifecycleRepeatCollector(
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val eventOwner: LifecycleOwner,
    private val fragment: InfiniteScrollItemFragment
) {

    suspend operator fun invoke() {
        owner.repeatOnLifecycle(state) {
            BusEventCollector2(eventOwner, fragment).invoke()
        }
    }
}
