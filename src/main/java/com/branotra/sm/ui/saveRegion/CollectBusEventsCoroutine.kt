package com.branotra.sm.ui.saveRegion

import com.branotra.sm.bus.AppEventBus
import com.branotra.sm.ui.new_survey.SurveyFlowCollector

// Hands the bus events meant for this screen to the fragment's handler.
suspend fun SaveRegionFragment.collectBusEvents() {
    // Suspends for as long as the bus flow keeps emitting.
    AppEventBus.events.collect(BusEventFilterCollector(SurveyFlowCollector(this, 5)))
}
