package com.branotra.sm

import com.adjust.sdk.Adjust
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.salesforce.marketingcloud.pushfeature.push.PushMessageManager
import com.salesforce.marketingcloud.pushfeature.PushFeature

class MessagingService : FirebaseMessagingService() {

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)

        // skip Adjust's uninstall detection payloads
        if (Adjust.isAdjustUninstallDetectionPayload(remoteMessage.data)) {
            // Adjust uninstall-detection pushes stop here and never reach Marketing Cloud.
            return
        }

        // check if the message is from Salesforce
        if (PushMessageManager.isMarketingCloudPush(remoteMessage)) {
            // if it is, then hand the message to the push feature
            PushFeature.requestSdk {
                // Any other payload that is neither Adjust's nor Marketing Cloud's is ignored
                // after the super call.
                it.pushMessageManager?.handleMessage(remoteMessage)
            }
        }
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        // pass the new token to the push feature
        PushFeature.requestSdk {
            // Every refreshed token goes to both Marketing Cloud and Adjust.
            it.pushMessageManager?.setPushToken(token)
        }

        // notify Adjust about the refreshed token
        Adjust.setPushToken(token, applicationContext)
    }

}
