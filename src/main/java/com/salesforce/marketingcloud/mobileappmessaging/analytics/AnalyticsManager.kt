package com.salesforce.marketingcloud.mobileappmessaging.analytics

import androidx.annotation.Keep
import androidx.annotation.RestrictTo

/**
 * Interface for enabling/disabling analytics.
 */
@Keep
interface AnalyticsManager {
    /**
     * Used to disable analytics.
     */
    fun disableAnalytics()

    /**
     * Used to enable analytics.
     */
    fun enableAnalytics()

    /**
     * Returns the current setting for MAM analytics.
     */
    fun areAnalyticsEnabled(): Boolean

    /**
     * Constants used by [AnalyticsManager].
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    companion object {
        /**
         * The string itself is the key; changing it changes the key read and written elsewhere, so
         * renaming the constant is the only safe edit.
         */
        const val KEY_MAM_ANALYTICS_ENABLED = "MAMAnalyticsEnabled"
    }
}
