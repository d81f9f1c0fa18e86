/*
 * Supplies the update-time screen's data and actions through LiveData. getOrderDetail and
 * rescheduleOrder run through launchInScopeDefault, while getTimeTable goes through
 * RequestResponseHandler and stores its result in timeSlots. Failures of the time table request
 * are put into the inherited errorLiveData.
 */
package com.branotra.sm.ui.updatetimeselection

import androidx.lifecycle.MutableLiveData
import app.ui.misc.ScreenViewViewModel
import com.branotra.sm.data.RequestResponseHandler
import com.branotra.sm.data.model.response.order.OrderInfo
import com.branotra.sm.data.repository.OrderRepository
import com.branotra.sm.util.ext.dispatchTo
import com.branotra.sm.util.ext.launchInScopeDefault
import app.ui.events.UnitLiveData
import java.util.Date

class UpdateTimeSelectionViewModel(private val orderRepository: OrderRepository) :
    ScreenViewViewModel() {
    val orderInfo = MutableLiveData<OrderInfo>()
    val timeSlots = MutableLiveData<LinkedHashMap<*, *>>()
    val navigationEvent = UnitLiveData()

    fun rescheduleOrder(orderId: Long, date: Date, slotId: Long) = launchInScopeDefault {
        orderRepository.rescheduleOrder(orderId, date, slotId)
        // Runs only after rescheduleOrder returns without throwing, so a failed reschedule never
        // navigates.
        navigationEvent.emit()
    }

    fun getTimeTable(orderId: Long) {
        // On success the response's dateTimeSlotMap becomes timeSlots, and on failure the error
        // goes to errorLiveData. The subscription is added to disposables.
        RequestResponseHandler.get()
            .sendRequest(
                orderRepository.retrieveTimeTable(orderId).toObservable(),
                { timeSlots.value = it.dateTimeSlotMap },
                { errorLiveData.value = it }
            ).dispatchTo(disposables)
    }

    fun getOrderDetail(orderId: Long) = launchInScopeDefault {
        orderInfo.value = orderRepository.getOrderDetail(orderId)
    }
}
