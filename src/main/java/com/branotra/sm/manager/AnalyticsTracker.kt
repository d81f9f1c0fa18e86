/*
 * Builds analytics payloads and sends them to Firebase, Mixpanel and an order tracker. The
 * companion functions are stateless builders that turn products, lottery items, cart and order
 * info, restaurant data and promotions into Bundles. Instance methods add what depends on live
 * state, such as the current company from companyStore or the purchased-company list in cartStore.
 * A built Bundle is passed to trackEvent, which stamps it with a timestamp and company before
 * logging. Firebase calls happen only when Google Play Services is available, and personal name,
 * phone and email fields are kept out of Firebase.
 */
package com.branotra.sm.manager

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.branotra.sm.data.CompanyStore
import com.branotra.sm.data.CompanyStore.CompanyType
import com.branotra.sm.data.campaign.model.StaticCampaign
import com.branotra.sm.data.food.foodmenu.FoodMenuHeader
import com.branotra.sm.data.food.restaurantdetail.GetRestaurantDetailResponse
import com.branotra.sm.data.lottery.model.LotteryModel
import com.branotra.sm.data.model.ProductModel
import com.branotra.sm.data.model.converter.ProductConverter
import com.branotra.sm.data.model.response.Banner
import com.branotra.sm.data.model.response.cart.CartInfo
import com.branotra.sm.data.model.response.cart.CartItemInfo
import com.branotra.sm.data.model.response.food.AllCuisines
import com.branotra.sm.data.model.response.order.OrderInfo
import com.branotra.sm.util.AppUtils
import com.branotra.sm.util.ext.insertAt
import com.branotra.sm.util.ext.orZero
import analytics.facebook.CompanyEventLogger
import analytics.facebook.DefaultEventLogger
import org.json.JSONObject
import productext.productGroupPath
import productext.toPriceValue
import app.settings.PreferenceStore
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import com.branotra.sm.util.ext.isLottery

