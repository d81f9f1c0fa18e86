/*
 * Handles a value pushed to a CMS container card, choosing by the constructor's type: 0 replaces
 * the card's shopping-list items with one loaded list and refreshes the adapter, or hides the
 * container when that list is empty; 1 writes the view model's current cart info into every held
 * product list and refreshes each; any other type shows a short toast. Each branch casts the value
 * to the type it expects, so a mismatched value throws ClassCastException.
 */
package com.branotra.sm.ui.cms.dynamicpagepart

import android.widget.Toast
import app.bridge.CallbackDispatcher
import com.branotra.sm.data.cms.ProductModelsWithIndex
import com.branotra.sm.data.model.converter.ProductConverter
import com.branotra.sm.data.model.response.cart.CartInfo
import com.branotra.sm.R

class CmsContainerCardCallback(
    private val cardView: CmsContainerCardView,
    private val type: Int,
) : (Any?) -> Unit {
    override operator fun invoke(value: Any?) {
        when (type) {
            0 -> {
                val productModelsWithIndex = value as ProductModelsWithIndex

                val adapter = cardView.adapter
                val shoppingListItems = cardView.shoppingListItems
                // Clearing first leaves exactly one pair, for example index 3 with its products,
                // so type 1 later refreshes only that list.
                shoppingListItems.clear()
                shoppingListItems.add(productModelsWithIndex.index to productModelsWithIndex.products)

                if (shoppingListItems.isNotEmpty()) {
                    // An empty list hides the whole container instead of updating the adapter.
                    if (productModelsWithIndex.products.isEmpty()) {
                        cardView.onCmsContainerGone()
                        return
                    }
                    cardView.submitComponents()
                    shoppingListItems.find { it.first == productModelsWithIndex.index }
                        ?.let { item ->
                            adapter.updateProducts(item.first, item.second)
                        }
                    adapter.styleProvider = CallbackDispatcher(cardView, 16)
                } else {
                    cardView.components.sortWith(CartCallback(0))
                    cardView.submitComponents()
                }

                cardView.viewModel
            }

            1 -> {
                value as CartInfo
                cardView.binding.recyclerView.recycledViewPool.clear()

                cardView.shoppingListItems.forEach { item ->
                    val index = item.first
                    // The cart info comes from the view model's cartInfoLiveData, not from the
                    // passed CartInfo, and a null value there is passed on as it is.
                    item.second.also { products ->
                        ProductConverter.fillCartInfo(
                            models = products,
                            cartInfo = cardView.viewModel.cartInfoLiveData.value
                        )

                        cardView.adapter.updateProducts(index, products)
                    }
                }
            }

            else -> {
                value as Unit

                Toast.makeText(
                    cardView.context,
                    cardView.context.getString(R.string.recommendation_cart_snackbar),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }
}
