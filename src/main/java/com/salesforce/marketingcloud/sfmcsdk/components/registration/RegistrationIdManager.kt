/*
 * Gives an app install a persistent registration id kept in an encrypted preferences store.
 * Construction opens the store with the encryption manager's key and clears installation prefs if
 * encryption verification fails. It then reads the stored id, or generates and saves a new one.
 * Both public properties are fixed once init finishes.
 */
package com.salesforce.marketingcloud.sfmcsdk.components.registration

import android.content.Context
import androidx.compose.ui.node.Outlines
import com.salesforce.marketingcloud.sfmcsdk.components.encryption.EncryptedSharedPreferences
import com.salesforce.marketingcloud.sfmcsdk.components.encryption.EncryptionManager
import com.salesforce.marketingcloud.sfmcsdk.components.logging.SdkLogger

/**
 * Used to track unique ids in [EncryptedSharedPreferences].
 */
class RegistrationIdManager(
    context: Context,
    encryptionManager: EncryptionManager = EncryptionManager(context, context.packageName)
) {
    companion object {
        private const val TAG = "RegistrationIdManager"
        private const val KEY_PREFS_REGISTRATION_ID = "registrationId"
        private const val REGISTRATION_ID_STORAGE = "unified_sdk_registration"
    }

    val registrationId: String
    val encryptionChanged: Boolean

    init {
        val prefs = EncryptedSharedPreferences.create(
            context,
            REGISTRATION_ID_STORAGE,
            encryptionManager.getEncryptionKey()
        ) as EncryptedSharedPreferences
        // The verification result is computed before the id lookup, so any clearing of
        // installation prefs happens first and the read below sees the cleared store.
        encryptionChanged = !prefs.verifyEncryption()
        if (encryptionChanged) {
            prefs.clearInstallationPrefs()
        }

        val registrationId = prefs.getString(KEY_PREFS_REGISTRATION_ID, null)
        if (registrationId != null) {
            SdkLogger.Unified.d(TAG) { "RegistrationIdManager was initialized with existing install id: $registrationId" }
            this.registrationId = registrationId
        } else {
            // Runs only when no id was stored; the generated value is persisted under the same key
            // so later constructions reuse it.
            val newRegistrationId = Outlines.randomUuid()
            prefs.edit().putString(KEY_PREFS_REGISTRATION_ID, newRegistrationId).apply()
            SdkLogger.Unified.d(TAG) { "RegistrationIdManager was initialized with new install id: $newRegistrationId" }
            this.registrationId = newRegistrationId
        }
    }
}
