/*
 * Builds the Android notification for a push message. An app-supplied builder is tried first; when
 * it is absent, returns null or throws, a default builder is assembled from the message's title,
 * alert, media image, rich icons, buttons and sound. Channel ids come from an app-supplied
 * provider, or from companion functions that create fixed default channels on Android O and later.
 * The open intent likewise comes from an app provider or falls back to the app's launcher
 * activity, and it is wrapped by NotificationManager before being set. Inside getDefaultBuilder
 * the steps run in a fixed order, so later steps can replace styles and icons set by earlier ones.
 */
package com.salesforce.marketingcloud.pushfeature.notifications

import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.provider.Settings
import android.text.TextUtils
import android.webkit.URLUtil
import androidx.annotation.DrawableRes
import androidx.annotation.RestrictTo
import androidx.core.app.NotificationCompat
import com.salesforce.marketingcloud.pushfeature.R
import com.salesforce.marketingcloud.pushfeature.media.MediaProvider
import com.salesforce.marketingcloud.pushfeature.notifications.NotificationManager.NotificationBuilder
import com.salesforce.marketingcloud.pushfeature.notifications.NotificationManager.NotificationChannelIdProvider
import com.salesforce.marketingcloud.pushfeature.notifications.NotificationManager.NotificationLaunchIntentProvider
import com.salesforce.marketingcloud.pushfeature.push.IntentProvider
import com.salesforce.marketingcloud.pushfeature.push.RichFeatureRenderer
import com.salesforce.marketingcloud.pushfeature.util.Utils
import com.salesforce.marketingcloud.pushmodels.NotificationMessage
import com.salesforce.marketingcloud.pushmodels.NotificationMessage.Sound
import com.salesforce.marketingcloud.pushmodels.data.Action
import com.salesforce.marketingcloud.pushmodels.exceptions.BadMediaException
import com.salesforce.marketingcloud.pushmodels.exceptions.PushException
import com.salesforce.marketingcloud.pushmodels.rich.RichFeatures
import com.salesforce.marketingcloud.pushmodels.rich.buttons.RichButtonTemplate
import com.salesforce.marketingcloud.sfmcsdk.components.logging.SdkLogger

