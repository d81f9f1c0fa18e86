/*
 * Holds an analytics view event: a key, an optional type and a parameter map kept as given. The
 * companion create defaults the type to ScreenView.
 */
package com.welrorex.qrpaymentlib.core.analytic.models

import com.welrorex.qrpaymentlib.core.analytic.enums.EventKey
import com.welrorex.qrpaymentlib.core.analytic.enums.EventType

class ViewEventModel(
    override val eventKey: EventKey,
    override val eventType: EventType?,
    override val parameters: Map<String, AnyEncodable> = emptyMap()
) : AnalyticEvent {
    /**
     * Passing null for eventType explicitly overrides the ScreenView default, so the event carries
     * no type.
     */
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
