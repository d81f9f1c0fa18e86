package com.branotra.sm.ui.account.addresses

import androidx.lifecycle.MutableLiveData
import app.ui.misc.ScreenViewViewModel
import com.branotra.sm.bus.AppEventBus
import com.branotra.sm.bus.DeliveryRegionSavedEvent
import com.branotra.sm.data.RequestResponseHandler
import com.branotra.sm.data.model.DeliveryModel
import com.branotra.sm.data.model.response.location.Address
import com.branotra.sm.data.repository.InvoiceAddressRepository
import com.branotra.sm.data.repository.LocationRepository
import com.branotra.sm.data.user.GetUserUseCase
import com.branotra.sm.util.ext.launchRequest
import app.ui.events.UnitLiveData
import model.AddressType
import app.resources.StringResources

class AddressEditViewModel(
    val locationRepository: LocationRepository,
    val invoiceAddressRepository: InvoiceAddressRepository,
    val getUserUseCase: GetUserUseCase,
    requestResponseHandler: RequestResponseHandler
) : ScreenViewViewModel() {

    /**
     * Must be set before publishAddress runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var addressType: AddressType

    val loadingState = MutableLiveData<Boolean>()
    // The loaders put the cities (successState), towns (deliveryState) and districts
    // (userCacheState) lists here.
    val successState = MutableLiveData<Any?>()
    val deliveryState = MutableLiveData<Any?>()
    val userCacheState = MutableLiveData<Any?>()
    val cartHelper = UnitLiveData()
    val addressLiveData = MutableLiveData<Address?>()
    val savedState = MutableLiveData<Address?>()
    val errorLiveData2 = MutableLiveData<Int?>()

    /**
     * cartHelper fires before addressLiveData changes, and only DELIVERY addresses post the
     * region-saved event with their store delivery model.
     */
    fun publishAddress(address: Address) {
        cartHelper.emit()
        addressLiveData.value = address
        if (addressType === AddressType.DELIVERY) {
            AppEventBus.post(DeliveryRegionSavedEvent(address.storeDeliveryModel, false))
        }
    }

    fun loadAddress() {
        launchRequest(false) { CitiesLoader(this@AddressEditViewModel)() }
    }

    fun validateAddressName(inputText: String): Boolean {
        // Trimming drops every char up to ' ', so whitespace-only input such as "  \t" counts as
        // empty.
        if (inputText.trim { it <= ' ' }.isEmpty()) {
            errorLiveData2.value = StringResources.error_address_name
            // Only failures write errorLiveData2; a passing check leaves an earlier error value in
            // place.
            return false
        }
        return true
    }

    fun validateBuildingNo(inputText: String): Boolean {
        if (inputText.trim { it <= ' ' }.isEmpty()) {
            errorLiveData2.value = StringResources.error_building_no
            return false
        }
        return true
    }

    fun validateDoorNo(inputText: String): Boolean {
        if (inputText.trim { it <= ' ' }.isEmpty()) {
            errorLiveData2.value = StringResources.error_door_no
            return false
        }
        return true
    }

    fun validateFloorInfo(inputText: String): Boolean {
        if (inputText.trim { it <= ' ' }.isEmpty()) {
            errorLiveData2.value = StringResources.error_floor_info
            return false
        }
        return true
    }
}
