/*
 * Turns one view-model action into an (Any?) -> Unit callback, picking the action by an integer
 * code fixed at construction; an argument of the wrong type throws ClassCastException.
 */
package com.branotra.sm.ui.food.search

import com.branotra.sm.data.food.cart.FoodCartInfo
import com.branotra.sm.data.model.request.FoodSearchRequest

// Shared callback; [kind] selects which value type is expected and how it is handled.
class FoodSearchCallback(
    private val viewModel: FoodSearchViewModel,
    private val kind: Int,
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (kind) {
            // Code 0 ignores its argument; FoodSearchLoader uses it as the error handler for the
            // banner load.
            0 -> viewModel._filterState.value = emptyList()
            1 -> {
                val value = p1 as FoodSearchRequest
                viewModel.updateRequest(value)
                FoodSearchViewModel.loadSearchResults(viewModel, null, 6)
            }
            2 -> {
                val value = p1 as FoodCartInfo
                // Only totalProductPrice is compared, so a cart update with an unchanged total
                // skips the result rebuild.
                if (viewModel.cartInfo.totalProductPrice != value.totalProductPrice) {
                    viewModel.cartInfo = value
                    viewModel.resultState.value =
                        FoodSearchViewModel.mergeStoreProducts(viewModel.storeItems, value)
                }
            }
            else -> {
                val value = p1 as List<Any?>
                viewModel.resultState.value = value
            }
        }
    }
}
