/*
 * Collects the app event bus and passes each value through BusEventFilterCollector, so only
 * MasterpassOtpSuccessfulEvent values reach the event collector's code 0 branch.
 */
package com.branotra.sm.ui.checkout.payment.changepaymenttype

import com.branotra.sm.bus.AppEventBus
import kotlinx.coroutines.CoroutineScope

class ChangePaymentTypeBusCollector(private val fragment: ChangePaymentTypeFragment){
    suspend operator fun invoke(scope: CoroutineScope): Unit{
        AppEventBus.events
            .collect(BusEventFilterCollector(ChangePaymentTypeEventCollector(fragment = fragment, action = 0)))
    }
}
