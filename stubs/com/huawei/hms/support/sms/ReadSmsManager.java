// Stand-in for Huawei's SMS retriever (com.huawei.hms:hwid ReadSmsManager, not served). start() asks HMS Core to
// pass the next verification SMS to the app: HMS Core notes the app that asked, and when an SMS comes to the phone it
// sends that app the SMS_RETRIEVED broadcast (a SUCCESS status and the message), once per start.
// received() is HMS Core's side of it, for the device (the test driver's `sms` step): no SMS comes here otherwise.
package com.huawei.hms.support.sms;

import android.content.Context;
import android.content.Intent;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.support.api.client.Status;

public final class ReadSmsManager {
    /** The app (its application context) that asked since the last SMS was passed on, or null. */
    private static Context waiting;

    private ReadSmsManager() {
    }

    public static Task<Void> start(Context context) {
        synchronized (ReadSmsManager.class) {
            waiting = context.getApplicationContext();
        }
        return Task.forResult(null);
    }

    /** An SMS came to the phone: the app gets it if it asked since the last one; false when none was waiting. */
    public static synchronized boolean received(Context app, String message) {
        if (waiting == null || waiting != app.getApplicationContext()) return false;
        waiting = null;
        // Status code 0 is HMS's success.
        app.sendBroadcast(new Intent("com.huawei.hms.auth.api.phone.SMS_RETRIEVED").setPackage(app.getPackageName())
                .putExtra("com.huawei.hms.auth.api.phone.EXTRA_STATUS", new Status(0))
                .putExtra("com.huawei.hms.auth.api.phone.EXTRA_SMS_MESSAGE", message));
        return true;
    }
}
