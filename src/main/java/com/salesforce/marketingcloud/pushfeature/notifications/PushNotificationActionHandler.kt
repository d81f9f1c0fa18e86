/*
 * Redraws a carousel push notification when its previous or next button is tapped. The broadcast
 * waits for PushFeature.requestSdk to hand over the feature, then handleCarouselAction reads the
 * NotificationMessage from the intent and gets a fresh builder from the NotificationComponent. It
 * reposts the result through the system NotificationManager.
 */
package com.salesforce.marketingcloud.pushfeature.notifications

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.content.IntentCompat
import com.salesforce.marketingcloud.pushfeature.PushFeature
import com.salesforce.marketingcloud.pushmodels.NotificationMessage
import com.salesforce.marketingcloud.sfmcsdk.components.logging.SdkLogger

/**
 * Broadcast Receiver responsible for handling carousel navigation actions (previous/next buttons).
 */
class PushNotificationActionHandler : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val logTag = "PushNotificationActionHandler"
        SdkLogger.Push.d(logTag) { "onReceive $intent" }

        PushFeature.requestSdk { pushFeature ->
            handleCarouselAction(intent, context, pushFeature)
        }
    }

    companion object {
        /**
         * This can also be called directly with a PushFeature. An intent without the message extra
         * returns silently, and any action other than the two carousel actions does nothing.
         */
        @JvmStatic
        fun handleCarouselAction(intent: Intent, context: Context, pushFeature: PushFeature) {
            val logTag = "PushNotificationActionHandler"

            val messageData = IntentCompat.getParcelableExtra<NotificationMessage>(
                intent,
                "com.salesforce.marketingcloud.notifications.INTENT_KEY_DATA_NOTIFICATION_MESSAGE",
                NotificationMessage::class.java
            )

            if (messageData == null) return

            val nm = context.getSystemService(Context.NOTIFICATION_SERVICE) as android.app.NotificationManager

            // Handle carousel navigation actions
            if (intent.action == "com.salesforce.marketingcloud.pushfeature.notifications.ACTION_CAROUSEL_PREVIOUS" ||
                intent.action == "com.salesforce.marketingcloud.pushfeature.notifications.ACTION_CAROUSEL_NEXT"
            ) {

                val notificationComponent = pushFeature.notificationManager
                // getBuilder is reached through a smart cast to NotificationComponent, so any
                // other notificationManager value, including null, only logs an error.
                if (notificationComponent is NotificationComponent) {
                    val notificationBuilder = notificationComponent.getBuilder(messageData)

                    if (notificationBuilder != null) {
                        // Using the fixed tag and messageData.notificationId replaces the
                        // notification already shown. A different tag or id would post a second
                        // notification instead.
                        nm.notify(
                            "com.salesforce.pushfeaturemodule.notifications.TAG",
                            messageData.notificationId,
                            notificationBuilder.build()
                        )
                        SdkLogger.Push.d(logTag) { "Notification updated for carousel action: ${intent.action}" }
                    } else {
                        SdkLogger.Push.e(logTag) { "Failed to get notification builder for message: ${messageData.id}" }
                    }
                } else {
                    SdkLogger.Push.e(logTag) { "NotificationComponent not available" }
                }
            }
        }
    }
}
