/*
 * Reports one of two analytics events when run as an RxJava Action: a payment method change sent
 * to Mixpanel, or a product detail view sent to the analytics manager, the Facebook app events
 * logger, Adjust and Mixpanel. The private constructor stores loosely typed slots. Each public
 * constructor fills those slots in a fixed order and sets a kind code. run then switches on that
 * code and casts the slots back, and nothing is sent until run is called.
 */
package com.branotra.sm.analytics

import android.os.Bundle
import androidx.core.os.bundleOf
import com.adjust.sdk.Adjust
import com.branotra.sm.analytics.facebook.FacebookContentType
import com.branotra.sm.data.model.ProductModel
import com.branotra.sm.data.model.TrackingDetails
import com.branotra.sm.data.model.response.cart.CheckoutInfo
import com.branotra.sm.manager.AdjustEventTracker
import com.branotra.sm.manager.AnalyticsTracker as AnalyticsManager
import com.branotra.sm.util.ext.CompanyTypes
import com.branotra.sm.util.ext.orZero
import analytics.EventJson
import io.reactivex.functions.Action
import tracking.event.AdjustEventToken
import java.math.BigDecimal
import java.math.RoundingMode
import org.json.JSONObject

/**
 * What each slot holds depends on kind. For a payment change, subject is the CheckoutInfo, number
 * the store id, firstText the store name, secondText the selected option and extra the default
 * option. For a product view, subject is the ProductModel, number the position, firstText and
 * secondText the list id and interaction source, and extra the TrackingDetails. Reordering these
 * without changing the casts in run throws ClassCastException.
 */
class ProductEventTask private constructor(
    val analytics: AnalyticsTracker,
    val kind: Int,
    val subject: Any?,
    val number: Number?,
    val firstText: String?,
    val secondText: String?,
    val flag: Boolean,
    val extra: Any?,
) : Action {

    override fun run() {
        // Only PAYMENT_CHANGE is tested, so every other kind, PRODUCT included, takes the product
        // view path.
        when (kind) {
            PAYMENT_CHANGE -> {
                val checkoutInfo = subject as CheckoutInfo
                val storeId = number as Long?
                val storeName = firstText
                val selectedPaymentOption = secondText
                val defaultPaymentOption = extra as String?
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
                // Null options are sent as the text "null" so these keys are always present,
                // unlike store_id and store_name, which org.json removes when their value is null.
                props.put("selected_payment_option", selectedPaymentOption ?: "null")
                props.put("default_payment_option", defaultPaymentOption ?: "null")
                props.put("is_option_changed_by_system", flag)
                mixpanelApi.track("Payment Method Changed", props)
            }

            else -> {
                val productModel = subject as ProductModel
                val position = number as Int?
                val trackingDetails = extra as TrackingDetails?
                val listId = firstText
                val listInteractionSource = secondText
                val isFromAdtech = flag
                val checkoutTracker = analytics.manager

                val bundle = Bundle()
                val itemBundle = AnalyticsManager.productBundle(productModel).apply {
                    // The list name and index are added only when both list values are present, so
                    // a position given without list information is dropped.
                    if (listId != null && listInteractionSource != null) {
                        putString(
                            "item_list_name",
                            AnalyticsManager.itemListId(listId, listInteractionSource),
                        )
                        position?.let {
                            putInt("index", it)
                        }
                    }
                }

                bundle.putParcelableArrayList("items", arrayListOf(itemBundle))
                bundle.putString("item_listed_as", productModel.listingType.value)
                checkoutTracker.trackEvent(bundle, "view_item")

                val price = productModel.shownPrice
                // Divides by 100 and rounds to two decimals half up, going through the double's
                // text so BigDecimal works on its shortest decimal form rather than its binary
                // expansion; for example 1999 gives 19.99.
                val amount = BigDecimal((price.toDouble() / 100).toString())
                    .setScale(2, RoundingMode.HALF_UP)
                    .toDouble()
                    .orZero()
                val productRepository = checkoutTracker.productRepository
                val contentId = productModel.sku
                val value = FacebookContentType.PRODUCT.value

                val ev = bundleOf(
                    "fb_content_type" to value,
                    "fb_currency" to "TRY",
                    "fb_content_id" to contentId,
                )

                productRepository.getAppEventsLogger()
                    ?.logEvent("fb_mobile_content_view", amount, ev)
                val orderTracker = checkoutTracker.orderTracker
                // A null event from createEvent skips Adjust entirely; otherwise the company, the
                // Facebook partner id and the product parameters are attached before tracking.
                orderTracker.createEvent(AdjustEventToken.PRODUCT_VIEW)?.let {
                    it.addPartnerParameter("company", orderTracker.companyStore.company.value)
                    it.addPartnerParameter(
                        KEY_FACEBOOK_PARTNER_ID,
                        orderTracker.getFacebookPartnerId(),
                    )
                    AdjustEventTracker.addProductParameters(it, productModel)
                    Adjust.trackEvent(it)
                }

                val mixpanelTracker = checkoutTracker.mixpanelTracker
                val details = trackingDetails ?: TrackingDetails()
                val companyStore = mixpanelTracker.companyStore
                val mixpanelApi = mixpanelTracker.mixpanelApi

                val productJson = EventJson.productJson(
                    companyStore,
                    productModel,
                    // No "from search" flag exists on TrackingDetails or in the preferences here; the details go as given.
                    details,
                )

                if (CompanyTypes.isElektronik(companyStore.company)) {
                    productJson.put(
                        "is_insurance_available",
                        productModel.insuranceProductDetails?.isEmpty()?.let { ignore -> !ignore },
                    )
                }

                productJson.put("is_from_adtech", isFromAdtech)
                mixpanelApi.track("Product Detail Page Viewed", productJson)
            }
        }
    }

    /**
     * Note that defaultPaymentOption goes to the last slot, extra, after the flag, and not next to
     * the selected option.
     */
    constructor(
        analytics: AnalyticsTracker,
        checkoutInfo: CheckoutInfo,
        storeId: Long?,
        storeName: String?,
        selectedPaymentOption: String?,
        defaultPaymentOption: String?,
        isOptionChangedBySystem: Boolean,
    ) : this(
        analytics,
        PAYMENT_CHANGE,
        checkoutInfo,
        storeId,
        storeName,
        selectedPaymentOption,
        isOptionChangedBySystem,
        defaultPaymentOption,
    )

    /**
     * Position goes to the number slot ahead of the two list strings, matching the casts in the
     * product path of run.
     */
    constructor(
        analytics: AnalyticsTracker,
        productModel: ProductModel,
        listId: String?,
        listInteractionSource: String?,
        position: Int?,
        isFromAdtech: Boolean,
        trackingDetails: TrackingDetails?,
    ) : this(
        analytics,
        PRODUCT,
        productModel,
        position,
        listId,
        listInteractionSource,
        isFromAdtech,
        trackingDetails,
    )

    /**
     * The kind codes are private, so tasks are built only through the two public constructors,
     * which set them.
     */
    companion object {
        private const val PAYMENT_CHANGE = 0
        private const val PRODUCT = 1

        private const val KEY_FACEBOOK_PARTNER_ID = "facebook_partner_id"
    }
}
