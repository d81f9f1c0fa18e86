/*
 * Holds the location lists and the last saved invoice address as LiveData, and checks invoice form
 * fields one at a time. Each check returns true for a usable value and otherwise writes a string
 * resource id to errorMessage and returns false. A passing check never clears errorMessage, so the
 * previous error id stays until another failure replaces it. The lists and savedAddress are filled
 * by the extension functions in this package, which use the two repositories held here.
 */
package com.branotra.sm.ui.checkout.payment.invoice.invoiceaddaddress

import androidx.lifecycle.MutableLiveData

import app.ui.misc.ScreenViewViewModel

import com.branotra.sm.R

import com.branotra.sm.data.model.response.location.Address
import com.branotra.sm.data.repository.InvoiceAddressRepository
import com.branotra.sm.data.repository.LocationRepository
import com.branotra.sm.util.AppUtils

class InvoiceAddressViewModel(
    val locationRepository: LocationRepository,
    val invoiceAddressRepository: InvoiceAddressRepository
) : ScreenViewViewModel() {

    // LiveData for cities, towns, districts, error messages and the saved address
    val cities = MutableLiveData<List<*>>()
    val towns = MutableLiveData<List<*>>()
    val districts = MutableLiveData<List<*>>()
    /**
     * Holds an R.string resource id rather than text; it stays null until a check fails.
     */
    val errorMessage = MutableLiveData<Int?>()
    val savedAddress = MutableLiveData<Address>()


    // Function to validate the address name
    fun validateAddressName(addressName: String): Boolean {
        // Trimming with this predicate drops leading and trailing characters up to and including
        // space, so a field of only spaces or tabs fails.
        return if (addressName.trim { it <= ' ' }.isNotEmpty()) {
            true
        } else {
            errorMessage.value = R.string.error_address_name
            false
        }
    }

    // Function to validate the building number
    fun validateBuildingNo(buildingNo: String): Boolean {
        return if (buildingNo.trim { it <= ' ' }.isNotEmpty()) {
            true
        } else {
            errorMessage.value = R.string.error_building_no
            false
        }
    }

    // Function to validate the door number
    fun validateDoorNo(doorNo: String): Boolean {
        return if (doorNo.trim { it <= ' ' }.isNotEmpty()) {
            true
        } else {
            errorMessage.value = R.string.error_door_no
            false
        }
    }

    // Function to validate the floor information
    fun validateFloorInfo(floorInfo: String): Boolean {
        return if (floorInfo.trim { it <= ' ' }.isNotEmpty()) {
            true
        } else {
            errorMessage.value = R.string.error_floor_info
            false
        }
    }

    // Function to validate the address form
    fun validateAddressForm(address: String): Boolean {
        return if (address.trim { it <= ' ' }.isNotEmpty()) {
            true
        } else {
            errorMessage.value = R.string.error_address_form
            false
        }
    }

    // Function to validate the TCKN or tax number
    fun validateTcknOrTaxNumber(tcknOrTaxNo: String): Boolean {
        val cleanNumber = tcknOrTaxNo.trim { it <= ' ' }
        // Only 10 or 11 characters after trimming pass here; a 9-character value gets
        // error_tckn_tax_number, while a 10-character value goes to the tax-number check.
        return if (cleanNumber.isNotEmpty() && (cleanNumber.length == 11 || cleanNumber.length == 10)) {
            when (cleanNumber.length) {
                10 -> {
                    if (AppUtils.isValidTaxNumber(cleanNumber)) {
                        true
                    } else {
                        // A failed tax-number check and a failed 11-character check both set this
                        // same validation message.
                        errorMessage.value = R.string.error_tckn_validation_error
                        false
                    }
                }

                11 -> {
                    if (AppUtils.isValidTcKimlik(cleanNumber)) {
                        true
                    } else {
                        errorMessage.value = R.string.error_tckn_validation_error
                        false
                    }
                }

                else -> {
                    false
                }
            }
        } else {
            errorMessage.value = R.string.error_tckn_tax_number
            false
        }
    }
}
