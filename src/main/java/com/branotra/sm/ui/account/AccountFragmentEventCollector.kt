/*
 * Each time launchWhenOwner reaches state, invokes a new AccountEventLauncher for
 * collectEventOwner and cancels it when the owner drops below state, suspending until the
 * lifecycle is destroyed.
 */
package com.branotra.sm.ui.account

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

private suspend fun AccountFragment.AccountFragmentEventCollector(
    launchWhenOwner: LifecycleOwner,
    state: Lifecycle.State,
    collectEventOwner: LifecycleOwner,
) = launchWhenOwner.repeatOnLifecycle(state) {
    AccountEventLauncher(collectEventOwner, this@AccountFragmentEventCollector)()
}
