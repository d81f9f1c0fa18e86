/*
 * Loads delivery fees once, when the view model is created, and publishes them to the bottom sheet
 * fragment, which observes them.
 */
package com.branotra.sm.ui.cart.deliveryfee

import androidx.lifecycle.MutableLiveData
import com.branotra.sm.data.NetworkResult
import com.branotra.sm.data.repository.DeliveriesRepository
import com.branotra.sm.util.ext.launchInScopeWithDefaults
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.ui.misc.ScreenViewViewModel

@HiltViewModel
internal class DeliveryFeeViewModel @Inject constructor(
    @JvmField
    val deliveriesRepository: DeliveriesRepository,
) : ScreenViewViewModel() {
    /**
     * Holds a null value until the fetch in init succeeds.
     */
    @JvmField
    val deliveryFeeLiveData = MutableLiveData<List<Any>>()

    init {
        // A failure goes to errorLiveData (the launcher's default when no onError is given).
        launchInScopeWithDefaults(false) {
            // The LiveData is set only if getOrThrow returns a value. The result is cast to
            // List<Any> to match the field's type.
            deliveryFeeLiveData.value = NetworkResult.getOrThrow(deliveriesRepository.getDeliveryFee()) as List<Any>
        }
    }
}
