/*
 * Turns one of six analytics events into calls on the analytics manager, Mixpanel and the Facebook
 * logger when run as an RxJava Action. The events are a food product detail view, shipping info
 * added to a cart, a coupon conflict popup, an item list view, a generic page view and an add to
 * cart. The three untyped slots first, second and third are cast in run according to kind, so
 * callers must pass the object types that branch expects, in that order. The checkout and Mixpanel
 * helpers are reached through analytics.manager on each run.
 */
package com.branotra.sm.analytics

import android.os.Bundle
import androidx.core.os.bundleOf
import com.branotra.sm.analytics.facebook.FacebookContentType
import com.branotra.sm.data.food.restaurantdetail.FoodProduct
import com.branotra.sm.data.food.restaurantdetail.GetRestaurantDetailResponse
import com.branotra.sm.data.model.ProductModel
import com.branotra.sm.data.model.TrackingDetails
import com.branotra.sm.data.model.response.cart.CartInfo
import com.branotra.sm.data.model.response.cart.CheckoutInfo
import com.branotra.sm.manager.AnalyticsTracker as AnalyticsManager
import com.branotra.sm.util.ext.CompanyTypes
import com.branotra.sm.util.ext.orZero
import org.json.JSONArray
import org.json.JSONObject
import productext.toPriceValue
import pricing.quantityChange
import io.reactivex.functions.Action

/**
 * Expected slots by kind: 0 takes a nullable restaurant detail response, a FoodProduct and
 * TrackingDetails. 1 takes a screen name, a nullable store id and a CartInfo. 2 takes a
 * CheckoutInfo, a store id and a store name. 3 takes a product list and two list strings. 4 takes
 * a page name, a source and a parameter map. Any other kind takes a product and the carts before
 * and after the update. A mismatch throws ClassCastException in run.
 */
