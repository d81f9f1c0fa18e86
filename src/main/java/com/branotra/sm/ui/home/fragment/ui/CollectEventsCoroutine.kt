package com.branotra.sm.ui.home.fragment.ui

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class CollectEventsCoroutine(private val owner: LifecycleOwner, private val fragment: HomeFragment) {
    /**
     * Returns immediately; collection runs in the owner's lifecycleScope and ends with it.
     */
    operator fun invoke() {
        owner.lifecycleScope.launch {
            fragment.collectTypedEvents()
        }
    }
}
