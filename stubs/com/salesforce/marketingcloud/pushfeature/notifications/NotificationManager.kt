// Stand-in for the Marketing Cloud push module's notification manager (not in the tree and not
// served): the app switches notifications on and off through it (PushFeature.notificationManager),
// and its hooks let the app build the notification, its channel and its open intent.
package com.salesforce.marketingcloud.pushfeature.notifications

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import com.salesforce.marketingcloud.pushmodels.NotificationMessage

interface NotificationManager {
    fun enableNotifications()

    fun disableNotifications()

    fun areNotificationsEnabled(): Boolean

    fun interface NotificationBuilder {
        fun setupNotificationBuilder(context: Context, message: NotificationMessage): NotificationCompat.Builder?
    }

    fun interface NotificationChannelIdProvider {
        fun getNotificationChannelId(context: Context, message: NotificationMessage): String
    }

    fun interface NotificationLaunchIntentProvider {
        fun getNotificationPendingIntent(context: Context, message: NotificationMessage): PendingIntent?
    }

    fun interface ShouldShowNotificationListener {
        fun shouldShowNotification(message: NotificationMessage): Boolean
    }

    companion object {
        const val EXTRA_MESSAGE_ID = "com.salesforce.marketingcloud.notifications.MESSAGE_ID"

        /** Marks an open intent with the message it opens. */
        @JvmStatic
        fun addMessage(intent: Intent, message: NotificationMessage): Intent =
            intent.putExtra(EXTRA_MESSAGE_ID, message.id)
    }
}
