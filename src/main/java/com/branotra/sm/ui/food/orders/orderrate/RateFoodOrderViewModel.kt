package com.branotra.sm.ui.food.orders.orderrate

import androidx.lifecycle.MutableLiveData
import app.ui.misc.ScreenViewViewModel
import com.branotra.sm.data.food.FoodRepository
import com.branotra.sm.data.food.feedbacks.ScoreReasons
import com.branotra.sm.data.model.response.order.OrderInfo
import com.branotra.sm.data.repository.OrderRepository
import app.ui.events.UnitLiveData
import javax.inject.Inject

/**
 * The action classes read both repositories and write these LiveData fields, so they must stay
 * public.
 */
class RateFoodOrderViewModel @Inject constructor(
    val orderRepository: OrderRepository,
    val foodRepository: FoodRepository
) : ScreenViewViewModel() {
    val scoreReasons: MutableLiveData<ScoreReasons> = MutableLiveData()
    val submitEvent: UnitLiveData = UnitLiveData()
    val orderInfo: MutableLiveData<OrderInfo> = MutableLiveData()
}