class AnalyticsTracker(
    val context: Context,
    val productRepository: CompanyEventLogger,
    val wishlistRepository: DefaultEventLogger,
    val orderTracker: AdjustEventTracker,
    val firebaseAnalytics: FirebaseAnalytics,
    val companyStore: CompanyStore,
    val sessionManager: MarketingCloudManager,
    val mixpanelTracker: MixpanelTracker,
    val cartStore: PreferenceStore
) {
    /**
     * Gives the 14-digit year-to-second stamp that trackEvent adds to every bundle.
     */
    val timestampFormat = SimpleDateFormat("yyyyMMddHHmmss", Locale("tr", "TR"))
    val dateFormat = SimpleDateFormat("yyyyMMdd", Locale("tr", "TR"))

    /**
     * Prefixes an event name per vertical, e.g. "checkout" becomes "yemek_checkout" when the
     * current company is YEMEK; any other company returns the name unchanged.
     */
    fun withCompanyPrefix(name: String): String {
        return when (companyStore.company) {
            CompanyType.YEMEK -> "yemek_$name"
            CompanyType.HEMEN -> "hemen_$name"
            CompanyType.MION -> "mn_$name"
            else -> name
        }
    }

    /**
     * Tracks the order only when cartStore reports no recorded purchase for type, and before
     * tracking stores the list that insertAt returns with the current company's value in
     * firstTimePurchasedCompanies.
     */
    fun recordOrder(type: CompanyType, info: OrderInfo) {
        if (!cartStore.isFirstTimePurchasedCompany(type)) {
            cartStore.firstTimePurchasedCompanies =
                cartStore.firstTimePurchasedCompanies.insertAt(companyStore.company.value, null)
            orderTracker.trackOrder(info)
        }
    }

    /**
     * Starts from cartBundle when info is present, otherwise from an empty Bundle, then adds the
     * step and ids. transactionId must be non-null because !! throws on null, and payment_type is
     * only set when given.
     */
    fun checkoutBundle(step: String, transactionId: Long?, paymentType: String?, info: CartInfo?): Bundle {
        return (info?.let { cartBundle(it) } ?: Bundle()).apply {
            putString("checkout_step", step)
            putLong("transaction_id", transactionId!!)
            paymentType?.let { putString("payment_type", it) }
        }
    }

    /**
     * Prices go through toPriceValue and currency is fixed to TRY. Shipping and discount are added
     * only when positive, and the line id, when present, fills both item_id and transaction_id.
     * ITEMS holds the per-item bundles, or null for an empty cart.
     */
    fun cartBundle(info: CartInfo): Bundle = Bundle().apply {
        info.line?.id?.let { putLong("item_id", it) }
        putString("affiliation", "Migros")
        putDouble("value", info.revenue.toPriceValue())
        putDouble("price", info.totalPrice.toPriceValue())
        putString("currency", "TRY")
        if (info.deliveryPrice > 0) putDouble("shipping", info.deliveryPrice.toPriceValue())
        if (info.totalDiscount > 0) putDouble("discount", info.totalDiscount.toPriceValue())
        info.line?.id?.let { putLong("transaction_id", it) }
        putParcelableArrayList("ITEMS", cartItemBundles(itemInfos = info.itemInfos))
    }

    /**
     * Returns null rather than an empty list when there are no items. Otherwise the items are
     * converted to ProductModel and each becomes a productListBundle whose index is its position
     * in the converted list. Its quantity comes from item.unit?.toSelf(item.cartAmount), so a
     * product without a unit gets quantity 0.
     */
    fun cartItemBundles(
        indices: String? = null, itemListName: String? = null, itemInfos: List<CartItemInfo>
    ): ArrayList<Bundle>? {
        if (itemInfos.isEmpty()) return null
        return ProductConverter.convertCartToProductModels(itemInfos).mapIndexedTo(ArrayList<Bundle>()) { i, item ->
            val unit = item.unit?.toSelf(item.cartAmount)
            productListBundle(
                item, unit, indices, itemListName, i, null
            )
        }
    }

    companion object {
        val supportedCompanies = listOf(CompanyType.YEMEK, CompanyType.MION, CompanyType.HEMEN)

        /**
         * Price is shownPrice divided by 100 and rounded half-up to two decimals, e.g. 1999 gives
         * 19.99. Category path and index are added only when the product has a category or a
         * position, and a product without a brand gets the fixed fallback brand string.
         */
        fun productBundle(p: ProductModel): Bundle = Bundle().apply {
            putString("item_id", p.sku.orEmpty())
            putString("item_name", p.name)
            if (p.category != null) {
                putString("item_category", p.productGroupPath)
            }
            putString("item_brand", if (p.brand != null) p.brand?.name else "Markasız")
            putDouble(
                "price",
                BigDecimal("" + (p.shownPrice.toDouble() / 100)).setScale(2, RoundingMode.HALF_UP).toDouble()
            )
            if (p.position != null) {
                putInt("index", p.position.orZero())
            }
            putString("currency", "TRY")
            putString("item_listed_as", p.listingType.value)
        }

        /**
         * Uses the same product fields and price rounding as productBundle, plus list context.
         * Quantity is q truncated to Int, e.g. 2.7 becomes 2, or 0 when q is null. item_list_name
         * is added only when both indices and itemList are non-null.
         */
        fun productListBundle(
            p: ProductModel,
            q: Double?,
            indices: String? = null,
            itemList: String? = null,
            index: Int? = null,
            fbQuantity: Int? = null
        ): Bundle = Bundle().apply {
            putString("item_id", p.sku.orEmpty())
            putString("item_name", p.name)
            if (p.category != null) {
                putString("item_category", p.productGroupPath)
            }
            if (indices != null && itemList != null) putString("item_list_name", itemListId(indices, itemList))

            putString("item_brand", if (p.brand != null) p.brand?.name else "Markasız")
            putDouble(
                "price",
                BigDecimal("" + (p.shownPrice.toDouble() / 100)).setScale(2, RoundingMode.HALF_UP).toDouble()
            )
            putInt("quantity", q?.toInt() ?: 0) // quantity or amount

            if (fbQuantity != null) putInt("facebook_quantity", fbQuantity)
            if (index != null) {
                putInt("index", index)
            }

            putString("currency", "TRY")
        }

        /**
         * The order line id fills both item_id and transaction_id; shipping and discount appear
         * only when positive, as in cartBundle.
         */
        fun purchaseBundle(info: OrderInfo): Bundle = Bundle().apply {
            putLong("item_id", info.line.id)
            putString("affiliation", "Migros")
            putDouble("value", info.line.revenue.toPriceValue())
            putDouble("price", info.totalPrice.toPriceValue())
            putString("currency", "TRY")
            if (info.deliveryPrice > 0) putDouble("shipping", info.deliveryPrice.toPriceValue())
            if (info.totalDiscount > 0) putDouble("discount", info.totalDiscount.toPriceValue())
            putLong("transaction_id", info.line.id)
        }

        /**
         * Writes into the given bundle and does nothing when response is null. Category fields
         * come from the first entry of list, not from response.cuisines, but only when
         * response.cuisines is non-empty; missing ids become 0.
         */
        fun putRestaurantParams(
            response: GetRestaurantDetailResponse?,
            bundle: Bundle,
            list: List<AllCuisines>?
        ) {
            response?.run {
                bundle.putString("restaurant_name", title)
                bundle.putLong("restaurant_id", id ?: 0L)
                if (!cuisines.isNullOrEmpty()) {
                    bundle.putString("category_name", list?.firstOrNull()?.label)
                    bundle.putLong("category_id", list?.firstOrNull()?.id ?: 0L)
                }
            }
        }

        /**
         * Uses fixed brand and category values and the same divide-by-100 rounding as
         * productBundle. Unlike productListBundle, quantity is left out when q is null rather than
         * set to 0.
         */
        fun lotteryBundle(model: LotteryModel, q: Double?, index: Int? = null): Bundle =
            Bundle().apply {
                if (index != null) putInt("index", index)
                putString("item_id", model.sku)
                putString("item_brand", "Lottery")
                putString("item_category", "LotteryTicket")
                putString("item_name", model.name)
                putDouble(
                    "price",
                    BigDecimal("" + (model.shownPrice.toDouble() / 100)).setScale(2, RoundingMode.HALF_UP).toDouble()
                )
                if (q != null) putInt("quantity", q.toInt()) // quantity or amount
            }

        /**
         * A missing product name stays null and a missing product id becomes 0. The restaurant's
         * own cuisines are passed as the category list, so the category fields come from its first
         * cuisine.
         */
        fun foodItemBundle(item: FoodMenuHeader, response: GetRestaurantDetailResponse?): Bundle =
            Bundle().apply {
                putString("item_name", item.product?.name)
                putLong("item_id", item.product?.id ?: 0L)
                putRestaurantParams(response, this, response?.cuisines)
                putBoolean("promo_status", item.hasDiscount)
                putDouble("item_price", item.price.toPriceValue())
                putDouble("item_discount_price", item.discountedPrice.toPriceValue())
            }

        /**
         * Returns a one-element list. creative_name is the last slash-separated segment of
         * imageUrl, e.g. x/y/a.png gives a.png; it is the whole string when there is no slash and
         * empty when imageUrl is null.
         */
        fun campaignPromotions(item: StaticCampaign, slot: Int): ArrayList<Bundle> {
            val promotions = arrayListOf<Bundle>()
            val bundle = Bundle().apply {
                val path = item.imageUrl?.split("/")
                val name = path?.last()

                putString("promotion_id", "${item.id}")
                putString("promotion_name", item.prettyName)
                putString("creative_name", name.orEmpty()) // promotionImage
                putString("location_id", "campaigns")
                putString("creative_slot", "$slot")
            }

            promotions += bundle
            return promotions
        }

        /**
         * Has the same shape as campaignPromotions, but location_id comes from the caller and may
         * be null, and promotion_name comes from identifier.
         */
        fun bannerPromotions(item: Banner, slot: Int, locationId: String?): ArrayList<Bundle> {
            val promotions = arrayListOf<Bundle>()

            val bundle = Bundle().apply {
                val path = item.imageUrl?.split("/")?.toTypedArray()
                val name = path?.get(path.size - 1)

                putString("promotion_id", "${item.id}")
                putString("promotion_name", item.identifier)
                putString("creative_name", name.orEmpty()) // promotionImage
                putString("location_id", locationId)
                putString("creative_slot", "$slot")
            }

            promotions += bundle
            return promotions
        }

        fun itemListId(indices: String?, itemList: String?): String {
            val catStr = indices?.replace("/", "_") ?: ""
            val listId = when {
                indices == null -> itemList
                itemList == null -> catStr
                else -> "$itemList/$catStr"
            }
            return listId.orEmpty().lowercase(Locale("tr", "TR"))
        }
    }

    /**
     * Mutates the caller's bundle: timestamp and company are always added, even when nothing is
     * sent because Google Play Services is unavailable. For identify events the name, phone and
     * email keys are removed before logging, so they do not reach Firebase through this method.
     */
    fun trackEvent(bundle: Bundle, eventName: String) {
        val now = Date()
        val timestamp = timestampFormat.format(now)
        bundle.putString("timestamp", timestamp)
        bundle.putString("company", companyStore.company.eventValue)

        if (AppUtils.isGooglePlayServicesAvailable(context)) {
            if (eventName == "identify") {
                if (bundle.containsKey("first_name")) bundle.remove("first_name")
                if (bundle.containsKey("last_name")) bundle.remove("last_name")
                if (bundle.containsKey("phone")) bundle.remove("phone")
                if (bundle.containsKey("email")) bundle.remove("email")
            }
            firebaseAnalytics.logEvent(eventName, bundle)
        }
    }

    /**
     * Sends the dismissal to Mixpanel with is_remind_me_later, plus vertical id and name when
     * withVertical is set; lottery companies use a fixed vertical name instead of eventValue.
     * mixpanelApi is lateinit and is not checked here, so it must be set before this call.
     */
    fun trackAppRatePopupDismissed(withVertical: Boolean, remindMeLater: Boolean) {
        val tracker = mixpanelTracker
        val props = if (withVertical) {
            val company = tracker.companyStore.company
            JSONObject().also {
                it.put("vertical_id", company.companyId)
                it.put(
                    "vertical_name",
                    if (company.isLottery) "cekilis"
                    else company.eventValue
                )
            }
        } else {
            JSONObject()
        }
        tracker.mixpanelApi.track("App Rate Popup Dismissed", props.put("is_remind_me_later", remindMeLater))
    }

    /**
     * Does nothing when Google Play Services is unavailable.
     */
    fun setUserProperty(name: String, value: String?) {
        if (AppUtils.isGooglePlayServicesAvailable(context)) {
            // personal data is never sent as a user property
            if (listOf("first_name", "last_name", "phone", "email").contains(name)) return
            firebaseAnalytics.setUserProperty(name, value)
        }
    }
}
