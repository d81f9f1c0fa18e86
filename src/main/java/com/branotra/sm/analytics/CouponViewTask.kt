/*
 * Sends one Mixpanel event for a coupon being shown, named by kind. Both branches build the same
 * properties: the company JSON from the tracker's companyStore, then the coupon, store, screen and
 * position fields added by EventJson.putCoupon. Only the detail branch also adds coupon_code.
 */
package com.branotra.sm.analytics

import com.branotra.sm.data.model.CartCouponModel
import analytics.EventJson

/**
 * Tracks a coupon being shown. [kind] 0 is the detail view, anything else an impression.
 */
class CouponViewTask(
    val context: AnalyticsContext,
    val storeId: Long?,
    val storeName: String?,
    val screenName: String?,
    val screenType: String?,
    val coupon: CartCouponModel,
    val position: Int,
    val kind: Int,
) : io.reactivex.functions.Action {

    override fun run() {
        // Only 0 selects the detail event; every other value, negative ones included, is an
        // impression.
        when (kind) {
            0 -> {
                val tracker = context.tracker
                // storeId must be non-null in either branch, or !! throws NullPointerException; no
                // cart id is sent, unlike CouponEventTask.
                val storeIdValue: Long = storeId!!
                val mixpanelTracker = tracker.mixpanelTracker
                val appContext = tracker.context
                val mixpanelApi = mixpanelTracker.mixpanelApi
                val companyStore = mixpanelTracker.companyStore
                val properties = EventJson.companyJson(companyStore.company)
                EventJson.putCoupon(
                    properties,
                    coupon,
                    appContext,
                    storeIdValue,
                    storeName,
                    screenName,
                    screenType,
                    position,
                    null
                )
                // Written after putCoupon, so this replaces any coupon_code that call may have
                // set.
                properties.put("coupon_code", coupon.code)
                mixpanelApi.track("Coupon Detail Viewed", properties)
            }
            else -> {
                val tracker = context.tracker
                val storeIdValue: Long = storeId!!
                val mixpanelTracker = tracker.mixpanelTracker
                val appContext = tracker.context
                val mixpanelApi = mixpanelTracker.mixpanelApi
                val companyStore = mixpanelTracker.companyStore
                val properties = EventJson.companyJson(companyStore.company)
                EventJson.putCoupon(
                    properties,
                    coupon,
                    appContext,
                    storeIdValue,
                    storeName,
                    screenName,
                    screenType,
                    position,
                    null
                )
                // Impressions carry only the putCoupon properties, without coupon_code.
                mixpanelApi.track("Coupon Impression", properties)
            }
        }
    }
}