class ProductViewEventTask(
    val analytics: AnalyticsTracker,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Int,
) : Action {
    override fun run() {
        when (kind) {
            FOOD_DETAIL -> {
                val foodProductDetail = first as GetRestaurantDetailResponse?
                val foodProduct = second as FoodProduct
                val trackingDetails = third as TrackingDetails

                val mixpanelTracker = analytics.manager.mixpanelTracker
                val mixpanelApi = mixpanelTracker.mixpanelApi
                // The star restaurant flag in the given details is replaced by the current
                // preference value; the other flags are sent as passed.
                val details = trackingDetails.copy(
                    isFromStarRestaurant = mixpanelTracker.preferences.isEnabled,
                )
                val company = mixpanelTracker.companyStore.company
                val props = JSONObject()
                props.put("vertical_id", company.companyId)
                props.put(
                    "vertical_name",
                    if (CompanyTypes.isCekilis(company)) "cekilis" else company.eventValue,
                )
                // Only the first delivery duration is reported. With no response or no durations,
                // the three yemek_delivery keys are left out, because org.json removes null
                // values.
                val duration = foodProductDetail?.deliveryDurations?.firstOrNull()
                // Badges without a type are dropped before the id, name and type lists are built,
                // so the three lists have the same length and line up by index.
                val badges = foodProductDetail?.allBadges?.filter { it.type != null }.orEmpty()
                val cuisines = foodProductDetail?.cuisines
                val cuisinesJson = JSONArray()
                // With null cuisines, an empty array is still sent under cuisines.
                cuisines?.forEach { cuisine ->
                    val cuisineJson = JSONObject()
                    cuisineJson.put("name", cuisine.label)
                    cuisineJson.put("id", cuisine.id)
                    cuisinesJson.put(cuisineJson)
                }
                props.put("id", foodProduct.id)
                props.put("name", foodProduct.name)
                props.put("campaign_id", badges.map { it.id })
                props.put("campaign_name", badges.map { it.name })
                props.put("campaign_type", badges.map { it.type })
                props.put("brand", foodProductDetail?.title)
                props.put("brand_id", foodProductDetail?.id)
                props.put("yemek_delivery_minimum", duration?.minimumCartAmount)
                props.put("yemek_delivery_time", duration?.durationRange)
                props.put("yemek_delivery_type", duration?.provider?.name)
                props.put("cuisines", cuisinesJson)
                props.put("is_from_star_restaurant", details.isFromStarRestaurant)
                props.put("is_from_recommendation", details.isFromRecommendation)
                props.put("is_from_additional_order", details.isFromAdditionalOrder)
                mixpanelApi.track("Product Detail Page Viewed", props)
            }

            CART_ADDED_SHIPPING_INFO -> {
                val screenName = first as String
                val storeId = second as Long?
                val cartInfo = third as CartInfo
                val checkoutTracker = analytics.manager
                // The same bundle goes to trackEvent and to logValueEvent, which receives the
                // bundle's "value" entry, or 0.0 when the bundle has none.
                val checkoutBundle =
                    checkoutTracker.checkoutBundle(screenName, storeId, null, cartInfo)
                checkoutTracker.trackEvent(checkoutBundle, "add_shipping_info")
                checkoutTracker.productRepository.logValueEvent(
                    checkoutBundle,
                    "add_shipping_info",
                    checkoutBundle.getDouble("value", 0.0),
                )
            }

            COUPON_CONFLICT -> {
                val checkoutInfo = first as CheckoutInfo
                val storeId = second as Long?
                val storeName = third as String?
                val mixpanelTracker = analytics.manager.mixpanelTracker
                val mixpanelApi = mixpanelTracker.mixpanelApi
                val company = mixpanelTracker.companyStore.company
                val props = JSONObject()
                props.put("vertical_id", company.companyId)
                props.put(
                    "vertical_name",
                    if (CompanyTypes.isCekilis(company)) "cekilis" else company.eventValue,
                )
                val line = checkoutInfo.cartInfo.line
                props.put("store_id", storeId)
                props.put("store_name", storeName)
                props.put("cart_id", line.id)
                mixpanelApi.track("Coupon Conflict Popup Viewed", props)
            }

            VIEW_ITEM_LIST -> {
                @Suppress("UNCHECKED_CAST")
                val products = first as List<ProductModel>
                val listId = second as String?
                val listInteractionSource = third as String?
                val checkoutTracker = analytics.manager
                // Products without an id (-1) leave an empty slot in the array
                val items = products.map {
                    if (it.id != -1L) AnalyticsManager.productBundle(it) else null
                }.toTypedArray()

                // items has one slot per product, null slots included, so the event is skipped
                // only when products is empty; a list made only of id -1 products still sends
                // all-null items.
                if (items.isNotEmpty()) {
                    val checkoutBundle = Bundle().apply {
                        // Unlike the product view path in ProductEventTask, itemListId is called
                        // here even when the list id or the source is null.
                        putString(
                            "item_list_name",
                            AnalyticsManager.itemListId(listId, listInteractionSource),
                        )
                        putParcelableArray("items", items)
                    }

                    checkoutTracker.trackEvent(checkoutBundle, "view_item_list")
                    checkoutTracker.productRepository.logEvent(checkoutBundle, "view_item_list")
                }
            }

            PAGE_VIEW -> {
                val pageName = first as String
                val source = second as String?
                @Suppress("UNCHECKED_CAST")
                val params = third as Map<String, Any?>

                val mixpanelTracker = analytics.manager.mixpanelTracker
                val props = JSONObject()
                // This is put before the params, so a params entry keyed event_type overwrites it.
                // For example, source "home" with params {event_type: "x"} sends event_type "x".
                if (source != null) {
                    props.put("event_type", source)
                }
                // Parameter order decides which value wins only for the event_type key above;
                // other keys are distinct map entries.
                for ((key, value) in params) {
                    if (value == null) {
                        continue
                    }
                    // Values JSON cannot hold as they are are sent as text
                    if (value !is Number && value !is Boolean && value !is String) {
                        props.put(key, value.toString())
                        continue
                    }
                    props.put(key, value)
                }
                mixpanelTracker.mixpanelApi.track(pageName, props)
            }

            // Any other kind reports an add to cart to Facebook
            else -> {
                val currentProduct = first as ProductModel
                val cart = second as CartInfo
                val updateCart = third as CartInfo

                val productRepository = analytics.manager.productRepository
                // Only an increase in quantity is reported; a removal or an unchanged quantity
                // sends nothing.
                val quantityDelta = quantityChange(currentProduct.id, cart, updateCart)
                if (quantityDelta > 0) {
                    val productId = currentProduct.id
                    val info = updateCart.itemInfos.firstOrNull { it.item.productId == productId }

                    val delta = quantityChange(productId, cart, updateCart)
                    val shownPrice = info?.product?.shownPrice.orZero()

                    // Multiplies the quantity change by the price from the updated cart's line
                    // before toPriceValue; for example, a delta of 2 and a shownPrice of 1500 give
                    // 3000. Because this only runs for a positive delta, abs does not change the
                    // value.
                    val amount = (Math.abs(delta) * shownPrice).toPriceValue().orZero()
                    // The content pairs the SKU with the quantity increase, not with the new total
                    // quantity.
                    val contentId = listOf(currentProduct.sku to quantityDelta)
                    // A null contentMapper throws here and ends the task.
                    val contentMapper = productRepository.contentMapper!!
                    val value = contentMapper.mapContentsAsJson(contentId)

                    val ev = bundleOf(
                        "fb_content_type" to FacebookContentType.PRODUCT.value,
                        "fb_currency" to "TRY",
                        "fb_content" to value,
                    )

                    // Without a logger, no Facebook add to cart event is sent.
                    productRepository.getAppEventsLogger()
                        ?.logEvent("fb_mobile_add_to_cart", amount, ev)
                }
            }
        }
    }

    /**
     * Any kind above 4 falls through to the add to cart branch.
     */
    private companion object {
        private const val FOOD_DETAIL = 0
        private const val CART_ADDED_SHIPPING_INFO = 1
        private const val COUPON_CONFLICT = 2
        private const val VIEW_ITEM_LIST = 3
        private const val PAGE_VIEW = 4
    }
}
