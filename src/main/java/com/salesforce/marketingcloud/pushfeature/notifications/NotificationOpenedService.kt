/*
 * An IntentService that handles a notification click on its worker thread by resending the click
 * payload as an OPENED broadcast limited to this app's package. serviceIntentForOpenNotification
 * builds the start intent. onHandleIntent holds a partial wake lock with a 30-second timeout while
 * it requests the push feature. handleClickedIntent checks the action before the extras are
 * broadcast.
 */
package com.salesforce.marketingcloud.pushfeature.notifications

import android.app.IntentService
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.PowerManager
import androidx.annotation.RestrictTo
import com.salesforce.marketingcloud.pushfeature.PushFeature
import com.salesforce.marketingcloud.sfmcsdk.components.logging.SdkLogger

@RestrictTo(RestrictTo.Scope.LIBRARY)
class NotificationOpenedService : IntentService(TAG) {

    override fun onHandleIntent(intent: Intent?) {
        // Intents that are null or have no action are dropped before any wake lock is taken.
        if (intent == null || intent.action == null) {
            return
        }

        var wakeLock: PowerManager.WakeLock? = null
        try {
            val powerManager = getSystemService(POWER_SERVICE) as PowerManager
            wakeLock = powerManager.newWakeLock(
                PowerManager.PARTIAL_WAKE_LOCK,
                "PushFeatureModule:NotificationOpenedService"
            )
            // Not reference-counted, so the single release in finally frees it.
            wakeLock.setReferenceCounted(false)
            // The 30000 ms timeout ends the lock even if release is never reached.
            wakeLock.acquire(30000L)

            PushFeature.requestSdk { feature -> handleClickedIntent(intent, this, feature) }
        } catch (exception: Exception) {
            // Exceptions are logged with the action and not rethrown.
            SdkLogger.Push.e(TAG, exception) { "Encountered exception while handling action: ${intent.action}" }
        } finally {
            // isHeld skips release when the timeout already ended the lock.
            if (wakeLock != null && wakeLock.isHeld) {
                try {
                    wakeLock.release()
                } catch (e: Exception) {
                }
            }
        }
    }

    companion object {
        private const val TAG = "NotificationOpenedService"

        private fun handleClickedIntent(intent: Intent, service: NotificationOpenedService, feature: PushFeature) {
            if ("com.salesforce.pushfeature.NOTIFICATION_CLICKED" == intent.action) {
                // extras!! relies on the extras that serviceIntentForOpenNotification puts in; a
                // clicked intent without extras throws NullPointerException.
                handleNotificationClicked(service.applicationContext, intent.extras!!)
            }
        }

        private fun handleNotificationClicked(context: Context, extras: Bundle) {
            // setPackage limits delivery to receivers in this app's own package.
            context.sendBroadcast(
               Intent("com.salesforce.pushfeaturemodule.notifications.OPENED").putExtras(extras).setPackage(context.packageName)
            )
        }

        /**
         * Unlike the activity intent, no flags are set; the payload becomes the extras forwarded
         * by handleNotificationClicked.
         */
        fun serviceIntentForOpenNotification(context: Context, payload: Bundle): Intent {
            return Intent(context, NotificationOpenedService::class.java)
                .setAction("com.salesforce.pushfeature.NOTIFICATION_CLICKED")
                .putExtras(payload)
        }
    }
}
