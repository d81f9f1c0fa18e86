/*
 * Sends analytics for one of two events, chosen by type when the task runs as an RxJava Action.
 * Type 0 sends a Mixpanel restaurant-menu event built from a restaurant detail response. Any other
 * value handles a completed order: it sends a purchase bundle through tracker.trackEvent, a
 * Facebook purchase and an Adjust purchase event with partner parameters, may fire a
 * first-purchase-on-app event, and finally records the order. payload and extra change meaning
 * with type, and both delivery flags are attached to the restaurant event and to the purchase
 * bundle.
 */
package com.branotra.sm.analytics

import android.os.Bundle
import android.os.Parcelable
import androidx.core.os.bundleOf
import com.adjust.sdk.Adjust
import com.google.gson.JsonArray
import com.branotra.sm.analytics.facebook.FacebookContentType
import com.branotra.sm.data.CompanyStore
import com.branotra.sm.data.food.restaurantdetail.GetRestaurantDetailResponse
import com.branotra.sm.data.model.Unit
import com.branotra.sm.data.model.converter.ProductConverter
import com.branotra.sm.data.model.response.order.OrderInfo
import com.branotra.sm.manager.AdjustEventTracker
import com.branotra.sm.manager.AnalyticsTracker
import com.branotra.sm.util.ext.orTrue
import com.branotra.sm.util.ext.orZero
import tracking.event.FirstTimePurchaseOnAppEvent
import tracking.event.CompanyEvents
import analytics.EventJson
import productext.productGroupPath
import productext.toPriceValue
import io.reactivex.functions.Action
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Currency

/**
 * For type 0, payload must be a GetRestaurantDetailResponse and extra a CompanyStore. Otherwise
 * payload must be an OrderInfo and extra a nullable coupon String. The unchecked casts in run
 * throw ClassCastException on any other pairing.
 */
