/*
 * Converts an AnyEncodable into a JSON tree by the runtime type of its value. Strings, numbers and
 * booleans become primitives. In maps and lists, each element is rewrapped in AnyEncodable and
 * passed back to the context, so nested values recurse. Any other type falls to the context's
 * default serialization.
 */
package com.welrorex.qrpaymentlib.core.analytic.models

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

internal class AnyEncodableSerializer : JsonSerializer<AnyEncodable> {
    override fun serialize(
        src: AnyEncodable,
        typeOfSrc: Type,
        context: JsonSerializationContext
    ): JsonElement {
        val v = src.value ?: return JsonNull.INSTANCE
        return when (v) {
            is String -> JsonPrimitive(v)
            is Number -> JsonPrimitive(v)
            is Boolean -> JsonPrimitive(v)
            is Map<*, *> -> {
                val obj = JsonObject()
                v.forEach { (k, vv) ->
                    val key = k.toString()
                    obj.add(key, context.serialize(AnyEncodable.from(vv)))
                }
                obj
            }

            is List<*> -> {
                val arr = JsonArray()
                v.forEach { vv ->
                    arr.add(context.serialize(AnyEncodable.from(vv)))
                }
                arr
            }

            else -> context.serialize(v)
        }
    }
}
