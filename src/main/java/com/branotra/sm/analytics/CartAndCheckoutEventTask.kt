/*
 * Builds and sends one of two analytics events when run as an RxJava Action: a cart view or a
 * checkout schedule view. Each constructor sets kind, then stores its differently typed inputs in
 * the shared untyped fields data, extra, storeRef, items and cartId. run() switches on kind and
 * casts those fields back to the types that constructor stored. The cart branch sends one bundle
 * to two "view_cart" sinks plus a "Cart Viewed" JSON event. The schedule branch flattens time
 * slots and cart lines into one "Checkout Schedule Viewed" JSON event.
 */
package com.branotra.sm.analytics

import android.os.Bundle
import com.branotra.sm.data.CompanyStore
import com.branotra.sm.data.address.model.SelectedDeliveryAddressInfo
import com.branotra.sm.data.common.model.TimeSlotInterval
import com.branotra.sm.data.model.ProductModel
import com.branotra.sm.data.model.converter.ProductConverter
import com.branotra.sm.data.model.response.cart.CartInfo
import com.branotra.sm.data.model.response.cart.CartItemInfo
import com.branotra.sm.util.ext.stripLeadingChar
import io.reactivex.functions.Action
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.json.JSONArray
import org.json.JSONObject
import com.branotra.sm.util.ext.isLottery

/**
 * Holds everything the event needs, so run() reads no caller state later and can be deferred.
 */
class CartAndCheckoutEventTask : Action {

    /**
     * 0 selects the cart branch, and any other value selects the checkout schedule branch. The
     * constructors only ever set 0 or 1.
     */
    val kind: Int
    val host: AnalyticsTracker
    /**
     * Holds ProductModel recommendations for kind 0 and CartItemInfo lines for kind 1, so each
     * branch casts its elements one by one.
     */
    val items: List<*>?
    // In the cart event this holds the store id.
    val cartId: Long?

    constructor(
        host: AnalyticsTracker,
        cart: CartInfo,
        items: List<ProductModel>?,
        company: CompanyStore,
        storeId: Long?,
        storeName: String?
    ) : super() {
        // Must stay 0 because run() casts data to CartInfo and extra to CompanyStore only in that
        // branch.
        kind = 0
        this.host = host
        data = cart
        this.items = items
        extra = company
        this.cartId = storeId
        storeRef = storeName
    }

    constructor(
        host: AnalyticsTracker,
        schedule: LinkedHashMap<Date, List<TimeSlotInterval>>?,
        items: List<CartItemInfo>?,
        expressDeliveryAvailable: Boolean?,
        address: SelectedDeliveryAddressInfo?,
        cartId: Long?
    ) : super() {
        // Any non-zero kind reaches the branch that casts data to a Map, extra to Boolean? and
        // storeRef to SelectedDeliveryAddressInfo?.
        kind = 1
        this.host = host
        data = schedule
        this.items = items
        extra = expressDeliveryAvailable
        storeRef = address
        this.cartId = cartId
    }

    /**
     * These are typed Any? so both constructors can share them. Each cast in run() relies on the
     * kind that the same constructor set.
     */
    val data: Any?
    val extra: Any?
    val storeRef: Any?

