/*
 * For each FromReferralEvent on the app event bus, disables the fragment's back-stack manager;
 * other events are filtered out unused.
 */
package com.branotra.sm.ui.otp

import com.branotra.sm.bus.AppEventBus
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.CoroutineScope

class CollectBusEventsContinuation(val fragment: RegisterOtpFragment) :
  suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    AppEventBus.events.collect(BusEventFilterCollector(FlowCollector { fragment.fragmentBackStackManager.isEnabled = false }))
  }
}
