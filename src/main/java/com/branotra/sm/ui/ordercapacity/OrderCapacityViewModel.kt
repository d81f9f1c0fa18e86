/*
 * Holds the delivery time slots for the order capacity screen. It also exposes the repository and
 * address manager, which the fragment reads directly.
 */
package com.branotra.sm.ui.ordercapacity

import androidx.lifecycle.MutableLiveData
import app.address.AddressSelectionManager
import app.ui.misc.ScreenViewViewModel
import com.branotra.sm.data.common.model.TimeSlots
import com.branotra.sm.data.repository.DeliveriesRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class OrderCapacityViewModel
@Inject
constructor(
    val deliveriesRepository: DeliveriesRepository,
    val locationSource: AddressSelectionManager,
) : ScreenViewViewModel() {

    // Stays empty until the fragment's fetch assigns a value.
    val timeSlots = MutableLiveData<TimeSlots>()

    // Returns null both before any slots arrive and when they carry no instant-delivery detail.
    fun getInstantDeliveryDetail(): String? {
        return timeSlots.value?.instantDeliveryStatusDetail
    }

}
