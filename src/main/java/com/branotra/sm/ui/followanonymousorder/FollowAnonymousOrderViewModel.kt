/*
 * Fetches an order for a user who is not signed in, using an order code and a phone number. It
 * publishes the result through orderInfo, which the fragment observes.
 */
package com.branotra.sm.ui.followanonymousorder

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ui.misc.ScreenViewViewModel
import com.branotra.sm.data.followanonymousorder.model.GetAnonymousOrderRequest
import com.branotra.sm.data.model.response.order.OrderInfo
import com.branotra.sm.data.repository.OrderRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class FollowAnonymousOrderViewModel @Inject constructor(
    val repository: OrderRepository
) : ScreenViewViewModel(){

    val orderInfo = MutableLiveData<OrderInfo>()

    fun fetchAnonymousOrder(orderId: String, phoneNumber: String) {
        viewModelScope.launch {
            repository.getAnonymousOrder(
                GetAnonymousOrderRequest(
                    id = orderId,
                    phoneNumber = phoneNumber
                )
            ).let {
                // viewModelScope runs on the main dispatcher, so value can be set directly. The
                // coroutine is cancelled if the view model is cleared before the call returns.
                orderInfo.value = it
            }
        }
    }
}
