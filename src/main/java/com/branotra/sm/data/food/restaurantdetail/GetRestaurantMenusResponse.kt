/*
 * Holds a restaurant's menu: the headers with their items, a featured item, popular products and
 * discount campaigns.
 */
package com.branotra.sm.data.food.restaurantdetail

data class GetRestaurantMenusResponse(
    val id: Long?,
    val name: String?,
    val menuHeaders: List<MenuHeaderBasicModel>?,
    val famousFood: MenuItemBasicModel?,
    val popularProducts: List<PopularFoodProduct> = listOf(),
    val foodProductDiscounts: List<FoodDiscountCampaign>?
)
