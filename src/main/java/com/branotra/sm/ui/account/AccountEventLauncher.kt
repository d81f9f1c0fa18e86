/*
 * Launches a coroutine in the event owner's lifecycle scope that runs BusEventCollectLambda for
 * the fragment, with a fresh coroutine on each call.
 */
package com.branotra.sm.ui.account

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

internal class AccountEventLauncher(
    private val eventOwner: LifecycleOwner,
    private val fragment: AccountFragment
) {
    operator fun invoke() {
        eventOwner.lifecycleScope.launch {
            BusEventCollectLambda(fragment).invokeSuspend()
        }
    }
}
