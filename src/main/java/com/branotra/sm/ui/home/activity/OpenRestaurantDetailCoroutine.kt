/*
 * After a one-second pause, builds a restaurant detail fragment from the nav argument's store and
 * store group ids and pushes it onto the activity's back stack.
 */
package com.branotra.sm.ui.home.activity

import com.branotra.sm.ui.food.restaurantdetail.RestaurantDetailFragment
import kotlinx.coroutines.delay

class OpenRestaurantDetailCoroutine(
    private val navArg: HomeActivity.NavArg.ToRestaurantDetail,
    private val activity: HomeActivity
) {
    suspend fun execute() {
        delay(1000L)
        val storeId: Long = navArg.storeId
        val storeGroupId: Long = navArg.storeGroupId

        val fragment: RestaurantDetailFragment = RestaurantDetailFragment.newInstance(storeId, storeGroupId, null)
        activity.fragmentBackStackManager.push(fragment, true)
    }
}
