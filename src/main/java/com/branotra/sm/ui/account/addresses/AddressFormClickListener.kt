/*
 * Handles clicks on the address form for one of four actions fixed at construction: action 0
 * validates the invoice form and submits it, and the other values open the region, city or
 * district dropdown. Submitting reads the fragment's binding fields and selected location ids,
 * then runs the checks for the fragment's addressType in order. It stops at the first failure,
 * usually after posting a message to the view model's errorLiveData2. On success it builds an
 * individual or corporate request and launches an add or update task through
 * launchInScopeWithDefaults, chosen by the fragment's formMode.
 */
package com.branotra.sm.ui.account.addresses

import com.branotra.sm.ui.account.addresses.AddressFormMode
import model.AddressType
import android.view.View
import com.branotra.sm.data.address.model.CorporateInvoiceAddressRequest
import com.branotra.sm.data.address.model.IndividualInvoiceAddressRequest
import com.branotra.sm.util.AppUtils
import com.branotra.sm.util.ext.launchInScopeWithDefaults
import app.resources.StringResources

/**
 * One instance is bound per control. action picks the branch in onClick, and fragment supplies the
 * binding, selected ids, addressType, formMode and editedAddress, all read at click time.
 */
class AddressFormClickListener(
    val fragment: AddressFormFragment,
    val action: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                val viewModel = fragment.getViewModel()
                val addressType = fragment.addressType
                // addressType2 and addressType3 hold the corporate and personal invoice types,
                // compared against the fragment's type here and again when the request is built.
                val addressType2 = AddressType.CORPORATE_INVOICE
                val addressType3 = AddressType.PERSONAL_INVOICE
                // Personal invoice checks run in this order: address name, name, surname, optional
                // identity number, location, address text, then building, floor and door.
                if (addressType3 == addressType) {
                    // A false result from any viewModel validate method ends the click without
                    // setting errorLiveData2 in this code.
                    if (!viewModel.validateAddressName(fragment.getBinding().addressNameInput.text.toString())) {
                        return
                    }
                    // Trimming with it <= ' ' removes spaces and control characters at both ends,
                    // so a name of only blanks, such as "   ", counts as empty and posts
                    // error_name.
                    val trigger_error_name = fragment.getBinding().nameInput.text.toString().trim { it <= ' ' }
                    if (trigger_error_name.length == 0) {
                        viewModel.errorLiveData2.setValue(StringResources.error_name)
                        return
                    }
                    val trigger_error_surname = fragment.getBinding().surnameInput.text.toString().trim { it <= ' ' }
                    if (trigger_error_surname.length == 0) {
                        viewModel.errorLiveData2.setValue(StringResources.error_surname)
                        return
                    }
                    // The identity number is optional: an empty field passes, while any non-empty
                    // text must pass AppUtils.isValidTcKimlik.
                    val obj2 = fragment.getBinding().identityNumberInput.text.toString()
                    if (obj2.length != 0 && !AppUtils.isValidTcKimlik(obj2)) {
                        viewModel.errorLiveData2.setValue(StringResources.error_tckn_validation_error)
                        return
                    }
                    // Region, city and district must all have been picked; any single null id
                    // fails with error_message_pick_region.
                    if (fragment.selectedRegionId == null || fragment.selectedCityId == null || fragment.selectedDistrictId == null) {
                        viewModel.errorLiveData2.setValue(StringResources.error_message_pick_region)
                        return
                    }
                    // The street address only has to be non-blank after trimming, while building,
                    // floor and door are left to the view model's validators.
                    if (fragment.getBinding().addressInput.text.toString().trim { it <= ' ' }.length == 0) {
                        viewModel.errorLiveData2.setValue(StringResources.error_address_form)
                        return
                    }
                    if (!viewModel.validateBuildingNo(fragment.getBinding().buildingNoInput.text.toString()) || !viewModel.validateFloorInfo(fragment.getBinding().floorInput.text.toString()) || !viewModel.validateDoorNo(
                            fragment.getBinding().doorNoInput.text.toString()
                        )
                    ) {
                        return
                    }
                } else {
                    // An addressType that is neither personal nor corporate invoice also returns
                    // here, so the click does nothing for other types.
                    if (addressType2 != addressType || !viewModel.validateAddressName(fragment.getBinding().addressNameInput.text.toString())) {
                        return
                    }
                    val trigger_error_company_name = fragment.getBinding().companyNameInput.text.toString().trim { it <= ' ' }
                    if (trigger_error_company_name.length == 0) {
                        viewModel.errorLiveData2.setValue(StringResources.error_company_name)
                        return
                    }
                    if (fragment.getBinding().taxOfficeInput.text.toString().trim { it <= ' ' }.length == 0) {
                        viewModel.errorLiveData2.setValue(StringResources.error_tax_office)
                        return
                    }
                    val trigger_error_tax_number = fragment.getBinding().taxNumberInput.text.toString().trim { it <= ' ' }
                    // The trimmed tax number must be 10 or 11 characters long. For example, 9
                    // characters posts error_tckn_tax_number, 11 characters go to
                    // AppUtils.isValidTcKimlik and 10 characters go to AppUtils.isValidTaxNumber.
                    // A failed check posts error_tckn_validation_error.
                    if (trigger_error_tax_number.length == 0 || (trigger_error_tax_number.length != 11 && trigger_error_tax_number.length != 10)) {
                        viewModel.errorLiveData2.setValue(StringResources.error_tckn_tax_number)
                        return
                    } else if (trigger_error_tax_number.length != 10) {
                        if (trigger_error_tax_number.length != 11) {
                            return
                        }
                        if (!AppUtils.isValidTcKimlik(trigger_error_tax_number)) {
                            viewModel.errorLiveData2.setValue(StringResources.error_tckn_validation_error)
                            return
                        }
                    } else if (!AppUtils.isValidTaxNumber(trigger_error_tax_number)) {
                        viewModel.errorLiveData2.setValue(StringResources.error_tckn_validation_error)
                        return
                    }
                    if (fragment.selectedRegionId == null || fragment.selectedCityId == null || fragment.selectedDistrictId == null) {
                        viewModel.errorLiveData2.setValue(StringResources.error_message_pick_region)
                        return
                    }
                    if (fragment.getBinding().addressInput.text.toString().trim { it <= ' ' }.length == 0) {
                        viewModel.errorLiveData2.setValue(StringResources.error_address_form)
                        return
                    }
                    if (!viewModel.validateBuildingNo(fragment.getBinding().buildingNoInput.text.toString()) || !viewModel.validateFloorInfo(fragment.getBinding().floorInput.text.toString()) || !viewModel.validateDoorNo(
                            fragment.getBinding().doorNoInput.text.toString()
                        )
                    ) {
                        return
                    }
                }

                // Every field is read again untrimmed, so the request carries the text as typed
                // rather than the trimmed values checked above. Fields belonging to the other form
                // type are read here but not used in that type's request.
                val addressName = fragment.getBinding().addressNameInput.text.toString()
                val name = fragment.getBinding().nameInput.text.toString()
                val surname = fragment.getBinding().surnameInput.text.toString()
                val companyName = fragment.getBinding().companyNameInput.text.toString()
                val taxOffice = fragment.getBinding().taxOfficeInput.text.toString()
                val taxNumber = fragment.getBinding().taxNumberInput.text.toString()
                val currentType = fragment.addressType
                val addMode = AddressFormMode.ADD
                // currentType, read from the fragment again, decides which request is built. The
                // value passed to InvoiceAddressErrorHandler is 4, 2, 1 and 0 for individual add,
                // individual update, corporate add and corporate update.
                if (addressType3 == currentType) {
                    val request = IndividualInvoiceAddressRequest(
                        addressName,
                        name,
                        surname,
                        fragment.getBinding().identityNumberInput.text.toString(),
                        fragment.selectedRegionId ?: 0L,
                        fragment.selectedCityId ?: 0L,
                        fragment.selectedDistrictId ?: 0L,
                        fragment.getBinding().addressInput.text.toString(),
                        fragment.getBinding().buildingNoInput.text.toString(),
                        fragment.getBinding().floorInput.text.toString(),
                        fragment.getBinding().doorNoInput.text.toString()
                    )
                    // ADD mode creates a new address; any other formMode updates an existing one,
                    // which needs fragment.editedAddress for its id.
                    if (addMode == fragment.formMode) {
                        viewModel.launchInScopeWithDefaults(
                            onError = InvoiceAddressErrorHandler(viewModel, 4),
                            block = AddIndividualInvoiceAddressTask(viewModel, request, null)
                        )
                    } else {
                        val address = fragment.editedAddress
                        // In update mode with no editedAddress, nothing is launched and the click
                        // ends silently.
                        if (address != null) {
                            val id = address.id
                            viewModel.launchInScopeWithDefaults(
                                onError = InvoiceAddressErrorHandler(viewModel, 2),
                                block = UpdateIndividualInvoiceAddressTask(viewModel, request, id, null)
                            )
                        }
                    }
                } else if (addressType2 == currentType) {
                    val request = CorporateInvoiceAddressRequest(
                        addressName,
                        companyName,
                        taxOffice,
                        taxNumber,
                        fragment.selectedRegionId ?: 0L,
                        fragment.selectedCityId ?: 0L,
                        fragment.selectedDistrictId ?: 0L,
                        fragment.getBinding().addressInput.text.toString(),
                        fragment.getBinding().buildingNoInput.text.toString(),
                        fragment.getBinding().floorInput.text.toString(),
                        fragment.getBinding().doorNoInput.text.toString()
                    )
                    if (addMode == fragment.formMode) {
                        viewModel.launchInScopeWithDefaults(
                            onError = InvoiceAddressErrorHandler(viewModel, 1),
                            block = AddCorporateInvoiceAddressTask(viewModel, request, null)
                        )
                    } else {
                        val address = fragment.editedAddress
                        if (address != null) {
                            val id = address.id
                            viewModel.launchInScopeWithDefaults(
                                onError = InvoiceAddressErrorHandler(viewModel, 0),
                                block = UpdateCorporateInvoiceAddressTask(viewModel, request, id, null)
                            )
                        }
                    }
                }
            }
            // Actions 1 and 2 open the region and city dropdown lists; every other action value,
            // not just 3, opens the district list.
            1 -> {
                fragment.getBinding().regionDropdown.showDropDown()
            }
            2 -> {
                fragment.getBinding().cityDropdown.showDropDown()
            }
            else -> {
                fragment.getBinding().districtDropdown.showDropDown()
            }
        }
    }
}
