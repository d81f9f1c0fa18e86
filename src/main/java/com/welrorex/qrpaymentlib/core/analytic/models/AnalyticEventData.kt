package com.welrorex.qrpaymentlib.core.analytic.models

import com.welrorex.qrpaymentlib.core.analytic.enums.EventKey
import com.welrorex.qrpaymentlib.core.analytic.enums.EventType
import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Holds exactly the fields written for an event; parameters keep the caller's map instance.
 */
internal data class AnalyticEventData(

    @JsonKey("eventKey")
    val eventKey: EventKey,

    @JsonKey("eventType")
    val eventType: EventType?,

    /**
     * Raw parameters provided by the event creator.
     * Values are wrapped as [AnyEncodable] for safe JSON serialization and readability.
     */
    @JsonKey("parameters")
    val parameters: Map<String, AnyEncodable>
)
