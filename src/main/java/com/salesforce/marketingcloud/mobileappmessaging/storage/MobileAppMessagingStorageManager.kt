/*
 * Owns the single storage object for the mobile app messaging module. It opens one SQLite helper,
 * builds the registration and engagement item stores on that helper's writable database, and
 * exposes a plain and an encrypted SharedPreferences. Callers get it through create, which builds
 * the object once under a lock and returns the same instance afterwards. tearDown closes the
 * helper and clears the cached instance, so the next create call builds a fresh manager with new
 * stores.
 */
package com.salesforce.marketingcloud.mobileappmessaging.storage

import android.content.Context
import android.content.SharedPreferences
import com.salesforce.marketingcloud.mobileappmessaging.storage.db.EngagementItemDbStorage
import com.salesforce.marketingcloud.mobileappmessaging.storage.db.RegistrationDbStorage
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdkComponents
import com.salesforce.marketingcloud.sfmcsdk.components.logging.SdkLogger
import java.util.Objects

class MobileAppMessagingStorageManager private constructor(
    private val sdkComponents: SFMCSdkComponents,
    private val context: Context,
) {
    /**
     * Assigned only inside create, before the instance becomes visible to any caller.
     */
    lateinit var registrationStorage: RegistrationStorage

    internal lateinit var engagementItemStorage: EngagementItemStorage

    /**
     * Created on first access, which happens in create; both stores share the database this helper
     * returns.
     */
    private val _sqliteOpenHelper: MobileAppMessagingSQLiteOpenHelper by lazy {
        MobileAppMessagingSQLiteOpenHelper(sdkComponents)
    }

    private val _modulePreferences: SharedPreferences by lazy {
        // The file name includes the module application id and the registration id, so each
        // combination gets its own preferences file.
        context.getSharedPreferences(
            "com.salesforce.marketingcloud_${sdkComponents.moduleApplicationId}_${sdkComponents.registrationId}_mobileappmessaging_preferences",
            Context.MODE_PRIVATE,
        )
    }

    private val _encryptedPreferences: SharedPreferences by lazy {
        sdkComponents.storageManager.getSecurePrefs("mobileappmessaging_encrypted_preferences")
    }

    val encryptedPreferences: SharedPreferences
        get() = _encryptedPreferences

    val modulePreferences: SharedPreferences
        get() = _modulePreferences

    /**
     * For reset handling of the module return the component to a pre
     * initialized state.
     */
    internal fun tearDown() {
        SdkLogger.MAM.d(TAG) { "tearDown() called" }
        // The instance is cleared in finally, so a failed close still lets the next create call
        // build a new manager.
        try {
            // Close the database helper so database access is released.
            _sqliteOpenHelper.close()
        } catch (exception: Exception) {
            SdkLogger.MAM.e(TAG, exception) { "Error closing SQLite database helper" }
        } finally {
            // Reset back to new instance state.
            instance = null
        }
    }

    companion object {
        private const val TAG = "MobileAppMessagingStorageManager"

        /**
         * Volatile so the unlocked check in create sees a manager only after it has been fully
         * assigned.
         */
        @Volatile
        private var instance: MobileAppMessagingStorageManager? = null
        private val lock = Any()

        fun create(sdkComponents: SFMCSdkComponents, context: Context): MobileAppMessagingStorageManager {
            SdkLogger.MAM.d(TAG) { "Creating MobileAppMessagingStorageManager for module: ${sdkComponents.moduleApplicationId}" }
            // Fast path: once a manager exists, later calls return it and ignore the arguments
            // they pass.
            instance?.also {
                return it
            }

            synchronized(lock) {
                // Checked again under the lock, because another thread may have finished building
                // while this one waited.
                instance?.also {
                    return it
                }
                val mobileAppMessagingStorageManager =
                    MobileAppMessagingStorageManager(
                        sdkComponents,
                        context,
                    )
                SdkLogger.MAM.d(TAG) { "MobileAppMessagingStorageManager instance created successfully" }
                // Initialize storage after instance is created to ensure proper initialization order.
                mobileAppMessagingStorageManager.registrationStorage =
                    RegistrationDbStorage(
                        Objects.requireNonNull(mobileAppMessagingStorageManager._sqliteOpenHelper.writableDatabase),
                        sdkComponents.encryptionManager,
                    )

                // Both stores get the same writable database; requireNonNull throws if the helper
                // returns null.
                mobileAppMessagingStorageManager.engagementItemStorage =
                    EngagementItemDbStorage(
                        Objects.requireNonNull(mobileAppMessagingStorageManager._sqliteOpenHelper.writableDatabase),
                        sdkComponents.encryptionManager,
                    )
                // Published only after both stores are set, so no caller can receive a manager
                // with unassigned lateinit fields.
                instance = mobileAppMessagingStorageManager
                return mobileAppMessagingStorageManager
            }
        }
    }
}