    override fun run() {
        val manager = host.manager
        when (kind) {
            0 -> {
                val cart = data as CartInfo
                val company = extra as CompanyStore
                val storeName = storeRef as String?
                val line = cart.line
                // With no cart line nothing at all is sent, neither the bundle nor the JSON event.
                if (line != null) {
                    val cartLineId = line.id
                    val bundle = Bundle()
                    bundle.putLong("transaction_id", cartLineId)
                    bundle.putString("currency", "TRY")
                    val revenue: Number = cart.revenue
                    bundle.putString("value",
                        BigDecimal((revenue.toDouble() / 100).toString()).setScale(2, RoundingMode.HALF_UP).toDouble().toString())
                    bundle.putParcelableArrayList("items", manager.cartItemBundles("cart", "list", cart.itemInfos))
                    // The same bundle goes to both trackEvent and productRepository.logEvent under
                    // "view_cart".
                    manager.trackEvent(bundle, "view_cart")
                    manager.productRepository.logEvent(bundle, "view_cart")
                    val mixpanelApi = manager.mixpanelTracker.mixpanelApi
                    val companyType = company.company
                    val json = JSONObject()
                    json.put("vertical_id", companyType.companyId)
                    json.put("vertical_name",
                        if (companyType.isLottery) "cekilis" else companyType.eventValue)
                    val products = cart.itemInfos.mapIndexed { index, info ->
                        val model = ProductConverter.convertToProductModel(info)
                        // If a product has no tags, this is null or an empty string. The checks
                        // below then leave out the campaign keys.
                        val campaignName = model.crmDiscountTags?.joinToString(", ") { it.label }
                        val campaignType = model.crmDiscountTags?.joinToString(", ") { it.type }
                        JSONObject().apply {
                            put("id", model.id)
                            put("sku", model.sku)
                            put("name", model.name)
                            put("is_favorite", model.isFavorited)
                            put("price_with_discounts", info.revenue)
                            put("quantity", model.cartAmount)
                            put("list_price", model.regularPrice)
                            put("final_price", model.shownPrice)
                            put("price_with_money", info.moneyPriceInfo)
                            if (!campaignName.isNullOrEmpty())
                                put("campaign_name", campaignName)
                            if (!campaignType.isNullOrEmpty())
                                put("campaign_type", campaignType)
                            put("brand", model.brand?.name)
                            put("index", index)
                            put("unit", model.unit)
                        }
                    }
                    json.put("products", JSONArray(products))
                    val recommendations = items?.mapIndexed { index, item ->
                        val model = item as ProductModel
                        JSONObject().apply {
                            put("id", model.id)
                            put("sku", model.sku)
                            put("name", model.name)
                            put("list_price", model.regularPrice)
                            put("price_with_discounts", model.shownPrice)
                            put("price_with_money", model.shownPrice)
                            // Recommendation order is 1-based, while the "index" of cart products
                            // above is 0-based.
                            put("order", index + 1)
                        }
                    }
                    json.put("recommendation_products", JSONArray(recommendations))
                    val totalTierCount = cart.deliveryPriceTierInfo?.totalTierCount ?: 0
                    val remainingTiers = totalTierCount - (cart.deliveryPriceTierInfo?.currentTierOrder ?: 0)
                    // This is the count of tiers left, clamped at 0. For example, 3 tiers at order
                    // 1 gives 2, order 4 of 3 gives 0, and missing tier info gives 0 - 0 = 0.
                    json.put("amount_to_free_shipping", remainingTiers.coerceAtLeast(0))
                    json.put("discount_money", cart.cartMoneyPriceInfo)
                    json.put("delivery_fee", cart.shownDeliveryFee)
                    json.put("subtotal_price", cart.productPrice)
                    json.put("total_price", cart.revenue)
                    json.put("cart_id", cart.line!!.id)
                    // store_id is sent as a string, and only when an id was passed in.
                    cartId?.let { json.put("store_id", it.toString()) }
                    // org.json's put with a null value removes the key, so a null store name is
                    // simply absent.
                    json.put("store_name", storeName)
                    json.put("total_discount_amount", cart.shownProductDiscount)
                    mixpanelApi.track("Cart Viewed", json)
                }
            }

            else -> {
                val schedule = data as Map<Date, List<TimeSlotInterval>>?
                val expressDeliveryAvailable = extra as Boolean?
                val address = storeRef as SelectedDeliveryAddressInfo?
                val mixpanel = manager.mixpanelTracker
                val mixpanelApi = mixpanel.mixpanelApi
                // This branch reads the company from the tracker, whereas the cart branch uses the
                // CompanyStore passed to its constructor.
                val companyStore = mixpanel.companyStore
                val timeSlots = JSONArray()
                val products = JSONArray()
                // The formatter is built on each run, so no SimpleDateFormat instance is shared
                // between calls.
                val sdf = SimpleDateFormat("MM.dd.yyyy", Locale("tr", "TR"))
                // Each interval becomes one flat entry that repeats its date. The entries follow
                // the map's iteration order, which is insertion order for the LinkedHashMap the
                // constructor takes. A null schedule yields an empty array.
                schedule?.forEach { (date, intervals) ->
                    val formattedDate = sdf.format(date)
                    intervals.forEach { timeSlot ->
                        timeSlots.put(JSONObject().apply {
                            put("available", timeSlot.active)
                            put("date", formattedDate)
                            put("day", timeSlot.day)
                            put("fee", timeSlot.deliveryPrice)
                            put("label", timeSlot.timeSlot)
                            // For example, "10:00-12:00" gives "10:00" and "12:00". A label
                            // without "-" has no second part, so slot_end is null and the key is
                            // dropped.
                            put("slot_start", timeSlot.timeSlot?.split("-")?.getOrNull(0))
                            put("slot_end", timeSlot.timeSlot?.split("-")?.getOrNull(1))
                        })
                    }

                }
                items?.forEachIndexed { index, line ->
                    val info = line as CartItemInfo
                    val itemData = ProductConverter.convertToProductModel(info)
                    val campaignName = itemData.crmDiscountTags?.joinToString(", ") { it.label }
                    val campaignType = itemData.crmDiscountTags?.joinToString(", ") { it.type }
                    products.put(JSONObject().apply {
                        put("brand", itemData.brand?.name)
                        if (!campaignName.isNullOrBlank())
                            put("campaign_name", campaignName)

                        if (!campaignType.isNullOrBlank())
                            put("campaign_type", campaignType)
                        put("category_id", itemData.category?.id)
                        put("category_name", itemData.categoryAscendants?.getOrNull(0)?.name)
                        // The id comes from the raw cart item, not from the converted model.
                        put("id", info.item.id)
                        put("name", itemData.name)
                        put("price_with_discounts", itemData.shownPrice)
                        // A money price of 0 falls back to the total regular price, so the field
                        // is never reported as 0 from that source.
                        put("price_with_money",
                            if (info.moneyPriceInfo == 0)
                                info.totalRegularPrice
                            else
                                info.moneyPriceInfo)
                        put("list_price", info.totalRegularPrice)
                        put("quantity", info.item.amount)
                        put("sku", itemData.sku)
                        put("measure_type", itemData.unit)
                        put("is_favorite", itemData.isFavorited)
                        put("index", index)
                        // substringAfterLast keeps the whole string when there is no '/'. For
                        // example, "5 TL/kg" yields "kg" before stripLeadingChar(')') is applied.
                        put("measure_unit", itemData.unitPrice?.substringAfterLast('/')?.stripLeadingChar(')'))
                        put("price_per_measure_unit", itemData.unitPrice)
                    })

                }
                val companyType = companyStore.company
                mixpanelApi.track("Checkout Schedule Viewed", JSONObject().apply {
                    put("vertical_id", companyType.companyId)
                    put("vertical_name",
                        if (companyType.isLottery) "cekilis" else companyType.eventValue)
                    put("event", "Checkout Schedule Viewed")
                    // A null cartId, store id or store name removes its key rather than sending
                    // null.
                    put("cart_id", cartId)
                    put("express_delivery_available", expressDeliveryAvailable)
                    put("store_id", address?.storeId)
                    put("store_name", address?.storeInfo?.name)
                    put("time_slot_options", timeSlots)
                    put("products", products)
                })

            }
        }
    }
}
