/*
 * Sends one analytics event chosen by an integer code, unpacking two untyped payloads whose
 * expected types depend on that code. Codes 0 to 7 each cast the payloads to a fixed pair of
 * types, and any other code is handled as a completed order. Every branch works through the
 * owner's tracker, which supplies Firebase, Mixpanel, Facebook, Adjust and store objects, so the
 * tracker must be set up before run() is called. Because the casts are unchecked until run(), a
 * payload of the wrong type throws there, and the non-nullable casts (codes 3, 5 and 6, and the
 * order branch) also throw on null.
 */
package com.branotra.sm.analytics

import tracking.event.CompanyEvents
import android.content.Context
import android.os.Bundle
import androidx.core.os.bundleOf
import com.google.gson.JsonArray
import com.branotra.sm.analytics.facebook.FacebookContentType
import com.branotra.sm.compose.screen.galneto.model.orderAmountTypeFromValue
import com.branotra.sm.compose.screen.galneto.model.ratingTypeFromValue
import com.branotra.sm.compose.screen.galneto.model.restaurantDistanceTypeFromValue
import com.branotra.sm.compose.screen.galneto.model.SortType
import com.branotra.sm.data.CompanyStore
import com.branotra.sm.data.campaign.model.CampaignType
import com.branotra.sm.data.food.filters.FilterPaymentMethod
import com.branotra.sm.data.food.filters.SelectedFilterOptions
import com.branotra.sm.data.model.response.campaign.Campaign
import com.branotra.sm.data.model.response.food.AllCuisines
import com.branotra.sm.data.model.response.order.OrderInfo
import com.branotra.sm.data.model.response.product.Aggregation
import com.branotra.sm.data.model.response.product.SortCriteria
import com.branotra.sm.data.user.model.LocationInfo
import com.branotra.sm.data.user.model.UserInfo
import com.branotra.sm.manager.AdjustEventTracker
import com.branotra.sm.util.AppUtils
import com.branotra.sm.util.ext.isLottery
import com.branotra.sm.util.ext.orZero
import com.facebook.appevents.AppEventsLogger
import com.branotra.sm.manager.AdvertisingIdLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.logging2.AppLogger
import productext.toPriceValue
import io.reactivex.functions.Action
import analytics.facebook.CompanyEventLogger
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Currency
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Rx Action holding everything one event needs: the tracker owner, two payloads whose meaning
 * depends on eventType, and the code itself. Nothing is sent until run() is called.
 */
