/*
 * Builds org.json payloads for analytics events from store, product, coupon, banner and restaurant
 * data. Most builders start from verticalJson or putVertical, so vertical_id and vertical_name are
 * written the same way wherever they appear, with getVerticalEventName choosing the name. Three
 * same-named list extensions turn badges, cuisines and delivery durations into arrays of small
 * objects, treating a null list as an empty one. The object holds no state: each builder either
 * returns a new JSONObject or fills the one the caller passes in.
 */
package analytics

import android.content.Context
import app.parse.ClassUtils
import com.branotra.sm.data.CompanyStore
import com.branotra.sm.data.CompanyStore.CompanyType
import com.branotra.sm.data.model.CartCouponModel
import com.branotra.sm.data.model.ProductModel
import com.branotra.sm.data.model.TrackingDetails
import com.branotra.sm.data.model.response.Banner
import com.branotra.sm.data.model.response.food.AllCuisines
import com.branotra.sm.data.model.response.food.DeliveryDuration
import com.branotra.sm.data.model.response.food.RestaurantBadges
import com.branotra.sm.data.model.response.food.cart.CouponDiscountType
import com.branotra.sm.util.ext.isLottery
import com.branotra.sm.util.ext.stripHtml
import com.branotra.sm.util.ext.stripLeadingChar
import org.json.JSONArray
import org.json.JSONObject
import kotlin.math.roundToInt

object EventJson {
    fun putVertical(json: JSONObject, type: CompanyType) {
        json.put("vertical_id", type.companyId)
        json.put("vertical_name", type.getVerticalEventName())
    }

    /**
     * Fills the caller's json in place. With org.json, putting a null value removes the key, so
     * any field that resolves to null (for example most fields when model is null) is left out
     * rather than written as null.
     */
    fun putCoupon(
        json: JSONObject,
        model: CartCouponModel?,
        context: Context,
        storeId: Long,
        storeName: String?,
        screenName: String?,
        screenType: String?,
        couponIndex: Int?,
        defaultCouponId: Long?
    ) {
        json.put("screen_name", screenName)
        json.put("screen_type", screenType)
        json.put("store_id", storeId)
        json.put("store_name", storeName)
        // defaultCouponId is only used when model?.id yields null, so a present model id always
        // wins.
        json.put("coupon_id", model?.id ?: defaultCouponId)
        json.put("coupon_index", couponIndex)
        json.put("coupon_name", model?.name)
        json.put("coupon_description", model?.details?.stripHtml())
        json.put(
            "coupon_discount_type",
            when (model?.discountType) {
                CouponDiscountType.AMOUNT -> "Amount"
                CouponDiscountType.PERCENTAGE -> "Percentage"
                // An unknown discount type, from a null model, maps to null and the key is
                // dropped.
                null -> null
            }
        )
        val couponApplicableOn = JSONArray()
        val companies = model?.companies
        if (!companies.isNullOrEmpty()) {
            // Companies are given by their display names; match them back to the company type
            companies.forEach { verticalName ->
                couponApplicableOn.put(
                    JSONObject().apply {
                        // The match compares against localized strings from context, so it depends
                        // on the current locale. A name with no match leaves type null, and both
                        // puts drop their keys, so that entry becomes an empty object {}.
                        val type =
                            CompanyType.entries.firstOrNull { context.getString(it.displayNameResId) == verticalName }
                        put("vertical_id", type?.companyId)
                        put("vertical_name", type?.getVerticalEventName())
                    }
                )
            }
        } else {
            // A null or empty companies list is reported as applying to YEMEK alone.
            couponApplicableOn.put(
                JSONObject().apply {
                    put("vertical_id", CompanyType.YEMEK.companyId)
                    put("vertical_name", CompanyType.YEMEK.getVerticalEventName())
                }
            )
        }
        // Only an isGlobal of exactly true gives "Esnek"; false, null or a missing model all give
        // "Normal".
        json.put("coupon_type", if (model?.isGlobal == true) "Esnek" else "Normal")
        json.put("coupon_applicable_on", couponApplicableOn)

        val paymentTypes = JSONArray()
        // The comma split keeps spaces, so "A,B" gives two objects. A null model or null field
        // leaves the array empty, but coupon_payment_method is still written.
        model?.eligiblePaymentTypes?.split(',')?.forEach { paymentType ->
            paymentTypes.put(
                JSONObject().apply {
                    put("payment_method", paymentType)
                }
            )
        }
        json.put("coupon_payment_method", paymentTypes)
    }

    /**
     * The JvmName annotations keep the three List?.toJson extensions from clashing, since they
     * share the same JVM signature after generic erasure.
     */
    @JvmName("badgesToJson")
    fun List<RestaurantBadges>?.toJson(): JSONArray {
        val array = JSONArray()
        this?.forEach { badge ->
            array.put(
                JSONObject().apply {
                    put("id", badge.id)
                    put("name", badge.name)
                    put("type", badge.badgeType)
                }
            )
        }
        return array
    }

    /**
     * When excludeCompany is true, the vertical keys are skipped entirely.
     */
    fun bannerEventJson(
        store: CompanyStore,
        banner: Banner,
        slot: Int,
        excludeCompany: Boolean
    ) = JSONObject().apply {
        if (!excludeCompany) {
            putVertical(this, store.company)
        }
        put("banner_creative_slot", slot)
        put("banner_name", banner.identifier)
        put("banner_module", banner.placeholder)
        put("banner_owner", banner.source)
        banner.callToActionUrl?.let {
            // Takes the text after the last '/', so "a/b/c" gives "c". A URL with no '/' is sent
            // whole.
            put("slug", it.substringAfterLast("/"))
        }
    }

