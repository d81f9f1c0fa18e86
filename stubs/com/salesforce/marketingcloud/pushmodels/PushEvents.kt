// Stand-in for the Marketing Cloud push events (not in the tree and not served): what the push
// module publishes through the SDK's event messenger - a notification received, opened or clicked
// (with the clicked action's id and type), the push token refreshed, and the push capability
// (SDK switch and system permission) changed. A notification event names the modules it is meant
// for as a bit set in destinations; isNotificationEventForDestination tests one bit.
package com.salesforce.marketingcloud.pushmodels

import com.salesforce.marketingcloud.sfmcsdk.components.messenger.SdkEvent

abstract class NotificationEvent(
    val notificationMessage: NotificationMessage,
    val destinations: Int,
) : SdkEvent()

class NotificationOpenEvent(
    notificationMessage: NotificationMessage,
    destinations: Int,
) : NotificationEvent(notificationMessage, destinations)

class NotificationClickEvent(
    notificationMessage: NotificationMessage,
    destinations: Int,
    val actionItemId: String,
    val actionType: String?,
) : NotificationEvent(notificationMessage, destinations)

class PushReceivedEvent(
    val notificationMessage: NotificationMessage,
    /** The push's message type, null when the payload names none the SDK knows. */
    val messageType: String?,
    /** When the push arrived, in milliseconds since the epoch. */
    val receivedTimestamp: Long = System.currentTimeMillis(),
) : SdkEvent()

class PushTokenRefreshedEvent(val token: String) : SdkEvent(sticky = true) {
    override fun toString(): String = "PushTokenRefreshedEvent"
}

class PushCapabilityEvent(
    val isPushSdkEnabled: Boolean,
    val hasSystemPermissions: Boolean,
) : SdkEvent(sticky = true) {
    override fun toString(): String =
        "PushCapabilityEvent(isPushSdkEnabled=$isPushSdkEnabled, hasSystemPermissions=$hasSystemPermissions)"
}

/** True when [destination] (a bit, e.g. 2 for MobileAppMessaging) is among the event's destinations. */
fun NotificationEvent.isNotificationEventForDestination(destination: Int): Boolean =
    (destinations and destination) != 0
