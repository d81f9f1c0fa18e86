/*
 * After waiting 500 ms, posts the tooltip action (type 1) to the favourite view so it runs on the
 * UI thread.
 */
package com.branotra.sm.ui.food.fooddetail

import app.binding2.FoodDetailBinding
import kotlinx.coroutines.delay

suspend fun showTooltipCoroutine(fragment: FoodDetailFragment) {
    delay(500L)
    (fragment.binding as FoodDetailBinding).favoriteView.post(
        FoodDetailPostAction(
            fragment,
            1
        )
    )
}