class EventTask(
    private val manager: AnalyticsContext,
    private val payload: Parcelable?,
    private val extra: Any?,
    private val withoutRingingBell: Boolean,
    private val contactlessDelivery: Boolean,
    private val type: Int
) : Action {

    override fun run() {
        when (type) {
            0 -> {
                val response = payload as GetRestaurantDetailResponse
                val store = extra as CompanyStore
                manager.tracker.mixpanelTracker.mixpanelApi.track(
                    "Restaurant Menu Viewed",
                    EventJson.restaurantListingJson(
                        store = store,
                        brandId = response.id,
                        brand = response.title,
                        cuisines = response.cuisines,
                        slug = response.prettyNameUrl,
                        deliveries = response.deliveryDurations,
                        isFavorite = response.isFavorite,
                        isSponsored = response.isSponsored,
                        badges = response.allBadges,
                        isOpen = response.isRestaurantOpen
                    ).apply {
                        // The two delivery flags are added to the JSON returned by
                        // restaurantListingJson before it is tracked.
                        put("without_ringing_bell", withoutRingingBell)
                        put("contactless_delivery", contactlessDelivery)
                    }
                )
            }
            else -> {
                val order = payload as OrderInfo
                val coupon = extra as String?
                val tracker = manager.tracker
                val adjustEventTracker: AdjustEventTracker = tracker.orderTracker
                val prefs = tracker.cartStore
                val store = tracker.companyStore
                // The negated result of isFirstTimePurchasedCompany for the current company, read
                // before recordOrder runs at the end.
                val isFirstPurchase = !prefs.isFirstTimePurchasedCompany(store.company)
                val bundle = AnalyticsTracker.purchaseBundle(order)
                bundle.putString("coupon", coupon)

                if (order.itemInfos.isNotEmpty()) {
                    val items = order.itemInfos.mapNotNullTo(ArrayList()) { info ->
                        if (info.product?.isCarrierBag().orTrue()) return@mapNotNullTo null
                        Bundle().apply {
                            putString("item_name", info.product?.name)
                            putString("item_id", info.product?.sku)
                            putString("item_category", info.product?.categoryName)
                            putString("item_brand", info.product?.brandName)
                            // shownPrice is divided by 100 and rounded half up to two places, so
                            // 1999 becomes 19.99. A missing price gives 0.0.
                            putDouble(
                                "price",
                                BigDecimal("${info.product?.shownPrice?.toDouble().orZero().toDouble() / 100}")
                                    .setScale(2, RoundingMode.HALF_UP).toDouble()
                            )
                            // The item amount is converted through the Unit looked up by the
                            // product's unit name, using an empty name when the unit is null.
                            putInt(
                                "quantity",
                                Unit.valueOf(info.product?.unit ?: "")
                                    .toSelf(info.item?.amount.orZero().toInt()).toInt()
                            )
                            // indexOf gives the position in the full itemInfos list, so skipped
                            // carrier bags leave gaps in the indexes, and equal entries share the
                            // position of the first match.
                            putInt("index", order.itemInfos.indexOf(info))
                        }
                    }
                    bundle.putParcelableArrayList("items", items)
                }

                bundle.putBoolean("first_time_purchase", isFirstPurchase)
                bundle.putBoolean("without_ringing_bell", withoutRingingBell)
                bundle.putBoolean("contactless_delivery", contactlessDelivery)
                tracker.trackEvent(bundle, "purchase")

                val appEventsTracker = tracker.productRepository
                val currency = Currency.getInstance("TRY")
                val contents = appEventsTracker.contentMapper?.mapContentsAsJson(order)
                val parameters = bundleOf(
                    "fb_content_type" to FacebookContentType.PRODUCT.value,
                    "fb_content" to contents
                )
                // Revenue is divided by 100, rounded half up to two places, and rebuilt as a
                // BigDecimal from the Double's text, so 4550 gives 45.5.
                val revenue = BigDecimal(
                    BigDecimal("${order.revenue.toDouble() / 100}")
                        .setScale(2, RoundingMode.HALF_UP).toDouble().toString()
                )
                // Nothing is logged to Facebook when getAppEventsLogger returns null. The currency
                // is fixed to the ISO 4217 code TRY.
                appEventsTracker.getAppEventsLogger()?.logPurchase(revenue, currency, parameters)

                val adjust = adjustEventTracker.createEvent(CompanyEvents.PURCHASE)
                // When createEvent returns null, the whole Adjust purchase event and all its
                // parameters are skipped.
                if (adjust != null) {
                    adjust.setOrderId(order.line.id.toString())
                    adjust.setRevenue(order.revenue.toPriceValue(), "TRY")
                    adjust.addPartnerParameter("os", "android")
                    AdjustEventTracker.addRoundedParameter(adjust, "transaction_id", order.line.id)
                    AdjustEventTracker.addRoundedParameter(adjust, "check_out_value", order.revenue.toPriceValue())
                    adjust.addPartnerParameter("currency", "TRY")
                    val itemInfos = order.itemInfos
                    val contentsArray = if (itemInfos == null) {
                        ""
                    } else {
                        val array = JsonArray()
                        // A single bundle is refilled for every item before it is converted
                        val contentBundle = Bundle()
                        // Each pass overwrites all five keys, so bundleToJson sees only the
                        // current item's values even though the bundle is shared.
                        for (info in itemInfos) {
                            val product = ProductConverter.convertToProductModel(info)
                            contentBundle.putString("content_id", product.sku)
                            // The category falls back in order: a non-empty categoryName, then
                            // productGroupPath when category is set, then an empty string.
                            contentBundle.putString(
                                "content_category",
                                product.categoryName?.takeIf { it.isNotEmpty() }
                                    ?: (if (product.category != null) product.productGroupPath else null)
                                    ?: ""
                            )
                            // For example, a shownPrice of 250 gives 2.5 after dividing by 100.0
                            // and rounding half up to two places.
                            contentBundle.putDouble(
                                "price",
                                BigDecimal("${product.shownPrice / 100.0}")
                                    .setScale(2, RoundingMode.HALF_UP).toDouble()
                            )
                            contentBundle.putInt("quantity", product.cartAmount)
                            contentBundle.putString("brand", product.brandName)
                            array.add(AdjustEventTracker.bundleToJson(contentBundle))
                        }
                        array.toString()
                    }
                    adjust.addPartnerParameter("contents", contentsArray)
                    adjust.addPartnerParameter("company", adjustEventTracker.companyStore.company.value)
                    adjust.addPartnerParameter("facebook_partner_id", adjustEventTracker.facebookPartnerId)
                    val lineDiscount = BigDecimal("${order.shownLineDiscount / 100.0}")
                        .setScale(2, RoundingMode.HALF_UP).toDouble()
                    AdjustEventTracker.addRoundedParameter(adjust, "discount_value", lineDiscount)
                    // Sums shownAmount parsed as Int, where text that is not a whole number counts
                    // as zero: "2", "1.5" and "3" give 5.
                    val amount = order.itemInfos.fold(0) { sum, info ->
                        sum + info.shownAmount?.toIntOrNull().orZero().toInt()
                    }
                    AdjustEventTracker.addRoundedParameter(adjust, "quantity", amount)
                    // A null coupon is sent as "no", so the parameter is always present.
                    adjust.addPartnerParameter("coupon", coupon ?: "no")
                    AdjustEventTracker.addRoundedParameter(adjust, "shipping_value", order.deliveryPrice.toPriceValue())
                    AdjustEventTracker.addRoundedParameter(adjust, "purchase_price", order.totalPrice.toPriceValue())
                    AdjustEventTracker.addRoundedParameter(adjust, "discount_value", order.totalDiscount.toPriceValue())
                    Adjust.trackEvent(adjust)
                }

                // Fires only when the stored firstTimePurchasedCompanies collection is empty. It
                // is checked before recordOrder is called below.
                if (prefs.firstTimePurchasedCompanies.isEmpty()) {
                    adjustEventTracker.trackEvent(FirstTimePurchaseOnAppEvent.FIRST_TIME_PURCHASE_ON_APP)
                }
                tracker.recordOrder(store.company, order)
            }
        }
    }
}
