/*
 * Holds a map from one host to the tracing header types DATADOG and TRACECONTEXT, and builds the
 * app's Gson. createGson returns a new instance on each call and registers custom deserializers.
 * Dates in JSON are then read by DateDeserializer, and CmsComponent values by
 * ComponentDeserializer.
 */
package app.network;

import com.datadog.android.trace.TracingHeaderType;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.branotra.sm.data.cms.CmsComponent;
import com.branotra.sm.data.cms.ComponentDeserializer;

import java.util.Date;
import java.util.Map;
import java.util.Set;

import kotlin.collections.ArraysKt;
import kotlin.collections.MapsKt;

import kotlin.Pair;

public abstract class GsonProvider {

    public static final Map<String, Set<TracingHeaderType>> endpoints;

    static {
        // The set holds both header types, so requests to the mapped host can carry both header
        // formats.
        Set set = ArraysKt.toSet(new TracingHeaderType[]{TracingHeaderType.DATADOG, TracingHeaderType.TRACECONTEXT});
        endpoints = MapsKt.mapOf(new Pair("https://rest.shop.example", set));
    }

    public static Gson createGson() {
        GsonBuilder builder = new GsonBuilder();
        builder.registerTypeAdapter(Date.class, new DateDeserializer());
        builder.registerTypeAdapter(CmsComponent.class, new ComponentDeserializer());
        return builder.create();
    }
}
