// Stand-in for Huawei's SMS retriever (com.huawei.hms:hwid ReadSmsManager, not served). It asks HMS Core to pass
// the next verification SMS to the app by broadcast. HMS Core is not here and this stand-in cannot read SMS:
// start() starts nothing, no broadcast ever comes, and the returned task completes unsuccessfully.
// Callers (the OTP screens) ignore the task; the code is then typed by hand.
package com.huawei.hms.support.sms;

import android.content.Context;

import com.huawei.hmf.tasks.Task;

public final class ReadSmsManager {
    private ReadSmsManager() {
    }

    public static Task<Void> start(Context context) {
        return Task.forException(new UnsupportedOperationException("HMS SMS retriever is not available"));
    }
}
