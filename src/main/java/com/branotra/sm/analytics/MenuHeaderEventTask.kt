package com.branotra.sm.analytics

import android.os.Bundle
import com.branotra.sm.data.food.foodmenu.FoodMenuHeader
import com.branotra.sm.data.food.restaurantdetail.GetRestaurantDetailResponse
import io.reactivex.functions.Action

/**
 * Written here (declared nowhere in the tree; GUESS on the event): Firebase "view_item" for a food's detail
 * header once it is loaded. source 0 = opened by a click on the food's image, 1 = any other entry.
 */
class MenuHeaderEventTask(
    val analytics: AnalyticsTracker,
    val header: FoodMenuHeader,
    val restaurant: GetRestaurantDetailResponse?,
    val source: Int,
) : Action {
    override fun run() {
        val bundle = Bundle()
        bundle.putLong("item_id", header.product?.id ?: header.id)
        bundle.putString("item_name", header.product?.name)
        bundle.putDouble("price", header.discountedPrice.toDouble())
        bundle.putBoolean("has_discount", header.hasDiscount)
        restaurant?.let {
            bundle.putString("item_brand", it.title)
            bundle.putString("location_id", it.id.toString())
        }
        bundle.putString("source", if (source == 0) "image" else "detail")
        analytics.analyticsManager.trackEvent(bundle, "view_item")
    }
}
