/*
 * Action carrying the FoodDiscountCampaignProduct whose add button was clicked, as a BaseModel.
 */
package app.model.base

import com.branotra.sm.data.food.restaurantdetail.FoodDiscountCampaignProduct

data class FoodProductAddButtonClickAction(
    val productInfo: FoodDiscountCampaignProduct
) : BaseModel()
