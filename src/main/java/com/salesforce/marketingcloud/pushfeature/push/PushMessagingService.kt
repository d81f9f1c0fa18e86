package com.salesforce.marketingcloud.pushfeature.push

import android.content.Context
import androidx.annotation.VisibleForTesting
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.salesforce.marketingcloud.pushfeature.PushFeature
import com.salesforce.marketingcloud.sfmcsdk.components.logging.SdkLogger

/**
 * Firebase Cloud Messaging service for receiving push notifications and token refreshes.
 *
 * This service is responsible for:
 * - Receiving incoming push messages from Firebase
 * - Handling FCM token refreshes
 * - Passing messages and tokens to the PushMessageManager of the PushFeature
 */
class PushMessagingService : FirebaseMessagingService() {

    /**
     * Called when a new FCM token is generated for this device.
     *
     * @param token The new FCM registration token
     */
    override fun onNewToken(token: String) {
        val logTag = "PushMessagingService"
        // Only the first six characters of the token are logged, so the full token never reaches
        // the log.
        SdkLogger.Push.d(logTag, { "onNewToken: FCM token received: ${token.take(6)}..." })
        tokenRefresh(this, token)
    }

    /**
     * Handles token refresh by requesting the SDK and dispatching the token refresh to PushFeature.
     *
     * @param context The context to use for SDK requests
     * @param token The new FCM token
     */
    @VisibleForTesting
    internal fun tokenRefresh(context: Context, token: String) {
        val logTag = "PushMessagingService"
        SdkLogger.Push.d(logTag, { "Token refresh initiated" })
        // The token is not stored here; it reaches setPushToken only when requestSdk supplies a
        // PushFeature.
        PushFeature.requestSdk { pushFeature ->
            dispatchTokenRefresh(token, pushFeature)
        }
    }

    /**
     * Called when a push message is received.
     *
     * This method requests the Push Feature and dispatches the message for processing.
     *
     * @param message The RemoteMessage containing the push notification data
     */
    override fun onMessageReceived(message: RemoteMessage) {
        val logTag = "PushMessagingService"
        // "_m" is read only for the log line; when it is absent, a placeholder is logged and the
        // message is still dispatched.
        val messageId = message.data["_m"] ?: "Unknown Message"
        SdkLogger.Push.d(logTag, { "onMessageReceived() for MessageID: '$messageId'" })
        
        // Dispatch is deferred to the requestSdk callback, so the message is handled only after
        // PushFeature is available.
        PushFeature.requestSdk { pushFeature ->
            dispatchMessage(message, pushFeature)
        }
    }

    /**
     * These functions are static and take the PushFeature as a parameter, so they can be called
     * without a service instance.
     */
    companion object {

        /**
         * Dispatches a push message to the PushFeature instance for processing.
         *
         * This method delegates message handling to the PushMessageManager through
         * the Push Feature interface.
         *
         * @param message The RemoteMessage to process
         * @param pushFeature The PushFeature instance to handle the message
         */
        @JvmStatic
        fun dispatchMessage(message: RemoteMessage, pushFeature: PushFeature) {
            pushFeature.pushMessageManager?.handleMessage(message)
        }

        /**
         * Dispatches a token refresh to the PushFeature instance for processing.
         *
         * @param token The new FCM token
         * @param pushFeature The PushFeature instance to handle the token
         */
        @JvmStatic
        fun dispatchTokenRefresh(token: String, pushFeature: PushFeature) {
            pushFeature.pushMessageManager?.setPushToken(token)
        }
    }

}
