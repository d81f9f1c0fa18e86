/*
 * Feeds an orders screen through LiveData: pages of past orders, the outcome of repeating an
 * order, and the star-discount state. fetchOrders sends the first page (offset 0) to
 * ordersLiveData, or fires emptyOrdersEvent if it is empty, and sends every later page to
 * moreOrdersLiveData. repeatOrder first records a button click and pushes its referrer id. It then
 * asks the food repository to re-create the order and reports either success or the error text.
 * The init block copies StarDiscountManager's flow into starDiscountLiveData for as long as the
 * view model lives.
 */
package com.branotra.sm.ui.food.orders

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ui.misc.ScreenViewViewModel
import com.branotra.sm.data.food.FoodRepository
import com.branotra.sm.data.model.request.ClickButtonRequest
import com.branotra.sm.data.model.response.order.OrderInfo
import com.branotra.sm.data.repository.ButtonClickRepository
import com.branotra.sm.data.repository.OrderRepository
import com.branotra.sm.ui.food.stardiscount.DetailedState
import com.branotra.sm.ui.food.stardiscount.StarDiscountManager
import dagger.hilt.android.lifecycle.HiltViewModel
import app.ui.events.UnitLiveData
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.navigation.UniqueIdGenerator

@HiltViewModel
class FoodOrdersViewModel @Inject constructor(
    private val orderRepository: OrderRepository,
    private val foodRepository: FoodRepository,
    private val ordersSubject: BehaviorSubject<*>,
    private val buttonClickRepository: ButtonClickRepository,
    private val referrerIdStore: UniqueIdGenerator,
) : ScreenViewViewModel() {

    val ordersLiveData = MutableLiveData<List<OrderInfo>>()
    val emptyOrdersEvent = UnitLiveData()
    val moreOrdersLiveData = MutableLiveData<List<OrderInfo>>()
    val loadingState = MutableLiveData<Long>()
    val repeatOrderEvent = UnitLiveData()

    val repeatOrderError = MutableLiveData<String?>()

    val starDiscountLiveData = MutableLiveData<DetailedState>()

    init {
        viewModelScope.launch(Dispatchers.Main) {
            // This collects on Dispatchers.Main because LiveData.value may only be set on the main
            // thread, and collectLatest drops a state still being handled when a newer one
            // arrives.
            StarDiscountManager.stateFlow.collectLatest { state ->
                starDiscountLiveData.value = state
            }
        }
    }

    /** The food cart last published on the cart subject (null before the first one). */
    fun currentCart(): Any? = ordersSubject.value

    /**
     * Only offset 0 counts as a first page, so an empty later page is still posted. For example,
     * offset 20 with no results gives moreOrdersLiveData an empty list, not the empty event.
     */
    fun fetchOrders(monthCount: Int, offset: Int, limit: Int) {
        viewModelScope.launch {
            val orders = orderRepository.getOrders(monthCount, offset, limit)
            when {
                offset == 0 && orders.isEmpty() -> emptyOrdersEvent.emit()
                offset == 0 && orders.isNotEmpty() -> ordersLiveData.value = orders
                else -> moreOrdersLiveData.value = orders
            }
        }
    }

    fun repeatOrder(orderId: Long) {
        viewModelScope.launch {
            val response = buttonClickRepository.clickButton(
                ClickButtonRequest(buttonName = "REPEAT_ORDER")
            ).data

            // The referrer id is pushed only when the click call returned data; the repeat request
            // below runs either way.
            response?.let {
                referrerIdStore.pushId(response.referrerEventId.toLong())
            }

            val orderResponse = foodRepository.upsertRepeatableOrder(orderId)

            if (orderResponse.successful) {
                repeatOrderEvent.emit()
            } else {
                // errorDetail is nullable, so observers can receive null on failure.
                repeatOrderError.value = orderResponse.errorDetail
            }
        }
    }
}
