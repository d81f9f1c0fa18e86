/*
 * Runs WalletEventsLaunchBlock through repeatOnLifecycle on launchOwner. The block starts each
 * time the lifecycle reaches the given state and is cancelled when it drops below it, and invoke
 * suspends until the lifecycle is destroyed.
 */
package com.branotra.sm.ui.checkout.payment.wallet

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

class RepeatOnLifecycleCollector(
    private val launchOwner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val collectOwner: LifecycleOwner,
    private val fragment: WalletCardsFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        launchOwner.repeatOnLifecycle(state, WalletEventsLaunchBlock(collectOwner, fragment))
    }
}
