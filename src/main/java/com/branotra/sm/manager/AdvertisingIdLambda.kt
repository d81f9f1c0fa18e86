/*
 * Reads the device advertising ID and stores it as the Mixpanel people property ad_id, but only
 * when limit-ad-tracking is off. Any lookup exception is swallowed and nothing is set.
 */
package com.branotra.sm.manager

import com.google.android.gms.ads.identifier.AdvertisingIdClient

class AdvertisingIdLambda(private val tracker: AnalyticsTracker) {
    suspend operator fun invoke() {
        val context = tracker.context
        val advertisingId = try {
            val adInfo: AdvertisingIdClient.Info = AdvertisingIdClient.getAdvertisingIdInfo(context)
            if (!adInfo.isLimitAdTrackingEnabled) adInfo.id else null
        } catch (ex: Exception) {
            null
        }

        advertisingId?.let {
            tracker.mixpanelTracker.mixpanelApi.people.set("ad_id", it)
        }
    }
}
