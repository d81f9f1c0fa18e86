// Stand-in for the Marketing Cloud push SDK's PushMessageManager (that part of the SDK is not in the tree and
// not served): the push side of PushFeature that the app calls - switch push on/off, hand over a token or
// a received message. PushFeature's PushManager is the implementation.
package com.salesforce.marketingcloud.pushfeature.push

import com.google.firebase.messaging.RemoteMessage

interface PushMessageManager {
    fun enablePush()

    fun disablePush()

    fun setPushToken(token: String)

    fun handleMessage(message: RemoteMessage)

    companion object {
        /** A Marketing Cloud push carries its sender marker "_sid" = "SFMC" in the data payload. */
        @JvmStatic
        fun isMarketingCloudPush(message: RemoteMessage): Boolean = message.data["_sid"] == "SFMC"
    }
}
