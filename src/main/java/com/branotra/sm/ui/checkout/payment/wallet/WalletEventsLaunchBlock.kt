/*
 * Each time it runs, it starts a WalletAppEventCollector for the wallet fragment as a new
 * coroutine in collectOwner's lifecycleScope, rather than in the scope it receives.
 */
package com.branotra.sm.ui.checkout.payment.wallet

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.branotra.sm.bus.AppEventBus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class WalletEventsLaunchBlock(
    private val collectOwner: LifecycleOwner,
    private val fragment: WalletCardsFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val events = AppEventBus.events
        collectOwner.lifecycleScope.launch(block = WalletAppEventCollector(null, fragment))
    }
}
