/*
 * Wraps four different menu product models in one sealed type, so a single list can hold all of
 * them side by side.
 */
package com.branotra.sm.data.model

import com.branotra.sm.data.food.placeholders.FoodStoreProduct
import com.branotra.sm.data.food.restaurantdetail.FoodDiscountCampaignProduct
import com.branotra.sm.data.food.restaurantdetail.MenuItemBasicModel
import com.branotra.sm.data.food.restaurantdetail.PopularFoodProduct

/**
 * A when over this class is exhaustive only if it covers Discount, Popular, Store and Standard.
 */
sealed class MenuItemType {
    data class Discount(val foodDiscountCampaignProduct: FoodDiscountCampaignProduct) : MenuItemType()

    data class Popular(val popularFoodProduct: PopularFoodProduct) : MenuItemType()

    data class Store(val storeProduct: FoodStoreProduct) : MenuItemType()

    data class Standard(val menuItem: MenuItemBasicModel) : MenuItemType()
}
