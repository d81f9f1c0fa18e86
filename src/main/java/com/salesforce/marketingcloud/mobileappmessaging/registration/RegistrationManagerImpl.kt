/*
 * Keeps an in-memory snapshot of device, push, identity and attribute state and turns it into a
 * Registration whenever an SDK event changes that state. handleSDKEvent passes each event to the
 * disk IO executor through namedRunnable and dispatches it by type. Most handlers update a field,
 * then call storeAndScheduleRegistration, which persists the registration and schedules a job only
 * when its hash differs from the last one sent successfully. The job later calls
 * sendRegistration(honorPause), which reads the stored registration back, checks the hash again
 * and executes the request synchronously. On success it records the hash and gives the parsed
 * response body to every registered listener. initialize must run before getDeviceId, because
 * deviceId is a lateinit field set only there.
 */
package com.salesforce.marketingcloud.mobileappmessaging.registration

import androidx.annotation.RestrictTo
import androidx.annotation.WorkerThread
import com.salesforce.marketingcloud.mobileappmessaging.MobileAppMessaging
import com.salesforce.marketingcloud.mobileappmessaging.MobileAppMessagingConfig
import com.salesforce.marketingcloud.mobileappmessaging.http.MAMRequests
import com.salesforce.marketingcloud.mobileappmessaging.http.processCode
import com.salesforce.marketingcloud.mobileappmessaging.jobs.SdkJobScheduler
import com.salesforce.marketingcloud.mobileappmessaging.storage.MobileAppMessagingStorageManager
import com.salesforce.marketingcloud.pushmodels.PushCapabilityEvent
import com.salesforce.marketingcloud.pushmodels.PushTokenRefreshedEvent
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdkComponents
import com.salesforce.marketingcloud.sfmcsdk.components.http.NetworkManager
import com.salesforce.marketingcloud.sfmcsdk.components.http.Request
import com.salesforce.marketingcloud.sfmcsdk.components.jobscheduler.JobResult
import com.salesforce.marketingcloud.sfmcsdk.components.logging.SdkLogger
import com.salesforce.marketingcloud.sfmcsdk.components.messenger.IdentityEvent
import com.salesforce.marketingcloud.sfmcsdk.components.messenger.OnApplicationBackgroundEvent
import com.salesforce.marketingcloud.sfmcsdk.components.messenger.OnApplicationForegroundEvent
import com.salesforce.marketingcloud.sfmcsdk.components.messenger.PackageReplacedEvent
import com.salesforce.marketingcloud.sfmcsdk.components.messenger.SdkEvent
import com.salesforce.marketingcloud.sfmcsdk.components.messenger.TimezoneChangedEvent
import com.salesforce.marketingcloud.sfmcsdk.components.utils.namedRunnable
import com.salesforce.marketingcloud.sfmcsdk.util.SFMCExtension.asDateString
import org.json.JSONException
import org.json.JSONObject
import java.util.Date
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Implementation of RegistrationManager.
 *
 * Handles device registration creation, attribute filtering, and registration listener management.
 *
 * **Key Features:**
 * - Multi-listener registration event system
 * - Attribute filtering and validation
 * - Platform integration via SDK components
 * - Rate-limited registration API calls
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
internal class RegistrationManagerImpl(
    private val config: MobileAppMessagingConfig,
    private val storageManager: MobileAppMessagingStorageManager,
    private val sdkComponents: SFMCSdkComponents,
    private val sdkJobScheduler: SdkJobScheduler,
    private val networkManager: NetworkManager
) : RegistrationManager {

    /**
     * Assigned only in initialize, from sdkComponents.registrationId. constructRegistration reads
     * sdkComponents.registrationId directly rather than this field, so registrations can still be
     * built when it is uninitialized.
     */
    private lateinit var deviceId: String
    /**
     * The three party identification fields are loaded from identityManager in initialize and
     * overwritten by each IdentityEvent.
     */
    private var partyIdentificationNumber: String? = null
    private var partyIdentificationType: String? = null
    private var partyIdentificationName: String? = null
    /**
     * systemToken and pushEnabled are restored from the stored registration in initialize, so the
     * last known token and push state survive a restart until a new event replaces them.
     */
    private var systemToken: String? = null
    private var pushEnabled: Boolean = false
    /**
     * Every write path goes through filterAttributes, so it holds only non-blank values.
     * initialize replaces the whole map, while parseAndStoreAttributes and tearDown clear and
     * refill the same instance.
     */
    private var attributes = ConcurrentHashMap<String, String>()

    // Registration event listeners - supports multiple concurrent listeners
    private val registrationEventListeners = CopyOnWriteArrayList<RegistrationManager.RegistrationEventListener>()

    /**
     * Each of these four values is computed on first access and then reused by every later
     * registration built by this instance.
     */
    private val deviceModel: String by lazy { deviceModel() }
    private val deviceVersion: String by lazy { deviceVersion() }
    private val deviceLocale: String by lazy { deviceLocale() }
    private val deviceTimeZone: String by lazy { deviceTimeZone() }

    companion object {
        private const val TAG = "RegistrationManager"
        /**
         * This hash is the only stored value that decides whether a call is made. The two
         * LOGGING_ONLY keys below are read only by getRegistrationState.
         */
        private const val KEY_LAST_REGISTRATION_HASH = "mam_last_registration_hash"
        private const val KEY_LAST_SUCCESSFUL_SENT_REGISTRATION_LOGGING_ONLY = "mam_last_successful_registration_sent"
        private const val KEY_LAST_SUCCESSFUL_SENT_REGISTRATION_TIMESTAMP_LOGGING_ONLY =
            "mam_last_successful_registration_timestamp"
        const val KEY_REGISTRATION_REQUEST_NAME = "RegistrationRequest"
        const val PLATFORM = "Android OS"
        /**
         * Passed as the request rateLimit when honorPause is true; otherwise 0 is passed.
         */
        private const val REGISTRATION_RATE_LIMIT = 60L
    }

    @WorkerThread
    internal fun sendRegistration(honorPause: Boolean): JobResult {
        if (honorPause) {
            try {
                // The pause applies only to job runs that pass honorPause as true.
                SdkLogger.MAM.d(TAG) { "Job received in shared preference service. honoring 2 second pause" }
                Thread.sleep(2_000)
            } catch (e: InterruptedException) {
                SdkLogger.MAM.w(TAG) { "Pause in job interrupted due to app in foreground: ${e.message}" }
                // Restores the interrupt flag cleared by the catch, so code further up the thread
                // still sees the interruption before CANCELLED is returned.
                Thread.currentThread().interrupt()
                return JobResult.CANCELLED
            }
        }

        // Only attempt registration if we have persisted data
        registrationFromDB?.let { dbRegistration ->
            val result = sendRegistration(dbRegistration, honorPause)
            // The inner call's result (CANCELLED, RETRY or whatever processCode yields) is
            // returned unchanged.
            if (result != null) {
                return result
            }
        }

        // If we have no persisted data, we cannot register - return CANCELLED
        SdkLogger.MAM.d(TAG) { "No registration data found in database" }
        // Reached only when storage holds no registration.
        return JobResult.CANCELLED
    }

    /**
     * Each read builds a new Registration with a fresh random UUID and the current date string.
     * Whether two reads count as the same is therefore left to Registration.hash.
     */
    internal val currentRegistration: Registration
        get() = constructRegistration()

    override fun getDeviceId(): String {
        // Throws IllegalStateException until initialize has assigned deviceId.
        return if (::deviceId.isInitialized) {
            deviceId
        } else {
            error("MobileAppMessaging module needs to initialize before using getDeviceId.")
        }
    }

    /**
     * Reads the most recently stored registration, or null when storage holds none.
     */
    internal val registrationFromDB: Registration?
        get() = storageManager.registrationStorage.getRegistration()

    /**
     * Diagnostic snapshot that compares what would be sent now with the last successful send. Any
     * exception falls through to the catch and yields an object with a single "error" key.
     * Examples are malformed stored JSON or reading deviceId before initialize, which throws
     * UninitializedPropertyAccessException.
     */
    internal fun getRegistrationState(): JSONObject {
        return try {
            val registration = currentRegistration // What we would send now
            val lastSentJson = storageManager.encryptedPreferences
                .getString(KEY_LAST_SUCCESSFUL_SENT_REGISTRATION_LOGGING_ONLY, null)
            val lastSent = lastSentJson?.let { JSONObject(it) } // What was last sent successfully
            val lastSentTimestamp =
                storageManager.encryptedPreferences.getLong(KEY_LAST_SUCCESSFUL_SENT_REGISTRATION_TIMESTAMP_LOGGING_ONLY, 0L)

            JSONObject().apply {
                put("current_registration", registration.toJson())
                // A missing entry is written as the text "null", not JSONObject.NULL.
                put("last_successful_registration", lastSent ?: "null")
                // A stored 0 (the default when nothing was ever written) means no successful send
                // has been recorded.
                put("last_successful_timestamp", if (lastSentTimestamp > 0) Date(lastSentTimestamp).asDateString() else "null")

                // Internal state variables
                put("push_enabled", pushEnabled)
                put("device_id", deviceId)
                put("attributes_count", attributes.size)
                put("listeners_count", registrationEventListeners.size)
            }
        } catch (e: Exception) {
            SdkLogger.MAM.e(TAG, e) { "Failed to generate registration state: ${e.message}" }
            JSONObject().apply {
                put("error", "Failed to generate state: ${e.message}")
            }
        }
    }

    /**
     * Does not rebuild or store a registration. The job that gets scheduled works from whatever
     * registration storage already holds.
     */
    internal fun handleBackgroundEvent(event: OnApplicationBackgroundEvent) {
        try {
            SdkLogger.MAM.d(TAG) { "App background event. ${event.attributes}" }
            // Always bypass rate limit when going to background
            sdkJobScheduler.scheduleRegistration(mapOf("override_rate_limit" to true))
        } catch (e: Exception) {
            SdkLogger.MAM.e(TAG, e) { "Failed to handle background event: ${e.message}" }
        }
    }

    internal fun handleForegroundEvent(event: OnApplicationForegroundEvent) {
        try {
            SdkLogger.MAM.d(TAG) { "App foreground event. ${event.attributes}" }
            // Schedules without checking the hash. If nothing changed, the job's own hash check in
            // sendRegistration returns CANCELLED.
            sdkJobScheduler.scheduleRegistration()
        } catch (e: Exception) {
            SdkLogger.MAM.e(TAG, e) { "Failed to handle foreground event: ${e.message}" }
        }
    }

    /**
     * If "identity" is absent or not a JSONObject, the cast throws before any field is assigned.
     * The catch logs it, and the previous identity and attributes stay in place.
     */
    internal fun handleIdentityEvent(sdkEvent: IdentityEvent) {
        try {
            SdkLogger.MAM.d(TAG) { "IdentityEvent message from broadcaster: $sdkEvent" }
            // this will not be null
            sdkEvent.attributes.let { originalAttributes ->
                val identity = originalAttributes["identity"] as JSONObject
                // optString returns "" for a missing key. After an identity event, absent values
                // therefore become empty strings, whereas initialize can leave them null.
                partyIdentificationNumber = identity.optString("partyIdentificationNumber")
                partyIdentificationName = identity.optString("partyIdentificationName")
                partyIdentificationType = identity.optString("partyIdentificationType")

                // Parse and store attributes from identity event
                parseAndStoreAttributes(identity)

                storeAndScheduleRegistration(currentRegistration)
            }
        } catch (e: Exception) {
            SdkLogger.MAM.e(TAG, e) { "Failed to handle identity event: ${e.message}" }
        }
    }

    internal fun handlePackageReplacedEvent(event: PackageReplacedEvent) {
        try {
            SdkLogger.MAM.d(TAG) { "Package replaced event. ${event.attributes}" }
            storeAndScheduleRegistration(currentRegistration)
        } catch (e: Exception) {
            SdkLogger.MAM.e(TAG, e) { "Failed to handle package replaced event: ${e.message}" }
        }
    }

    internal fun handlePushCapabilityChanged(event: PushCapabilityEvent) {
        try {
            SdkLogger.MAM.d(TAG) { "PushCapabilityEvent from broadcaster: $event" }
            // Both flags must hold. For example, SDK enabled but permission denied gives false.
            pushEnabled = event.isPushSdkEnabled && event.hasSystemPermissions
            storeAndScheduleRegistration(currentRegistration)
        } catch (e: Exception) {
            SdkLogger.MAM.e(TAG, e) { "Failed to handle push capability change event: ${e.message}" }
        }
    }

    internal fun handleSDKEvent(item: SdkEvent) {
        // Event types not listed in the when below are ignored.
        sdkComponents.executors.diskIO.namedRunnable("handleSDKEvent_RegistrationManager") {
            when (item) {
                is PushTokenRefreshedEvent -> handleTokenRefresh(item)
                is OnApplicationBackgroundEvent -> handleBackgroundEvent(item)
                is OnApplicationForegroundEvent -> handleForegroundEvent(item)
                is IdentityEvent -> handleIdentityEvent(item)
                is PackageReplacedEvent -> handlePackageReplacedEvent(item)
                is PushCapabilityEvent -> handlePushCapabilityChanged(item)
                is TimezoneChangedEvent -> handleTimezoneChangedEvent(item)
            }
        }
    }

    internal fun handleTimezoneChangedEvent(event: TimezoneChangedEvent) {
        try {
            SdkLogger.MAM.d(TAG) { "TimezoneChangedEvent from broadcaster: $event" }
            storeAndScheduleRegistration(currentRegistration)
        } catch (e: Exception) {
            SdkLogger.MAM.e(TAG, e) { "Failed to handle timezone changed event: ${e.message}" }
        }
    }

    internal fun handleTokenRefresh(sdkEvent: PushTokenRefreshedEvent) {
        try {
            SdkLogger.MAM.d(TAG) { "PushTokenRefreshedEvent from broadcaster: $sdkEvent" }
            systemToken = sdkEvent.token
            storeAndScheduleRegistration(currentRegistration)
        } catch (e: Exception) {
            SdkLogger.MAM.e(TAG, e) { "Failed to handle token refresh event: ${e.message}" }
        }
    }

    internal fun initialize() {
        try {
            // Assigned first, so getDeviceId works even if a later step in the try throws.
            deviceId = sdkComponents.registrationId
            sdkComponents.identityManager.identity.let {
                partyIdentificationNumber = it.partyIdentificationNumber
                partyIdentificationType = it.partyIdentificationType
                partyIdentificationName = it.partyIdentificationName
                // Drops null and blank values. For example, {"a" to "x", "b" to null} keeps only
                // "a".
                attributes = filterAttributes(it.attributes)
            }

            // With no stored registration, pushEnabled stays false and systemToken stays null.
            registrationFromDB?.let {
                SdkLogger.MAM.d(TAG) { "Retrieving saved push status and token." }
                pushEnabled = it.pushEnabled
                systemToken = it.deviceSystemToken
            } ?: run {
                SdkLogger.MAM.d(TAG) { "No registration found. Creating new ones." }
            }
        } catch (e: Exception) {
            SdkLogger.MAM.e(TAG, e) { "Failed to initialize RegistrationManager: ${e.message}" }
        } finally {
            // Placed in finally, so a registration is stored and scheduling is considered even
            // when the steps above fail.
            sdkComponents.executors.diskIO.namedRunnable("updateRegistration") {
                // saves the new registration and schedules a job
                storeAndScheduleRegistration(currentRegistration)
            }
        }
    }

    override fun registerForRegistrationEvents(listener: RegistrationManager.RegistrationEventListener) {
        // addIfAbsent uses equals, so registering the same listener twice keeps a single entry and
        // it is notified once.
        if (registrationEventListeners.addIfAbsent(listener)) {
            SdkLogger.MAM.d(TAG) { "Registered registration event listener. Total listeners: ${registrationEventListeners.size}" }
        } else {
            SdkLogger.MAM.d(TAG) { "Registration event listener already registered: $listener" }
        }
    }

    /**
     * Sends registration to the API with rate limiting info
     * @param registration The registration to send
     * @param honorPause Whether to apply the registration rate limit
     */
    @WorkerThread
    internal fun sendRegistration(registration: Registration, honorPause: Boolean): JobResult? {
        // Early exit: Check if registration call should be made (hash-based deduplication)
        val shouldMakeCall = shouldMakeRegistrationCall(registration)
        if (!shouldMakeCall) {
            SdkLogger.MAM.d(TAG) { "Hash-based deduplication: Will not send registration request" }
            return JobResult.CANCELLED
        }

        return try {
            SdkLogger.MAM.d(TAG) { "Actually sending registration to server" }

            // For example, honorPause true sends rateLimit 60, and false sends 0.
            val rateLimitPeriod = if (honorPause) REGISTRATION_RATE_LIMIT else 0L
            val response = networkManager.executeSync(registration.toRequest(rateLimitPeriod))

            if (response.isSuccessful) {
                // Store registration data
                with(storageManager.encryptedPreferences.edit()) {
                    // Written only after a successful response. A failed call leaves the old hash,
                    // so the next attempt still passes shouldMakeRegistrationCall.
                    putString(KEY_LAST_REGISTRATION_HASH, registration.hash) // CRITICAL for deduplication
                    // LOGGING ONLY - for debugging, never used for logic decisions
                    putString(KEY_LAST_SUCCESSFUL_SENT_REGISTRATION_LOGGING_ONLY, registration.toJson().toString())
                    putLong(KEY_LAST_SUCCESSFUL_SENT_REGISTRATION_TIMESTAMP_LOGGING_ONLY, System.currentTimeMillis())
                    apply()
                }

                // Notify all registered listeners on successful registration
                notifyRegistrationEventListeners(response.body)
            } else {
                SdkLogger.MAM.e(TAG) { "Registration call failed with response: ${response.statusCode} ${response.body}" }
            }

            // The JobResult returned to the scheduler comes from processCode on the response, for
            // both success and failure.
            response.processCode()
        } catch (e: Exception) {
            SdkLogger.MAM.e(TAG, e) { "Registration call failed due to exception: ${e.message}" }
            JobResult.RETRY
        }
    }

    internal fun storeAndScheduleRegistration(registration: Registration) {
        try {
            // Stored regardless of the hash, so registrationFromDB always reflects the latest
            // state.
            storageManager.registrationStorage.add(registration)

            // Check if we should actually make a registration call before scheduling
            val shouldMakeCall = shouldMakeRegistrationCall(registration)
            // When no hash has ever been stored (no successful send yet), this is always true and
            // a job is scheduled.
            if (shouldMakeCall) {
                sdkJobScheduler.scheduleRegistration()
            } else {
                SdkLogger.MAM.d(TAG) { "Skipping job scheduling - registration unchanged" }
            }
        } catch (e: Exception) {
            SdkLogger.MAM.e(TAG, e) { "Failed to store and schedule registration: ${e.message}" }
        }
    }

    /**
     * Clears registered listeners and stored attributes
     */
    internal fun tearDown() {
        val listenerCount = registrationEventListeners.size
        val attributeCount = attributes.size
        // Only listeners and attributes are reset. deviceId, the identity fields, systemToken and
        // pushEnabled keep their values, and attributes stay empty until the next identity event
        // or initialize.
        registrationEventListeners.clear()
        attributes.clear()
        SdkLogger.MAM.d(TAG) { "Registration manager torn down. Cleared $listenerCount listeners and $attributeCount attributes." }
    }

    override fun unregisterForRegistrationEvents(listener: RegistrationManager.RegistrationEventListener) {
        // remove returns false when the listener was not present, and nothing else changes.
        if (registrationEventListeners.remove(listener)) {
            SdkLogger.MAM.d(TAG) { "Unregistered registration event listener. Total listeners: ${registrationEventListeners.size}" }
        } else {
            SdkLogger.MAM.d(TAG) { "Registration event listener was not registered: $listener" }
        }
    }

    private fun constructRegistration(): Registration {
        // sdkComponents.registrationId is passed for two constructor slots. attributes.toMap()
        // copies the map, so later attribute changes do not alter an already built registration.
        return Registration(
            UUID.randomUUID().toString(),
            sdkComponents.registrationId,
            sdkComponents.registrationId,
            Date().asDateString(),
            systemToken,
            pushEnabled,
            deviceTimeZone,
            deviceModel,
            PLATFORM,
            deviceVersion,
            MobileAppMessaging.sdkVersionName,
            config.appPackageName,
            config.appName,
            config.appVersionName,
            deviceLocale,
            attributes.toMap(),
            partyIdentificationNumber,
            partyIdentificationType,
            partyIdentificationName
        )
    }

    private fun shouldMakeRegistrationCall(registration: Registration): Boolean {
        // Reads the hash recorded by the last successful send. Returns true when no hash was ever
        // recorded or when it differs from this registration's hash.
        val lastSentHash = storageManager.encryptedPreferences.getString(KEY_LAST_REGISTRATION_HASH, null)
        SdkLogger.MAM.d(TAG) { "Hash comparison: last='$lastSentHash'" }

        // For example, a stored "abc" against a new "abc" gives false, against "abd" gives true,
        // and no stored value gives true.
        return lastSentHash == null || registration.hash != lastSentHash
    }

    /**
     * The default rateLimit is not used by the shown caller, which always passes one explicitly.
     */
    private fun Registration.toRequest(rateLimit: Long = REGISTRATION_RATE_LIMIT): Request =
        MAMRequests.REGISTRATION.toRequest(
            config,
            toPayload().toString(),
            rateLimit = rateLimit,
            requestName = KEY_REGISTRATION_REQUEST_NAME
        )

    private fun parseAndStoreAttributes(identity: JSONObject) {
        try {
            // optJSONObject returns null when the key is missing or is not an object, which leads
            // to the else branch.
            val jsonAttributes = identity.optJSONObject("attributes")
            if (jsonAttributes != null) {
                // Convert JSONObject directly to Map<String, String>
                val attributes = jsonAttributes.keys().asSequence().associateWith { key ->
                    jsonAttributes.optString(key, "")
                }
                val filteredAttributes = filterAttributes(attributes)
                // Update our stored attributes with the filtered results
                this.attributes.clear()
                this.attributes.putAll(filteredAttributes)
            } else {
                SdkLogger.MAM.d(TAG) { "No attributes found in identity" }
            }
        } catch (e: JSONException) {
            SdkLogger.MAM.e(TAG, e) { "Failed to parse identity attributes from JSON" }
        } catch (e: Exception) {
            SdkLogger.MAM.e(TAG, e) { "Unexpected error parsing identity attributes" }
        }
    }

    private fun filterAttributes(attributes: Map<String, String?>): ConcurrentHashMap<String, String> {
        // Returns a new map and leaves the input untouched.
        val filteredAttributes = ConcurrentHashMap<String, String>()
        val droppedKeys = mutableListOf<String>()

        for ((key, value) in attributes) {
            // isNullOrBlank rejects null, "" and whitespace-only values such as "  ".
            if (!value.isNullOrBlank()) {
                filteredAttributes[key] = value
            } else {
                droppedKeys.add(key)
            }
        }

        if (droppedKeys.isNotEmpty()) {
            // Only the dropped keys are logged, not their values.
            SdkLogger.MAM.d(TAG) { "Dropped ${droppedKeys.size} blank attributes: $droppedKeys" }
        }

        SdkLogger.MAM.d(TAG) { "Filtered attributes: $filteredAttributes" }
        return filteredAttributes
    }

    /**
     * Notifies all registered registration event listeners with the server response.
     * Each listener receives independent callbacks and can handle exceptions without
     * affecting other listeners.
     */
    private fun notifyRegistrationEventListeners(response: String?) {
        // With no listeners the body is not parsed at all.
        if (registrationEventListeners.isNotEmpty()) {
            SdkLogger.MAM.d(TAG) { "Notifying ${registrationEventListeners.size} registration event listeners" }
            val jsonResponse = try {
                // A null body gives a null jsonResponse, so no listener is called. A body that is
                // not a JSON object returns early through the catch.
                response?.let { JSONObject(it) }
            } catch (e: JSONException) {
                SdkLogger.MAM.e(TAG, e) { "Failed to parse registration response JSON from server: ${e.message}" }
                return
            }

            jsonResponse?.let { responseJson ->
                registrationEventListeners.forEach { listener ->
                    try {
                        listener.onRegistrationReceived(responseJson)
                    } catch (e: Exception) {
                        // A listener that throws is logged and skipped, and the loop goes on to
                        // the rest.
                        SdkLogger.MAM.e(TAG, e) { "Failed to notify registration listener: $listener ${e.message}" }
                    }
                }
            }
        } else {
            SdkLogger.MAM.d(TAG) { "No registration event listeners registered - skipping notification" }
        }
    }

}
