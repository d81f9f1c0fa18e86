package com.salesforce.marketingcloud.mobileappmessaging.analytics

import com.salesforce.marketingcloud.sfmcsdk.components.events.Event
import com.salesforce.marketingcloud.sfmcsdk.components.logging.SdkLogger
import org.json.JSONException
import org.json.JSONObject

/**
 * Represents an engagement event.
 */

data class EngagementItem(
    /* Identifier of the engagement item. */
    val id: Int? = 0,
    /* The type of engagement event. */
    val eventType: Type,
    /* Event Category matching (Engagement, Impression or Request) */
    val category: Event.Category? = Event.Category.ENGAGEMENT,
    /* Unix timestamp in milliseconds when the event was created. */
    val timeStamp: Long = System.currentTimeMillis(),
    /* Status code of the event. */
    val status: Int,
    /* Custom event data to be sent with the payload. */
    val payload: Map<String, Any>?,
    /* Optional user identifier associated with this event. */
    val userIdentifier: String? = null
) {
    /**
     * Session identifier taken from the payload's "sessionId" entry.
     */
    val sessionId: String?
        get() = payload?.get("sessionId") as? String

    /**
     * Converts this EngagementItem to JSON.
     *
     * Custom payload fields are spread directly onto the JSON object.
     * The id is not written.
     *
     * @return JSON string representing this item, or null if serialization fails
     */
    fun toJson(): String? {
        return try {
            val json = JSONObject()
            json.put("eventType", eventType.index)
            // A null category is written as "", which fromJson reads back as ENGAGEMENT.
            json.put("category", category?.name ?: "")
            json.put("timeStamp", timeStamp)
            json.put("status", status)
            // Payload entries are written after these fields, so a payload key such as "status"
            // replaces the fixed value.
            json.put("userIdentifier", userIdentifier ?: "")

            // Spread custom payload as top-level fields
            payload?.forEach { (key, value) ->
                when (value) {
                    is String -> json.put(key, value)
                    is Int -> json.put(key, value)
                    is Long -> json.put(key, value)
                    is Boolean -> json.put(key, value)
                    is Double -> json.put(key, value)
                    else -> json.put(key, value.toString())
                }
            }

            json.toString()
        } catch (e: JSONException) {
            // JSONObject.put throws for a NaN or infinite Double, which lands here and yields
            // null.
            SdkLogger.MAM.w("EngagementItem") { "Failed to serialize EngagementItem to JSON: ${e.message}" }
            null
        }
    }

    /**
     * Defines the different types of engagement events that can be tracked.
     *
     * @property index The numeric index used in the serialized form of this event type
     */
    enum class Type(val index: Int) {
        /**
         * Indices are the serialized form written by toJson and read back by fromIndex, so
         * renumbering an entry makes stored items deserialize as another type or fail.
         */
        FIRST_APP_OPEN(0),
        APP_OPEN(1),
        RECEIVED(2),
        OPEN(3),
        IMAGE_CLICK(4),
        BUTTON_CLICK(5),
        MAD_EVENT(6);

        override fun toString(): String = name

        companion object {
            /**
             * Returns the Type corresponding to the given index.
             *
             * @param index The numeric index
             * @return The matching Type, or null if not found
             */
            fun fromIndex(index: Int): Type? {
                return entries.find { it.index == index }
            }
        }
    }

    /**
     * Reserved keys are never read back into the payload, so a payload entry that reuses one of
     * these names is lost on a round trip.
     */
    companion object {
        /** Top-level keys that are not treated as custom payload fields */
        private val RESERVED_KEYS = setOf("id", "eventType", "category", "timeStamp", "status", "userIdentifier")

        /**
         * Deserializes an EngagementItem from JSON string.
         *
         * Custom payload fields are extracted from top-level JSON fields (excluding reserved keys)
         * and reconstructed into the payload map.
         *
         * @param jsonString The JSON string to deserialize
         * @return The deserialized EngagementItem, or null if deserialization fails
         */
        fun fromJson(jsonString: String?): EngagementItem? {
            if (jsonString.isNullOrBlank()) {
                SdkLogger.MAM.w("EngagementItem") { "Failed to deserialize EngagementItem from JSON: null or empty input" }
                return null
            }

            return try {
                val json = JSONObject(jsonString)

                // Extract and validate eventType
                val eventTypeIndex = json.getInt("eventType")
                // An unknown index returns null instead of defaulting; a missing "eventType"
                // throws from getInt and is caught below.
                val eventType = Type.fromIndex(eventTypeIndex)
                if (eventType == null) {
                    SdkLogger.MAM.w("EngagementItem") { "Invalid eventType index: $eventTypeIndex" }
                    return null
                }

                // Extract category (defaults to ENGAGEMENT if not present or unknown)
                val category = json.optString("category").takeIf { it.isNotEmpty() }
                    ?.let { runCatching { Event.Category.valueOf(it) }.getOrNull() }
                    ?: Event.Category.ENGAGEMENT

                // Extract custom payload fields (all keys except reserved ones)
                val customPayload = json.keys().asSequence()
                    .filter { it !in RESERVED_KEYS }
                    .mapNotNull { key ->
                        try {
                            // Nested objects, arrays and JSON null are kept as their string form;
                            // an empty result becomes a null payload.
                            val value = when (val rawValue = json.get(key)) {
                                is String -> json.getString(key)
                                is Int -> json.getInt(key)
                                is Long -> json.getLong(key)
                                is Boolean -> json.getBoolean(key)
                                is Double -> json.getDouble(key)
                                else -> rawValue.toString()
                            }
                            key to value
                        } catch (e: Throwable) {
                            // Only the failing key is dropped; the remaining fields are still
                            // kept.
                            SdkLogger.MAM.w("EngagementItem") { "Failed to extract custom payload for key $key: ${e.message}" }
                            null
                        }
                    }
                    .toMap()
                    .takeIf { it.isNotEmpty() }

                // The id is absent from toJson output, so a round trip always yields -1. A
                // timestamp of 0 or below is replaced by the current time, and "" maps back to a
                // null userIdentifier.
                EngagementItem(
                    id = json.optInt("id", -1),
                    eventType = eventType,
                    category = category,
                    timeStamp = json.optLong("timeStamp").takeIf { it > 0 } ?: System.currentTimeMillis(),
                    status = json.optInt("status"),
                    payload = customPayload,
                    userIdentifier = json.optString("userIdentifier").takeIf { it.isNotEmpty() }
                )
            } catch (e: JSONException) {
                SdkLogger.MAM.w("EngagementItem") { "Failed to deserialize EngagementItem from JSON: ${e.message}" }
                null
            }
        }
    }
}
