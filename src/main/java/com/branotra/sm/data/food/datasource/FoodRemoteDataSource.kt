/*
 * Holds a FoodService for remote food calls; the class declares no members.
 */
package com.branotra.sm.data.food.datasource

import com.branotra.sm.data.food.FoodService

class FoodRemoteDataSource(private val foodService: FoodService)
