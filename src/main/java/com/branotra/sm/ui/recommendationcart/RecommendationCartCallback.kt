/*
 * Reacts to the two values the recommendation cart screen observes, choosing its branch by kind.
 * Kind 0 treats the value as cart info: it passes the fragment's product list and the view model's
 * current cart info to ProductConverter.fillCartInfo, then refreshes the add button. Any other
 * kind treats the value as a Boolean added-to-cart flag. On true it hides the add button, shows an
 * alert with the recommendation message, and after 1500 ms runs adapter action 1.
 */
package com.branotra.sm.ui.recommendationcart

import android.view.View
import android.widget.TextView
import com.branotra.sm.data.model.converter.ProductConverter
import com.branotra.sm.data.model.response.cart.CartInfo
import com.branotra.sm.util.ext.postDelayedOnView
import app.mapper.prepareAlert
import app.resources.ColorResources
import app.resources.LayoutIds
import app.resources.StringResources
import app.resources.ViewIds

class RecommendationCartCallback(
    private val fragment: RecommendationCartFragment,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        return when (kind) {
            0 -> {
                val p1t = p1 as CartInfo
                val recommendationCartArgs = fragment.args
                ProductConverter.fillCartInfo(
                    recommendationCartArgs.products,
                    fragment.viewModel.cartInfo.value
                )
                fragment.updateAddButton()
            }

            else -> {
                val p1t = p1 as Boolean
                // A false value, such as the initial false held by addedToCartEvent, does nothing.
                if (p1t) {
                    fragment.binding.buttonRecommendationCartAddProducts.visibility = View.GONE

                    val snackBar = fragment.requireActivity().prepareAlert(
                        LayoutIds.layout_recommend_products_snackbar
                    )

                    snackBar.x(ColorResources.transparent)

                    val view = snackBar
                        .b
                        ?.p?.value?.rootView
                        ?.findViewById<TextView>(ViewIds.tvAlertMessage)

                    view?.text = fragment.getString(StringResources.recommendation_cart_snackbar)

                    snackBar.b?.setOnClickListener { }

                    snackBar.z()

                    fragment.postDelayedOnView(1500L) { RecommendationCartAdapterAction(fragment, 1).invoke() }
                }
                Unit
            }
        }
    }
}
