/*
 * Collects the app event bus and passes only WalletCardSelected events on to a
 * ChangePaymentTypeEventCollector for the fragment.
 */
package com.branotra.sm.ui.checkout.payment.changepaymenttype

import com.branotra.sm.bus.AppEventBus

internal class BusEventsCollector(private val fragment: ChangePaymentTypeFragment) {
    suspend operator fun invoke() {
        AppEventBus.events
            .collect(WalletCardSelectedFilter(ChangePaymentTypeEventCollector(fragment, 2)))
    }
}
