/*
 * Routes asynchronous results into RestaurantDetailViewModel's LiveData, with the constructor's
 * type choosing which branch handles the event. Types 0 and 3 publish a Throwable as an error, 2
 * publishes an AppResponse's data, 4 and 5 rebuild the cart and detail pair that feeds
 * starDiscountMediator, and any other type handles a cart update. The event is cast without
 * checks, so each caller must pass the type that matches what it sends, or a ClassCastException
 * follows.
 */
package com.branotra.sm.ui.food.restaurantdetail

import com.branotra.sm.data.AppResponse
import com.branotra.sm.data.LoadingProxy
import com.branotra.sm.data.food.cart.FoodCartInfo
import com.branotra.sm.data.food.restaurantdetail.GetRestaurantDetailResponse
import com.branotra.sm.data.food.restaurantdetail.GetRestaurantMenusResponse

class ResponseHandler(
    val viewModel: RestaurantDetailViewModel,
    val type: Int
) : (Any?) -> Unit {
    override fun invoke(event: Any?) {
        when (type) {

            0 -> {
                viewModel.errorLiveData.value = event as Throwable
            }

            // Campaign progress request failed: hide the progress badge
            1 -> {
                viewModel.campaignProgressLiveData.value = null
            }

            2 -> {
                viewModel.responseDataLiveData.value = (event as AppResponse<*>).data
            }

            3 -> {
                viewModel.errorLiveData.value = event as Throwable
            }

            // Cart changed: pair it with the current restaurant detail
            4 -> {
                viewModel.starDiscountMediator.value =
                    ((event as FoodCartInfo?) to viewModel.restaurantDetailLiveData.value)
            }

            // Restaurant detail changed: pair it with the current cart
            5 -> {
                viewModel.starDiscountMediator.value =
                    (viewModel.cartLiveData.value to (event as GetRestaurantDetailResponse?))
            }

            else -> {
                val info = event as FoodCartInfo
                val menus = viewModel.restaurantLiveData.value as GetRestaurantMenusResponse?
                if (menus == null) {
                    viewModel.foodCartInfo = info
                    viewModel.cartLiveData.value = info
                    return
                }
                // An empty cart republishes the plain menus; for a non-empty cart, a previous
                // total of 40 and a new total of 40 leaves menusLiveData untouched even if the
                // items differ.
                if (!info.itemInfoList.isNullOrEmpty()) {
                    // Refresh the menus only when the cart total actually changed
                    if (viewModel.foodCartInfo.totalProductPrice != info.totalProductPrice) {
                        if (!viewModel.skipLoadingDialog) {
                            LoadingProxy.showLoadingDialog()
                        }
                        viewModel.menusLiveData.value =
                            RestaurantDetailViewModel.applyCartCounts(menus, info)
                    }
                } else {
                    viewModel.menusLiveData.value = menus
                }
                // foodCartInfo is replaced only after the comparison above, which needs the
                // previous total.
                viewModel.foodCartInfo = info
                viewModel.cartLiveData.value = info
            }
        }

    }
}
