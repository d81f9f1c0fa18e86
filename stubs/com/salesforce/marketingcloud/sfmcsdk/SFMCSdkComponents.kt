// Stand-in for the Marketing Cloud SDK's component holder (the SDK core is not served by any registry
// here): what the core hands a feature module at init (PushFeature.init, PushFeatureConfig.init,
// MobileAppMessagingConfig.init). Written from the callers' use: the module's storage and
// application id, the device's registration id (made once and kept in the SDK's storage), the
// shared executors, the event messenger the core sets when it assembles the components, the
// session, the contact's identity (the SDK's own), encryption, runtime toggles and the network.
package com.salesforce.marketingcloud.sfmcsdk

import com.salesforce.marketingcloud.sfmcsdk.components.encryption.EncryptionManager
import com.salesforce.marketingcloud.sfmcsdk.components.http.NetworkManager
import com.salesforce.marketingcloud.sfmcsdk.components.identity.Identity
import com.salesforce.marketingcloud.sfmcsdk.components.identity.IdentitySource
import com.salesforce.marketingcloud.sfmcsdk.components.messenger.EventMessengerApi
import com.salesforce.marketingcloud.sfmcsdk.components.session.SessionManager
import com.salesforce.marketingcloud.sfmcsdk.components.storage.StorageManager
import com.salesforce.marketingcloud.sfmcsdk.components.toggles.RuntimeToggleManager
import com.salesforce.marketingcloud.sfmcsdk.components.utils.SdkExecutors
import java.util.UUID

class SFMCSdkComponents(val storageManager: StorageManager) {

    /** The application id of the module these components are handed to; set by the SDK core. */
    var moduleApplicationId: String = ""

    /** This device's registration id with the SDK: made on first use and kept across launches. */
    val registrationId: String by lazy {
        val preferences = storageManager.getSecurePrefs(SDK_PREFERENCES)
        preferences.getString(KEY_REGISTRATION_ID, null) ?: UUID.randomUUID().toString().also {
            preferences.edit().putString(KEY_REGISTRATION_ID, it).apply()
        }
    }

    val executors: SdkExecutors by lazy { SdkExecutors() }

    /** The SDK's event messenger; the SDK core sets it when it assembles the components. */
    lateinit var eventMessenger: EventMessengerApi

    /** The session of this process. */
    val sessionManager: SessionManager get() = SessionManager.create()

    /** The contact's identity is the SDK's own (SFMCSdk.identity). */
    val identityManager: IdentitySource = object : IdentitySource {
        override val identity: Identity
            get() {
                var sdkIdentity: Identity? = null
                SFMCSdk.requestSdk { sdkIdentity = it.identity }
                return checkNotNull(sdkIdentity) { "The SDK is not ready" }
            }
    }

    val encryptionManager: EncryptionManager by lazy { EncryptionManager() }

    val runtimeToggleManager: RuntimeToggleManager by lazy {
        RuntimeToggleManager(storageManager.getSecurePrefs(TOGGLE_PREFERENCES))
    }

    fun createNetworkManager(): NetworkManager =
        NetworkManager(storageManager.applicationContext, storageManager.getSecurePrefs(NETWORK_PREFERENCES))

    private companion object {
        const val SDK_PREFERENCES = "sfmcsdk_preferences"
        const val TOGGLE_PREFERENCES = "sfmcsdk_runtime_toggles"
        const val NETWORK_PREFERENCES = "sfmcsdk_network"
        const val KEY_REGISTRATION_ID = "registration_id"
    }
}
