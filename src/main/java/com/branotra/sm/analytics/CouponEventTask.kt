/*
 * Reports one of two coupon events to Mixpanel from a single RxJava Action. Each constructor
 * stores the shared store, screen and cart fields, puts its own data into the untyped payload and
 * extra slots, and sets kind. run() switches on kind and casts those slots back to the types that
 * constructor took. Kind 0 sends "Coupon Removed" with company and coupon properties from
 * EventJson. Kind 1 sends "Coupon Conflict Popup Viewed" with a hand-built property set carrying
 * the conflict reason.
 */
package com.branotra.sm.analytics

import com.branotra.sm.data.model.CartCouponModel
import org.json.JSONObject
import analytics.EventJson
import com.branotra.sm.util.ext.isLottery

class CouponEventTask : io.reactivex.functions.Action {
    /**
     * Selects the branch in run(): 0 from the coupon constructor, 1 from the reason constructor;
     * no other value is ever assigned.
     */
    val kind: Int
    val context: AnalyticsContext
    val storeId: Long?
    val storeName: String?
    val screenName: String?
    val screenType: String?
    val cartId: Long?
    val payload: Any?
    val extra: Any?

    constructor(
        context: AnalyticsContext,
        storeId: Long?,
        storeName: String?,
        screenName: String?,
        screenType: String?,
        payload: CartCouponModel?,
        extra: Int?,
        cartId: Long?
    ) {
        // Coupon-removed form: payload holds the CartCouponModel and extra its Int position, which
        // run() casts back.
        this.kind = 0
        this.context = context
        this.storeId = storeId
        this.storeName = storeName
        this.screenName = screenName
        this.screenType = screenType
        this.payload = payload
        this.extra = extra
        this.cartId = cartId
    }

    constructor(
        context: AnalyticsContext,
        storeId: Long?,
        storeName: String?,
        screenName: String?,
        screenType: String?,
        cartId: Long?,
        payload: String?,
        extra: String?
    ) {
        // Conflict-popup form: payload is the reason id and extra the reason name, both Strings.
        this.kind = 1
        this.context = context
        this.storeId = storeId
        this.storeName = storeName
        this.screenName = screenName
        this.screenType = screenType
        this.cartId = cartId
        this.payload = payload
        this.extra = extra
    }

    public override fun run() {
        when (kind) {
            0 -> {
                val coupon = payload as CartCouponModel?
                val position = extra as Int?
                val tracker = context.tracker
                // storeId and cartId must be non-null for this branch, or !! throws
                // NullPointerException.
                val storeIdValue: Long = storeId!!
                val cartIdValue: Long = cartId!!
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
                // Written after putCoupon, so this value replaces any cart_id that call may have
                // set.
                properties.put("cart_id", cartIdValue)
                mixpanelApi.track("Coupon Removed", properties)
            }
            else -> {
                val reasonId = payload as String?
                val reasonName = extra as String?
                val tracker = context.tracker
                // Only cartId is required here; storeId may be null.
                val cartIdValue: Long = cartId!!
                val mixpanelTracker = tracker.mixpanelTracker
                val mixpanelApi = mixpanelTracker.mixpanelApi
                val type = mixpanelTracker.companyStore.company
                // Starts from an empty JSONObject rather than EventJson.companyJson, so only the
                // keys put below are sent.
                val properties = JSONObject()
                // Same vertical_name rule as the permission events, using the company of the companyStore.
                properties.put("vertical_id", type.companyId)
                properties.put(
                    "vertical_name",
                    if (type.isLottery) "cekilis" else type.eventValue
                )
                properties.put("screen_name", screenName)
                properties.put("screen_type", screenType)
                // storeId and storeName go in as given; with org.json a null value leaves that key
                // out of the event.
                properties.put("store_id", storeId)
                properties.put("store_name", storeName)
                properties.put("cart_id", cartIdValue)
                properties.put("reason_id", reasonId)
                properties.put("reason_name", reasonName)
                mixpanelApi.track("Coupon Conflict Popup Viewed", properties)
            }
        }
    }
}
