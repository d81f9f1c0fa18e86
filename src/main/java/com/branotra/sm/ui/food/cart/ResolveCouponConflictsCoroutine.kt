/*
 * Resolves a food coupon conflict through the repository. The resulting discount id and cart info
 * go to the coupon code handler for code conflicts, and to the regular coupon handler otherwise.
 */
package com.branotra.sm.ui.food.cart

import com.branotra.sm.data.model.FoodCouponConflictModel
import com.branotra.sm.data.model.request.food.cart.FoodCouponApplyRequest

internal suspend fun FoodCartViewModel.resolveCouponConflicts(
    request: FoodCouponApplyRequest,
    conflictModel: FoodCouponConflictModel
) {
    val response = cartRepository.resolveFoodCouponConflicts(request)
    if (conflictModel.isCouponCodeConflict) {
        onCouponCodeApplied(response.discountId, response.cartInfo)
    } else {
        onCouponApplied(response.discountId, response.cartInfo)
    }
}
