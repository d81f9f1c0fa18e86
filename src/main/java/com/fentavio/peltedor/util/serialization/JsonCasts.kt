@file:JvmName("JsonCasts")

package com.fentavio.peltedor.util.serialization

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/** Kotlin extension form of [SerializationCastsKt.asJsonPrimitiveOrNull] (JsonNull gives null). */
internal fun JsonElement.asJsonPrimitiveOrNull(): JsonPrimitive? = SerializationCastsKt.asJsonPrimitiveOrNull(this)

/** Kotlin extension form of [SerializationCastsKt.asJsonArrayOrNull]. */
internal fun JsonElement.asJsonArrayOrNull(): JsonArray? = SerializationCastsKt.asJsonArrayOrNull(this)

/** Kotlin extension form of [SerializationCastsKt.asJsonObjectOrNull]. */
internal fun JsonElement.asJsonObjectOrNull(): JsonObject? = SerializationCastsKt.asJsonObjectOrNull(this)
