package com.branotra.sm.ui.home.fragment.ui

import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.coroutineScope

internal suspend fun LifecycleOwner.launchBusCollection(fragment: HomeFragment) {
    // Collection runs in the caller's coroutine, until that coroutine is cancelled.
    coroutineScope {
        fragment.collectBusEvents()
    }
}
