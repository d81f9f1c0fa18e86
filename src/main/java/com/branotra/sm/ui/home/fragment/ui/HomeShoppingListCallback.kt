/*
 * Serves as a one-argument callback for the home view model, with key picking the action: key 0
 * loads the cart for the received shopping lists, key 1 handles an error, key 2 stores a delivery
 * model, and any other key reports an error.
 */
package com.branotra.sm.ui.home.fragment.ui

import com.branotra.sm.data.model.DeliveryModel
import com.branotra.sm.data.model.response.product.HomePageShoppingLists
import com.branotra.sm.util.ext.dispatchTo

/**
 * Handles shopping list and page part callbacks, selected by [key]
 */
class HomeShoppingListCallback(
    private val viewModel: HomeViewModel,
    private val key: Int
) : Function1<Any?, Unit> {

    override fun invoke(param: Any?) {
        when (key) {
            0 -> {
                val shoppingLists = param as HomePageShoppingLists
                // The subscription is added to viewModel.disposables, and both lambdas wrap
                // ShoppingListCallback, keys 0 and 1, around the same shopping lists.
                viewModel.requestHandler.sendRequest(
                    viewModel.getCartUseCase.execute().toObservable(),
                    { ShoppingListCallback(viewModel, shoppingLists, 0).invoke(it) },
                    { ShoppingListCallback(viewModel, shoppingLists, 1).invoke(it) }
                ).dispatchTo(viewModel.disposables)
            }
            1 -> {
                val error = param as Throwable
                with(viewModel) { error.handleError() }
            }
            2 -> {
                val deliveryModel = param as DeliveryModel?
                viewModel.deliveryModel.value = deliveryModel
            }
            else -> {
                val error = param as Throwable
                viewModel.clickEvent.call()
                viewModel.errorLiveData.value = error
            }
        }
    }
}