class AnalyticsEventTask2(
    val owner: AnalyticsTracker,
    val firstPayload: Any?,
    val secondPayload: Any?,
    val eventType: Int
) : Action {

    /**
     * Performs the whole event synchronously on the calling thread, apart from the advertising id
     * lookup in code 0. It returns nothing and reports no failures.
     */
    override fun run() {
        // Codes 0 to 7 are matched exactly; every other value, including negatives, falls through
        // to the order branch and needs an OrderInfo payload.
        when (eventType) {

            // identify user
            0 -> {
                // Both casts accept null. If userInfo or its user is null, the let below is
                // skipped and nothing at all is sent or set, not even the user properties.
                val userInfo = firstPayload as UserInfo?
                val locationInfo = secondPayload as LocationInfo?
                owner.tracker.apply {
                    // One bundle is filled here and then handed to three consumers at the end of
                    // the block: trackEvent, productRepository.logEvent and
                    // CompanyEventLogger.updateUserData.
                    val bundle = Bundle()
                    userInfo?.user?.let { user ->
                        val pId = user.id.toString()
                        // The bundle's "id" is masterId, while user.id (pId) is used only for the
                        // company_user_id property.
                        bundle.putString("id", user.masterId.toString())
                        bundle.putString("first_name", user.firstName)
                        bundle.putString("last_name", user.lastName)
                        bundle.putString("email", user.email)
                        bundle.putString("gender", user.gender)
                        bundle.putString("phone", user.phoneNumber)
                        // A missing birthdate is sent as an empty string rather than being left
                        // out, and the same rule applies to created_at and the birthday property.
                        bundle.putString("birthday", user.birthdate?.let { dateFormat.format(it) } ?: "")
                        bundle.putString("created_at", user.createdAt?.let { timestampFormat.format(it) } ?: "")
                        // Empty when either the location or its service area id is null. The same
                        // value feeds both the bundle and the district_id property, so the two
                        // always match.
                        val id = locationInfo?.serviceAreaObjectId?.toString().orEmpty()
                        bundle.putString("district_id", id)
                        bundle.putString("district_name", locationInfo?.selectedDeliveryAddressInfo?.fullAddress)
                        val masterId = user.masterId.toString()
                        // The Firebase user id is set only when Play services are available, while
                        // the Facebook user id on the next line is set in every case.
                        if (AppUtils.isGooglePlayServicesAvailable(context)) {
                            firebaseAnalytics.setUserId(masterId)
                        }
                        AppEventsLogger.setUserID(masterId)
                        setUserProperty("id", user.masterId.toString())
                        setUserProperty("company_user_id", pId)
                        setUserProperty("company", companyStore.company.eventValue)
                        setUserProperty("isMoneyUser", user.getMoneyStatus().moneyEventValue)
                        // Unlike birthday, gender is not defaulted: when it is null, no gender
                        // property is set.
                        user.gender?.let { setUserProperty("gender", it) }
                        setUserProperty("birthday", user.birthdate?.let { dateFormat.format(it) } ?: "")
                        // Lowercased with the Turkish locale, so for example "I" becomes dotless
                        // "ı"; the property is empty when no address exists, whereas the bundle's
                        // district_name keeps the original case and may be null.
                        setUserProperty(
                            "district_name",
                            locationInfo?.selectedDeliveryAddressInfo?.fullAddress?.lowercase(Locale("tr", "TR")).orEmpty()
                        )
                        setUserProperty("district_id", id)

                        // identify the user on Mixpanel
                        val mixpanelApi = mixpanelTracker.mixpanelApi
                        val distinctId = user.masterId.toString()
                        // An opted-out user skips only the Mixpanel identity step. The bundle
                        // events and the advertising id lookup below still run.
                        if (!mixpanelApi.hasOptedOutTracking()) {
                            // The lock, the stored-identity rewrite and the nested updates are the
                            // library's own identify(): it takes its persistent identity's lock for
                            // the whole sequence.
                            val previousDistinctId = mixpanelApi.distinctId
                            // The identity is rewritten only when the id changes. Calling
                            // identify again with the same masterId does nothing here.
                            if (distinctId != previousDistinctId) {
                                // A "\$device:" id is refused and only logged.
                                if (distinctId.startsWith("\$device:")) {
                                    android.util.Log.e("MixpanelAPI.API", "Can't identify with '\$device:' distinct_id.")
                                } else {
                                    // identify() stores the new id, keeps the previous id as the
                                    // anonymous id (written only while still unset, so a later
                                    // identify never replaces it), flushes when the queue is due,
                                    // tracks "\$identify" with "\$anon_distinct_id" carrying the id
                                    // being replaced, and identifies People with the same id.
                                    mixpanelApi.identify(distinctId)
                                }
                            }
                        }

                        // These are sent only after the Firebase, Facebook and property calls
                        // above have been made for this user.
                        trackEvent(bundle, "identify")
                        productRepository.logEvent(
                            bundle, "identify"
                        )
                        CompanyEventLogger.updateUserData(bundle)
                        // The advertising id work runs on the IO dispatcher in a newly created
                        // scope; run() does not wait for it, and nothing here cancels it.
                        CoroutineScope(Dispatchers.IO).launch {
                            AdvertisingIdLambda(this@apply)()
                        }
                    }
                }
            }

            // filter applied
            1 -> {
                // The map's generic arguments are not checked by this cast, so a map holding other
                // element types fails only when flatMap reads its entries.
                val uniqueTitle = firstPayload as String?
                val filterMap = secondPayload as ConcurrentHashMap<String, HashSet<Aggregation>>?
                owner.tracker.mixpanelTracker.apply {
                    val api = mixpanelApi
                    val companyType = companyStore.company
                    val json = JSONObject().apply {
                        put("vertical_id", companyType.companyId)
                        // Lottery companies report "cekilis" instead of their event value. Codes
                        // 2, 5 and 7 use the same rule.
                        put("vertical_name", if(companyType.isLottery) "cekilis" else companyType.eventValue)
                        if (filterMap != null) {
                            // Flattens filter type to selected aggregations into one list. For
                            // example, {"brand": {A, B}, "price": {C}} yields three objects, each
                            // carrying its map key as filter_type. Their order follows the map's
                            // iteration order.
                            val filterList = filterMap.flatMap { entry ->
                                entry.value.map { aggregation ->
                                    JSONObject().apply {
                                        put(
                                            "filter_id",
                                            aggregation.id
                                        )
                                        put(
                                            "filter_name",
                                            aggregation.label
                                        )
                                        put(
                                            "filter_type",
                                            entry.key
                                        )
                                    }
                                }
                            }
                            // When filterMap is null, "filters" is left out entirely; an empty map
                            // gives an empty array.
                            put("filters", JSONArray(filterList))
                        }
                        // org.json's put drops the key when the value is null, so a null title
                        // produces an event without "slug". Codes 2 and 7 handle null payloads the
                        // same way.
                        put("slug", uniqueTitle)
                        put("screen_type", "product_list")
                    }
                    api.track("Filter Applied", json)
                }
            }

            // sorting applied
            2 -> {
                val sortCriteria = firstPayload as SortCriteria?
                val uniqueTitle = secondPayload as String?
                owner.tracker.mixpanelTracker.apply {
                    val api = mixpanelApi
                    val companyType = companyStore.company
                    val json = JSONObject().apply {
                        put("vertical_id", companyType.companyId)
                        put("vertical_name", if(companyType.isLottery) "cekilis" else companyType.eventValue)
                        // Both sort fields are added only when criteria were given, so a null
                        // criterion tracks the event with just vertical, slug and screen fields.
                        sortCriteria?.let {
                            put("sort_name", sortCriteria.label)
                            put("sort_type", sortCriteria.name)
                        }
                        put("slug", uniqueTitle)
                        put("screen_type", "product_list")
                    }
                    api.track("Sorting Applied", json)
                }
            }

            // campaign created
            3 -> {
                // Only the campaign cast rejects null. A null campaign type reaches the else
                // branch and logs nothing.
                val campaignType = firstPayload as CampaignType?
                val campaign = secondPayload as Campaign

                owner.tracker.firebaseAnalytics.let {
                    val bundle = Bundle().apply { putString("type", campaign.type) }
                    // Only these two campaign types produce an event. For every other type the
                    // bundle is built and then discarded.
                    when (campaignType) {
                        CampaignType.IyiYasam -> {
                            it.logEvent("healthylife_campaign_create", bundle)
                        }
                        CampaignType.TamBanaGore -> {
                            it.logEvent("tbg_campaign_create", bundle)
                        }
                        else -> {}
                    }
                }
            }

            // address added
            4 -> {
                // A missing id is sent as 0 below, and a null name is stored as a null string.
                val id = firstPayload as Long?
                val name = secondPayload as String?
                owner.tracker.apply {
                    // takeIf yields null for every company except YEMEK, so the address event is
                    // logged only for that company.
                    companyStore.company.takeIf {
                        it == CompanyStore.CompanyType.YEMEK
                    }?.let {
                        val bundle = Bundle()
                        bundle.putLong("district_id", id ?: 0L)
                        bundle.putString("district_name", name)
                        bundle.putString("company", companyStore.company.eventValue)
                        // The final event name comes from withCompanyPrefix applied to
                        // "add_address", not from the literal alone.
                        firebaseAnalytics.logEvent(withCompanyPrefix("add_address"), bundle)
                    }
                }
            }

            // sorting and filters applied
            5 -> {
                // Both casts are non-null. The Context is used only to resolve the label string
                // resources for sort, rating, amount and distance.
                val selectedFilterOptions = firstPayload as SelectedFilterOptions
                val context = secondPayload as Context

                owner.tracker.mixpanelTracker.apply {
                    val api = mixpanelApi
                    val companyType = companyStore.company
                    // The sort name sent is the localized label of the matched SortType, not the
                    // raw request parameter.
                    val selectedSortType = SortType.findSortTypeFromSortCriteria(selectedFilterOptions.sortRequestParam)
                    val sortName = context.getString(selectedSortType.label)

                    // Null cuisine, delivery provider and payment lists become empty lists, so
                    // each list field is always present, possibly empty.
                    val selectedCuisines: List<AllCuisines> = selectedFilterOptions.selectedCuisines ?: emptyList()
                    val filterCuisinesList = mutableListOf<String>().apply {
                        selectedCuisines.forEach { selectedCuisine -> add(selectedCuisine.label) }
                    }

                    // Holds at most two flags in a fixed order. For example, both options set
                    // gives ["only_open", "has_discount"].
                    val filterQuickFilterList = buildList {
                        if (selectedFilterOptions.onlyOpen) add("only_open")
                        if (selectedFilterOptions.promotionRestaurant) add("has_discount")
                    }

                    val deliveryProviderList = selectedFilterOptions.selectedDeliveryProviders.orEmpty()
                    val deliveryTypeList = mutableListOf<String>().apply {
                        deliveryProviderList.forEach { currentType -> add(currentType.name) }
                    }

                    // Rating, minimum basket and distance are each mapped from their raw value to
                    // a type whose label resource supplies the text that is sent.
                    val ratingType = ratingTypeFromValue(selectedFilterOptions.restaurantScore)
                    val filtersRestaurantScore = context.getString(ratingType.label)

                    val amountType = orderAmountTypeFromValue(selectedFilterOptions.minCartCost)
                    val filtersMinimumBasketAmount = context.getString(amountType.label)

                    val paymentOptions: List<FilterPaymentMethod> = selectedFilterOptions.selectedFilterPaymentMethods.orEmpty()
                    val filtersPayment = mutableListOf<String>().apply {
                        paymentOptions.forEach { paymentOption -> add(paymentOption.title) }
                    }

                    val proximityType = restaurantDistanceTypeFromValue(selectedFilterOptions.storeInDistance)
                    val filtersProximity = context.getString(proximityType.label)

                    val json = JSONObject().apply {
                        put("vertical_id", companyType.companyId)
                        put("vertical_name", if(companyType.isLottery) "cekilis" else companyType.eventValue)
                        put("sort_name", sortName)
                        put("filters_cuisines", filterCuisinesList)
                        put("filters_quick_filters", filterQuickFilterList)
                        put("filters_payment_options", filtersPayment)
                        put("filters_delivery_types", deliveryTypeList)
                        put("filters_restaurant_score", filtersRestaurantScore)
                        put("filters_minimum_basket_amount", filtersMinimumBasketAmount)
                        put("filters_proximity", filtersProximity)
                    }
                    api.track("Sorting & Filter Applied", json)
                }
            }

            // identity document verification
            6 -> {
                // Both casts are non-null, so a missing document type or status throws before
                // anything is logged.
                val documentType = firstPayload as DocumentType
                val requestStatus = secondPayload as RequestStatus
                owner.tracker.apply {
                    Bundle()
                        .apply {
                            putString("reason", documentType.key)
                            // Kotlin's lowercase() is locale-independent here, unlike the
                            // Turkish-locale lowercasing in code 0.
                            putString("result", requestStatus.name.lowercase())
                        }.also {
                            firebaseAnalytics.logEvent("verify_id", it)
                        }
                }
            }

            // referral status check viewed
            7 -> {
                // Either count may be null, and a null count is simply left out of the JSON.
                val referralsWaiting = firstPayload as Int?
                val referralsUsed = secondPayload as Int?

                owner.tracker.mixpanelTracker.apply {
                    val api = mixpanelApi
                    val companyType = companyStore.company
                    val json = JSONObject().apply {
                        put("vertical_id", companyType.companyId)
                        put("vertical_name", if(companyType.isLottery) "cekilis" else companyType.eventValue)
                        put("screen_type", "REFERRAL_STATUS_CHECK")
                        put("referrals_used", referralsUsed)
                        put("referrals_waiting", referralsWaiting)
                    }
                    api.track("Referral Status Check Viewed", json)
                }
            }

            // order completed
            else -> {
                // The order must be non-null. A null coupon is reported as "no" in the Adjust
                // event.
                val order = firstPayload as OrderInfo
                val coupon = secondPayload as String?

                owner.tracker.apply {
                    val orderTracker = orderTracker
                    // isFirstOrder is true exactly when the cart store returns false for YEMEK. It
                    // is read before recordOrder runs, and it feeds is_first_order and the final
                    // trackOrder gate.
                    val isFirstOrder = cartStore.isFirstTimePurchasedCompany(CompanyStore.CompanyType.YEMEK).not()

                    val bundle = Bundle()
                    bundle.putLong("transaction_id", order.line.id)
                    // Sums each item's shownAmount parsed as an integer, with null counting as 0.
                    // For example, amounts "2", null and "1.5" give 2, because "1.5" throws, is
                    // logged and is skipped while its item is still listed.
                    var quantity = 0
                    // With no items, the "items" key is left out and item_count stays 0.
                    if (order.itemInfos.isNotEmpty()) {
                        val parcelableItemList = ArrayList<Bundle>()
                        order.itemInfos.forEach {
                            val bundleItem = Bundle()
                            bundleItem.putString("item_name", it.product?.name)
                            bundleItem.putString("item_id", it.product?.sku)
                            parcelableItemList.add(bundleItem)
                            try {
                                quantity += it.shownAmount?.toInt().orZero()
                            } catch (e: NumberFormatException) {
                                AppLogger.instance.debug(e)
                            }
                        }
                        bundle.putParcelableArrayList("items", parcelableItemList)
                    }
                    // Prices are converted with toPriceValue. The minimum basket defaults to zero
                    // when missing, and restaurant_id defaults to 0.
                    bundle.putDouble("total_basket_value", order.totalPrice.toPriceValue())
                    bundle.putDouble("minimum_basket_value", order.line.minimumRequiredTotalPrice.orZero().toPriceValue())
                    bundle.putDouble("discount_value", order.shownLineDiscount.toPriceValue())
                    bundle.putInt("item_count", quantity)
                    bundle.putString("company", companyStore.company.eventValue)
                    bundle.putString("restaurant_name", order.line.orderStore?.name)
                    bundle.putLong("restaurant_id", order.line.storeId ?: 0L)
                    bundle.putString("delivery_location", order.line.serviceAreaName)
                    bundle.putBoolean("is_first_order", isFirstOrder)
                    bundle.putString("company", companyStore.company.eventValue)
                    firebaseAnalytics.logEvent("purchase", bundle)

                    //track facebook purchased
                    val currency = Currency.getInstance("TRY")
                    val contentMapper = wishlistRepository.contentMapper
                    // Null when the repository has no mapper; bundleOf then stores a null
                    // fb_content.
                    val contentJson = contentMapper?.mapContentsAsJson(order)
                    val facebookParams = bundleOf(
                        "fb_content_type" to FacebookContentType.PRODUCT.value,
                        "fb_content" to contentJson,
                        "fb_currency" to currency.currencyCode
                    )
                    // Revenue is read as minor units. Dividing by 100 and going through a string
                    // into BigDecimal before half-up rounding to two places gives, for example,
                    // 12345 → 123.45.
                    val revenue = BigDecimal((order.revenue.toDouble() / 100.0).toString())
                        .setScale(2, RoundingMode.HALF_UP).toDouble()
                    // When the repository returns no logger, the Facebook event is skipped
                    // silently.
                    wishlistRepository.getAppEventsLogger()?.logEvent(
                        "fb_mobile_add_to_wishlist", revenue, wishlistRepository.convertParams(facebookParams)
                    )

                    // When createEvent returns null, the whole apply block is skipped and no
                    // Adjust event is built or tracked.
                    val adJustEvent = orderTracker.createEvent(CompanyEvents.PURCHASE)?.apply {
                        setRevenue(
                            BigDecimal((order.revenue.toDouble() / 100.0).toString())
                                .setScale(2, RoundingMode.HALF_UP).toDouble(),
                            "TRY"
                        )
                        AdjustEventTracker.addRoundedParameter(this, "transaction_id", order.line.id)
                        // Recomputes the same item total as quantity above, with the same parse
                        // and skip rule.
                        var ccount = 0
                        if (order.itemInfos.isNotEmpty()) {
                            val contents = JsonArray()
                            // One Bundle is reused; its four keys are overwritten for each item
                            // before bundleToJson converts it into the array element.
                            val content = Bundle()
                            order.itemInfos.forEach { orderItem ->
                                try {
                                    ccount += orderItem.shownAmount?.toInt().orZero()
                                } catch (ignored: NumberFormatException) {
                                    AppLogger.instance.debug(ignored)
                                }

                                content.putString("item_name", orderItem.product?.name)
                                content.putString("item_id", orderItem.product?.sku)
                                // shownPrice is in minor units and is sent as a two-place decimal
                                // string. For example, 1999 becomes "19.99", and a missing price
                                // becomes "0.0".
                                content.putString(
                                    "price",
                                    BigDecimal((orderItem.product?.shownPrice?.toDouble().orZero() / 100.0).toString())
                                        .setScale(2, RoundingMode.HALF_UP).toDouble().toString()
                                )
                                // The raw shownAmount string is sent here, even when it failed to
                                // parse for ccount.
                                content.putString("quantity", orderItem.shownAmount)
                                contents.add(AdjustEventTracker.bundleToJson(content))
                            }
                            // "contents" is added only when the order has items.
                            addPartnerParameter("contents", contents.toString())
                        }
                        AdjustEventTracker.addRoundedParameter(this, "total_basket_value", order.totalPrice.toPriceValue())
                        AdjustEventTracker.addRoundedParameter(this, "minimum_basket_value", order.line.minimumRequiredTotalPrice.orZero().toPriceValue())
                        AdjustEventTracker.addRoundedParameter(this, "discount_value", order.shownLineDiscount.toPriceValue())
                        AdjustEventTracker.addRoundedParameter(this, "quantity", ccount)
                        addPartnerParameter("restaurant_name", order.line.orderStore?.name)
                        // storeId is passed as is, without the 0 default used in the Firebase
                        // bundle.
                        AdjustEventTracker.addRoundedParameter(this, "restaurant_id", order.line.storeId)
                        addPartnerParameter("delivery_location", order.line.serviceAreaName)
                        addPartnerParameter("coupon", coupon ?: "no")

                        AdjustEventTracker.addRoundedParameter(this, "shipping_value", order.deliveryPrice.toPriceValue())
                        AdjustEventTracker.addRoundedParameter(this, "purchase_price", order.totalPrice.toPriceValue())
                        AdjustEventTracker.addRoundedParameter(this, "discount_value", order.totalDiscount.toPriceValue())
                    }

                    // The event is sent only when createEvent produced one.
                    adJustEvent?.let {
                        orderTracker.trackWithCommonParameters(it)
                    }

                    // The order is recorded whether or not any Adjust event was created.
                    recordOrder(CompanyStore.CompanyType.YEMEK, order)

                    // trackOrder runs only for what this branch judged a first order, using the
                    // value read before recordOrder.
                    if (isFirstOrder) {
                        orderTracker.trackOrder(order)
                    }
                }
            }

        }
    }
}
