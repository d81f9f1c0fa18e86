/*
 * Builds and sends one analytics event per run, choosing among six payloads by caseIndex: a
 * select-item product event, a time-slot campaign selection, a checkout payment view, an
 * add-payment-info event, a coupon conflict choice, and a group of Unimoney and banner events.
 * Each constructor stores its arguments in the untyped primary, secondary and tertiary fields and
 * fixes caseIndex. run then casts those fields back to the types its branch expects, so a
 * constructor's argument order must match the branch it selects. Every branch reaches the trackers
 * through holder.tracker. Mixpanel branches build a JSONObject and call track, while branches 0
 * and 3 fill Android Bundles for the tracker, Firebase, the product repository and the Facebook
 * events logger. As an RxJava Action, nothing is sent until run is invoked, and an exception from
 * a cast or a tracker call reaches the caller.
 */
package com.branotra.sm.analytics

import android.os.Bundle
import analytics.EventJson
import analytics.facebook.AppEventsTracker
import com.branotra.sm.data.CompanyStore
import com.branotra.sm.data.address.model.SelectedDeliveryAddressInfo
import com.branotra.sm.data.common.model.TimeSlotInterval
import com.branotra.sm.data.model.ProductModel
import com.branotra.sm.data.model.response.Banner
import com.branotra.sm.data.model.response.cart.CartInfo
import com.branotra.sm.data.model.response.cart.CartItemInfo
import com.branotra.sm.data.model.response.cart.CheckoutInfo
import com.branotra.sm.manager.AnalyticsTracker
import com.branotra.sm.util.AppUtils
import com.branotra.sm.util.ext.CompanyTypes
import com.branotra.sm.util.ext.orZero
import events.AnalyticsEvent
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
 * Every field is set once in a constructor and never changed, so each call to run rebuilds the
 * same payload from the same inputs.
 */
class AnalyticsEventTask3 : Action {
    /**
     * Gives run access to holder.tracker, the entry point every branch uses to reach its analytics
     * backends.
     */
    val holder: AnalyticsContext
    /**
     * Its meaning depends on caseIndex: a ProductModel for 0, a date-to-slots map for 1, a
     * CheckoutInfo for 2 and 4, a cart id for 3, and an AnalyticsEvent for any other value. run
     * casts it without a type check, so a mismatched argument throws at the cast.
     */
    val primary: Any?
    val label: String?
    val secondary: Any?
    val tertiary: Any?
    val caseIndex: Int

    /**
     * Builds the coupon-conflict event (case 4). primary is the checkout, secondary is the chosen
     * option sent as choice, tertiary is the store id, and label becomes store_name.
     */
    constructor(
        holder: AnalyticsContext,
        primary: CheckoutInfo,
        tertiary: Long?,
        label: String?,
        secondary: String?
    ) {
        this.caseIndex = 4
        this.holder = holder
        this.primary = primary
        this.tertiary = tertiary
        this.label = label
        this.secondary = secondary
    }

    /**
     * General constructor for case 1, case 2 and the else branch, where the caller picks
     * caseIndex. The arguments must be the types that branch casts to; for 2 these are a
     * CheckoutInfo, a CompanyStore and a Long store id.
     */
    constructor(
        holder: AnalyticsContext,
        primary: Any?,
        secondary: Any?,
        tertiary: Number?,
        label: String?,
        caseIndex: Int
    ) {
        this.caseIndex = caseIndex
        this.holder = holder
        this.primary = primary
        this.secondary = secondary
        this.tertiary = tertiary
        this.label = label
    }

    /**
     * Builds the add-payment-info event (case 3). primary is the cart id, secondary is the payment
     * type, tertiary is the cart, and label is passed on to checkoutBundle.
     */
    constructor(
        holder: AnalyticsContext,
        label: String?,
        primary: Long?,
        secondary: String?,
        tertiary: CartInfo?
    ) {
        this.caseIndex = 3
        this.holder = holder
        this.label = label
        this.primary = primary
        this.secondary = secondary
        this.tertiary = tertiary
    }

