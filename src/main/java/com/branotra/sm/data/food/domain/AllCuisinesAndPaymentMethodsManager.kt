/*
 * Keeps the cuisine list and the payment filter methods in memory so that repeat calls skip
 * FoodRepository. Each getter fills its list on the first call and then returns the same cached
 * list. clearCachedLists empties both lists, so the next call to either getter fetches again.
 */
package com.branotra.sm.data.food.domain

import com.branotra.sm.data.food.FoodRepository
import com.branotra.sm.data.food.filters.FilterPaymentMethod
import com.branotra.sm.data.model.response.food.AllCuisines

public class AllCuisinesAndPaymentMethodsManager(private val foodRepository: FoodRepository) {

    private val cachedAllCuisines: MutableList<AllCuisines> = mutableListOf()
    private val cachedPaymentMethods: MutableList<FilterPaymentMethod> = mutableListOf()

    public fun clearCachedLists(): Unit {
        cachedAllCuisines.clear()
        cachedPaymentMethods.clear()
    }

    public suspend fun getAllCuisines(): List<AllCuisines> {
        // If the repository returns an empty list, the cache stays empty, so the next call asks
        // the repository again.
        if (cachedAllCuisines.isNotEmpty()) return cachedAllCuisines

        val allCuisines = foodRepository.getAllCuisines()
        cachedAllCuisines.addAll(allCuisines)

        return cachedAllCuisines
    }

    public suspend fun getFilterPaymentMethods(): List<FilterPaymentMethod> {
        if (cachedPaymentMethods.isNotEmpty()) return cachedPaymentMethods

        val filterPaymentMethods = foodRepository.getFilterPaymentMethods()
        cachedPaymentMethods.addAll(filterPaymentMethods)

        return cachedPaymentMethods
    }
}