/**
 * An implementation of [NotificationBuilder] that delegates to an optional custom
 * [NotificationBuilder] and falls back to the SDK's default notification when the custom
 * builder is absent, returns null or throws.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
class NotificationCustomizer internal constructor(
    @param:DrawableRes val smallIconResId: Int,
    private val openIntentProvider: NotificationLaunchIntentProvider?,
    private val notificationBuilder: NotificationBuilder?,
    private val channelIdProvider: NotificationChannelIdProvider?
) : NotificationBuilder {

    /**
     * Returns the custom builder untouched when it yields one, so its content intent is left as
     * the app set it. Otherwise it builds the default notification and attaches the open intent.
     * Any Exception from the custom builder is logged and treated like a null result. Errors from
     * the default path are not caught here.
     */
    @Throws(PushException::class)
    override fun setupNotificationBuilder(
        context: Context,
        message: NotificationMessage
    ): NotificationCompat.Builder? {
        var builder: NotificationCompat.Builder? = null
        try {
            builder = notificationBuilder?.setupNotificationBuilder(context, message)
        } catch (e: Exception) {
            SdkLogger.Push.e(
                TAG,
                e
            ) { "Custom notification builder threw an exception.  Using default notification builder." }
        }
        // Covers both a missing custom builder and one that returned null or threw.
        if (builder == null) {
            builder =
                getDefaultBuilder(
                    context,
                    message,
                    getNotificationChannelId(context, message),
                    smallIconResId
                )
            // No content intent is set when neither the provider nor the package's launch intent
            // produces a PendingIntent.
            getNotificationOpenIntent(context, message)?.let {
                builder.setContentIntent(
                    NotificationManager.redirectIntentForAnalytics(
                        context,
                        it,
                        message,
                        true
                    )
                )
            }
        }
        return builder
    }

    /**
     * Resolves the channel for the default builder. An id from the app's provider wins; a provider
     * exception is logged and treated as no id, and the default channel is created if needed.
     */
    @SuppressLint("NewApi")
    private fun getNotificationChannelId(
        context: Context,
        message: NotificationMessage
    ): String {
        val channelId =
            try {
                channelIdProvider?.getNotificationChannelId(context, message)
            } catch (e: Exception) {
                SdkLogger.Push.e(TAG, e) { "Exception thrown while app determined channel id for notification message." }
                null
            }

        return channelId ?: createNotificationChannel(
            context,
            false
        ) // returning default channel id
    }

    /**
     * Same resolution as getNotificationChannelId, but the fallback is the foreground channel,
     * which is created without sound or badge.
     */
    @SuppressLint("NewApi")
    private fun getForegroundNotificationChannelId(
        context: Context,
        message: NotificationMessage
    ): String {
        val channelId =
            try {
                channelIdProvider?.getNotificationChannelId(context, message)
            } catch (e: Exception) {
                SdkLogger.Push.e(TAG, e) { "Exception thrown while app determined channel id for notification message." }
                null
            }

        return channelId ?: createForegroundNotificationChannel(
            context,
            false
        ) // returning foreground channel id
    }

    /**
     * When a provider is set, its result is returned as is, even if it is null, and the launcher
     * fallback is not tried. Only an IllegalArgumentException, logged as a missing mutability
     * flag, drops through to the fallback. Other exceptions propagate to the caller.
     */
    private fun getNotificationOpenIntent(
        context: Context,
        message: NotificationMessage
    ): PendingIntent? {
        try {
            openIntentProvider?.let { return it.getNotificationPendingIntent(context, message) }
        } catch (e: IllegalArgumentException) {
            SdkLogger.Push.e(TAG, e) { "Missing FLAG_IMMUTABLE or FLAG_MUTABLE flag in PendingIntent" }
        }

        val baseFlags = PendingIntent.FLAG_UPDATE_CURRENT
        // Utils decides whether FLAG_IMMUTABLE is added on top of FLAG_UPDATE_CURRENT.
        val flags = Utils.appendImmutableFlagIfApplicable(baseFlags)
        // Null when the package declares no launch activity, which makes this method return null.
        val launchIntent = context.packageManager.getLaunchIntentForPackage(context.packageName)

        return launchIntent?.let {
            // The message is attached to the launch intent. FLAG_ACTIVITY_NEW_TASK is added
            // because the activity is started from a notification rather than from an existing
            // activity.
            NotificationManager.addMessage(it, message).apply { addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) }
                .let { intent ->
                    PendingIntent.getActivity(context, message.notificationId, intent, flags)
                }
        }
    }

    companion object {

        private const val TAG = "NotificationCustomizer"

        /**
         * Returns the default channel id on every API level. On O and later it creates the channel
         * when it is missing, or again when forceRecreate is true. Below O it only returns the id,
         * because channels do not exist there.
         */
        @SuppressLint("NewApi")
        fun createNotificationChannel(
            context: Context,
            forceRecreate: Boolean
        ): String {
            if (Utils.isAtLeastO()) {
                // A null system service skips creation, but the id is still returned.
                val manager =
                    context.getSystemService(Context.NOTIFICATION_SERVICE) as android.app.NotificationManager?
                if (manager != null &&
                    (
                        (
                            manager.getNotificationChannel(
                                "com.salesforce.pushfeature.DEFAULT_CHANNEL"
                            ) ==
                                null
                        ) ||
                            forceRecreate ==
                            true
                        )
                ) {
                    val channelName =
                        context.getString(R.string.mcsdk_default_notification_channel_name)
                    val channel =
                        NotificationChannel(
                            "com.salesforce.pushfeature.DEFAULT_CHANNEL",
                            channelName,
                            android.app.NotificationManager.IMPORTANCE_DEFAULT
                        )
                    channel.enableLights(false)
                    channel.enableVibration(false)
                    channel.setShowBadge(true)
                    // VISIBILITY_PRIVATE hides the notification's content on a secure lock screen.
                    @Suppress("WrongConstant")
                    channel.lockscreenVisibility = NotificationCompat.VISIBILITY_PRIVATE

                    manager.createNotificationChannel(channel)
                }
            }
            return "com.salesforce.pushfeature.DEFAULT_CHANNEL"
        }

        /**
         * Mirrors createNotificationChannel for the foreground channel id. The channel is silent:
         * its sound is null, and badge, lights and vibration are off.
         */
        @SuppressLint("NewApi")
        fun createForegroundNotificationChannel(
            context: Context,
            forceRecreate: Boolean
        ): String {
            if (Utils.isAtLeastO()) {
                val manager =
                    context.getSystemService(Context.NOTIFICATION_SERVICE) as android.app.NotificationManager?
                if (manager != null &&
                    (
                        (
                            manager.getNotificationChannel(
                                "com.salesforce.pushfeature.DEFAULT_FOREGROUND_CHANNEL"
                            ) ==
                                null
                        ) ||
                            forceRecreate ==
                            true
                        )
                ) {
                    val channelName =
                        context.getString(R.string.mcsdk_foreground_notification_channel_name)
                    val channel =
                        NotificationChannel(
                            "com.salesforce.pushfeature.DEFAULT_FOREGROUND_CHANNEL",
                            channelName,
                            android.app.NotificationManager.IMPORTANCE_DEFAULT
                        )
                    channel.enableLights(false)
                    channel.enableVibration(false)
                    channel.setShowBadge(false)
                    // On O and later the channel's sound governs, so this mutes every notification
                    // posted to it.
                    channel.setSound(null, null)
                    @Suppress("WrongConstant")
                    channel.lockscreenVisibility = NotificationCompat.VISIBILITY_PRIVATE

                    manager.createNotificationChannel(channel)
                }
            }
            return "com.salesforce.pushfeature.DEFAULT_FOREGROUND_CHANNEL"
        }

        /**
         * channelName is passed to NotificationCompat.Builder as the channel id. Steps run as
         * icons, content, then style, then sound. setupContent returns null when a media picture
         * was applied, which keeps the big-text style below from replacing the BigPictureStyle.
         */
        fun getDefaultBuilder(
            context: Context,
            message: NotificationMessage,
            channelName: String,
            smallIconResId: Int
        ): NotificationCompat.Builder {
            val builder = NotificationCompat.Builder(context, channelName)
            setupBasicIcons(context, builder, smallIconResId)
            var alertText = setupContent(message, builder)

            // When rich features are present, the big-text style is not set here. Any style from
            // setupContent stays unless the rich renderer replaces it.
            if (message.richFeatures != null) {
                setupRichFeatures(context, message, builder)
            } else if (alertText != null) {
                builder.setStyle(
                    NotificationCompat.BigTextStyle()
                        .bigText(alertText)
                        .setBigContentTitle(message.title)
                )
            }

            setupSound(context, message, builder)

            return builder
        }

        /**
         * The app's launcher icon becomes the large icon, and rich features may later override it.
         * A resource id of 0 means none is set, so both checks skip non-positive ids.
         */
        private fun setupBasicIcons(
            context: Context,
            builder: NotificationCompat.Builder,
            smallIconResId: Int
        ) {
            val appInfo = context.applicationInfo
            if (appInfo.icon > 0) {
                builder.setLargeIcon(
                    BitmapFactory.decodeResource(
                        context.resources,
                        context.applicationInfo.icon
                    )
                )
            }

            if (smallIconResId > 0) {
                builder.setSmallIcon(smallIconResId)
            }
        }

        /**
         * Sound is set on the builder, which pre-O devices use. On O and later the channel's sound
         * settings take precedence. Any sound value not matched here leaves the builder's sound
         * unchanged.
         */
        private fun setupSound(
            context: Context,
            message: NotificationMessage,
            builder: NotificationCompat.Builder
        ) {
            when (message.sound) {
                Sound.DEFAULT -> {
                    builder.setSound(Settings.System.DEFAULT_NOTIFICATION_URI)
                    SdkLogger.Push.d(TAG) { "Default sound was set for notification." }
                }

                // Resolves the named sound through MediaProvider, with the system default
                // notification URI as the third argument. A null soundName silences the
                // notification.
                Sound.CUSTOM ->
                    message.soundName?.let {
                        SdkLogger.Push.d(TAG) { "Custom sound was set for notification." }
                        builder.setSound(
                            MediaProvider.getCustomSoundUri(context, it, Settings.System.DEFAULT_NOTIFICATION_URI)
                        )
                    } ?: run {
                        builder.setSound(null)
                        SdkLogger.Push.d(TAG) { "message.soundName was null." }
                    }

                Sound.NONE -> {
                    builder.setSound(null)
                    SdkLogger.Push.d(TAG) { "No sound was set for notification." }
                }

                else -> {}
            }
        }

        /**
         * Sets title, content text and ticker, plus the media picture when there is one. It
         * returns the alert for a big-text style, or null when a picture style was applied. For
         * example, if the media fails to load and mediaAltText is "Sale now on", that text
         * replaces the alert everywhere. A blank alt text such as "  " keeps the original alert.
         */
        private fun setupContent(
            message: NotificationMessage,
            builder: NotificationCompat.Builder
        ): String? {
            message.title?.let { builder.setContentTitle(it) }

            var alert: String? = message.alert
            var mediaContentSet = false

            try {
                // Only BadMediaException is caught. Any other exception propagates after the
                // finally block still sets the content text.
                mediaContentSet = setupMediaContent(message, builder, alert)
            } catch (e: BadMediaException) {
                SdkLogger.Push.e(TAG, e) { "Unable to load notification image ${message.mediaUrl}" }
                val mediaAltText = message.mediaAltText
                if (mediaAltText != null && mediaAltText.trim().length > 0) {
                    alert = message.mediaAltText
                    SdkLogger.Push.d(TAG) { "Using mediaAltText as alert text" }
                } else {
                    SdkLogger.Push.d(TAG) { "mediaAltText is null or blank, keep original alert text" }
                }

                builder.setStyle(
                    NotificationCompat.BigTextStyle()
                        .bigText(alert)
                        .setBigContentTitle(message.title)
                )
            } finally {
                // Runs on success and failure alike, so the collapsed view always shows the alert,
                // or the alt text after a media failure.
                builder.setContentText(alert)
                builder.setTicker(alert)
            }

            // Only show notification messages once
            builder.setOnlyAlertOnce(true)
            builder.setAutoCancel(true)

            // mediaContentSet stays false after a media failure, so the caller restyles with big
            // text using the same alert.
            return if (mediaContentSet) null else alert
        }

        /**
         * Returns false for a null or empty mediaUrl and leaves the style unchanged. Otherwise it
         * downloads the bitmap and shows it with the alert as the summary text. A download failure
         * surfaces as BadMediaException before any style is set.
         */
        @Throws(BadMediaException::class)
        private fun setupMediaContent(
            message: NotificationMessage,
            builder: NotificationCompat.Builder,
            alertText: String?
        ): Boolean {
            if (!TextUtils.isEmpty(message.mediaUrl)) {
                val bitmap = message.mediaUrl?.let { MediaProvider.getBitmapFromURL(it) }
                builder.setStyle(
                    NotificationCompat.BigPictureStyle().bigPicture(bitmap).setSummaryText(alertText)
                )
                return true
            }
            return false
        }

        /**
         * Icons and buttons are applied first. RichFeatureRenderer then runs on the builder, so
         * anything it sets is applied after them.
         */
        private fun setupRichFeatures(
            context: Context,
            message: NotificationMessage,
            builder: NotificationCompat.Builder
        ) {
            message.richFeatures?.let { richFeatures ->
                SdkLogger.Push.d(TAG) { "Applying rich features to notification: ${message.id}" }
                setupRichFeatureIcons(context, richFeatures, builder)
                setupRichFeatureButtons(context, message, richFeatures, builder)
                RichFeatureRenderer.render(context, message, builder)
            }
        }

        private fun setupRichFeatureIcons(
            context: Context,
            richFeatures: RichFeatures,
            builder: NotificationCompat.Builder
        ) {
            richFeatures.largeIcon?.let { setupRichFeatureLargeIcon(context, it, builder) }
            // The small icon name is resolved to a drawable resource and replaces smallIconResId.
            richFeatures.smallIcon?.let {
                builder.setSmallIcon(MediaProvider.getDrawableRes(context, it))
            }
        }

        /**
         * A string that is a valid URL is downloaded and scaled to the square large-icon
         * dimension. Any other string is treated as a drawable name. If the download fails, the
         * launcher icon from setupBasicIcons remains.
         */
        private fun setupRichFeatureLargeIcon(
            context: Context,
            richFeatureLargeIcon: String,
            builder: NotificationCompat.Builder
        ) {
            if (URLUtil.isValidUrl(richFeatureLargeIcon)) {
                try {
                    val iconSize =
                        context.resources.getDimensionPixelSize(R.dimen.mcsdk_push_large_icon_size)
                    builder.setLargeIcon(
                        MediaProvider.scaleBitmapToFit(
                            MediaProvider.getBitmapFromURL(richFeatureLargeIcon),
                            iconSize,
                            iconSize
                        )
                    )
                } catch (e: BadMediaException) {
                    SdkLogger.Push.e(TAG, e) {
                        "Unable to load notification large icon: $richFeatureLargeIcon"
                    }
                }
            } else {
                builder.setLargeIcon(
                    BitmapFactory.decodeResource(
                        context.resources,
                        MediaProvider.getDrawableRes(context, richFeatureLargeIcon)
                    )
                )
            }
        }

        /**
         * Buttons become system actions only when RichButtonTemplate approves the button set. Each
         * item becomes one action, in list order, with no icon (resource 0). Its title text may be
         * null.
         */
        private fun setupRichFeatureButtons(
            context: Context,
            message: NotificationMessage,
            richFeatures: RichFeatures,
            builder: NotificationCompat.Builder
        ) {
            richFeatures.buttons?.takeIf { RichButtonTemplate.shouldRenderSystemButtons(it) }?.let {
                val simpleIntentProvider = IntentProvider(context, message)
                it.items.forEach { buttonItem ->
                    val text = buttonItem.title?.text
                    // Each button's PendingIntent carries the item's actions, the button-click
                    // action string, its identifier and its title text.
                    val intent = simpleIntentProvider.getActionPendingIntent(
                        buttonItem.actions?.toTypedArray<Action>(),
                        "com.salesforce.marketingcloud.notifications.BUTTON_CLICK",
                        buttonItem.identifier,
                        text
                    )
                    builder.addAction(NotificationCompat.Action(0, text, intent))
                }
            }
        }
    }
}
