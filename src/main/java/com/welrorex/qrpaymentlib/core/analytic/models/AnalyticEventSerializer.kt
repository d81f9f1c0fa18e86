/*
 * Turns any AnalyticEvent into AnalyticEventData and lets the context serialize that, so every
 * implementation yields the same eventKey, eventType and parameters fields.
 */
package com.welrorex.qrpaymentlib.core.analytic.models

import com.google.gson.JsonElement
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

internal class AnalyticEventSerializer : JsonSerializer<AnalyticEvent> {
    override fun serialize(
        src: AnalyticEvent,
        typeOfSrc: Type,
        context: JsonSerializationContext
    ): JsonElement {
        val data = src.toSerializableData()
        return context.serialize(data)
    }
}
