/*
 * Backs the address form by checking input, sending personal or corporate invoice address saves
 * and updates, and publishing the saved result. saveAddress checks the area ids first, then the
 * text fields. It then launches a request that picks a saver or an update coroutine by addressType
 * and addressId, and the update coroutines call back into publishAddress. addressType must be
 * assigned before saveAddress or publishAddress runs. Validation failures reach the screen through
 * errorLiveData2 as string resource ids.
 */
package com.branotra.sm.ui.account.addresses

import androidx.lifecycle.MutableLiveData
import app.ui.misc.ScreenViewViewModel
import com.branotra.sm.bus.AppEventBus
import com.branotra.sm.bus.DeliveryRegionSavedEvent
import com.branotra.sm.data.RequestResponseHandler
import com.branotra.sm.data.address.model.CorporateInvoiceAddressRequest
import com.branotra.sm.data.address.model.IndividualInvoiceAddressRequest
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
     * Reading this before it is assigned throws UninitializedPropertyAccessException. Any value
     * other than PERSONAL_INVOICE makes saveAddress build a corporate request.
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
    /** The default city/town/district, loaded by DefaultLocationLoader for a new address. */
    val defaultLocationState = MutableLiveData<com.branotra.sm.data.model.response.location.DefaultLocation?>()
    /**
     * Holds the string resource id of the latest failed check, and a later failure overwrites it.
     */
    val errorLiveData2 = MutableLiveData<Int?>()
    /** The signed-in user's info, loaded by UserInfoLoadAction when the form opens. */
    val userInfoLiveData = MutableLiveData<com.branotra.sm.data.user.model.UserInfo?>()

    /**
     * Saves the form as a personal (PERSONAL_INVOICE) or corporate invoice address: added when
     * addressId is null, else updated. The three area ids must be picked; a missing one posts its
     * error text to errorLiveData2 and nothing is sent. taxNumber carries the identity number of a
     * personal address.
     */
    fun saveAddress(
        cityId: Long?, townId: Long?, districtId: Long?,
        name: String = "", firstName: String = "", lastName: String = "",
        taxPayer: String = "", taxOffice: String = "", taxNumber: String? = null,
        streetName: String = "", buildingNumber: String = "", floorNumber: String = "",
        doorNumber: String = "", addressId: Long? = null
    ) {
        // Checks run in the order city, town, district, then name, building, floor, door, and stop
        // at the first failure, so only one error is posted. For example, a missing town together
        // with an empty name posts only the district error.
        if (cityId == null) { errorLiveData2.value = StringResources.error_address_form_city; return }
        if (townId == null) { errorLiveData2.value = StringResources.error_address_form_district; return }
        if (districtId == null) { errorLiveData2.value = StringResources.error_address_form_neighbourhood; return }
        if (!validateAddressName(name) || !validateBuildingNo(buildingNumber) ||
            !validateFloorInfo(floorNumber) || !validateDoorNo(doorNumber)) return
        launchRequest(true) {
            // The flag is raised inside the launched block and lowered in finally, so it drops
            // even when the save or update throws.
            loadingState.value = true
            try {
                if (addressType === AddressType.PERSONAL_INVOICE) {
                    val request = IndividualInvoiceAddressRequest(
                        name, firstName, lastName, taxNumber, cityId, townId, districtId,
                        streetName, buildingNumber, floorNumber, doorNumber
                    )
                    // A new address goes to a saver invoked with no arguments, while an update
                    // hands this coroutine scope to the update coroutine, which publishes the
                    // returned address.
                    if (addressId == null) PersonalInvoiceAddressSaver(this@AddressEditViewModel, request)()
                    else UpdatePersonalAddressCoroutine(this@AddressEditViewModel, request, addressId)(this)
                } else {
                    val request = CorporateInvoiceAddressRequest(
                        name, taxPayer, taxOffice, taxNumber, cityId, townId, districtId,
                        streetName, buildingNumber, floorNumber, doorNumber
                    )
                    if (addressId == null) CorporateInvoiceAddressSaver(this@AddressEditViewModel, request)()
                    else UpdateCorporateAddressCoroutine(this@AddressEditViewModel, request, addressId)(this)
                }
            } finally {
                loadingState.value = false
            }
        }
    }

    fun publishAddress(address: Address) {
        // cartHelper fires before addressLiveData changes. The region event, carrying the
        // address's storeDeliveryModel with false, is posted only for DELIVERY addresses.
        cartHelper.emit()
        addressLiveData.value = address
        if (addressType === AddressType.DELIVERY) {
            AppEventBus.post(DeliveryRegionSavedEvent(address.storeDeliveryModel, false))
        }
    }

    fun loadAddress() {
        // Hands this view model to CitiesLoader and runs it through launchRequest with false,
        // whereas saveAddress passes true.
        launchRequest(false) { CitiesLoader(this@AddressEditViewModel)() }
    }

    fun validateAddressName(inputText: String): Boolean {
        // trim with it <= ' ' strips leading and trailing spaces and control characters, so a
        // value made only of spaces and tabs fails while " 3 " passes. The other three validators
        // follow the same pattern, each with its own error id.
        if (inputText.trim { it <= ' ' }.isEmpty()) {
            errorLiveData2.value = StringResources.error_address_name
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
