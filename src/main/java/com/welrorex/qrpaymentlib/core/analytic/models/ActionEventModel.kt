/*
 * Concrete AnalyticEvent holding a key, an optional type and a parameter map. The create factory
 * fills in defaults, so a caller passing only an EventKey gets type Action and no parameters.
 * Passing null as eventType is still allowed.
 */
package com.welrorex.qrpaymentlib.core.analytic.models

import com.welrorex.qrpaymentlib.core.analytic.enums.EventKey
import com.welrorex.qrpaymentlib.core.analytic.enums.EventType

internal class ActionEventModel(
    override val eventKey: EventKey,
    override val eventType: EventType?,
    override val parameters: Map<String, AnyEncodable> = emptyMap()
) : AnalyticEvent {

    companion object {
        fun create(
            eventKey: EventKey,
            eventType: EventType? = EventType.Action,
            parameters: Map<String, AnyEncodable> = emptyMap()
        ): ActionEventModel {
            return ActionEventModel(
                eventKey = eventKey,
                eventType = eventType,
                parameters = parameters
            )
        }
    }
}
