/*
 * Sends a Mixpanel "Progress Bar Step Filled" event that joins company properties with the
 * restaurant, discount, coupon and cart values given at construction. The cuisine, delivery and
 * badge lists are cast to their model types and turned into JSON by EventJson.
 */
package com.branotra.sm.analytics

import com.branotra.sm.data.model.response.food.AllCuisines
import com.branotra.sm.data.model.response.food.DeliveryDuration
import com.branotra.sm.data.model.response.food.RestaurantBadges

import com.branotra.sm.data.CompanyStore
import analytics.EventJson

class ProgressBarStepTask(
    private val host: AnalyticsTracker,
    private val companyStore: CompanyStore,
    private val screenName: String?,
    private val discountAmount: Long?,
    private val brandId: Long?,
    private val brandName: String?,
    private val cuisines: List<Any?>?,
    private val deliveries: List<Any?>,
    private val isFavorite: Boolean?,
    private val isSponsored: Boolean?,
    private val badges: List<Any?>?,
    private val stepName: String?,
    private val isProgressBarMaxed: Boolean?,
    private val subtotalAmount: Int?,
    private val totalAmount: Int?,
    private val cartId: Long?,
    private val discountType: String?,
    private val couponId: Long?,
    private val couponName: String?,
) : io.reactivex.functions.Action {

    override fun run() {
        val mixpanel = host.tracker.mixpanelTracker
        val api = mixpanel.mixpanelApi

        val props = EventJson.companyJson(companyStore.company)

        // org.json's put removes the key when the value is null, so a missing optional value
        // leaves its key out of the event instead of sending null.
        props.put("screen_type", screenName)
        props.put("discount_amount", discountAmount)
        props.put("brand", brandName)
        props.put("brand_id", brandId)

        // cuisines and badges are skipped when null, but deliveries is always converted.
        cuisines?.let {
            props.put("cuisines", with(EventJson) { (it as List<AllCuisines>).toJson() })
        }

        props.put("deliveries", with(EventJson) { (deliveries as List<DeliveryDuration>).toJson() })
        props.put("is_favorite", isFavorite)
        props.put("is_sponsored", isSponsored)

        badges?.let {
            props.put("badges", with(EventJson) { (it as List<RestaurantBadges>).toJson() })
        }

        props.put("step_name", stepName)
        props.put("discount_type", discountType)
        props.put("coupon_id", couponId)
        props.put("coupon_name", couponName)
        // Putting null removes any coupon_code key, so this event never carries a coupon code.
        props.put("coupon_code", null)
        props.put("is_progress_bar_maxed", isProgressBarMaxed)
        props.put("subtotal_amount", subtotalAmount)
        props.put("total_amount", totalAmount)
        props.put("cart_id", cartId)

        api.track("Progress Bar Step Filled", props)
    }
}
