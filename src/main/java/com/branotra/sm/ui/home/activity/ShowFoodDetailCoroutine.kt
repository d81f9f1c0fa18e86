/*
 * After a one-second delay, builds a FoodDetailFragment from the search model's store, product,
 * restaurant, image-click and search fields and pushes it onto the back stack.
 */
package com.branotra.sm.ui.home.activity

import android.os.Bundle
import com.branotra.sm.data.serviceselection.FoodMenuSearchModel
import com.branotra.sm.ui.food.fooddetail.FoodDetailFragment
import kotlinx.coroutines.delay

internal suspend fun HomeActivity.showFoodDetailCoroutine(foodMenuSearchModel: FoodMenuSearchModel) {
    // delay can be cancelled, so cancelling the calling scope during this second means the
    // fragment is never pushed.
    delay(1000)
    val showFoodDetail = FoodDetailFragment()
    showFoodDetail.arguments = Bundle().apply {
        // Arguments are positional: the five model fields fill the first slots, then false and
        // seven nulls fill the rest.
        putParcelable(
            "FOOD_DETAIL_FRAGMENT_ARGS",
            FoodDetailFragment.Arguments(
                foodMenuSearchModel.storeId,
                foodMenuSearchModel.productId,
                foodMenuSearchModel.restaurantInfo,
                foodMenuSearchModel.isImageClick,
                foodMenuSearchModel.fromSearch,
                false,
                null,
                null,
                null,
                null,
                null,
                null,
                null
            )
        )
    }
    // The true flag is the same one ShowPickupStoreMapCoroutine passes.
    fragmentBackStackManager.push(showFoodDetail, true)
}
