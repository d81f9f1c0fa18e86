/*
 * Builds the cuisines list by fetching sponsored chain restaurants and all cuisines concurrently,
 * then placing at most one sponsored item ahead of the cuisine items.
 */
package com.branotra.sm.data.food.domain

import com.branotra.sm.data.food.FoodRepository
import com.branotra.sm.data.food.mapper.ChainRestaurantsMapper
import com.branotra.sm.data.model.response.food.CuisinesAdapterItem
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class GetAllCuisinesUseCase(
    private val foodRepository: FoodRepository,
    private val chainRestaurantsMapper: ChainRestaurantsMapper,
    private val allCuisinesAndPaymentMethodsManager: AllCuisinesAndPaymentMethodsManager,
) {

    suspend operator fun invoke(): List<CuisinesAdapterItem> {
        return coroutineScope {
            val result = mutableListOf<CuisinesAdapterItem>()
            // A failed chain-restaurant fetch becomes null and then an empty list, so no sponsored
            // item is shown; a failure in getAllCuisines is not caught and ends the whole call.
            val sponsoredRestaurants = async { runCatching { foodRepository.getChainRestaurants("CUISINE") }.getOrNull() }
            val cuisines = async { allCuisinesAndPaymentMethodsManager.getAllCuisines() }
            // Only the first mapped restaurant is kept, so three mapped restaurants still give a
            // single item at index 0.
            val chainRestaurant = chainRestaurantsMapper.map(sponsoredRestaurants.await().orEmpty()).firstOrNull()
            chainRestaurant?.let { result.add(CuisinesAdapterItem.SponsoredRestaurantItem(it)) }
            result.addAll(cuisines.await().map { CuisinesAdapterItem.CuisineItem(it) })
            result
        }
    }
}
