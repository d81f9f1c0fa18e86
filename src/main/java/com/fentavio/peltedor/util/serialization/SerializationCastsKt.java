/*
 * Offers null-returning downcasts from a kotlinx.serialization JsonElement to a primitive, array
 * or object, so callers can probe a value's kind without catching ClassCastException.
 */
package com.fentavio.peltedor.util.serialization;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

public final class SerializationCastsKt {
    public static final JsonPrimitive asJsonPrimitiveOrNull(JsonElement eventValue) {
        // A JsonNull yields null even though it is also a JsonPrimitive, so this check
        // must stay before the cast.
        if (eventValue instanceof JsonNull) {
            return null;
        }
        // Strings, numbers and booleans reach this cast; a null argument fails every instanceof
        // check and ends at the final null.
        if (eventValue instanceof JsonPrimitive) {
            return (JsonPrimitive) eventValue;
        }
        return null;
    }

    public static final JsonArray asJsonArrayOrNull(JsonElement eventValue) {
        if (eventValue instanceof JsonArray) {
            return (JsonArray) eventValue;
        }
        return null;
    }

    /**
     * A JsonArray or JsonPrimitive gives null here, just as a JsonObject does in the other two
     * methods.
     */
    public static final JsonObject asJsonObjectOrNull(JsonElement eventValue) {
        if (eventValue instanceof JsonObject) {
            return (JsonObject) eventValue;
        }
        return null;
    }
}
