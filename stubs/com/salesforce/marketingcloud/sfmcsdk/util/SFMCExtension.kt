// Stand-in for the Marketing Cloud SDK's helper extensions (the SDK core is not served by any
// registry here): blank-to-null strings, key/value JSON arrays to and from string maps, JSON objects
// to maps and maps to JSON text, ISO-8601 UTC date strings and SHA-256 hex digests. Each is also
// callable as a plain function of SFMCExtension where the callers use it that way.
package com.salesforce.marketingcloud.sfmcsdk.util

import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import org.json.JSONArray
import org.json.JSONObject

object SFMCExtension {
    private const val KEY = "key"
    private const val VALUE = "value"

    /** Null for a null or empty string, else the string. */
    fun String?.nullIfEmpty(): String? = if (isNullOrEmpty()) null else this

    /** [{"key": k, "value": v}, ...] to a map; entries without a key are skipped. */
    fun JSONArray.asStringMap(): Map<String, String> {
        val map = LinkedHashMap<String, String>()
        for (i in 0 until length()) {
            val entry = optJSONObject(i) ?: continue
            val key = entry.optString(KEY)
            if (key.isNotEmpty()) map[key] = entry.optString(VALUE)
        }
        return map
    }

    /** A map to [{"key": k, "value": v}, ...] in the map's order. */
    fun Map<String, String>.asKeyValueJsonArray(): JSONArray {
        val array = JSONArray()
        forEach { (key, value) -> array.put(JSONObject().put(KEY, key).put(VALUE, value)) }
        return array
    }

    /** Lower-case hex SHA-256 of the UTF-8 bytes. */
    fun String.sdkSha256(): String =
        MessageDigest.getInstance("SHA-256").digest(toByteArray(Charsets.UTF_8))
            .joinToString("") { "%02x".format(it) }

    /** The date as ISO-8601 in UTC with milliseconds, e.g. 2024-01-31T09:05:00.000Z. */
    fun Date.asDateString(): String = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
        .apply { timeZone = TimeZone.getTimeZone("UTC") }
        .format(this)

    @JvmName("dateString")
    fun asDateString(date: Date): String = date.asDateString()

    /** The object's entries; nested objects and arrays become maps and lists, JSON null is left out. */
    fun JSONObject.toMap(): Map<String, Any> {
        val map = LinkedHashMap<String, Any>()
        keys().forEach { key ->
            toPlain(opt(key))?.let { map[key] = it }
        }
        return map
    }

    @JvmName("jsonToMap")
    fun toMap(json: JSONObject): Map<String, Any> = json.toMap()

    /** The map as JSON text; null for a null map. */
    fun toJsonString(map: Map<String, Any?>?): String? = map?.let { JSONObject(it).toString() }

    private fun toPlain(value: Any?): Any? = when (value) {
        null, JSONObject.NULL -> null
        is JSONObject -> value.toMap()
        is JSONArray -> (0 until value.length()).mapNotNull { toPlain(value.opt(it)) }
        else -> value
    }
}
