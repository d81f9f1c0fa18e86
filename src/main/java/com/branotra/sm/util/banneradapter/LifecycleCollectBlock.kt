/*
 * Collects the lifecycle owner's events, dropping consecutive repeats, and hands each to a
 * LifecycleEventCollector tied to the calling scope so it can cancel it.
 */
package com.branotra.sm.util.banneradapter

import androidx.lifecycle.eventFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged

class LifecycleCollectBlock(
    private val binder: BannerAutoScrollBinder,
) {
    suspend operator fun CoroutineScope.invoke() {
        binder.lifecycleOwner.lifecycle.eventFlow
            .distinctUntilChanged()
            .collect(LifecycleEventCollector(binder, this@invoke))
    }
}
