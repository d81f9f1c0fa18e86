/*
 * Loads the chain restaurants from the food repository and passes the result straight to the
 * mapper, which turns it into a list of ChainRestaurantUiModel items.
 */
package com.branotra.sm.data.food.domain

import com.branotra.sm.data.food.FoodRepository
import com.branotra.sm.data.food.mapper.ChainRestaurantsMapper
import com.branotra.sm.ui.foodsearch.model.ChainRestaurantUiModel

class GetChainRestaurantsUseCase(
    private val foodRepository: FoodRepository,
    private val chainRestaurantsMapper: ChainRestaurantsMapper
) {
    /**
     * Nothing is caught or cached here, so any exception from the repository or mapper reaches the
     * caller, and each call fetches again.
     */
    suspend fun get(): List<ChainRestaurantUiModel> {
        return foodRepository.getChainRestaurants()
            .let {
                chainRestaurantsMapper.map(it)
            }
    }
}
