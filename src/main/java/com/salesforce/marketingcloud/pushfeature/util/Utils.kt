package com.salesforce.marketingcloud.pushfeature.util

import android.app.PendingIntent
import android.os.Build
import android.text.TextUtils
import com.salesforce.marketingcloud.pushfeature.PushFeature
import com.salesforce.marketingcloud.sfmcsdk.components.logging.SdkLogger
import java.util.Locale

class Utils {
    companion object {
        private const val TAG = "PushFeatureUtils"
        private fun canWaitForPushFeature(): Boolean =
            PushFeature.isReady() || PushFeature.isInitializing()

        /**
         * Returns whether PushFeature is ready or initializing, polling until timeToWait ms pass;
         * a timeToWait of zero or less checks once without sleeping.
         */
        fun waitForReadyOrInit(timeToWait: Long, checkInterval: Long): Boolean {
            // If our timeToWait is less than or equal to zero we just return the current status of canWaitForPushFeature
            if (timeToWait <= 0) return canWaitForPushFeature()

            // normalize the checkInterval to make it doesn't exceed our timeToWait
            val normalizedCheckInterval = kotlin.math.min(checkInterval, timeToWait)

            val loopStartTime = System.currentTimeMillis()
            val waitUntilTime = loopStartTime + timeToWait
            var currentTime = loopStartTime
            var waitTime: Long
            var errored = false

            // Loop until we've run out of time or PushFeature isReady/isInitializing or an unknown error has occurred
            while (currentTime < waitUntilTime && !errored && !canWaitForPushFeature()) {
                try {
                    // Our normal wait time is the checkInterval, but as we approach the waitUntilTime
                    // We need to start reducing our wait time to avoid sleeping through our waitUntilTime
                    waitTime = if (waitUntilTime < currentTime + normalizedCheckInterval) {
                        // The last sleep is shortened so it ends at waitUntilTime; with timeToWait
                        // 1000 and checkInterval 300 the sleeps are 300, 300, 300, 100.
                        waitUntilTime - currentTime
                    } else {
                        normalizedCheckInterval
                    }
                    SdkLogger.Push.d(TAG) {
                        "PushFeature is not yet ready or initializing. Trying again in ${waitTime}ms. Elapsed: ${currentTime - loopStartTime}ms"
                    }
                    Thread.sleep(waitTime)
                } catch (e: Exception) {
                    SdkLogger.Push.e(TAG, e) {
                        "Encountered exception while waiting for PushFeature initialization to be triggered by the application."
                    }
                    // Any exception, such as an interrupt during the sleep, ends the waiting; the
                    // final status check below still decides the result.
                    errored = true
                }
                currentTime = System.currentTimeMillis()
            }

            // Check one last time to see if PushFeature is ready or initializing
            return canWaitForPushFeature()
        }

        fun appendImmutableFlagIfApplicable(flags: Int): Int {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // Android 12 (S) and later require PendingIntents to declare mutability; earlier
                // versions get flags unchanged.
                flags or PendingIntent.FLAG_IMMUTABLE
            } else {
                flags
            }
        }

        fun isAtLeastO(): Boolean = true

        val MT_DEFAULT_LOCALE: Locale = Locale.US

        @JvmStatic
        fun checkNotEmpty(value: String?, lazyMessage: () -> Any): String {
            // Whitespace-only input fails too, but a passing value is returned untrimmed;
            // lazyMessage runs only on failure.
            if (value == null || TextUtils.getTrimmedLength(value) == 0) {
                throw IllegalStateException(lazyMessage().toString())
            }
            return value
        }
    }
}
