package com.welrorex.qrpaymentlib.core.analytic.models

import com.welrorex.qrpaymentlib.core.analytic.enums.EventKey
import com.welrorex.qrpaymentlib.core.analytic.enums.EventType

interface AnalyticEvent {
    val eventKey: EventKey
    val eventType: EventType?

    /**
     * Raw parameters provided by the event creator.
     * Values are wrapped as [AnyEncodable] for safe JSON serialization and readability.
     */
    val parameters: Map<String, AnyEncodable>
}

/**
 * Copies only the three properties, so the serializer never writes extra state of an implementing
 * class. The parameters map is passed on as is, not copied.
 */
internal fun AnalyticEvent.toSerializableData(): AnalyticEventData =
    AnalyticEventData(
        eventKey = eventKey,
        eventType = eventType,
        parameters = parameters
    )
