package com.salesforce.marketingcloud.pushfeature.storage

import android.content.SharedPreferences
import androidx.core.content.edit
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdkComponents
import com.salesforce.marketingcloud.sfmcsdk.components.logging.SdkLogger
import java.util.Date

/**
 * Manages secure storage of push notification related data in the SDK's secure shared preferences.
 *
 * Use the factory to get an instance: [create].
 */
class PushStorageManager private constructor(
    private val sdkComponents: SFMCSdkComponents
) {

    companion object {
        private const val TAG = "PushStorageManager"
        private const val PUSH_STORAGE_NAME = "push_feature_module_storage"

        // Keys for storage
        private const val KEY_PUSH_TOKEN = "push_token"
        private const val KEY_LAST_TOKEN_REFRESH_TIME = "last_token_refresh_time"
        private const val KEY_PUSH_PERMISSION = "key_push_permission"
        private const val KEY_NOTIFICATION_ID = "notification_id_key"
        private const val KEY_NOTIFICATIONS_ENABLED = "com.marketingcloud.salesforce.notifications.ENABLED"
        private const val KEY_PUSH_ENABLED = "push_enabled"
        private const val KEY_SENDER_ID = "sender_id"
        private const val KEY_GDPR_STATUS_PREFIX = "gdpr_status_"

        /**
         * Factory method to create a PushStorageManager instance with the provided parameters.
         *
         * @param sdkComponents The SFMC SDK components providing storage access
         * @return A configured PushStorageManager instance
         */
        @JvmStatic
        fun create(sdkComponents: SFMCSdkComponents): PushStorageManager {
            // The constructor is private, so instances come only from here. Each call builds a new
            // manager with its own lock over the same preferences file.
            return PushStorageManager(sdkComponents)
        }
    }

    /**
     * This lock belongs to the instance. It only orders GDPR calls made through this same
     * PushStorageManager.
     */
    private val gdprStatusLock = Any()

    /**
     * The preferences are fetched on first use, which always happens inside a try block. A failure
     * from getSecurePrefs is therefore caught and logged there. Kotlin's lazy does not cache a
     * thrown exception, so the next access tries again.
     */
    private val secureSharedPrefs: SharedPreferences by lazy {
        sdkComponents.storageManager.getSecurePrefs(PUSH_STORAGE_NAME)
    }

    /**
     * Releases resources held by this manager; currently nothing needs to be released.
     */
    internal fun tearDown() {

    }

    // ---- Push Token ----

    /**
     * Stores the push token under the key "push_token", or removes it when [token] is null.
     * @return true if storage was successful, false otherwise
     */
    fun setPushToken(token: String?): Boolean {
        return try {
            // The androidx edit extension applies rather than commits by default. A true result
            // means the change was accepted in memory, not that it reached disk.
            secureSharedPrefs.edit {
                if (token != null) {
                    putString(KEY_PUSH_TOKEN, token)
                } else {
                    // A null token deletes the key rather than storing null, so getPushToken then
                    // returns null through the default.
                    remove(KEY_PUSH_TOKEN)
                }
            }
            true
        } catch (e: Exception) {
            SdkLogger.Push.e(TAG, e) { "Error storing $KEY_PUSH_TOKEN" }
            false
        }
    }

    /**
     * Retrieves the stored push token from secure storage.
     * @return the stored push token, or null if none is stored
     */
    fun getPushToken(): String? {
        return safeGetString(KEY_PUSH_TOKEN)
    }

    // ---- Last Token Refresh Time ----

    /**
     * Stores the time the token was last refreshed under the key "last_token_refresh_time".
     * @param timestamp the timestamp to store in milliseconds
     * @return true if storage was successful, false otherwise
     */
    fun setLastTokenRefreshTime(timestamp: Long): Boolean {
        return try {
            // No range check is made, so any Long is kept as given. getAllStoredData treats only
            // values above 0 as a real time.
            secureSharedPrefs.edit { putLong(KEY_LAST_TOKEN_REFRESH_TIME, timestamp) }
            true
        } catch (e: Exception) {
            SdkLogger.Push.e(TAG, e) { "Error storing $KEY_LAST_TOKEN_REFRESH_TIME" }
            false
        }
    }

    /**
     * Retrieves the time the token was last refreshed.
     * @return the stored timestamp in milliseconds, or 0L if not set
     */
    fun getLastTokenRefreshTime(): Long {
        return safeGetLong(KEY_LAST_TOKEN_REFRESH_TIME)
    }

    // Utility methods

    /**
     * Checks if there is any stored data.
     *
     * @return true if there is stored data, false otherwise
     */
    fun hasStoredData(): Boolean {
        return try {
            // Counts every key in the file, GDPR entries too. It is not limited to the fields
            // shown by getAllStoredData.
            val hasData = secureSharedPrefs.all.isNotEmpty()
            SdkLogger.Push.d(TAG) { "Has stored data: $hasData" }
            hasData
        } catch (e: Exception) {
            SdkLogger.Push.e(TAG, e) { "Error checking for stored data" }
            false
        }
    }

    /**
     * Gets all stored key-value pairs as a debug map.
     *
     * @return a map containing all stored push-related data for debugging
     */
    fun getAllStoredData(): Map<String, Any?> {
        return try {
            val allData = mutableMapOf<String, Any?>().apply {
                put("pushToken", getPushToken())
                put("lastTokenRefreshTime", getLastTokenRefreshTime())
                put("pushEnabled", isPushEnabled())
                put("areSystemPermissionsEnabled", areSystemPermissionsEnabled())
                put("senderId", getSenderId())
                put("notificationId", getNotificationId())
                put("notificationsEnabled", areNotificationsEnabled())
                // Reads the token a second time rather than reusing the "pushToken" entry. Both
                // reads swallow their own errors, so they can differ only if another thread writes
                // in between.
                put("hasStoredToken", getPushToken() != null)
                // A refresh time of 0, the unset default, is shown as "Never". Any other value is
                // formatted with Date.toString in the device's default time zone.
                put("lastRefreshTimeFormatted", if (getLastTokenRefreshTime() > 0) Date(getLastTokenRefreshTime()).toString() else "Never")
            }

            SdkLogger.Push.d(TAG) { "Retrieved all stored data: $allData" }
            allData
        } catch (e: Exception) {
            SdkLogger.Push.e(TAG, e) { "Error retrieving all stored data" }
            // The getters already catch their own errors. So this path is reached only by failures
            // outside them, such as building the map or logging.
            emptyMap()
        }
    }

    /**
     * Clears all stored data.
     *
     * @return true if clearing was successful, false otherwise
     */
    fun clearAllData(): Boolean {
        return try {
            // Removes every key in this file, GDPR statuses included. Afterwards the boolean
            // getters return their defaults again: true for push and notifications enabled, false
            // for system permissions.
            secureSharedPrefs.edit { clear() }
            true
        } catch (e: Exception) {
            SdkLogger.Push.e(TAG, e) { "Error storing all_data" }
            false
        }
    }

    // ---- Notification Permission ----

    /**
     * Stores whether system push permissions are granted, under the key "key_push_permission".
     * @param systemPermissionsEnabled true for permissions enabled, false otherwise
     * @return true if storage was successful, false otherwise
     */
    fun setSystemPermissionsEnabled(systemPermissionsEnabled: Boolean): Boolean {
        return try {
            secureSharedPrefs.edit { putBoolean(KEY_PUSH_PERMISSION, systemPermissionsEnabled) }
            true
        } catch (e: Exception) {
            SdkLogger.Push.e(TAG, e) { "Error storing $KEY_PUSH_PERMISSION" }
            false
        }
    }

    /**
     * Indicates whether system push permissions are granted.
     * @return true for permissions enabled, false otherwise (default false)
     */
    fun areSystemPermissionsEnabled(): Boolean {
        return safeGetBoolean(KEY_PUSH_PERMISSION, false)
    }

    /**
     * Stores whether push notifications are enabled, under the key
     * "com.marketingcloud.salesforce.notifications.ENABLED".
     * @param enabled true for notifications enabled, false otherwise
     * @return true if storage was successful, false otherwise
     */
    fun setNotificationsEnabled(enabled: Boolean): Boolean {
        return try {
            secureSharedPrefs.edit {
                putBoolean(KEY_NOTIFICATIONS_ENABLED, enabled)
            }
            true
        } catch (e: Exception) {
            SdkLogger.Push.e(TAG, e) { "Error storing $KEY_NOTIFICATIONS_ENABLED" }
            false
        }
    }

    /**
     * Indicates whether push notifications are enabled or disabled.
     * @return true for notifications enabled (default), false otherwise
     */
    fun areNotificationsEnabled(): Boolean {
        return safeGetBoolean(KEY_NOTIFICATIONS_ENABLED)
    }

    // ---- Push Enabled ----

    /**
     * Indicates whether push is enabled.
     * @return true if enabled (default), false otherwise
     */
    fun isPushEnabled(): Boolean {
        return safeGetBoolean(KEY_PUSH_ENABLED)
    }

    /**
     * Stores whether push is enabled or disabled, under the key "push_enabled".
     * @param enabled true/Enabled, false/Disabled
     * @return true if storage was successful, false otherwise
     */
    fun setPushEnabled(enabled: Boolean): Boolean {
        return try {
            secureSharedPrefs.edit { putBoolean(KEY_PUSH_ENABLED, enabled) }
            true
        } catch (e: Exception) {
            SdkLogger.Push.e(TAG, e) { "Error storing $KEY_PUSH_ENABLED" }
            false
        }
    }

    // ---- Notification ----

    /**
     * Stores the notification id under the key "notification_id_key".
     * @param id the notification ID
     * @return true if storage was successful, false otherwise
     */
    fun setNotificationId(id: Int): Boolean {
        return try {
            // Any Int is accepted. Stored 0 and "never set" read back the same from
            // getNotificationId.
            secureSharedPrefs.edit { putInt(KEY_NOTIFICATION_ID, id) }
            true
        } catch (e: Exception) {
            SdkLogger.Push.e(TAG, e) { "Error storing $KEY_NOTIFICATION_ID" }
            false
        }
    }

    /**
     * Retrieves the stored notification id.
     * @return the stored notification ID, or 0 if not set
     */
    fun getNotificationId(): Int {
        return safeGetInt(KEY_NOTIFICATION_ID, 0)
    }

    // ---- Sender ID ----

    /**
     * Stores the sender ID under the key "sender_id", or removes it when [senderId] is null.
     * @return true if storage was successful, false otherwise
     */
    fun setSenderId(senderId: String?): Boolean {
        return try {
            secureSharedPrefs.edit {
                if (senderId != null) {
                    putString(KEY_SENDER_ID, senderId)
                } else {
                    // Like the token, a null sender ID removes the key, and getSenderId then
                    // yields null.
                    remove(KEY_SENDER_ID)
                }
            }
            true
        } catch (e: Exception) {
            SdkLogger.Push.e(TAG, e) { "Error storing $KEY_SENDER_ID" }
            false
        }
    }

    /**
     * Gets the stored sender ID from secure storage.
     * @return the stored senderId, or null if none is stored
     */
    fun getSenderId(): String? {
        return safeGetString(KEY_SENDER_ID)
    }

    // ---- GDPR Status ----

    /**
     * Stores the GDPR consent status (ccFlag) for a given producer under the key
     * "gdpr_status_" + producer, guarded by a shared lock.
     * @param producer the producer for which to store the ccFlag
     * @param ccFlag the ccFlag
     * @return true if the storage was successful, false otherwise
     */
    fun setGdprStatus(producer: String, ccFlag: Int): Boolean {
        synchronized(gdprStatusLock) {
            // Each producer gets its own key, e.g. producer "abc" maps to "gdpr_status_abc".
            val keyString = KEY_GDPR_STATUS_PREFIX + producer
            return try {
                secureSharedPrefs.edit {
                    putInt(keyString, ccFlag)
                }
                true
            } catch (e: Exception) {
                SdkLogger.Push.e(TAG, e) { "Error storing $keyString" }
                false
            }
        }
    }

    /**
     * Retrieves the stored GDPR consent status (ccFlag) for a given producer.
     * @param producer the producer for which to retrieve the ccFlag
     * @param defaultValue the value returned if nothing is stored
     * @return the stored ccFlag, or [defaultValue] if not found
     */
    fun getGdprStatus(producer: String, defaultValue: Int = 0): Int {
        synchronized(gdprStatusLock) {
            val keyString = KEY_GDPR_STATUS_PREFIX + producer
            return safeGetInt(keyString, defaultValue)
        }
    }

    /**
     * Stores [newCcFlag] for the given producer only if it differs from the stored status
     * (missing status counts as 0).
     */
    fun updateGdprStatusIfChanged(producer: String, newCcFlag: Int) {
        // JVM monitors are reentrant, so the nested getGdprStatus and setGdprStatus calls
        // re-acquire this lock without blocking. Holding it across both makes the
        // read-compare-write one step for other GDPR calls on this instance.
        synchronized(gdprStatusLock) {
            // A missing status reads as 0. So with nothing stored, a newCcFlag of 0 writes
            // nothing, while any other value, e.g. 1, is stored.
            val currentStatus = getGdprStatus(producer, 0)
            if (currentStatus != newCcFlag) {
                setGdprStatus(producer, newCcFlag)
            }
        }
    }

    // Private helper methods for safe SharedPreferences access

    private fun safeGetString(key: String, defaultValue: String? = null): String? {
        return try {
            secureSharedPrefs.getString(key, defaultValue)
        } catch (e: Exception) {
            SdkLogger.Push.e(TAG, e) { "Error retrieving $key" }
            defaultValue
        }
    }

    /**
     * SharedPreferences throws ClassCastException when the key holds another type. That case and
     * any storage failure return defaultValue after logging.
     */
    private fun safeGetInt(key: String, defaultValue: Int = 0): Int {
        return try {
            secureSharedPrefs.getInt(key, defaultValue)
        } catch (e: Exception) {
            SdkLogger.Push.e(TAG, e) { "Error retrieving $key" }
            defaultValue
        }
    }

    private fun safeGetLong(key: String, defaultValue: Long = 0L): Long {
        return try {
            secureSharedPrefs.getLong(key, defaultValue)
        } catch (e: Exception) {
            SdkLogger.Push.e(TAG, e) { "Error retrieving $key" }
            defaultValue
        }
    }

    /**
     * Defaults to true, so isPushEnabled and areNotificationsEnabled report enabled until a false
     * is stored. areSystemPermissionsEnabled passes false explicitly to get the opposite default.
     */
    private fun safeGetBoolean(key: String, defaultValue: Boolean = true): Boolean {
        return try {
            secureSharedPrefs.getBoolean(key, defaultValue)
        } catch (e: Exception) {
            SdkLogger.Push.e(TAG, e) { "Error retrieving $key" }
            defaultValue
        }
    }

    /**
     * Runs the given edits as a single editor transaction. On any exception it logs the supplied
     * key and returns false, matching the setters above.
     */
    private fun safeSet(key: String, action: SharedPreferences.Editor.() -> Unit): Boolean {
        return try {
            secureSharedPrefs.edit {
                action()
            }
            true
        } catch (e: Exception) {
            SdkLogger.Push.e(TAG, e) { "Error storing $key" }
            false
        }
    }
}
