/*
 * Applies one cart change through one of two repository calls, then broadcasts the new cart state.
 * execute picks the call from the Params flags, and both routes pass the resulting cart info to
 * updateCart. updateCart reads the BehaviorSubject's previous value before replacing it, pushes
 * the same info to both subjects, and forwards any star discount info.
 */
package com.branotra.sm.data.food.domain

import com.branotra.sm.analytics.AnalyticsEventTask
import com.branotra.sm.analytics.AnalyticsTracker
import com.branotra.sm.data.food.FoodCartRepository
import com.branotra.sm.data.food.FoodRepository
import com.branotra.sm.data.food.cart.FoodCartInfo
import com.branotra.sm.data.food.foodmenu.SingleFoodToCartRequest
import com.branotra.sm.data.model.request.food.cart.UpdateFoodCartItemRequest
import com.branotra.sm.data.model.response.food.cart.FoodCartResponse
import com.branotra.sm.data.stardiscount.domain.GetStarDiscountStoreProgressUseCase
import com.branotra.sm.data.stardiscount.model.Status
import com.branotra.sm.ui.food.stardiscount.StarDiscountManager
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import io.reactivex.Completable

class FoodChangeCartUseCase(
    private val foodRepository: FoodRepository,
    private val foodCartRepository: FoodCartRepository,
    private val foodCartInfoSubject: BehaviorSubject<FoodCartInfo>,
    private val foodCartInfoPublisherSubject: PublishSubject<FoodCartInfo>,
    private val getStarDiscountStoreProgressUseCase: GetStarDiscountStoreProgressUseCase,
    private val analyticsWorker: AnalyticsTracker,
) {

    data class Params(
        val request: SingleFoodToCartRequest,
        val isFromCartFragment: Boolean,
        val isFromCouponDetail: Boolean,
    )

    enum class Source {
        CART_SCREEN,
        COUPON_DETAIL
    }

    /**
     * isFromCouponDetail only matters when isFromCartFragment is true; otherwise the bare
     * FoodCartInfo from the add call is wrapped into a FoodCartResponse.
     */
    suspend fun execute(params: Params): FoodCartResponse {
        return if (params.isFromCartFragment) {

            // The enum name is sent as a string, so a coupon-detail change sends "COUPON_DETAIL".
            val source = if (params.isFromCouponDetail) Source.COUPON_DETAIL else Source.CART_SCREEN

            foodCartRepository.updateFoodCartItem(
                UpdateFoodCartItemRequest(
                    cartItem = params.request.item,
                    trackingDetails = params.request.trackingDetails
                ),
                source = source.name
            ).also { response ->
                updateCart(response.foodCartInfo ?: FoodCartInfo.EMPTY)
            }
        } else {
            foodRepository.addSingleItemToCart(params.request).also { foodCartInfo ->
                updateCart(foodCartInfo)
            }.let { FoodCartResponse(it) }
        }
    }

    /**
     * The empty check must read the subject before the onNext below overwrites it. For example, a
     * previous value of null or an empty list plus one new item submits the event, while a
     * previous cart that already had items submits nothing.
     */
    fun updateCart(foodCartInfo: FoodCartInfo) {
        val cartEmpty = foodCartInfo.itemInfoList.isNullOrEmpty()
        // Track when items land in a cart that was empty before
        if (foodCartInfoSubject.value?.itemInfoList.isNullOrEmpty() && !cartEmpty) {
            analyticsWorker.submit(Completable.fromAction(AnalyticsEventTask(analyticsWorker, 26)))
        }

        foodCartInfoSubject.onNext(foodCartInfo)
        foodCartInfoPublisherSubject.onNext(foodCartInfo)
        // The countdown starts only for AVAILABLE, but emitStarDiscount runs for every non-null
        // discount info.
        foodCartInfo.starDiscountInfo?.let { info ->
            if (info.status == Status.AVAILABLE) {
                StarDiscountManager.startCountDown(info.remainingTime, false)
            }
            getStarDiscountStoreProgressUseCase.emitStarDiscount(info)
        }
    }
}
