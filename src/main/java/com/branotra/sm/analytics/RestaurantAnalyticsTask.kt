/*
 * Sends one of three Mixpanel events, chosen by kind, and the types held in seed and aux depend on
 * that kind. Kind 0 holds a search term and a result count, kind 1 a restaurant detail and its
 * payment types, and any other value an order id and a screen name. flag is reused as has_results,
 * is_closed_hours or is_clicked_from_drawer.
 */
package com.branotra.sm.analytics

import com.branotra.sm.data.food.restaurantdetail.GetRestaurantDetailResponse
import com.branotra.sm.data.food.restaurantdetail.RestaurantPaymentType
import analytics.EventJson
import org.json.JSONArray
import org.json.JSONObject
import com.branotra.sm.util.ext.isLottery

class RestaurantAnalyticsTask(
    private val host: AnalyticsTracker,
    private val seed: Any?,
    private val aux: Any?,
    private val flag: Boolean,
    private val kind: Int,
) : io.reactivex.functions.Action {

    /**
     * Builds a kind 0 task, with searchTerm placed in seed and resultCount in aux.
     */
    constructor(host: AnalyticsTracker, flag: Boolean, searchTerm: String?, resultCount: Int?) : this(host, searchTerm, resultCount, flag, 0)

    override fun run() {
        when (kind) {
            0 -> {
                // Both values may be null, and org.json then leaves search_term or result_count
                // out of the event.
                val query = seed as String?
                val count = aux as Int?
                val mixpanel = host.tracker.mixpanelTracker
                val api = mixpanel.mixpanelApi
                val currentCompany = mixpanel.companyStore.company

                val props = JSONObject()
                props.put("vertical_id", currentCompany.companyId)
                props.put("vertical_name", if (currentCompany.isLottery) "cekilis" else currentCompany.eventValue)
                props.put("search_term", query)
                props.put("has_results", flag)
                props.put("result_count", count)
                api.track("Maya Content Searched", props)
            }
            1 -> {
                // A null detail passes null for every restaurant field to restaurantListingJson,
                // but the payment list must be non-null or the cast throws.
                val p = seed as GetRestaurantDetailResponse?
                val aux2 = aux as List<RestaurantPaymentType>
                val mixpanel = host.tracker.mixpanelTracker
                val api = mixpanel.mixpanelApi
                val companyStore = mixpanel.companyStore

                val props = EventJson.restaurantListingJson(
                    companyStore,
                    p?.id,
                    p?.title,
                    p?.cuisines,
                    p?.prettyNameUrl,
                    p?.deliveryDurations,
                    p?.isFavorite,
                    p?.isSponsored,
                    p?.allBadges,
                    p?.isRestaurantOpen,
                )
                props.put("is_closed_hours", flag)

                val arr = JSONArray()
                // Each payment type becomes its own object holding the enum constant's name under
                // payment_method; an empty list sends an empty array.
                for (pt in aux2) {
                    val j = JSONObject()
                    j.put("payment_method", pt.paymentType.name)
                    arr.put(j)
                }
                props.put("payment_methods", arr)

                api.track("Restaurant Info Viewed", props)
            }
            else -> {
                // Both casts are to non-null String, so a seed or aux that is null or not a String
                // throws before anything is tracked.
                val orderId = seed as String
                val screen = aux as String
                val mixpanel = host.tracker.mixpanelTracker
                val api = mixpanel.mixpanelApi
                val currentCompany = mixpanel.companyStore.company
                val props = JSONObject()
                props.put("vertical_id", currentCompany.companyId)
                props.put("vertical_name", if (currentCompany.isLottery) "cekilis" else currentCompany.eventValue)
                props.put("order_id", orderId)
                props.put("screen_type", screen)
                props.put("is_clicked_from_drawer", flag)
                api.track("Rate & Review Clicked", props)
            }
        }
    }
}
