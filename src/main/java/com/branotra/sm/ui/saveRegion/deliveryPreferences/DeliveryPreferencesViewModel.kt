package com.branotra.sm.ui.saveRegion.deliveryPreferences

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ui.misc.ScreenViewViewModel
import com.branotra.sm.data.NetworkResult
import com.branotra.sm.data.repository.DeliveryAddressRepository
import kotlinx.coroutines.launch

/**
 * The delivery preferences sheet's state: whether the user already has a delivery address
 * ([hasAddressExist]; the sheet then opens the address list, else the map to add one) and whether
 * that check is running ([isLoading]).
 */
class DeliveryPreferencesViewModel(
    val deliveryAddressRepository: DeliveryAddressRepository,
) : ScreenViewViewModel() {

    val hasAddressExist = MutableLiveData<Boolean>()

    val isLoading = MutableLiveData<Boolean>()

    /** Asks the back end whether the user has an address; a failure goes to errorLiveData. */
    fun checkAddressExist() {
        isLoading.value = true
        viewModelScope.launch {
            try {
                hasAddressExist.value = NetworkResult.getOrThrow(deliveryAddressRepository.getHasAddressExist())
            } catch (e: Throwable) {
                errorLiveData.value = e
            } finally {
                isLoading.value = false
            }
        }
    }
}