    @JvmName("cuisinesToJson")
    fun List<AllCuisines>?.toJson(): JSONArray {
        val array = JSONArray()
        this?.forEach { cuisine ->
            array.put(
                JSONObject().apply {
                    put("name", cuisine.label)
                    put("id", cuisine.id)
                }
            )
        }
        return array
    }

    @JvmName("deliveriesToJson")
    fun List<DeliveryDuration>?.toJson(): JSONArray {
        val array = JSONArray()
        this?.forEach { delivery ->
            array.put(
                JSONObject().apply {
                    put("yemek_delivery_minimum", delivery.minimumCartAmount)
                    put("yemek_delivery_time", delivery.durationRange)
                    put("yemek_delivery_type", delivery.provider)
                }
            )
        }
        return array
    }

    fun orderEventJson(
        store: CompanyStore,
        orderId: Long,
        orderStatus: String
    ) = store.company.verticalJson().apply {
        put("order_id", orderId)
        put("order_status", orderStatus)
    }

    /**
     * Builds on the vertical object. Both price_with_money and price_with_discounts carry
     * shownPrice.
     */
    fun productJson(
        store: CompanyStore,
        model: ProductModel,
        details: TrackingDetails?
    ) = store.company.verticalJson().apply {
        put("id", model.id)
        put("sku", model.sku)
        put("is_favorite", model.isFavorited)
        put("name", model.name)
        put("list_price", model.regularPrice)
        put("price_with_money", model.shownPrice)
        put("price_with_discounts", model.shownPrice)
        put("measure_type", model.unit)
        put("measure_unit", model.unitPrice?.substringAfterLast('/')?.stripLeadingChar(')'))

        // Only the first badge supplies campaign_name and campaign_type, while every badge's name
        // goes into the badges array.
        val badge = model.badges?.firstOrNull()
        badge?.let {
            put("campaign_name", it.value)
            put("campaign_type", it.name)
        }

        put("badges", JSONArray().apply {
            model.badges?.forEach { badgeItem ->
                put(JSONObject().apply {
                    put("name", badgeItem.name)
                })
            }
        })

        // Number inside the parentheses of the unit price, in hundredths
        put("price_per_measure_unit", model.unitPrice?.let {
            "\\(([\\d,.]+)".toRegex().find(it)?.groupValues?.get(1)?.replace(',', '.')?.toDoubleOrNull()?.times(100)?.roundToInt()
        })

        put("brand", model.brand?.name)
        put("brand_id", model.brand?.id)
        put("category", model.categoryAscendants?.lastOrNull()?.name)
        put("category_id", model.categoryAscendants?.lastOrNull()?.id)
        put("slug", model.prettyName)

        // Clamped at zero: regular 50 and shown 40 give 10, while shown 55 gives 0 rather than -5.
        val discount = model.regularPrice - model.shownPrice
        put("discount_amount", if (discount < 0) 0 else discount)
        put("path", ClassUtils.pathOf(model))

        // The sub-list keys appear only when the product came with infinite-scroll tab info.
        model.infiniteScrollTabInfo?.let {
            put("sub_list_id", it.id)
            put("sub_list_name", it.name)
        }

        // The four origin flags are written only when details is given; otherwise the keys are
        // absent.
        details?.let {
            put("is_from_maya", it.isFromMaya)
            put("is_from_recommendation", it.isFromRecommendation)
            put("is_from_additional_order", it.isFromAdditionalOrder)
            put("is_from_personalized_basket", it.isFromPersonalizedBasket)
        }
    }

    /**
     * is_from_adtech and is_from_star_restaurant are always written. Every other field is skipped
     * when null, but an empty list still produces an empty array.
     */
    fun restaurantListingJson(
        store: CompanyStore,
        brandId: Long?,
        brand: String?,
        cuisines: List<AllCuisines>?,
        slug: String?,
        deliveries: List<DeliveryDuration>?,
        isFavorite: Boolean?,
        isSponsored: Boolean?,
        badges: List<RestaurantBadges>?,
        isOpen: Boolean?,
        isListViewed: Boolean? = null,
        isFromAdtech: Boolean = false,
        isFromStarRestaurant: Boolean = false
    ) = store.company.verticalJson().apply {
        put("is_from_adtech", isFromAdtech)
        put("is_from_star_restaurant", isFromStarRestaurant)
        brand?.let { put("brand", it) }
        brandId?.let { put("brand_id", it) }
        slug?.let { put("slug", it) }
        isSponsored?.let { put("is_sponsored", it) }
        isOpen?.let { put("is_open", it) }
        isFavorite?.let { put("is_favorite", it) }
        // it.toJson() resolves by element type to cuisinesToJson; the next two lines resolve to
        // deliveriesToJson and badgesToJson.
        cuisines?.let { put("cuisines", it.toJson()) }
        deliveries?.let { put("deliveries", it.toJson()) }
        badges?.let { put("badges", it.toJson()) }
        isListViewed?.let { put("is_list_viewed", it) }
    }

    /**
     * Writes the same vertical keys that putVertical would, but only when a store is given; a null
     * store yields just screen_type.
     */
    fun screenJson(screenType: String, store: CompanyStore?) = JSONObject().apply {
        put("screen_type", screenType)
        store?.let {
            put("vertical_id", it.company.companyId)
            put("vertical_name", it.company.getVerticalEventName())
        }
    }

    fun companyJson(type: CompanyType) = type.verticalJson()

    /**
     * A fresh object holding only the vertical keys, used as the starting point for the order,
     * product and restaurant builders.
     */
    fun CompanyType.verticalJson() = JSONObject().also {
        putVertical(it, this)
    }

    /**
     * Lottery companies report "cekilis"; every other company reports its eventValue.
     */
    fun CompanyType.getVerticalEventName() =
        if (isLottery()) "cekilis" else eventValue
}
