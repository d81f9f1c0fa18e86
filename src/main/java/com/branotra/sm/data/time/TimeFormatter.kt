/*
 * Formats a duration given in seconds as minutes and seconds through a localized string resource.
 */
package com.branotra.sm.data.time

import android.content.Context
import app.resources.StringResources

class TimeFormatter(private val context: Context) {

    fun formatAsMinute(time: Int): String {
        // For example, 125 seconds passes 2 and 5 as the format arguments.
        return context.getString(StringResources.otp_sms_min_sec, time / MINUTES_AS_SECONDS, time % MINUTES_AS_SECONDS)
    }

    companion object {
        private const val MINUTES_AS_SECONDS = 60
    }
}
