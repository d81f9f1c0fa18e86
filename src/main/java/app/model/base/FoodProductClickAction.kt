/*
 * Action carrying the FoodDiscountCampaignProduct whose item was clicked, as a BaseModel.
 */
package app.model.base

import com.branotra.sm.data.food.restaurantdetail.FoodDiscountCampaignProduct

data class FoodProductClickAction(
    val productInfo: FoodDiscountCampaignProduct
) : BaseModel()
