/*
 * Sends one Mixpanel "Coupon Applied" event made of company properties, the coupon details, the
 * cart id and whether the coupon was entered by hand.
 */
package com.branotra.sm.analytics

import com.branotra.sm.data.model.CartCouponModel
import analytics.EventJson

class CouponAppliedTask(
    private val host: AnalyticsTracker,
    private val businessId: Long?,
    private val screenName: String?,
    private val parentScreen: String?,
    private val couponType: String?,
    private val coupon: CartCouponModel?,
    private val cartTotal: Int?,
    private val cartId: Long?,
    private val flag: Boolean,
    private val itemCount: Long?,
) : io.reactivex.functions.Action {

    override fun run() {
        val tracker = host.tracker
        // businessId and cartId must be non-null, because !! throws before anything is tracked if
        // either is missing.
        val businessIdValue = businessId!!
        val cartIdValue = cartId!!
        val context = tracker.context
        val mixpanel = tracker.mixpanelTracker
        val api = mixpanel.mixpanelApi
        val companyStore = mixpanel.companyStore

        val props = EventJson.companyJson(companyStore.company)
        EventJson.putCoupon(props, coupon, context, businessIdValue, screenName, parentScreen, couponType, cartTotal, itemCount)
        props.put("cart_id", cartIdValue)
        props.put("is_coupon_manually_entered", flag)

        api.track("Coupon Applied", props)
    }
}
