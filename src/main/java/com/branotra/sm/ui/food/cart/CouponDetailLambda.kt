/*
 * Serves as an observer callback for the coupon detail sheet, with caseIndex choosing the type of
 * value it handles. Cart info refreshes product counts. A coupon model replaces the sheet's coupon
 * and its buttons. A product list switches between content and empty state. Any other index reads
 * the value as a dismiss flag.
 */
package com.branotra.sm.ui.food.cart

import android.view.View
import com.branotra.sm.data.food.cart.FoodCartInfo
import com.branotra.sm.data.model.CartCouponModel

class CouponDetailLambda(
    private val fragment: FoodCouponDetailBottomSheetFragment,
    private val caseIndex: Int
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (caseIndex) {
            0 -> {
                // A null cart leaves the counts as they were.
                val response = p1 as FoodCartInfo?
                response?.let {
                    val frag = fragment
                    frag.updateProductCounts(frag.recommendedProducts, it.getCartCountMap())
                }
            }

            1 -> {
                val response = p1 as CartCouponModel?
                response?.let {
                    val frag = fragment
                    // The coupon is stored first so that CouponIdCollector compares later applied
                    // ids against it.
                    frag.couponModel = it
                    frag.updateRevenueGapState(it.getHasRevenueGap())
                    frag.updateButtonVisibility(it.isApplied() == true, it.getHasRevenueGap())
                }
            }

            2 -> {
                val products = p1 as List<*>
                val frag = fragment
                val binding = frag.getBinding()
                val emptyStateLayout = binding.emptyStateLayout
                val contentGroup = binding.contentGroup
                // An empty list shows only the empty state and leaves recommendedProducts
                // unchanged.
                if (products.isEmpty()) {
                    contentGroup.visibility = View.GONE
                    emptyStateLayout.visibility = View.VISIBLE
                } else {
                    contentGroup.visibility = View.VISIBLE
                    emptyStateLayout.visibility = View.GONE

                    // Saved so that case 0 can recount these same products when the cart changes.
                    // The count here uses the current cart, which may still be null.
                    frag.recommendedProducts = products
                    val cart = frag.getViewModel().cartInfo.value
                    frag.updateProductCounts(products, cart?.getCartCountMap())
                }
            }

            else -> {
                val flag = p1 as Boolean
                // A false flag does nothing.
                if (flag) {
                    fragment.dismiss()
                }
            }
        }
    }
}
