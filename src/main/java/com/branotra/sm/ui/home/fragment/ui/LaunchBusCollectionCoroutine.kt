package com.branotra.sm.ui.home.fragment.ui

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

internal fun LifecycleOwner.launchBusCollection(fragment: HomeFragment) {
    // Collection runs until lifecycleScope is cancelled, which happens when this owner is
    // destroyed.
    lifecycleScope.launch {
        fragment.collectBusEvents()
    }
}
