/*
 * Offers one method per event kind. Each builds the matching model through its companion create
 * and hands it to the shared AnalyticEventBus at once. The class keeps no state of its own.
 */
package com.welrorex.qrpaymentlib.core.analytic.usecase

import com.welrorex.qrpaymentlib.core.analytic.AnalyticEventBus
import com.welrorex.qrpaymentlib.core.analytic.enums.EventKey
import com.welrorex.qrpaymentlib.core.analytic.enums.EventType
import com.welrorex.qrpaymentlib.core.analytic.models.ActionEventModel
import com.welrorex.qrpaymentlib.core.analytic.models.AnyEncodable
import com.welrorex.qrpaymentlib.core.analytic.models.ErrorEventModel
import com.welrorex.qrpaymentlib.core.analytic.models.ViewEventModel

class EventUseCase {

    fun sendActionEvent(
        eventKey: EventKey,
        eventType: EventType? = null,
        parameters: Map<String, AnyEncodable> = emptyMap()
    ) {
        AnalyticEventBus.shared.sendEvent(
            ActionEventModel.create(eventKey, eventType, parameters),
        )
    }

    /**
     * eventType defaults to null here and is always passed on, so create's EventType.Error default
     * never applies. Callers wanting that type must pass it.
     */
    fun sendErrorEvent(
        eventKey: EventKey,
        eventType: EventType? = null,
        error: String? = null,
        serviceName: String? = null,
        methodName: String? = null,
        parameters: Map<String, AnyEncodable> = emptyMap()
    ) {
        AnalyticEventBus.shared.sendEvent(
            ErrorEventModel.create(eventKey, eventType, error, serviceName, methodName, parameters),
        )
    }

    /**
     * As with errors, leaving out eventType sends null rather than ScreenView.
     */
    fun sendViewEvent(
        eventKey: EventKey,
        eventType: EventType? = null,
        parameters: Map<String, AnyEncodable> = emptyMap()
    ) {
        AnalyticEventBus.shared.sendEvent(
            ViewEventModel.create(eventKey, eventType, parameters),
        )
    }
}
