package com.fentavio.peltedor.util.notification

import android.app.PendingIntent
import android.os.Build

/**
 * PendingIntent flags that work on every API level the SDK supports.
 */
internal object PendingIntentFlags {

    /**
     * From Android 12 a PendingIntent must say whether it is mutable. The share receivers are
     * filled in by the system (the chosen target is added to the intent), so they are mutable.
     */
    fun compat(flags: Int): Int =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            flags or PendingIntent.FLAG_MUTABLE
        } else {
            flags
        }
}
