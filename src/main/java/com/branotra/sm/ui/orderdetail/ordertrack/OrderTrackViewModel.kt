/*
 * Holds the latest track response as LiveData for the fragment to observe, plus the current
 * delivery status. That status is lateinit and must be set, from the args or from a fetch, before
 * it is read.
 */
package com.branotra.sm.ui.orderdetail.ordertrack

import androidx.lifecycle.MutableLiveData
import com.branotra.sm.data.order.model.DeliveryStatus
import com.branotra.sm.data.order.model.OrderTrackResponse
import com.branotra.sm.data.repository.OrderRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.ui.misc.ScreenViewViewModel

@HiltViewModel
internal class OrderTrackViewModel @Inject constructor(val orderRepository: OrderRepository) :
    ScreenViewViewModel() {
    val trackResult = MutableLiveData<OrderTrackResponse>()
    lateinit var deliveryStatus: DeliveryStatus
}
