// Stand-in for the Marketing Cloud push module's push manager (not in the tree and not served): the
// PushMessageManager that PushFeature hands out. Keeps the push switch and the token in
// PushStorageManager and shows received messages through the notification component; no marketing
// server is told anything.
package com.salesforce.marketingcloud.pushfeature.push

import android.content.Context
import com.google.android.gms.tasks.Tasks
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.RemoteMessage
import com.salesforce.marketingcloud.pushfeature.PushFeatureInitializationStatus
import com.salesforce.marketingcloud.pushfeature.PushFeatureModuleComponent
import com.salesforce.marketingcloud.pushfeature.config.PushFeatureConfig
import com.salesforce.marketingcloud.pushfeature.notifications.NotificationComponent
import com.salesforce.marketingcloud.pushfeature.storage.PushStorageManager
import com.salesforce.marketingcloud.pushmodels.NotificationMessage
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdkComponents
import com.salesforce.marketingcloud.sfmcsdk.components.jobscheduler.JobResult
import com.salesforce.marketingcloud.sfmcsdk.components.logging.SdkLogger
import org.json.JSONObject

class PushManager private constructor(
    private val config: PushFeatureConfig,
    private val storage: PushStorageManager,
    private val notifications: NotificationComponent,
) : PushMessageManager, PushFeatureModuleComponent {

    override fun componentName(): String = "PushMessageManager"

    override fun componentState(): JSONObject =
        JSONObject().put("pushEnabled", storage.isPushEnabled()).put("hasToken", storage.getPushToken() != null)

    override fun init(statusBuilder: PushFeatureInitializationStatus.Builder) {
        storage.setSenderId(config.senderId)
    }

    override fun tearDown(changingApplication: Boolean) {}

    override fun enablePush() {
        storage.setPushEnabled(true)
    }

    override fun disablePush() {
        storage.setPushEnabled(false)
    }

    /**
     * Here the token and its refresh time are only stored locally, whereas the Marketing Cloud SDK
     * also sends the token to its server as part of the device's registration, so no push can be
     * addressed to this device.
     */
    override fun setPushToken(token: String) {
        storage.setPushToken(token)
        storage.setLastTokenRefreshTime(System.currentTimeMillis())
    }

    override fun handleMessage(message: RemoteMessage) {
        if (!storage.isPushEnabled()) {
            SdkLogger.Push.d(TAG) { "Push is disabled, message dropped" }
            return
        }
        notifications.showMessage(NotificationMessage.fromData(message.data))
    }

    /** Job PUSH_TOKEN_REFRESH: fetches the current token (worker thread) and stores it. */
    fun refreshToken(): JobResult = try {
        setPushToken(Tasks.await(FirebaseMessaging.getInstance().token))
        JobResult.SUCCESS
    } catch (e: Exception) {
        SdkLogger.Push.e(TAG, e) { "Token refresh failed" }
        JobResult.RETRY
    }

    companion object {
        private const val TAG = "PushManager"

        @JvmStatic
        fun create(
            context: Context,
            config: PushFeatureConfig,
            sdkComponents: SFMCSdkComponents,
            storage: PushStorageManager,
            notificationComponent: NotificationComponent,
        ): PushManager? = PushManager(config, storage, notificationComponent)
    }
}
