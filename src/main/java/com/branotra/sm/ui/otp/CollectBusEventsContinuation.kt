package com.branotra.sm.ui.otp

import com.branotra.sm.bus.AppEventBus
import com.branotra.sm.ui.new_survey.SurveyFlowCollector
import kotlinx.coroutines.CoroutineScope

class CollectBusEventsContinuation(val fragment: RegisterOtpFragment) :
  suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    // Suspends while the bus emits, so only FromReferralEvent reaches SurveyFlowCollector.
    AppEventBus.events.collect(BusEventFilterCollector(SurveyFlowCollector(fragment, 1)))
  }
}
