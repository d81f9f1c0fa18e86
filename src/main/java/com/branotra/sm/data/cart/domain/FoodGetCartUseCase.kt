/*
 * Loads the food cart from one of two repositories, chosen by the CRM policy, and pushes the
 * resulting FoodCartInfo to both subjects before returning a response. The behavior subject
 * replays the latest info to late subscribers, while the publish subject reaches only current
 * ones. On the CRM path, star discount info, if present, is forwarded to the progress use case and
 * may start a countdown.
 */
package com.branotra.sm.data.cart.domain

import com.branotra.sm.data.food.FoodCartRepository
import com.branotra.sm.data.food.FoodRepository
import com.branotra.sm.data.food.cart.FoodCartInfo
import com.branotra.sm.data.model.response.food.cart.FoodCartResponse
import com.branotra.sm.data.stardiscount.domain.GetStarDiscountStoreProgressUseCase
import com.branotra.sm.data.stardiscount.model.Status
import com.branotra.sm.ui.food.stardiscount.StarDiscountManager
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import app.fragment.CrmServicePolicy

class FoodGetCartUseCase(
    private val foodRepository: FoodRepository,
    private val foodCartRepository: FoodCartRepository,
    private val crmServicePolicy: CrmServicePolicy,
    private val foodCartInfoPublisherSubject: PublishSubject<FoodCartInfo>,
    private val foodCartInfoSubject: BehaviorSubject<FoodCartInfo>,
    private val getStarDiscountStoreProgressUseCase: GetStarDiscountStoreProgressUseCase
) {

    suspend fun execute(): FoodCartResponse {
        // Both conditions must hold: a true forceOther sends the call to the other-screen
        // repository even when CRM is enabled.
        if (crmServicePolicy.enabled && crmServicePolicy.forceOther.not()) {
            val foodCartResponse = foodCartRepository.getFoodCart()
            // A null info falls back to EMPTY so subscribers always get a value, but the returned
            // response is passed back unchanged and may still hold null.
            val foodCartInfo = foodCartResponse.foodCartInfo ?: FoodCartInfo.EMPTY
            foodCartInfo.starDiscountInfo?.let { starDiscount ->
                if (starDiscount.status == Status.AVAILABLE) {
                    // The countdown starts only for AVAILABLE status, while emitStarDiscount below
                    // runs for every status.
                    StarDiscountManager.startCountDown(starDiscount.remainingTime, false)
                }
                getStarDiscountStoreProgressUseCase.emitStarDiscount(starDiscount)
            }
            foodCartInfoPublisherSubject.onNext(foodCartInfo)
            foodCartInfoSubject.onNext(foodCartInfo)
            return foodCartResponse
        } else {
            // This repository yields FoodCartInfo directly, so it is wrapped into a new
            // FoodCartResponse to keep the return type.
            val foodCartInfo = foodRepository.getCartForOtherScreen()
            foodCartInfoPublisherSubject.onNext(foodCartInfo)
            foodCartInfoSubject.onNext(foodCartInfo)
            return FoodCartResponse(foodCartInfo)
        }
    }
}
