/*
 * Collects system-bar events while the lifecycle is at least the given state, and restarts the
 * collection each time it comes back to that state.
 */
package com.branotra.sm.ui.home.activity

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch

internal fun HomeActivity.observeSystemBars(state: Lifecycle.State) =
    lifecycleScope.launch {
        repeatOnLifecycle(state = state) { collectSystemBars() }
    }
