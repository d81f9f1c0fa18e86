/*
 * Builds and sends one Mixpanel "Cart Viewed" event when run as an RxJava Action. Company details
 * come from companyStore, per-line product data and totals come from the optional cartInfo, and
 * the store name and two origin flags come from the constructor. A null cartInfo still produces an
 * event, with an empty products array and no cart fields.
 */
package com.branotra.sm.analytics

import com.branotra.sm.data.CompanyStore
import com.branotra.sm.data.food.cart.FoodCartInfo
import com.branotra.sm.util.ext.isLottery
import org.json.JSONArray
import org.json.JSONObject
import io.reactivex.functions.Action

class CartViewedTracker(
    private val appHolder: AnalyticsContext,
    private val cartInfo: FoodCartInfo?,
    private val companyStore: CompanyStore,
    private val storeName: String,
    private val isFromStarRestaurant: Boolean,
    private val isFromFoodReorder: Boolean
) : Action {
    override fun run() {
        val tracker = appHolder.tracker.mixpanelTracker.mixpanelApi
        val company = companyStore.company
        // Fields whose value is null are dropped, because org.json's put removes the key when
        // given null, so a missing cart or sub-object only shortens the payload.
        tracker.track("Cart Viewed", JSONObject().also { json ->
            json.put("vertical_id", company.companyId)
            json.put(
                "vertical_name",
                if (company.isLottery) "cekilis" else company.eventValue
            )
            // The index from mapIndexed is unused. A null cart or item list gives an empty JSON
            // array, not a missing key.
            json.put("products", JSONArray(cartInfo?.itemInfoList?.mapIndexed { index, itemInfo ->
                JSONObject().apply {
                    put("id", itemInfo.item?.productId)
                    put("sku", itemInfo.product?.sku)
                    put("name", itemInfo.product?.name)
                    put("price_with_discounts", itemInfo.revenue)
                    put("quantity", itemInfo.item?.amount)
                    put("list_price", itemInfo.product?.regularPrice)
                    put("final_price", itemInfo.product?.shownPrice)
                    put("brand", storeName)
                    put("unit", itemInfo.item?.unit)
                }
            } ?: emptyList<JSONObject>()))
            json.put("delivery_fee", cartInfo?.shownDeliveryFee)
            json.put("subtotal_price", cartInfo?.productPrice)
            json.put("total_price", cartInfo?.revenue)
            json.put("cart_id", cartInfo?.line?.id)
            // The store id goes through toLong and is then sent as a string, not as a number.
            json.put("store_id", cartInfo?.line?.storeId?.toLong()?.toString())
            json.put(
                "amount_to_free_shipping",
                cartInfo?.deliveryFeeDiscountInfo?.missingAmountForFreeDelivery?.toDouble()
            )
            json.put("store_name", storeName)
            json.put("discount_total_amount", cartInfo?.shownProductDiscount)
            json.put("is_from_star_restaurant", isFromStarRestaurant)
            json.put("is_from_food_reorder", isFromFoodReorder)
            json.put(
                "is_free_unit_offered",
                cartInfo?.foodProductDiscountInfo?.foodProductDiscountProductInfoList?.any {
                    it.isProductDiscounted == true
                }
            )
        })
    }
}
