/*
 * Runs DeepLinkResolveCoroutine for the activity each time the lifecycle reaches the given state;
 * repeatOnLifecycle cancels that run when the lifecycle drops below it.
 */
package com.branotra.sm.ui.home.activity

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch

internal fun HomeActivity.observeHomeState(state: Lifecycle.State) =
    lifecycleScope.launch {
        repeatOnLifecycle(state = state) {
            DeepLinkResolveCoroutine(this@observeHomeState)()
        }
    }
