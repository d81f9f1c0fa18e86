// Stand-in for the Marketing Cloud push module's notification options (not in the tree and not
// served): the small icon and the app's optional builder, channel and open-intent hooks that
// PushFeatureConfig carries to the notification component.
package com.salesforce.marketingcloud.pushfeature.notifications

import androidx.annotation.DrawableRes

data class NotificationCustomizationOptions(
    @param:DrawableRes val smallIconResId: Int,
    val launchIntentProvider: NotificationManager.NotificationLaunchIntentProvider? = null,
    val channelIdProvider: NotificationManager.NotificationChannelIdProvider? = null,
    val notificationBuilder: NotificationManager.NotificationBuilder? = null,
)
