/*
 * Receives SMS-retrieved broadcasts from Google or Huawei mobile services and hands the payload to
 * callback. Set config and callback before any broadcast arrives, because config.type picks the
 * action, status key and payload key that are read. Only a success status gets through. Google
 * then delivers a consent Intent and Huawei the message text, each passed along with the service
 * type.
 */
package com.branotra.sm.manager.recevicer

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.android.gms.common.api.CommonStatusCodes
import com.huawei.hms.support.api.client.Status
import mobile.MobileServiceProvider
import mobile.MobileServiceProvider.MobileServiceType

class SMSVerification : BroadcastReceiver() {

    lateinit var config: MobileServiceProvider

    lateinit var callback: (MobileServiceType, Any) -> Unit

    override fun onReceive(context: Context, intent: Intent) {
        val messageAction = when (config.type) {
            MobileServiceType.GMS -> "com.google.android.gms.auth.api.phone.SMS_RETRIEVED" == intent.action
            MobileServiceType.HMS -> "com.huawei.hms.auth.api.phone.SMS_RETRIEVED" == intent.action
        }

        // A broadcast whose action belongs to the other service, or to neither, is dropped here.
        if (!messageAction) return

        val status: Int? = when (config.type) {
            MobileServiceType.GMS -> {
                (intent.extras?.get("com.google.android.gms.auth.api.phone.EXTRA_STATUS") as? com.google.android.gms.common.api.Status)?.statusCode
            }

            MobileServiceType.HMS -> {
                intent.extras?.getParcelable<Status>("com.huawei.hms.auth.api.phone.EXTRA_STATUS")?.statusCode
            }
        }

        // Timeout maps to false, and a missing or other status maps to null; the next check stops
        // on both.
        val statusSuccess: Boolean? = if (status == CommonStatusCodes.SUCCESS) true
        else if (status == CommonStatusCodes.TIMEOUT) false else null

        if (statusSuccess != true) return
        when (config.type) {
            // If the expected extra is absent, the callback is silently not called.
            MobileServiceType.GMS -> intent.extras?.getParcelable<Intent>("com.google.android.gms.auth.api.phone.EXTRA_CONSENT_INTENT")?.let {
                callback(config.type, it)
            }

            MobileServiceType.HMS -> intent.extras?.getString("com.huawei.hms.auth.api.phone.EXTRA_SMS_MESSAGE")?.let {
                callback(config.type, it)
            }
        }

    }
}
