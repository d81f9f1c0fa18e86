package com.fentavio.peltedor.util

import org.json.JSONArray
import org.json.JSONObject

/**
 * Internal utility object providing a helper function to iterate elements within a
 * [JSONArray].
 */
internal object JsonArrayIterators {

    /**
     * Returns an [Iterator] over all elements in the [JSONArray] that are of type [JSONObject].
     *
     * @return An iterator of [JSONObject] elements contained in the JSONArray.
     */
    fun JSONArray.toJsonObjectIterator(): Iterator<JSONObject> {
        // Lazily skips entries that are not objects, including JSON nulls. Positions in the result
        // can differ from the array indices.
        return (0 until this.length())
            .asSequence()
            .mapNotNull { index -> this.get(index) as? JSONObject }
            .iterator()
    }
}
