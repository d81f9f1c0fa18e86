/*
 * Builds a fresh Gson on each call. Before create(), it passes the AnalyticEvent and AnyEncodable
 * classes, each with its custom serializer, to a GsonBuilder.
 */
package com.welrorex.qrpaymentlib.core.analytic.models

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.a_2

internal object AnalyticEventGsonBuilder {
    fun create(): Gson {
        val builder = GsonBuilder()
        builder.b(AnalyticEvent::class.java, AnalyticEventSerializer())
        builder.b(AnyEncodable::class.java, AnyEncodableSerializer())
        builder.j = a_2.e
        return builder.create()
    }
}
