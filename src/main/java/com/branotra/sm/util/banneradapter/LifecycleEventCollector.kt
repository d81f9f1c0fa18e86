/*
 * Drives the binder's scroller from lifecycle events: stopping cancels its timer and marks a
 * resume as pending, and destroying detaches the page listener and cancels the collecting scope.
 */
package com.branotra.sm.util.banneradapter

import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.FlowCollector

class LifecycleEventCollector(
    private val owner: BannerAutoScrollBinder,
    private val scope: CoroutineScope,
) : FlowCollector<Lifecycle.Event> {
    override suspend fun emit(value: Lifecycle.Event) {
        with(owner.scroller) {
            when (value) {
                Lifecycle.Event.ON_RESUME -> pause()
                Lifecycle.Event.ON_STOP -> {
                    timer.cancel()
                    resumePending = true
                }

                Lifecycle.Event.ON_DESTROY -> {
                    pager.unregisterOnPageChangeCallback(pageListener)
                    // Cancelling the scope passed in by LifecycleCollectBlock ends this very
                    // collection, so no later events arrive.
                    scope.cancel()
                }

                else -> Unit
            }
        }
    }
}
