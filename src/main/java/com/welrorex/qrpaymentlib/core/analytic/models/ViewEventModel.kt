package com.welrorex.qrpaymentlib.core.analytic.models

import com.welrorex.qrpaymentlib.core.analytic.enums.EventKey
import com.welrorex.qrpaymentlib.core.analytic.enums.EventType

/**
 * The constructor has no default event type; only create() fills in ScreenView when the argument
 * is omitted.
 */
class ViewEventModel(
    private val eventKey: EventKey,
    private val eventType: EventType?,
    private val parameters: Map<String, AnyEncodable> = emptyMap()
) : AnalyticEvent {
    override fun getEventKey(): EventKey = eventKey
    override fun getEventType(): EventType? = eventType
    /**
     * Returns the constructor's map as given; nothing is added or filtered.
     */
    override fun getParameters(): Map<String, AnyEncodable> = parameters

    companion object {
        fun create(
            eventKey: EventKey,
            eventType: EventType? = EventType.ScreenView,
            parameters: Map<String, AnyEncodable> = emptyMap()
        ): ViewEventModel = ViewEventModel(
            eventKey = eventKey,
            eventType = eventType,
            parameters = parameters
        )
    }
}
