/*
 * Builds an analytics error event whose parameter map is filled from optional error, service and
 * method strings plus caller-supplied extras. The companion create defaults the event type to
 * Error, while the constructor needs it passed explicitly.
 */
package com.welrorex.qrpaymentlib.core.analytic.models

import com.welrorex.qrpaymentlib.core.analytic.enums.EventKey
import com.welrorex.qrpaymentlib.core.analytic.enums.EventType

class ErrorEventModel(
    override val eventKey: EventKey,
    override val eventType: EventType?,
    private val error: String? = null,
    private val serviceName: String? = null,
    private val methodName: String? = null,
    extraParameters: Map<String, AnyEncodable> = emptyMap()
) : AnalyticEvent {
    /**
     * A null field adds no key at all. Extras are put last, so a key such as "errorCode" in
     * extraParameters replaces the value taken from error.
     */
    override val parameters: Map<String, AnyEncodable> = buildMap {
        error?.let { put("errorCode", AnyEncodable.string(it)) }
        serviceName?.let { put("serviceName", AnyEncodable.string(it)) }
        methodName?.let { put("methodName", AnyEncodable.string(it)) }
        putAll(extraParameters)
    }

    companion object {
        fun create(
            eventKey: EventKey,
            eventType: EventType? = EventType.Error,
            error: String? = null,
            serviceName: String? = null,
            methodName: String? = null,
            parameters: Map<String, AnyEncodable> = emptyMap()
        ): ErrorEventModel = ErrorEventModel(
            eventKey = eventKey,
            eventType = eventType,
            error = error,
            serviceName = serviceName,
            methodName = methodName,
            extraParameters = parameters
        )
    }
}
