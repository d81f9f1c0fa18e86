/*
 * Passes only FromReferralEvent values on to the downstream collector; every other bus value is
 * dropped without error.
 */
package com.branotra.sm.ui.otp

import com.branotra.sm.bus.FromReferralEvent
import kotlinx.coroutines.flow.FlowCollector

class BusEventFilterCollector(private val downstream: FlowCollector<Any?>) : FlowCollector<Any?> {
  override suspend fun emit(value: Any?) {
    if (value is FromReferralEvent) {
      downstream.emit(value)
    }
  }
}
