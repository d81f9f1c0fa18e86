/*
 * Routes one untyped result value to cart view-model updates, where the `type` fixed at
 * construction decides how the value is cast and which fields change. Types 0, 1, 3, 8 and 10
 * handle a Throwable. Types 2, 4 and 5 handle a CartInfo, 6 and 9 a CartInfoScreen, and 7 and any
 * other type a product list. Most branches write LiveData through `value`, which must happen on
 * the main thread. Only the cart-posted data in types 1 and the fallback uses `postValue`, which
 * can be called from any thread.
 */
package com.branotra.sm.ui.cart.fragment

import com.branotra.sm.analytics.CartEventTask
import com.branotra.sm.data.model.ProductListItemType
import com.branotra.sm.data.model.ProductModel
import com.branotra.sm.data.model.converter.ProductConverter
import com.branotra.sm.data.model.response.cart.CartInfo
import com.branotra.sm.data.model.response.cart.CartInfoScreen
import com.branotra.sm.data.model.response.cart.DeliveryPriceTierInfo
import com.branotra.sm.data.model.response.cart.ProductCampaign
import com.branotra.sm.data.user.exception.UserNotLoggedInException
import com.branotra.sm.ui.cart.stageddelivery.DeliveryStateCollector
import com.branotra.sm.util.AppUtils
import com.branotra.sm.util.ext.commonErrorHandler
import com.branotra.sm.util.ext.launchRequest
import kotlinx.coroutines.launch
import app.logging2.AppLogger
import io.reactivex.Completable

/** Handles state updates of the cart view model; [type] selects which result is handled. */
class CartStateUpdater(val viewModel: CartViewModel, val type: Int) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (type) {
            // The cast only checks the type: a value that is not a Throwable throws
            // ClassCastException, and the error itself is not stored.
            0 -> {
                value as Throwable
                viewModel.cartLoadingLiveData.value = null
            }

            1 -> {
                val error = value as Throwable
                // An empty list is posted so observers of posted cart items still get a result
                // when posting fails.
                viewModel.cartInfoPostedLiveData.postValue(emptyList())
                viewModel.errorLiveData.value = error
            }

            2 -> {
                // The list is walked even when cartInfo is null, but then no task is queued.
                // Example: three pending items where the second does not convert queue tasks with
                // indices 0 and 2.
                val cartInfo = value as CartInfo?
                viewModel.pendingItems.forEachIndexed { index, cartItemInfo ->
                    val cartItem = cartItemInfo.item
                    val product = ProductConverter.convertToProductModel(cartItemInfo)
                    val tracker = viewModel.analyticsTracker
                    val amount = cartItem.amount
                    if (product != null && cartInfo != null) {
                        tracker.enqueue(
                            Completable.fromAction(CartEventTask(tracker, product, cartInfo, "sepetim", "cart", index, amount, 0))
                        )
                    }
                }
                // Pending items are cleared whether or not any task was queued, so the same items
                // are never reported twice.
                viewModel.pendingItems = emptyList()
            }

            3 -> {
                val error = value as Throwable
                viewModel.errorLiveData.value = error
            }

            4 -> {
                value as CartInfo
                // The CartInfo only has its type checked; the branch just starts
                // fetchStatePackItems through launchRequest with the common error handler.
                viewModel.launchRequest(onError = commonErrorHandler, block = { viewModel.fetchStatePackItems() })
            }

            5 -> {
                val result = value as CartInfo
                viewModel.cartInfoLiveData.value = result

                // A null or empty item list fires the load trigger, and the next condition is its
                // exact opposite, so only one path runs.
                if (result.itemInfos.isNullOrEmpty()) {
                    viewModel.cartLoadTrigger.call()
                }

                if (!result.itemInfos.isNullOrEmpty()) {
                    // A tier info built by from() stands in when the response carries none.
                    val deliveryPriceTierInfo = result.deliveryPriceTierInfo ?: DeliveryPriceTierInfo.from()

                    // The formatted price is stored on the manager and copied into the tier info
                    // before collection starts, so the collector sees it from its first step.
                    viewModel.stagedDeliveryManager.query = AppUtils.formatCurrency(result.deliveryPrice)
                    deliveryPriceTierInfo.deliveryPrice = viewModel.stagedDeliveryManager.query

                    // Collect the staged delivery updates in the manager's scope
                    viewModel.stagedDeliveryManager.scope.launch {
                        // Collection runs in the manager's scope, so its lifetime follows that
                        // scope and not this call.
                        DeliveryStateCollector(deliveryPriceTierInfo, viewModel.stagedDeliveryManager).collect()
                    }
                }
            }

