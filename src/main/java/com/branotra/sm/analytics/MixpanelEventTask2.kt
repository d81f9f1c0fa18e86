/*
 * Builds and sends one of two Mixpanel events when run as an RxJava Action: a homepage view or a
 * product favorite. The mode set at construction decides both how payload is cast and which event
 * is sent. Payload must therefore be a CompanyStore for mode 0 and a FoodModel otherwise, or run
 * throws ClassCastException. Both branches start the properties with the vertical id and name, and
 * lottery companies get a fixed name in place of their eventValue.
 */
package com.branotra.sm.analytics

import com.branotra.sm.data.CompanyStore
import com.branotra.sm.data.model.FoodModel
import org.json.JSONArray
import org.json.JSONObject
import io.reactivex.functions.Action
import tracking.event.FavoriteEvent
import com.branotra.sm.util.ext.isLottery

internal class MixpanelEventTask2 : Action {

    // 0 tracks a homepage view, any other value a favorited product
    private val mode: Int

    private val holder: AnalyticsTracker
    /**
     * CompanyStore in mode 0 and FoodModel in any other mode; the type is only checked when run
     * casts it.
     */
    private val payload: Any
    /**
     * Its meaning depends on mode: it is sent as is_from_navbar for homepage views and as
     * is_from_star_restaurant for favorites.
     */
    private val fromSource: Boolean


    constructor(
        holder: AnalyticsTracker,
        payload: Any,
        fromSource: Boolean,
        mode: Int
    ) {
        this.holder = holder
        this.payload = payload
        this.fromSource = fromSource
        this.mode = mode
    }

    override fun run() {
        when (mode) {
            0 -> {
                val manager = holder.manager
                val companyStore = payload as CompanyStore
                val mixpanelApi = manager.mixpanelTracker.mixpanelApi
                val company = companyStore.company
                val json = JSONObject()
                json.put("vertical_id", company.companyId)
                // Lottery companies report the fixed vertical name instead of eventValue, in this
                // branch and in the favorite branch alike.
                if (!company.isLottery) {
                    json.put("vertical_name", company.eventValue)
                } else {
                    json.put("vertical_name", "cekilis")
                }
                json.put("is_from_navbar", fromSource)
                mixpanelApi.track("Homepage Viewed", json)
            }
            else -> {
                val manager = holder.manager
                val food = payload as FoodModel
                // The favorite is recorded through orderTracker before any Mixpanel property is
                // built, so it is still recorded if a later put throws.
                manager.orderTracker.trackEvent(FavoriteEvent.FAVORITE)
                val mixpanelApi = manager.mixpanelTracker.mixpanelApi
                // The company comes from the manager's own store here, not from the payload as in
                // mode 0.
                val companyStore = manager.companyStore
                val company = companyStore.company
                val json = JSONObject().apply {
                    put("vertical_id", company.companyId)
                    if (!company.isLottery) {
                        put("vertical_name", company.eventValue)
                    } else {
                        put("vertical_name", "cekilis")
                    }
                }
                // properties is the same object as json, not a copy, so the vertical fields built
                // above stay in the event.
                val properties = json
                properties.put("id", food.id)
                properties.put("is_favorite", food.isFavorite)
                properties.put("name", food.name)
                properties.put("list_price", food.regularPrice)
                val badgesArray = JSONArray()
                val restaurantBadges = food.restaurantBadges
                // A null badge list still sends an empty badges array; the key is never left out.
                if (restaurantBadges != null) {
                    for (badges in restaurantBadges) {
                        val badgeJson = JSONObject().also {
                            it.put("id", badges.id)
                            it.put("name", badges.name)
                            it.put("type", badges.type)
                        }
                        badgesArray.put(badgeJson)
                    }
                }
                properties.put("badges", badgesArray)
                properties.put("brand", food.brandTitle)
                properties.put("brand_id", food.storeId)
                properties.put("slug", food.slug)
                properties.put("screen_type", food.screenType)
                properties.put("yemek_delivery_minimum", food.restaurantDeliveryFee)
                properties.put("yemek_delivery_time", food.restaurantDeliveryTime)
                val deliverType = food.restaurantDeliveryType
                // A null delivery type passes a null value, and org.json drops the key on a null
                // put, so yemek_delivery_type is then missing from the event.
                properties.put("yemek_delivery_type", deliverType?.type)
                properties.put("is_from_star_restaurant", fromSource)
                mixpanelApi.track("Product Favorited", properties)
            }
        }
    }
}
