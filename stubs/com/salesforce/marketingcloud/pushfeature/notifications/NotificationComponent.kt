// Stand-in for the Marketing Cloud push module's notification component (not in the tree and not
// served): keeps the notifications switch in PushStorageManager and shows a received message as a
// plain notification (the app's builder, channel and open-intent hooks first, then a default one: the
// default open action views the message's link in the app, as the SDK's open-direct handling does).
package com.salesforce.marketingcloud.pushfeature.notifications

import android.app.NotificationChannel
import android.app.PendingIntent
import android.content.Intent
import android.net.Uri
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.salesforce.marketingcloud.pushfeature.PushFeatureInitializationStatus
import com.salesforce.marketingcloud.pushfeature.PushFeatureModuleComponent
import com.salesforce.marketingcloud.pushfeature.config.PushFeatureConfig
import com.salesforce.marketingcloud.pushfeature.storage.PushStorageManager
import com.salesforce.marketingcloud.pushmodels.NotificationMessage
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdkComponents
import com.salesforce.marketingcloud.sfmcsdk.components.logging.SdkLogger
import org.json.JSONObject

class NotificationComponent private constructor(
    private val context: Context,
    private val config: PushFeatureConfig,
    private val storage: PushStorageManager,
) : NotificationManager, PushFeatureModuleComponent {

    override fun componentName(): String = "NotificationManager"

    override fun componentState(): JSONObject =
        JSONObject().put("notificationsEnabled", areNotificationsEnabled())

    override fun init(statusBuilder: PushFeatureInitializationStatus.Builder) {}

    override fun tearDown(changingApplication: Boolean) {}

    override fun enableNotifications() {
        storage.setNotificationsEnabled(true)
    }

    override fun disableNotifications() {
        storage.setNotificationsEnabled(false)
    }

    override fun areNotificationsEnabled(): Boolean = storage.areNotificationsEnabled()

    /** The builder for a message: the app's own first, else a default one. */
    fun getBuilder(message: NotificationMessage): NotificationCompat.Builder {
        val options = config.notificationCustomizationOptions
        options.notificationBuilder?.setupNotificationBuilder(context, message)?.let { return it }
        val channelId = options.channelIdProvider?.getNotificationChannelId(context, message)
            ?: defaultChannel()
        return NotificationCompat.Builder(context, channelId)
            .setSmallIcon(options.smallIconResId)
            .setContentTitle(message.title)
            .setContentText(message.alert)
            .setStyle(NotificationCompat.BigTextStyle().bigText(message.alert))
            .setAutoCancel(true)
            .setContentIntent(options.launchIntentProvider?.getNotificationPendingIntent(context, message) ?: defaultOpenIntent(message))
    }

    /** The SDK's own open action when the app gives none: the message's link (a view of it), else the app's launcher. */
    private fun defaultOpenIntent(message: NotificationMessage): PendingIntent? {
        val intent = if (!message.url.isNullOrEmpty()) {
            Intent(Intent.ACTION_VIEW, Uri.parse(message.url)).setPackage(context.packageName)
        } else {
            context.packageManager.getLaunchIntentForPackage(context.packageName) ?: return null
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        NotificationManager.addMessage(intent, message)
        return PendingIntent.getActivity(context, message.notificationId, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
    }

    /** Shows the message unless notifications are off or the app's filter declines it. */
    fun showMessage(message: NotificationMessage) {
        if (!areNotificationsEnabled()) return
        if (config.shouldShowNotificationListener?.shouldShowNotification(message) == false) return
        val id = storage.getNotificationId() + 1
        storage.setNotificationId(id)
        message.notificationId = id
        try {
            NotificationManagerCompat.from(context).notify(id, getBuilder(message).build())
        } catch (e: SecurityException) {
            SdkLogger.Push.w(TAG, e) { "Notification permission missing" }
        }
    }

    private fun defaultChannel(): String {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManagerCompat.from(context).createNotificationChannel(
                NotificationChannel(CHANNEL_ID, "Marketing", android.app.NotificationManager.IMPORTANCE_DEFAULT)
            )
        }
        return CHANNEL_ID
    }

    companion object {
        private const val TAG = "NotificationComponent"
        private const val CHANNEL_ID = "com.salesforce.marketingcloud.DEFAULT_CHANNEL"

        @JvmStatic
        fun create(
            context: Context,
            config: PushFeatureConfig,
            sdkComponents: SFMCSdkComponents,
            storage: PushStorageManager,
        ): NotificationComponent = NotificationComponent(context, config, storage)
    }
}