            6 -> {
                val result = value as CartInfoScreen
                val recommendations = result.remainingRevenueRecommendations
                val cartInfo = result.cartInfo
                // When recommendations are null, the recommendations LiveData keeps its previous
                // value.
                if (recommendations != null) {
                    val recommendationModels = ProductConverter.convertToProductModels(
                        recommendations,
                        cartInfo,
                        ProductListItemType.RECOMMENDED
                    )
                    viewModel.recommendationsLiveData.value = recommendationModels
                }
            }

            7 -> {
                val items = value as List<ProductModel>
                viewModel.cartItemsLiveData.value = items
                // The loading flag is cleared only once the items have been published.
                viewModel.isLoadingFlag = false
            }

            8 -> {
                val error = value as Throwable
                viewModel.cartItemsLiveData.value = emptyList()
                AppLogger.logError(error)
            }

            9 -> {
                val result = value as CartInfoScreen
                // The load trigger fires for every screen result, including one with an empty
                // cart.
                viewModel.cartLoadTrigger.call()

                if (!result.cartInfo.itemInfos.isNullOrEmpty()) {
                    viewModel.campaignSuggestionsLiveData.value = result.cartCampaignSuggestions

                    // Collect popup, special discount and SKU promote campaigns that have products
                    val filteredCampaigns = mutableListOf<ProductCampaign>()

                    // Popup campaigns are added first, then special discount, then SKU promote,
                    // and the list keeps that order. Popup campaigns are also changed in place to
                    // hide their info.
                    result.popUpCampaigns?.let { campaigns ->
                        filteredCampaigns.addAll(campaigns.filter { it.storeProductInfos.isNotEmpty() }
                            .map { it.apply { isInfoVisible = false } })
                    }

                    result.specialDiscountCampaigns?.let { campaigns ->
                        filteredCampaigns.addAll(campaigns.filter { it.storeProductInfos.isNotEmpty() })
                    }

                    result.skuPromoteCampaigns?.let { campaigns ->
                        filteredCampaigns.addAll(campaigns.filter { it.storeProductInfos.isNotEmpty() })
                    }

                    // Set campaigns if found
                    if (filteredCampaigns.isNotEmpty()) {
                        // When no campaign has products, the campaigns LiveData is left as it was.
                        viewModel.campaignsLiveData.value = filteredCampaigns
                    }

                    // Extract and update the campaign products
                    val currentProducts = filteredCampaigns.flatMap { it.storeProductInfos }

                    // Example: two kept campaigns with 2 and 3 products give 5 products in
                    // campaign order.
                    if (currentProducts.isNotEmpty()) {
                        viewModel.productsLiveData.value = currentProducts
                    }

                    // Set recommendations from cart info
                    val recommendations = result.remainingRevenueRecommendations
                    val cartInfo = result.cartInfo
                    if (recommendations != null) {
                        val recommendationModels = ProductConverter.convertToProductModels(
                            recommendations,
                            cartInfo,
                            ProductListItemType.RECOMMENDED
                        )
                        viewModel.recommendationsLiveData.value = recommendationModels
                    }
                }
            }

            10 -> {
                val error = value as Throwable
                // A not-logged-in error refreshes the cart and shows no error. Any other error is
                // published and also fires the recommendation trigger.
                when (error) {
                    is UserNotLoggedInException -> viewModel.cartRefreshTrigger.call()
                    else -> {
                        viewModel.errorLiveData.value = error
                        viewModel.cartRecommendationTrigger.call()
                    }
                }
            }

            else -> {
                // This branch covers every type outside 0 to 10.
                val items = value as List<ProductModel>
                viewModel.cartInfoPostedLiveData.postValue(items)
                viewModel.isPostLoadingFlag = false
            }
        }
    }
}
