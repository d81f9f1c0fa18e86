/*
 * Serves as one callback for the minimum-order dialog, with kind choosing how the untyped argument
 * is cast and handled: kind 0 opens a product detail, kind 1 opens or adds a recommended product,
 * and any other kind shows a list of recommendations. Each branch casts the argument without
 * checking it, so a mismatched kind and argument throws ClassCastException.
 */
package com.branotra.sm.ui.food.cart

import android.view.View
import eg.DialogFoodMinimumOrderAmountBinding
import com.branotra.sm.data.food.cart.RecommendationProductModel
import com.branotra.sm.data.model.response.product.StoreProductDetailInfo

class MinimumOrderDialogHandler(
    private val dialog: FoodMinimumOrderAmountDialog,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> {
                val product = arg as StoreProductDetailInfo
                dialog.navigateToProductDetail(product)
            }
            1 -> {
                val item = arg as RecommendationProductModel
                // Products with options need the detail screen before they can be added
                if (item.isProductHasOption) {
                    dialog.navigateToProductDetail(item.recommendationProduct)
                } else {
                    dialog.viewModel.addProductToCart(item.recommendationProduct)
                }
            }
            else -> {
                // Only the second element of the pair is used, and a null or empty list leaves the
                // header and list visibility as it was.
                val result = (arg as Pair<*, *>).second as List<RecommendationProductModel>?
                if (!result.isNullOrEmpty()) {
                    val b = dialog.binding as DialogFoodMinimumOrderAmountBinding
                    b.recommendationHeader.visibility = View.VISIBLE
                    b.recommendationList.visibility = View.VISIBLE
                    // The adapter's items are replaced as a whole, then notifyDataSetChanged
                    // redraws every row because no finer change is reported.
                    dialog.foodCartRecommendationAdapter.items = result
                    dialog.foodCartRecommendationAdapter.notifyDataSetChanged()
                }
            }
        }
    }
}
