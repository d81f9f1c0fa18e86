/*
 * Adapts the coupon card list's two-argument callbacks to FoodCartViewModel calls, with caseIndex
 * choosing the action. Index 0 applies a coupon and any other index removes one.
 */
package com.branotra.sm.ui.food.cart

import com.branotra.sm.data.model.CartCouponModel
import com.branotra.sm.util.ext.launchInScope

class CouponFunctionAdapter(
    receiverArity: Int,
    private val receiver: Any?,
    owner: Class<*>,
    name: String,
    descriptor: String,
    flags: Int,
    private val caseIndex: Int
) : (Any?, Any?) -> Unit {

    override fun invoke(p1: Any?, p2: Any?) {
        when (caseIndex) {
            0 -> {
                val couponModel = p1 as CartCouponModel
                // The position may arrive as any Number and is narrowed to Int.
                val index = (p2 as Number).toInt()
                (receiver as FoodCartViewModel).applyCoupon(couponModel, index, false)
            }

            else -> {
                val couponId = (p1 as Number).toLong()
                val index = p2 as Int?
                val viewModel = receiver as FoodCartViewModel
                // The coupon id is narrowed to Long, and the index may be null. The deletion is
                // passed as a block to launchInScope rather than called directly.
                viewModel.launchInScope { viewModel.deleteCoupon(couponId, false, index, false) }
            }
        }
    }
}
