/*
 * Contract for recording engagement from push notifications and app foregrounding, with one method
 * per trigger: opening the app from a push, tapping a push button or image, receiving a push, and
 * opening the app.
 */
package com.salesforce.marketingcloud.mobileappmessaging.analytics

import androidx.annotation.RestrictTo
import com.salesforce.marketingcloud.pushmodels.NotificationEvent
import com.salesforce.marketingcloud.pushmodels.PushReceivedEvent
import com.salesforce.marketingcloud.sfmcsdk.components.messenger.OnApplicationForegroundEvent

@RestrictTo(RestrictTo.Scope.LIBRARY)
interface EngagementEventsListener {

    fun recordAppOpenFromPush(event: NotificationEvent)
    fun recordPushButtonClick(event: NotificationEvent)
    fun recordPushReceived(event: PushReceivedEvent)


    fun recordPushImageClick(event: NotificationEvent)
    fun recordAppOpen(event: OnApplicationForegroundEvent)
}
