/*
 * Hilt view model exposing the injected order repository and one LiveData of any type; result and
 * mutableResult are the same object, and both are writable.
 */
package com.branotra.sm.ui.orderdetail.returnshipment

import androidx.lifecycle.MutableLiveData
import app.ui.misc.ScreenViewViewModel
import com.branotra.sm.data.repository.OrderRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ReturnShipmentViewModel @Inject constructor(val orderRepository: OrderRepository) :
    ScreenViewViewModel() {

    val mutableResult: MutableLiveData<Any> = MutableLiveData()

    val result: MutableLiveData<Any> = mutableResult


}
