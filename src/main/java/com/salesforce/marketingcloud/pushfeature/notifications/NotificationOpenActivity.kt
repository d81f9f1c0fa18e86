/*
 * An activity started by a notification click that, once the push feature is available, resends
 * the click payload as an OPENED broadcast limited to this app's package. It then closes itself
 * when a RECEIVED broadcast arrives. activityIntentForNotification builds the launch intent.
 * onCreate registers a non-exported receiver for RECEIVED, then holds a partial wake lock with a
 * 30-second timeout while it requests the feature. onFeatureReady checks the action before the
 * extras are forwarded. finishView and onDestroy both unregister the receiver and ignore the error
 * raised when it is already gone.
 */
package com.salesforce.marketingcloud.pushfeature.notifications

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.PowerManager
import androidx.annotation.RestrictTo
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.salesforce.marketingcloud.pushfeature.PushFeature
import com.salesforce.marketingcloud.sfmcsdk.components.logging.SdkLogger

@RestrictTo(RestrictTo.Scope.LIBRARY)
class NotificationOpenActivity : FragmentActivity() {

    /**
     * Set in onCreate; finishView unregisters it but leaves it set, so onDestroy may unregister it
     * a second time, and both calls catch the resulting IllegalArgumentException.
     */
    private var internalReceiver: BroadcastReceiver? = null

    private fun finishView() {
        internalReceiver?.let {
            try {
                unregisterReceiver(it)
            } catch (e: IllegalArgumentException) {
                SdkLogger.Push.w(TAG, e) { "com.salesforce.pushfeaturemodule.notifications.open.RECEIVED Receiver is not registered." }
            }
        }
        // Skips finish when the activity is already closing, for example when RECEIVED arrives
        // after a close has begun.
        if(!isFinishing) {
            finish()
        }
    }

    private fun handleNotificationClicked(context: Context, extras: Bundle?) {
        // Null extras leave nothing to forward, so no OPENED broadcast is sent.
        if (extras != null) {
            context.sendBroadcast(
                Intent("com.salesforce.pushfeaturemodule.notifications.OPENED").putExtras(extras).setPackage(context.packageName)
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no intent there is nothing to dispatch, and internalReceiver is still null here, so
        // finishView only finishes.
        if (intent == null) {
            finishView()
            return
        }

        val intentFilter = IntentFilter().apply {
            addAction("com.salesforce.pushfeaturemodule.notifications.open.RECEIVED")
            priority = 999
        }

        // Arrival of the RECEIVED action is the signal to close this activity.
        internalReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                finishView()
            }
        }

        //we must register this inline and not exported. We do not want any other entity to be able to send this receiver
        //a message.
        ContextCompat.registerReceiver(this, internalReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED)


        // Declared outside try so the finally block can reach it.
        var wakeLock: PowerManager.WakeLock? = null
        try {
            val powerManager = getSystemService(POWER_SERVICE) as PowerManager
            wakeLock = powerManager.newWakeLock(
                PowerManager.PARTIAL_WAKE_LOCK,
                "PushFeatureModule:NotificationOpenActivity"
            )
            // Not reference-counted, so one release frees it however many times it was acquired.
            wakeLock.setReferenceCounted(false)
            // Timeout of 30000 ms, so the lock ends on its own if release is never reached.
            wakeLock.acquire(30000L)

            PushFeature.requestSdk { feature -> onFeatureReady(this, feature) }
        } catch (exception: Exception) {
            // Exceptions are logged with the intent action and not rethrown; the activity is not
            // finished here.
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

    override fun onDestroy() {
        internalReceiver?.let {
            try {
                unregisterReceiver(it)
            } catch (e: IllegalArgumentException) {
            }
        }
        // Cleared so a later call does not try to unregister it again.
        internalReceiver = null
        super.onDestroy()
    }

    companion object {
        private const val TAG = "NotificationOpenActivity"

        /**
         * FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS keeps this short-lived activity out of the recents
         * list; the payload extras become the extras of the OPENED broadcast.
         */
        fun activityIntentForNotification(context: Context, payload: Bundle): Intent {
            return Intent(context, NotificationOpenActivity::class.java)
                .setAction("com.salesforce.pushfeature.NOTIFICATION_CLICKED")
                .putExtras(payload)
                .setFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
        }

        private fun onFeatureReady(activity: NotificationOpenActivity, pfs: PushFeature) {
            // Only the NOTIFICATION_CLICKED action set by activityIntentForNotification is
            // forwarded; pfs is not read.
            if ("com.salesforce.pushfeature.NOTIFICATION_CLICKED" == activity.intent.action) {
                activity.handleNotificationClicked(activity.applicationContext, activity.intent.extras)
            }
        }
    }
}