    /**
     * Builds the select-item event (case 0). secondary is the list name, tertiary is the position
     * in that list, and label goes to productListBundle.
     */
    constructor(
        holder: AnalyticsContext,
        primary: ProductModel,
        label: String?,
        secondary: String?,
        tertiary: Int?
    ) {
        this.caseIndex = 0
        this.holder = holder
        this.primary = primary
        this.label = label
        this.secondary = secondary
        this.tertiary = tertiary
    }

    override fun run() {
        try {
            // Each branch returns right after sending its event. Any caseIndex outside 0 to 4,
            // including negative values, falls into the else branch.
            when (this.caseIndex) {
                0 -> {
                    val product = this.primary as ProductModel
                    val listName = this.secondary as String?
                    val listPosition = this.tertiary as Int?
                    val tracker = holder.tracker
                    val bundle = Bundle()
                    // The item bundle holds the product at its unit-converted cart amount, with
                    // label, list name and position. The same bundle is reused below for the
                    // select_content value event.
                    val itemBundle = AnalyticsTracker.productListBundle(
                        product,
                        product.unit.toSelf(product.cartAmount),
                        label,
                        listName,
                        listPosition,
                        null
                    )
                    bundle.putBundle("items", itemBundle)
                    val itemListedAs = product.getListingType().getValue()
                    bundle.putString("item_listed_as", itemListedAs)
                    val eventName = "select_item"
                    tracker.trackEvent(bundle, eventName)
                    val productRepository = tracker.getProductRepository()
                    val itemBundle2 = itemBundle
                    // The shown price is divided by 100 and rounded half-up to two decimals
                    // through its string form. For example, 1999 becomes 19.99, which is logged as
                    // the select_content value.
                    val shownPrice = product.getShownPrice().toDouble() / 100
                    val valueStr = shownPrice.toString()
                    val decimal = BigDecimal(valueStr).setScale(2, RoundingMode.HALF_UP)
                    val priceWithDiscounts = decimal.toDouble()
                    productRepository.logValueEvent(itemBundle2, "select_content", priceWithDiscounts)
                    return
                }
                1 -> {
                    // Maps each date to its time slots. A null map still sends the event, with an
                    // empty time_slot_options array.
                    val addressMap = this.primary as Map<*, List<*>>?
                    val address = this.secondary as SelectedDeliveryAddressInfo?
                    val cartId = this.tertiary as Long?
                    val mixpanelTracker = holder.tracker.getMixpanelTracker()
                    val api = mixpanelTracker.getMixpanelApi()
                    val companyStore = mixpanelTracker.getCompanyStore()
                    val slotArray = JSONArray()
                    // Dates are written month first, then day and year, separated by dots.
                    val dateFormat = SimpleDateFormat("MM.dd.yyyy", Locale("tr", "TR"))
                    if (addressMap != null) {
                        for (entry in addressMap.entries) {
                            val date = entry.key as Date
                            val slots = entry.value as List<TimeSlotInterval>
                            val formattedDate = dateFormat.format(date)
                            for (slot in slots) {
                                // hasTimeSlotCampaign is true whenever the slot has any discount
                                // result. Without one, discountType is null, so
                                // discount_time_slot_campaign is left out, since org.json's put
                                // removes a key set to null.
                                val hasTimeSlotCampaign = slot.getDiscountResult() != null
                                val discountType = slot.getDiscountResult()?.getDiscountType()
                                // The company is checked again for every slot. For the two company
                                // types tested here, is_time_slot_campaign is not written.
                                val isHemenOrYemek = CompanyTypes.isHemen(companyStore.getCompany()) || CompanyTypes.isYemek(companyStore.getCompany())
                                val obj = JSONObject()
                                obj.put("day", slot.getDay())
                                obj.put("date", formattedDate)
                                val timeSlot = slot.getTimeSlot()
                                // A slot text such as 10:00-12:00 splits into slot_start 10:00 and
                                // slot_end 12:00. Text without a dash yields only slot_start, and
                                // a null slot text yields neither key.
                                val startTime = if (timeSlot != null) timeSlot.split("-").getOrNull(0) else null
                                obj.put("slot_start", startTime)
                                val timeSlot2 = slot.getTimeSlot()
                                val endTime = if (timeSlot2 != null) timeSlot2.split("-").getOrNull(1) else null
                                obj.put("slot_end", endTime)
                                obj.put("fee", slot.getDeliveryPrice())
                                obj.put("available", slot.getActive())
                                obj.put("label", slot.getTimeSlot())
                                if (!isHemenOrYemek) {
                                    obj.put("is_time_slot_campaign", hasTimeSlotCampaign)
                                }
                                obj.put("discount_time_slot_campaign", discountType)
                                slotArray.put(obj)
                            }
                        }
                    }
                    val eventObj = JSONObject()
                    eventObj.put("time_slot_options", slotArray)
                    // Without a selected address, store_id and store_name are null and so do not
                    // appear in the payload.
                    eventObj.put("store_id", if (address != null) address.getStoreId() else null)
                    eventObj.put("store_name", if (address != null) address.getStoreInfo()?.getName() else null)
                    eventObj.put("vertical_id", companyStore.getCompany().getCompanyId())
                    val isLottery = CompanyTypes.isLottery(companyStore.getCompany())
                    // Lottery companies report the literal vertical name cekilis; all others use
                    // the company's event value.
                    val verticalName = if (isLottery) "cekilis" else companyStore.getCompany().getEventValue()
                    eventObj.put("vertical_name", verticalName)
                    eventObj.put("cart_id", cartId)
                    // label is sent as selected_by.
                    eventObj.put("selected_by", label)
                    api.track("Time Slot Campaign Selected", eventObj)
                    return
                }
                2 -> {
                    val checkout = this.primary as CheckoutInfo
                    val store = this.secondary as CompanyStore
                    val storeId = this.tertiary as Long?
                    val tracker = holder.tracker
                    val mixpanelTracker = tracker.getMixpanelTracker()
                    val api = mixpanelTracker.getMixpanelApi()
                    val line = checkout.getCartInfo().getLine()
                    // The delivery and invoice address ids are compared with ==, and the result is
                    // sent as delivery_address_same_as_billing.
                    val addressesMatch = line.getDeliveryAddressId() == line.getInvoiceAddressId()
                    val deliveryDate = line.getDeliveryDate()
                    // A missing delivery date is sent as an empty string rather than being
                    // dropped.
                    val dateStr = if (deliveryDate == null) {
                        ""
                    } else {
                        val format = SimpleDateFormat("MM.dd.yyyy", Locale("tr", "TR"))
                        format.format(deliveryDate)
                    }
                    val itemsArray = JSONArray()
                    // index is incremented before use, so the first product gets order 1, the
                    // second gets 2, and so on.
                    var index = 0
                    for (itemInfo in checkout.getCartInfo().getItemInfos()) {
                        index++
                        val cartItem = itemInfo as CartItemInfo
                        val obj = JSONObject()
                        val product = cartItem.getProduct()
                        val cartProduct = cartItem.getItem()
                        obj.put("id", cartProduct.getProductId())
                        obj.put("sku", product.getSku())
                        obj.put("name", product.getName())
                        obj.put("category_name", product.getCategoryName())
                        obj.put("category_id", product.getCategoryId())
                        obj.put("order", index)
                        // The names and types of the product's CRM discount tags are each joined
                        // with a comma and space. Tags A and B give "A, B"; no tags give an empty
                        // string.
                        val campaignName = product.getCrmDiscountTags().joinToString(", ") { tag -> tag.name }
                        val campaignType = product.getCrmDiscountTags().joinToString(", ") { tag -> tag.type }
                        obj.put("campaign_name", campaignName)
                        obj.put("campaign_type", campaignType)
                        obj.put("quantity", cartProduct.getAmount())
                        obj.put("list_price", cartItem.getTotalRegularPrice())
                        obj.put("price_with_discounts", cartItem.getTotalPrice())
                        obj.put("price_with_money", cartItem.getMoneyPriceInfo())
                        obj.put("unit_type", cartProduct.getUnit())
                        obj.put("brand", product.getBrandName())
                        // Regular total minus discounted total, floored at zero. A regular total
                        // of 500 and a discounted total of 450 give 50, while 500 and 520 give
                        // -20, which becomes 0.
                        var discountAmount = cartItem.getTotalRegularPrice() - cartItem.getTotalPrice()
                        if (discountAmount < 0) discountAmount = 0
                        obj.put("discount_amount", discountAmount)
                        itemsArray.put(obj)
                    }
                    val eventObj = JSONObject()
                    val company = store.getCompany()
                    eventObj.put("vertical_id", company.companyId)
                    val isLottery2 = company.isLottery
                    val verticalName2 = if (isLottery2) "cekilis" else store.getCompany().getEventValue()
                    eventObj.put("vertical_name", verticalName2)
                    eventObj.put("cart_id", line.getId())
                    eventObj.put("store_id", storeId)
                    // label is sent as store_name in this branch.
                    eventObj.put("store_name", label)
                    eventObj.put("delivery_address_same_as_billing", addressesMatch)
                    // The ring-bell and contactless flags are always sent as false.
                    eventObj.put("delivery_ring_bell", false)
                    eventObj.put("delivery_contactless", false)
                    val deliveryType = line.getDeliveryModel()
                    // A null delivery model gives a null name, so delivery_type is omitted.
                    val deliveryTypeName = if (deliveryType != null) deliveryType.name else null
                    eventObj.put("delivery_type", deliveryTypeName)
                    eventObj.put("delivery_date", dateStr)
                    eventObj.put("delivery_time_slot", line.getTimeSlotDetails())
                    eventObj.put("delivery_time_slot_id", line.getTimeSlotId())
                    eventObj.put("delivery_fee", line.getDeliveryPrice())
                    eventObj.put("subtotal_amount", checkout.getCartInfo().getRevenue())
                    eventObj.put("discount_total_amount", checkout.getCartInfo().getTotalDiscount())
                    // Only total_amount passes through AppUtils.formatCurrency; the other amounts
                    // are sent as the cart returns them.
                    eventObj.put("total_amount", AppUtils.formatCurrency(checkout.getCartInfo().getTotalPrice()))
                    eventObj.put("discount_campaign_amount", checkout.getCartInfo().getTotalOtherDiscount())
                    eventObj.put("products", itemsArray)
                    api.track("Checkout Payment Viewed", eventObj)
                    return
                }
                3 -> {
                    val cartId = this.primary as Long?
                    val paymentType = this.secondary as String?
                    val cart = this.tertiary as CartInfo?
                    val tracker = holder.tracker
                    // Companies in the supported list get a short Firebase event holding only the
                    // prefixed payment type and the company. All others get the full checkout
                    // bundle through trackEvent, plus a Facebook event.
                    if (AnalyticsTracker.getSupportedCompanies()
                            .contains(tracker.getCompanyStore().getCompany())) {
                        val bundle = Bundle()
                        val paymentTypeKey = tracker.withCompanyPrefix("payment_type")
                        bundle.putString(paymentTypeKey, paymentType)
                        val companyName = tracker.getCompanyStore().getCompany().getEventValue()
                        bundle.putString("company", companyName)
                        tracker.getFirebaseAnalytics().logEvent(bundle, "add_payment_info")
                    } else {
                        val bundle = tracker.checkoutBundle(label, cartId, paymentType, cart)
                        val eventName = "add_payment_info"
                        tracker.trackEvent(bundle, eventName)
                        val productRepository = tracker.getProductRepository()
                        // The Facebook-only keys go into a copy, leaving the bundle already handed
                        // to trackEvent unchanged.
                        val fbBundle = Bundle(bundle)
                        fbBundle.putInt("fb_success", 1)
                        val company = productRepository.getCompanyStore().getCompany()
                        val companyValue = company.getValue()
                        fbBundle.putString("company", companyValue)
                        val eventsLogger = productRepository.getAppEventsLogger()
                        // With no events logger, the Facebook step is skipped. Bundle.getDouble
                        // returns 0.0 when the value key is absent, so the logged value is then
                        // zero.
                        if (eventsLogger != null) {
                            val value = fbBundle.getDouble("value")
                            val fbParams = productRepository.convertParams(fbBundle)
                            // The timestamp is added to the converted parameters before they are
                            // logged.
                            AppEventsTracker.addTimestamp(fbParams)
                            eventsLogger.logEvent(fbParams, "fb_mobile_add_payment_info", value)
                        }
                    }
                    return
                }
                4 -> {
                    val checkout = this.primary as CheckoutInfo
                    val storeId = this.tertiary as Long?
                    val paymentType = this.secondary as String?
                    val tracker = holder.tracker
                    val mixpanelTracker = tracker.getMixpanelTracker()
                    val api = mixpanelTracker.getMixpanelApi()
                    val store = mixpanelTracker.getCompanyStore()
                    val company = store.company
                    val eventObj = JSONObject()
                    eventObj.put("vertical_id", company.companyId)
                    val isLottery = company.isLottery
                    // Uses the same lottery rule as the other branches: cekilis for lottery
                    // companies, otherwise the event value.
                    val verticalName = if (isLottery) "cekilis" else company.getEventValue()
                    eventObj.put("vertical_name", verticalName)
                    val line = checkout.getCartInfo().getLine()
                    eventObj.put("store_id", storeId)
                    eventObj.put("store_name", label)
                    eventObj.put("cart_id", line.getId())
                    // The secondary string, which the case-4 constructor takes as its last
                    // argument, is reported as the choice.
                    eventObj.put("choice", paymentType)
                    api.track("Coupon Conflict Choice Made", eventObj)
                    return
                }
                else -> {
                    // Reached for every caseIndex other than 0 to 4. Here tertiary is read as an
                    // Int banner position.
                    val event = this.primary as AnalyticsEvent
                    val banner = this.secondary as Banner?
                    val position = this.tertiary as Int?
                    val tracker = holder.tracker
                    val mixpanelTracker = tracker.getMixpanelTracker()
                    val store = mixpanelTracker.getCompanyStore()
                    // This when has no else branch, so these eight entries cover every
                    // AnalyticsEvent. The Boolean marks the two banner events, which may send
                    // banner JSON instead of eventObj.
                    val pair = when (event) {
                        AnalyticsEvent.OPEN -> Pair("Unimoney Viewed", false)
                        AnalyticsEvent.SIGNUP_VIEWED -> Pair("Unimoney Signup Viewed", false)
                        AnalyticsEvent.SIGNUP_TRIGGERED -> Pair("Unimoney Signup Triggered", false)
                        AnalyticsEvent.SIGNUP_COMPLETED -> Pair("Unimoney Signup Completed", false)
                        AnalyticsEvent.SIGNUP_FAILED -> Pair("Unimoney Signup Failed", false)
                        AnalyticsEvent.SHARED -> Pair("Unimoney Shared", false)
                        AnalyticsEvent.BANNER_VIEWED -> Pair("Banner Viewed", true)
                        AnalyticsEvent.BANNER_CLICKED -> Pair("Banner Clicked", true)
                    }
                    val eventObj = JSONObject()
                    eventObj.put("vertical_id", store.getCompany().getCompanyId())
                    eventObj.put("vertical_name", EventJson.getVerticalEventName(store.getCompany()))
                    // reason is added only when label is non-null.
                    if (label != null) eventObj.put("reason", label)
                    // A banner event with a banner sends the JSON from bannerEventJson instead, so
                    // the vertical fields and reason built in eventObj are not sent. A banner
                    // event without a banner falls back to eventObj.
                    if (pair.second && banner != null) {
                        // The nullable position goes through orZero before toInt, so a missing
                        // position is not converted directly.
                        val bannerJson = EventJson.bannerEventJson(store, banner, orZero(position).toInt(), false)
                        mixpanelTracker.getMixpanelApi().track(pair.first, bannerJson)
                    } else {
                        mixpanelTracker.getMixpanelApi().track(pair.first, eventObj)
                    }
                    return
                }
            }
        } catch (t: Throwable) {
            throw t
        }
    }
}
