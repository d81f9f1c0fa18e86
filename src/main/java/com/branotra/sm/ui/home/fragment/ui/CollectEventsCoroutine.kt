package com.branotra.sm.ui.home.fragment.ui

import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.coroutineScope

class CollectEventsCoroutine(private val owner: LifecycleOwner, private val fragment: HomeFragment) {
    /**
     * Collection runs in the caller's coroutine and ends when that coroutine is cancelled.
     */
    suspend operator fun invoke() {
        coroutineScope {
            fragment.collectTypedEvents()
        }
    }
}
