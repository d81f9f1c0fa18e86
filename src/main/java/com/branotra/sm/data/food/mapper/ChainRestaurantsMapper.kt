/*
 * Turns chain restaurant search responses into UI models, sorting them by priority and filling
 * missing names and URLs with empty strings and a missing sponsored flag with false.
 */
package com.branotra.sm.data.food.mapper

import com.branotra.sm.data.Mapper
import com.branotra.sm.data.food.search.ChainRestaurantItemResponse
import com.branotra.sm.ui.foodsearch.model.ChainRestaurantUiModel
import com.branotra.sm.util.ext.orFalse

class ChainRestaurantsMapper : Mapper<List<ChainRestaurantItemResponse>, List<ChainRestaurantUiModel>> {
    override fun map(input: List<ChainRestaurantItemResponse>): List<ChainRestaurantUiModel> {
        // The sort is stable, so items with equal priority keep their input order.
        return input.sortedBy { it.priority }.map { item ->
            ChainRestaurantUiModel(
                name = item.name.orEmpty(),
                logoUrl = item.defaultLogoUrl.orEmpty(),
                isSponsored = item.sponsored.orFalse(),
                actionUrl = item.callToActionUrl.orEmpty()
            )
        }
    }
}
