/*
 * Holds one device registration and converts it to and from JSON. toJson writes every set field
 * plus a content hash, toPayload returns that JSON without the hash, and the JSON constructor
 * rebuilds a Registration from toJson output. The hash is computed on first read by toHash from a
 * separate JSON object and then cached. That cache lives in a body field outside the constructor,
 * so it takes no part in equals, hashCode or copy.
 */
package com.salesforce.marketingcloud.mobileappmessaging.registration

import com.salesforce.marketingcloud.sfmcsdk.util.SFMCExtension.asKeyValueJsonArray
import com.salesforce.marketingcloud.sfmcsdk.util.SFMCExtension.asStringMap
import com.salesforce.marketingcloud.sfmcsdk.util.SFMCExtension.nullIfEmpty
import com.salesforce.marketingcloud.sfmcsdk.util.SFMCExtension.sdkSha256
import java.util.TreeMap
import org.json.JSONException
import org.json.JSONObject

/**
 * Represents a Mobile App Messaging registration record in the application.
 */
data class Registration internal constructor(

    internal val eventId: String,
    internal val registrationId: String,
    val deviceId: String,
    val dateTimeInDevice: String,
    val deviceSystemToken: String? = null,
    val pushEnabled: Boolean,
    val deviceTimeZone: String,
    val deviceModel: String? = null,
    val devicePlatform: String,
    val deviceVersion: String? = null,
    val sdkVersion: String? = null,
    val mobileAppId: String,
    val mobileAppName: String? = null,
    val mobileAppVersion: String? = null,
    val locale: String,
    val attributes: Map<String, String>,
    val partyIdentificationNumber: String? = null,
    val partyIdentificationType: String? = null,
    val partyIdentificationName: String? = null
) {

    /**
     * Cache for hash. It starts null on every new instance, including one made by copy, so a
     * copied registration with changed fields gets its hash recomputed instead of inheriting a
     * stale one.
     */
    private var _hash: String? = null

    /**
     * Runs toHash on first read and reuses the result afterwards. The cache is not synchronized,
     * so concurrent first reads may each run toHash, but each stores the same digest.
     */
    internal val hash: String
        get() = _hash ?: toHash(this).also { _hash = it }

    /**
     * The hash is still computed while toJson runs, but the key is removed, so it is absent from
     * the returned object.
     */
    @Throws(JSONException::class)
    internal fun toPayload(): JSONObject = toJson().apply { remove(KEY_HASH) }

    /**
     * Null optional fields are left out rather than written as JSON null. The JSON constructor
     * reads them back with optString, so a missing key there comes back as an empty string before
     * nullIfEmpty is applied.
     */
    @Throws(JSONException::class)
    internal fun toJson(): JSONObject = JSONObject().apply {
        put(KEY_EVENT_ID, eventId)
        put(KEY_REGISTRATION_ID, registrationId)
        put(KEY_DEVICE_ID, deviceId)
        put(KEY_DATE_TIME_IN_DEVICE, dateTimeInDevice)
        deviceSystemToken?.let { put(KEY_DEVICE_SYSTEM_TOKEN, it) }
        put(KEY_PUSH_ENABLED, pushEnabled)
        put(KEY_DEVICE_TIME_ZONE, deviceTimeZone)
        deviceModel?.let { put(KEY_DEVICE_MODEL, it) }
        put(KEY_DEVICE_PLATFORM, devicePlatform)
        deviceVersion?.let { put(KEY_DEVICE_VERSION, it) }
        sdkVersion?.let { put(KEY_SDK_VERSION, it) }
        put(KEY_MOBILE_APP_ID, mobileAppId)
        mobileAppName?.let { put(KEY_MOBILE_APP_NAME, it) }
        mobileAppVersion?.let { put(KEY_MOBILE_APP_VERSION, it) }
        put(KEY_LOCALE, locale)
        // Copying into a TreeMap writes the array in key order, whatever order the map has itself.
        // For example, {b=2, a=1} is written as a then b.
        put(KEY_ATTRIBUTES, TreeMap<String, String>(attributes).asKeyValueJsonArray())
        partyIdentificationNumber?.let { put(KEY_PARTY_IDENTIFICATION_NUMBER, it) }
        partyIdentificationType?.let { put(KEY_PARTY_IDENTIFICATION_TYPE, it) }
        partyIdentificationName?.let { put(KEY_PARTY_IDENTIFICATION_NAME, it) }
        // Reading hash here triggers toHash on first use. toHash builds its own JSONObject and
        // never calls toJson, so there is no recursion.
        put(KEY_HASH, hash)

    }

    /**
     * Rebuilds a registration from a JSON object. A missing required key, or a missing attributes
     * array, makes the matching get call throw JSONException. The stored hash key is never read,
     * and the hash is recomputed from the fields when needed.
     */
    @Throws(JSONException::class)
    internal constructor(json: JSONObject) : this(
        eventId = json.getString(KEY_EVENT_ID),
        registrationId = json.getString(KEY_REGISTRATION_ID),
        deviceId = json.getString(KEY_DEVICE_ID),
        dateTimeInDevice = json.getString(KEY_DATE_TIME_IN_DEVICE),
        deviceSystemToken = json.optString(KEY_DEVICE_SYSTEM_TOKEN).nullIfEmpty(),
        pushEnabled = json.getBoolean(KEY_PUSH_ENABLED),
        deviceTimeZone = json.getString(KEY_DEVICE_TIME_ZONE),
        deviceModel = json.optString(KEY_DEVICE_MODEL).nullIfEmpty(),
        devicePlatform = json.getString(KEY_DEVICE_PLATFORM),
        deviceVersion = json.optString(KEY_DEVICE_VERSION).nullIfEmpty(),
        sdkVersion = json.optString(KEY_SDK_VERSION).nullIfEmpty(),
        mobileAppId = json.getString(KEY_MOBILE_APP_ID),
        mobileAppName = json.optString(KEY_MOBILE_APP_NAME).nullIfEmpty(),
        mobileAppVersion = json.optString(KEY_MOBILE_APP_VERSION).nullIfEmpty(),
        locale = json.getString(KEY_LOCALE),
        attributes = json.getJSONArray(KEY_ATTRIBUTES).asStringMap(),
        partyIdentificationNumber = json.optString(KEY_PARTY_IDENTIFICATION_NUMBER).nullIfEmpty(),
        partyIdentificationType = json.optString(KEY_PARTY_IDENTIFICATION_TYPE).nullIfEmpty(),
        partyIdentificationName = json.optString(KEY_PARTY_IDENTIFICATION_NAME).nullIfEmpty()
    )

    // Hash of the registration content; event id, timestamp and hash are blanked so they don't affect it
    private fun toHash(registration: Registration): String {

        // The key set here differs from toJson, and any change to keys or values changes the
        // SHA-256; attributes are hashed in key order. A registration that differs only in event id or device time yields
        // the same hash.
        return JSONObject().apply {
            put(KEY_REGISTRATION_ID, registration.registrationId)
            put(KEY_DEVICE_ID, registration.deviceId)
            registration.deviceSystemToken?.let { put(KEY_DEVICE_SYSTEM_TOKEN, it) }
            put(KEY_PUSH_ENABLED, registration.pushEnabled)
            put(KEY_DEVICE_TIME_ZONE, registration.deviceTimeZone)
            // Unlike the let-guarded fields, these are passed to put even when null. With
            // org.json, a null value removes the key, so the key is simply absent here too.
            put(KEY_DEVICE_MODEL, registration.deviceModel)
            put(KEY_DEVICE_PLATFORM, registration.devicePlatform)
            put(KEY_DEVICE_VERSION, registration.deviceVersion)
            put(KEY_MOBILE_APP_ID, registration.mobileAppId)
            put(KEY_MOBILE_APP_NAME, registration.mobileAppName)
            put(KEY_MOBILE_APP_VERSION, registration.mobileAppVersion)
            put(KEY_SDK_VERSION, registration.sdkVersion)
            put(KEY_LOCALE, registration.locale)
            put(KEY_ATTRIBUTES, TreeMap<String, String>(registration.attributes).asKeyValueJsonArray())
            registration.partyIdentificationNumber?.let { put(KEY_PARTY_IDENTIFICATION_NUMBER, it) }
            registration.partyIdentificationType?.let { put(KEY_PARTY_IDENTIFICATION_TYPE, it) }
            registration.partyIdentificationName?.let { put(KEY_PARTY_IDENTIFICATION_NAME, it) }
            // These three keys are always present with fixed blank values. Because of this, the
            // digest never depends on the cached hash, the event id or the device time.
            put(KEY_HASH, "")
            put(KEY_EVENT_ID, "")
            put(KEY_DATE_TIME_IN_DEVICE, "")

        }
            .toString()
            .sdkSha256()
    }

    /**
     * JSON key names shared by toJson, toPayload, the JSON constructor and toHash. Renaming one
     * changes every hash, and stored JSON written under the old name would make the constructor's
     * get calls throw.
     */
    companion object {
        const val KEY_EVENT_ID = "eventId"
        const val KEY_REGISTRATION_ID = "registrationId"
        const val KEY_DEVICE_ID = "deviceId"
        const val KEY_DATE_TIME_IN_DEVICE = "dateTimeInDevice"
        const val KEY_DEVICE_SYSTEM_TOKEN = "deviceSystemToken"
        const val KEY_PUSH_ENABLED = "pushEnabled"
        const val KEY_DEVICE_TIME_ZONE = "deviceTimeZone"
        const val KEY_DEVICE_MODEL = "deviceModel"
        const val KEY_DEVICE_PLATFORM = "devicePlatform"
        const val KEY_DEVICE_VERSION = "deviceVersion"
        const val KEY_MOBILE_APP_ID = "mobileAppId"
        const val KEY_MOBILE_APP_NAME = "mobileAppName"
        const val KEY_MOBILE_APP_VERSION = "mobileAppVersion"
        const val KEY_SDK_VERSION = "sdkVersion"
        const val KEY_LOCALE = "locale"
        const val KEY_ATTRIBUTES = "attributes"
        const val KEY_PARTY_IDENTIFICATION_NUMBER = "partyIdentificationNumber"
        const val KEY_PARTY_IDENTIFICATION_TYPE = "partyIdentificationType"
        const val KEY_PARTY_IDENTIFICATION_NAME = "partyIdentificationName"
        const val KEY_HASH = "hash"
    }
}
