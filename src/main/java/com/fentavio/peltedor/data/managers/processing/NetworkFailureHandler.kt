package com.fentavio.peltedor.data.managers.processing

import com.fentavio.peltedor.analytics.AnalyticsEvent
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

internal class NetworkFailureHandler(
    private val manager: ReelsDataManager
): (String) -> Unit {
    override fun invoke(errorMessage: String) {
        // The ParseFailed event is sent only while a PeltedorData item is current. A null
        // currentItem sends nothing.
        if (manager.queue().currentItem?.source == DataUpdateReason.PeltedorData){
            manager.tracker.trackEvent(
                AnalyticsEvent.ParseFailed,
                null,
                null,
                eventInfo = JsonObject(
                    mutableMapOf("error" to JsonPrimitive("NetworkFailed:$errorMessage"))
                )
            )
        }
        // Runs for every failure, whether or not the analytics event was sent.
        manager.handleError(errorMessage)
    }
}
