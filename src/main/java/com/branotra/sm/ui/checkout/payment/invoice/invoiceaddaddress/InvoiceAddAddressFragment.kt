/*
 * A fragment for entering a new invoice address, either personal or corporate, and sending it
 * through InvoiceAddressViewModel. onViewCreated starts the city load, subscribes helper objects
 * to the view model's location, error and saved-address streams, attaches the tab listener and
 * selects the tab that matches invoiceType. The region ids and invoiceType are plain public fields
 * that submitInvoiceAddress reads. It validates the fields the current type requires, writing
 * errorMessage for its own checks. On success it launches an individual or corporate request whose
 * failures go to errorLiveData. inflateBinding looks up every view by ID and, if any is missing,
 * reports it and yields no binding.
 */
package com.branotra.sm.ui.checkout.payment.invoice.invoiceaddaddress

import android.os.Bundle
import android.text.InputFilter
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBindings
import com.google.android.material.button.MaterialButton
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.branotra.sm.util.ext.launchInScopeWithDefaults
import dagger.hilt.android.AndroidEntryPoint
import errors.ErrorReporter
import app.resources.LayoutIds
import app.resources.StringResources
import app.resources.ViewIds
import model.AddressType
import app.binding2.AddNewInvoiceAddressBinding as FragmentAddNewInvoiceAddressBinding
import com.branotra.sm.data.address.model.CorporateInvoiceAddressRequest
import com.branotra.sm.data.address.model.IndividualInvoiceAddressRequest

@AndroidEntryPoint
class InvoiceAddAddressFragment : Hilt_InvoiceAddAddressFragment<FragmentAddNewInvoiceAddressBinding>(LayoutIds.fragment_add_new_invoice_address) {

    /**
     * The viewModels() delegate scopes this to the fragment and creates it lazily on first access,
     * so it can only be used once the fragment is attached.
     */
    val viewModel: InvoiceAddressViewModel by viewModels()
    @JvmField
    val cityList = ArrayList<String>()
    @JvmField
    val districtList = ArrayList<String>()
    @JvmField
    val townList = ArrayList<String>()
    /**
     * A null id means that level of the region has not been picked. Both validation branches in
     * submitInvoiceAddress fail until cityId, townId and districtId are all non-null, so the ?: 0L
     * fallbacks in the requests are never taken after validation.
     */
    @JvmField
    var cityId: Long? = null
    @JvmField
    var townId: Long? = null
    @JvmField
    var districtId: Long? = null
    /**
     * onViewCreated reads this to choose the starting tab, and submitInvoiceAddress reads it to
     * choose the checks and the request type; neither method assigns it. Any value other than
     * PERSONAL_INVOICE or CORPORATE_INVOICE starts on tab 1 and makes saving do nothing.
     */
    @JvmField
    var invoiceType: AddressType = AddressType.PERSONAL_INVOICE

    /**
     * Switches between the name-and-surname group and the company-and-tax-office group, and
     * relabels the shared ID field. It uses only its parameter and leaves the invoiceType field
     * unchanged, so the type that submit validates against must be set separately. Every type
     * other than PERSONAL_INVOICE gets the corporate layout, and because it touches binding it
     * must run while the view exists.
     */
    fun applyInvoiceType(invoiceType: AddressType) {
        if (invoiceType == AddressType.PERSONAL_INVOICE) {
            binding.linearLayoutAddNewInvoiceAddressNameAndSurname.visibility = View.VISIBLE
            binding.linearLayoutAddNewInvoiceAddressCompanyOffice.visibility = View.GONE
            // The optional hint matches submit, which skips the ID check for a personal invoice
            // when this field is empty.
            binding.textInputLayoutAddNewInvoiceIdentificationIdNumber.hint = getString(StringResources.identification_number_optional)
        } else {
            binding.linearLayoutAddNewInvoiceAddressNameAndSurname.visibility = View.GONE
            binding.linearLayoutAddNewInvoiceAddressCompanyOffice.visibility = View.VISIBLE
            // For corporate invoices the same field holds the tax number, which submit always
            // validates, whether empty or not.
            binding.textInputLayoutAddNewInvoiceIdentificationIdNumber.hint = getString(StringResources.identification_number_tax_number)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setToolbarTitle(getString(StringResources.add_bill_address))
        setToolbarMenu(null)
        // Starts the city load in the view model's scope. The cities reach the screen through the
        // viewModel.cities subscription below, not through this call.
        viewModel.launchInScopeWithDefaults(false) { viewModel.loadCities() }
        // Each emission builds a fresh LocationListUpdater with this fragment and the view model,
        // passing 0 for the cities stream and 1 for the towns stream. Cities go through the base
        // observe helper; towns are observed with viewLifecycleOwner, which drops the observer
        // when the view is destroyed.
        observe(viewModel.cities) { LocationListUpdater(this, viewModel, 0).invoke(it) }
        viewModel.towns.observe(viewLifecycleOwner) { LocationListUpdater(this, viewModel, 1).invoke(it) }
        // Districts, errorMessage values, errorLiveData failures and savedAddress all go to a
        // fresh InvoiceAddressCallback per emission, tagged 0 to 3 in that order.
        // submitInvoiceAddress writes to errorMessage and errorLiveData, so validation and request
        // failures come back to the screen through these observers.
        viewModel.districts.observe(viewLifecycleOwner) { InvoiceAddressCallback(this, 0).invoke(it) }
        viewModel.errorMessage.observe(viewLifecycleOwner) { InvoiceAddressCallback(this, 1).invoke(it) }
        viewModel.errorLiveData.observe(viewLifecycleOwner) { InvoiceAddressCallback(this, 2).invoke(it) }
        viewModel.savedAddress.observe(viewLifecycleOwner) { InvoiceAddressCallback(this, 3).invoke(it) }
        // The listener is attached before the select call below so that the call can reach it. If
        // the chosen tab is already selected, TabLayout reports the call as a reselection rather
        // than a selection.
        binding.tabLayoutAddNewInvoiceAddress.addOnTabSelectedListener(InvoiceTabSelectionListener(this))
        // PERSONAL_INVOICE picks tab 0 and any other type picks tab 1; for example,
        // CORPORATE_INVOICE gives 1. getTabAt returns null for an out-of-range index, and the safe
        // call then selects nothing.
        binding.tabLayoutAddNewInvoiceAddress.getTabAt(if(AddressType.PERSONAL_INVOICE != invoiceType) 1 else 0)?.select()
        // Each tap validates and, if the checks pass, launches a new request, so two valid taps in
        // a row send two requests.
        binding.buttonAddNewInvoiceAddressSave.setOnClickListener { submitInvoiceAddress() }
        // LengthFilter(5) caps floor and door number at 5 characters as they are typed or pasted.
        // Assigning filters replaces any filters already on the field, including a length limit
        // set in the layout.
        binding.textInputEdittextAddNewInvoiceAddressFloor.filters = arrayOf(InputFilter.LengthFilter(5))
        binding.textInputEdittextAddNewInvoiceAddressDoorNumber.filters = arrayOf(InputFilter.LengthFilter(5))
    }


    /**
     * Save button: validates the fields of the selected invoice type and sends the address. Only personal and
     * corporate invoice types can pass; any other type sends nothing.
     */
    fun submitInvoiceAddress() {
        // The views are fetched once here. Their text is read again when the request is built, and
        // it gives the same values because validation and building run in one synchronous pass.
        val addressNameInput = binding.textInputEditTextAddNewInvoiceAddressName
        val nameInput = binding.textInputEdittextAddNewInvoiceAddressNameField
        val surnameInput = binding.textInputEdittextAddNewInvoiceAddressSurnameField
        val companyNameInput = binding.textInputEdittextAddNewInvoiceAddressCompanyName
        val taxOfficeInput = binding.textInputEdittextAddNewInvoiceAddressTaxOffice
        val taxNumberInput = binding.textInputEdittextAddNewInvoiceIdentificationIdNumber
        val addressInput = binding.textInputEdittextAddNewInvoiceAddressStreet
        val buildingNoInput = binding.textInputEdittextAddNewInvoiceAddressBuildingNo
        val floorNoInput = binding.textInputEdittextAddNewInvoiceAddressFloor
        val doorNoInput = binding.textInputEdittextAddNewInvoiceAddressDoorNumber
        // Each branch is true only if every check passes; checks run in order and stop at the
        // first failure. This method sets errorMessage only for its own empty-field and region
        // checks. The viewModel.validate* calls just return false here, so any message for those
        // comes from the view model.
        val valid = when (invoiceType) {
            AddressType.PERSONAL_INVOICE -> {
                // Personal order is address name, name, surname, the three region ids, then the
                // optional ID number, street, building, floor and door. These are joined by && so
                // the first false skips the rest. An ID field holding only a space is not empty,
                // so it is still validated.
                val addressNameValid = viewModel.validateAddressName(addressNameInput.text.toString())
                // errorMessage is the view model's stream, written directly from here with string
                // resource ids.
                val errorMessage = viewModel.errorMessage
                // The name checks trim every character up to ' ' (spaces, tabs, newlines), so "
                // " counts as empty and sets error_name. A name that passes is still sent
                // untrimmed; for example, " x " goes out with its spaces.
                if (!addressNameValid) {
                    false
                } else if (nameInput.text.toString().trim { it <= ' ' }.isEmpty()) {
                    errorMessage.value = StringResources.error_name
                    false
                } else if (surnameInput.text.toString().trim { it <= ' ' }.isEmpty()) {
                    errorMessage.value = StringResources.error_surname
                    false
                } else if (districtId != null && townId != null && cityId != null) {
                    // For personal invoices the tax or ID number is optional: an empty field skips its check.
                    val tcknOrTaxNumber = taxNumberInput.text.toString().takeIf { it.isNotEmpty() }
                    (tcknOrTaxNumber == null || viewModel.validateTcknOrTaxNumber(tcknOrTaxNumber)) &&
                        viewModel.validateAddressForm(addressInput.text.toString()) &&
                        viewModel.validateBuildingNo(buildingNoInput.text.toString()) &&
                        viewModel.validateFloorInfo(floorNoInput.text.toString()) &&
                        viewModel.validateDoorNo(doorNoInput.text.toString())
                } else {
                    // Reached when any region id is null; in this case the ID number and address
                    // fields are not checked at all.
                    errorMessage.value = StringResources.error_message_pick_region
                    false
                }
            }
            // Corporate order is address name, company name, tax office, then the tax number,
            // which is required and checked before the region, then the region ids and address
            // fields. An empty tax number is passed to validateTcknOrTaxNumber as "" rather than
            // being skipped.
            AddressType.CORPORATE_INVOICE -> {
                val addressNameValid = viewModel.validateAddressName(addressNameInput.text.toString())
                val errorMessage = viewModel.errorMessage
                if (!addressNameValid) {
                    false
                } else if (companyNameInput.text.toString().trim { it <= ' ' }.isEmpty()) {
                    errorMessage.value = StringResources.error_company_name
                    false
                } else if (taxOfficeInput.text.toString().trim { it <= ' ' }.isEmpty()) {
                    errorMessage.value = StringResources.error_tax_office
                    false
                } else if (viewModel.validateTcknOrTaxNumber(taxNumberInput.text.toString())) {
                    // Region is checked only after the tax number passes.
                    val regionPicked = if (districtId != null && townId != null && cityId != null) {
                        // All three ids are needed; for example, cityId set with townId still null
                        // fails here.
                        true
                    } else {
                        // Unlike the personal branch, this region error can only appear after
                        // company name, tax office and tax number have all passed.
                        errorMessage.value = StringResources.error_message_pick_region
                        false
                    }
                    // A false regionPicked short-circuits the four address validators, so they run
                    // only once the region is complete.
                    regionPicked &&
                        viewModel.validateAddressForm(addressInput.text.toString()) &&
                        viewModel.validateBuildingNo(buildingNoInput.text.toString()) &&
                        viewModel.validateFloorInfo(floorNoInput.text.toString()) &&
                        viewModel.validateDoorNo(doorNoInput.text.toString())
                } else {
                    // The tax number failed. No message is set here, so any feedback comes from
                    // validateTcknOrTaxNumber.
                    false
                }
            }
            else -> false
        }
        // Fields are sent as entered, untrimmed; floor and door can hold at most 5 characters
        // because of the input filters.
        if (valid) {
            val addressName = addressNameInput.text.toString()
            // The ID field is sent as text even when empty, so a personal request without an ID
            // number carries "" rather than null.
            val taxNumberOrTcKn = taxNumberInput.text.toString()
            if (AddressType.PERSONAL_INVOICE == invoiceType) {
                // The arguments are positional, so their order must match
                // IndividualInvoiceAddressRequest's constructor, with the region ids going
                // district, town, city.
                val request = IndividualInvoiceAddressRequest(
                    addressName,
                    nameInput.text.toString(),
                    surnameInput.text.toString(),
                    taxNumberOrTcKn,
                    districtId ?: 0L,
                    townId ?: 0L,
                    cityId ?: 0L,
                    addressInput.text.toString(),
                    buildingNoInput.text.toString(),
                    floorNoInput.text.toString(),
                    doorNoInput.text.toString()
                )
                // The request runs in the view model's scope and this method returns at once. The
                // value onError receives is written to errorLiveData, which the observer tagged 2
                // in onViewCreated picks up.
                viewModel.launchInScopeWithDefaults(
                    onError = { viewModel.errorLiveData.value = it },
                    block = { viewModel.addIndividualInvoiceAddress(request) }
                )
            } else if (AddressType.CORPORATE_INVOICE == invoiceType) {
                // Corporate requests put company name and tax office where personal requests put name and surname.
                val request = CorporateInvoiceAddressRequest(
                    addressName,
                    companyNameInput.text.toString(),
                    taxOfficeInput.text.toString(),
                    taxNumberOrTcKn,
                    districtId ?: 0L,
                    townId ?: 0L,
                    cityId ?: 0L,
                    addressInput.text.toString(),
                    buildingNoInput.text.toString(),
                    floorNoInput.text.toString(),
                    doorNoInput.text.toString()
                )
                // The same launch as the personal path, using the corporate request and again
                // routing errors to errorLiveData.
                viewModel.launchInScopeWithDefaults(
                    onError = { viewModel.errorLiveData.value = it },
                    block = { viewModel.addCorporateInvoiceAddress(request) }
                )
            }
        }
    }

    /**
     * Looks up every view under the root by ID, then checks them in a fixed order. On the first
     * null it reports that view's resource name through ErrorReporter and returns null, so callers
     * get either a complete binding or none. The checks follow alphabetical ID order; for example,
     * if both divider and tabLayoutAddNewInvoiceAddress are missing, only divider is reported.
     */
    override fun inflateBinding(view: View): FragmentAddNewInvoiceAddressBinding? {
        // ViewBindings.findChildViewById searches inside the root's children, not the root itself,
        // and returns null for every ID when the root is not a ViewGroup.
        val autoCompleteTextViewAddNewInvoiceAddressCity =
            ViewBindings.findChildViewById<AutoCompleteTextView>(view, ViewIds.autoCompleteTextViewAddNewInvoiceAddressCity)
        val autoCompleteTextViewAddNewInvoiceAddressDistrict =
            ViewBindings.findChildViewById<AutoCompleteTextView>(view, ViewIds.autoCompleteTextViewAddNewInvoiceAddressDistrict)
        val autoCompleteTextViewAddNewInvoiceAddressTown =
            ViewBindings.findChildViewById<AutoCompleteTextView>(view, ViewIds.autoCompleteTextViewAddNewInvoiceAddressTown)
        val buildingNoEditTextLayout =
            ViewBindings.findChildViewById<TextInputLayout>(view, ViewIds.buildingNoEditTextLayout)
        val buttonAddNewInvoiceAddressSave =
            ViewBindings.findChildViewById<MaterialButton>(view, ViewIds.buttonAddNewInvoiceAddressSave)
        // divider is looked up as a plain View, so any widget carrying that ID satisfies the
        // check.
        val divider = ViewBindings.findChildViewById<View>(view, ViewIds.divider)
        val linearLayoutAddNewInvoiceAddress =
            ViewBindings.findChildViewById<LinearLayout>(view, ViewIds.linearLayoutAddNewInvoiceAddress)
        val linearLayoutAddNewInvoiceAddressCompanyOffice =
            ViewBindings.findChildViewById<LinearLayout>(view, ViewIds.linearLayoutAddNewInvoiceAddressCompanyOffice)
        val linearLayoutAddNewInvoiceAddressNameAndSurname =
            ViewBindings.findChildViewById<LinearLayout>(view, ViewIds.linearLayoutAddNewInvoiceAddressNameAndSurname)
        val nestedScrollViewAddNewInvoiceAddress =
            ViewBindings.findChildViewById<NestedScrollView>(view, ViewIds.nestedScrollViewAddNewInvoiceAddress)
        val tabLayoutAddNewInvoiceAddress =
            ViewBindings.findChildViewById<TabLayout>(view, ViewIds.tabLayoutAddNewInvoiceAddress)
        val textInputEditTextAddNewInvoiceAddressName =
            ViewBindings.findChildViewById<TextInputEditText>(view, ViewIds.textInputEditTextAddNewInvoiceAddressName)
        val textInputEdittextAddNewInvoiceAddressBuildingNo =
            ViewBindings.findChildViewById<TextInputEditText>(view, ViewIds.textInputEdittextAddNewInvoiceAddressBuildingNo)
        val textInputEdittextAddNewInvoiceAddressCompanyName =
            ViewBindings.findChildViewById<TextInputEditText>(view, ViewIds.textInputEdittextAddNewInvoiceAddressCompanyName)
        val textInputEdittextAddNewInvoiceAddressDoorNumber =
            ViewBindings.findChildViewById<TextInputEditText>(view, ViewIds.textInputEdittextAddNewInvoiceAddressDoorNumber)
        val textInputEdittextAddNewInvoiceAddressFloor =
            ViewBindings.findChildViewById<TextInputEditText>(view, ViewIds.textInputEdittextAddNewInvoiceAddressFloor)
        val textInputEdittextAddNewInvoiceAddressNameField =
            ViewBindings.findChildViewById<TextInputEditText>(view, ViewIds.textInputEdittextAddNewInvoiceAddressNameField)
        val textInputEdittextAddNewInvoiceAddressStreet =
            ViewBindings.findChildViewById<TextInputEditText>(view, ViewIds.textInputEdittextAddNewInvoiceAddressStreet)
        val textInputEdittextAddNewInvoiceAddressSurnameField =
            ViewBindings.findChildViewById<TextInputEditText>(view, ViewIds.textInputEdittextAddNewInvoiceAddressSurnameField)
        val textInputEdittextAddNewInvoiceAddressTaxOffice =
            ViewBindings.findChildViewById<TextInputEditText>(view, ViewIds.textInputEdittextAddNewInvoiceAddressTaxOffice)
        val textInputEdittextAddNewInvoiceIdentificationIdNumber =
            ViewBindings.findChildViewById<TextInputEditText>(view, ViewIds.textInputEdittextAddNewInvoiceIdentificationIdNumber)
        val textInputLayoutAddNewInvoiceAddressCity =
            ViewBindings.findChildViewById<TextInputLayout>(view, ViewIds.textInputLayoutAddNewInvoiceAddressCity)
        val textInputLayoutAddNewInvoiceAddressCompanyName =
            ViewBindings.findChildViewById<TextInputLayout>(view, ViewIds.textInputLayoutAddNewInvoiceAddressCompanyName)
        val textInputLayoutAddNewInvoiceAddressDistrict =
            ViewBindings.findChildViewById<TextInputLayout>(view, ViewIds.textInputLayoutAddNewInvoiceAddressDistrict)
        val textInputLayoutAddNewInvoiceAddressDoorNumber =
            ViewBindings.findChildViewById<TextInputLayout>(view, ViewIds.textInputLayoutAddNewInvoiceAddressDoorNumber)
        val textInputLayoutAddNewInvoiceAddressFloor =
            ViewBindings.findChildViewById<TextInputLayout>(view, ViewIds.textInputLayoutAddNewInvoiceAddressFloor)
        val textInputLayoutAddNewInvoiceAddressName =
            ViewBindings.findChildViewById<TextInputLayout>(view, ViewIds.textInputLayoutAddNewInvoiceAddressName)
        val textInputLayoutAddNewInvoiceAddressNameField =
            ViewBindings.findChildViewById<TextInputLayout>(view, ViewIds.textInputLayoutAddNewInvoiceAddressNameField)
        val textInputLayoutAddNewInvoiceAddressStreet =
            ViewBindings.findChildViewById<TextInputLayout>(view, ViewIds.textInputLayoutAddNewInvoiceAddressStreet)
        val textInputLayoutAddNewInvoiceAddressSurnameField =
            ViewBindings.findChildViewById<TextInputLayout>(view, ViewIds.textInputLayoutAddNewInvoiceAddressSurnameField)
        val textInputLayoutAddNewInvoiceAddressTaxOffice =
            ViewBindings.findChildViewById<TextInputLayout>(view, ViewIds.textInputLayoutAddNewInvoiceAddressTaxOffice)
        val textInputLayoutAddNewInvoiceAddressTown =
            ViewBindings.findChildViewById<TextInputLayout>(view, ViewIds.textInputLayoutAddNewInvoiceAddressTown)
        val textInputLayoutAddNewInvoiceIdentificationIdNumber =
            ViewBindings.findChildViewById<TextInputLayout>(view, ViewIds.textInputLayoutAddNewInvoiceIdentificationIdNumber)
        // The first missing view is reported and no binding is created
        if (autoCompleteTextViewAddNewInvoiceAddressCity == null) {
            // getResourceName gives the full package:type/entry name of the ID, so the report
            // names the missing view rather than printing its integer.
            ErrorReporter.report("Missing required view with ID: " + view.resources.getResourceName(ViewIds.autoCompleteTextViewAddNewInvoiceAddressCity))
            return null
        }
        if (autoCompleteTextViewAddNewInvoiceAddressDistrict == null) {
            ErrorReporter.report("Missing required view with ID: " + view.resources.getResourceName(ViewIds.autoCompleteTextViewAddNewInvoiceAddressDistrict))
            return null
        }
        if (autoCompleteTextViewAddNewInvoiceAddressTown == null) {
            ErrorReporter.report("Missing required view with ID: " + view.resources.getResourceName(ViewIds.autoCompleteTextViewAddNewInvoiceAddressTown))
            return null
        }
        if (buildingNoEditTextLayout == null) {
            ErrorReporter.report("Missing required view with ID: " + view.resources.getResourceName(ViewIds.buildingNoEditTextLayout))
            return null
        }
        if (buttonAddNewInvoiceAddressSave == null) {
            ErrorReporter.report("Missing required view with ID: " + view.resources.getResourceName(ViewIds.buttonAddNewInvoiceAddressSave))
            return null
        }
        if (divider == null) {
            ErrorReporter.report("Missing required view with ID: " + view.resources.getResourceName(ViewIds.divider))
            return null
        }
        if (linearLayoutAddNewInvoiceAddress == null) {
            ErrorReporter.report("Missing required view with ID: " + view.resources.getResourceName(ViewIds.linearLayoutAddNewInvoiceAddress))
            return null
        }
        if (linearLayoutAddNewInvoiceAddressCompanyOffice == null) {
            ErrorReporter.report("Missing required view with ID: " + view.resources.getResourceName(ViewIds.linearLayoutAddNewInvoiceAddressCompanyOffice))
            return null
        }
        if (linearLayoutAddNewInvoiceAddressNameAndSurname == null) {
            ErrorReporter.report("Missing required view with ID: " + view.resources.getResourceName(ViewIds.linearLayoutAddNewInvoiceAddressNameAndSurname))
            return null
        }
        if (nestedScrollViewAddNewInvoiceAddress == null) {
            ErrorReporter.report("Missing required view with ID: " + view.resources.getResourceName(ViewIds.nestedScrollViewAddNewInvoiceAddress))
            return null
        }
        if (tabLayoutAddNewInvoiceAddress == null) {
            ErrorReporter.report("Missing required view with ID: " + view.resources.getResourceName(ViewIds.tabLayoutAddNewInvoiceAddress))
            return null
        }
        if (textInputEditTextAddNewInvoiceAddressName == null) {
            ErrorReporter.report("Missing required view with ID: " + view.resources.getResourceName(ViewIds.textInputEditTextAddNewInvoiceAddressName))
            return null
        }
        if (textInputEdittextAddNewInvoiceAddressBuildingNo == null) {
            ErrorReporter.report("Missing required view with ID: " + view.resources.getResourceName(ViewIds.textInputEdittextAddNewInvoiceAddressBuildingNo))
            return null
        }
        if (textInputEdittextAddNewInvoiceAddressCompanyName == null) {
            ErrorReporter.report("Missing required view with ID: " + view.resources.getResourceName(ViewIds.textInputEdittextAddNewInvoiceAddressCompanyName))
            return null
        }
        if (textInputEdittextAddNewInvoiceAddressDoorNumber == null) {
            ErrorReporter.report("Missing required view with ID: " + view.resources.getResourceName(ViewIds.textInputEdittextAddNewInvoiceAddressDoorNumber))
            return null
        }
        if (textInputEdittextAddNewInvoiceAddressFloor == null) {
            ErrorReporter.report("Missing required view with ID: " + view.resources.getResourceName(ViewIds.textInputEdittextAddNewInvoiceAddressFloor))
            return null
        }
        if (textInputEdittextAddNewInvoiceAddressNameField == null) {
            ErrorReporter.report("Missing required view with ID: " + view.resources.getResourceName(ViewIds.textInputEdittextAddNewInvoiceAddressNameField))
            return null
        }
        if (textInputEdittextAddNewInvoiceAddressStreet == null) {
            ErrorReporter.report("Missing required view with ID: " + view.resources.getResourceName(ViewIds.textInputEdittextAddNewInvoiceAddressStreet))
            return null
        }
        if (textInputEdittextAddNewInvoiceAddressSurnameField == null) {
            ErrorReporter.report("Missing required view with ID: " + view.resources.getResourceName(ViewIds.textInputEdittextAddNewInvoiceAddressSurnameField))
            return null
        }
        if (textInputEdittextAddNewInvoiceAddressTaxOffice == null) {
            ErrorReporter.report("Missing required view with ID: " + view.resources.getResourceName(ViewIds.textInputEdittextAddNewInvoiceAddressTaxOffice))
            return null
        }
        if (textInputEdittextAddNewInvoiceIdentificationIdNumber == null) {
            ErrorReporter.report("Missing required view with ID: " + view.resources.getResourceName(ViewIds.textInputEdittextAddNewInvoiceIdentificationIdNumber))
            return null
        }
        if (textInputLayoutAddNewInvoiceAddressCity == null) {
            ErrorReporter.report("Missing required view with ID: " + view.resources.getResourceName(ViewIds.textInputLayoutAddNewInvoiceAddressCity))
            return null
        }
        if (textInputLayoutAddNewInvoiceAddressCompanyName == null) {
            ErrorReporter.report("Missing required view with ID: " + view.resources.getResourceName(ViewIds.textInputLayoutAddNewInvoiceAddressCompanyName))
            return null
        }
        if (textInputLayoutAddNewInvoiceAddressDistrict == null) {
            ErrorReporter.report("Missing required view with ID: " + view.resources.getResourceName(ViewIds.textInputLayoutAddNewInvoiceAddressDistrict))
            return null
        }
        if (textInputLayoutAddNewInvoiceAddressDoorNumber == null) {
            ErrorReporter.report("Missing required view with ID: " + view.resources.getResourceName(ViewIds.textInputLayoutAddNewInvoiceAddressDoorNumber))
            return null
        }
        if (textInputLayoutAddNewInvoiceAddressFloor == null) {
            ErrorReporter.report("Missing required view with ID: " + view.resources.getResourceName(ViewIds.textInputLayoutAddNewInvoiceAddressFloor))
            return null
        }
        if (textInputLayoutAddNewInvoiceAddressName == null) {
            ErrorReporter.report("Missing required view with ID: " + view.resources.getResourceName(ViewIds.textInputLayoutAddNewInvoiceAddressName))
            return null
        }
        if (textInputLayoutAddNewInvoiceAddressNameField == null) {
            ErrorReporter.report("Missing required view with ID: " + view.resources.getResourceName(ViewIds.textInputLayoutAddNewInvoiceAddressNameField))
            return null
        }
        if (textInputLayoutAddNewInvoiceAddressStreet == null) {
            ErrorReporter.report("Missing required view with ID: " + view.resources.getResourceName(ViewIds.textInputLayoutAddNewInvoiceAddressStreet))
            return null
        }
        if (textInputLayoutAddNewInvoiceAddressSurnameField == null) {
            ErrorReporter.report("Missing required view with ID: " + view.resources.getResourceName(ViewIds.textInputLayoutAddNewInvoiceAddressSurnameField))
            return null
        }
        if (textInputLayoutAddNewInvoiceAddressTaxOffice == null) {
            ErrorReporter.report("Missing required view with ID: " + view.resources.getResourceName(ViewIds.textInputLayoutAddNewInvoiceAddressTaxOffice))
            return null
        }
        if (textInputLayoutAddNewInvoiceAddressTown == null) {
            ErrorReporter.report("Missing required view with ID: " + view.resources.getResourceName(ViewIds.textInputLayoutAddNewInvoiceAddressTown))
            return null
        }
        if (textInputLayoutAddNewInvoiceIdentificationIdNumber == null) {
            ErrorReporter.report("Missing required view with ID: " + view.resources.getResourceName(ViewIds.textInputLayoutAddNewInvoiceIdentificationIdNumber))
            return null
        }
        // The root is cast to ConstraintLayout, so a root of another type throws
        // ClassCastException here instead of returning null. The arguments are positional and must
        // follow the order of the binding constructor.
        return FragmentAddNewInvoiceAddressBinding(
            view as ConstraintLayout,
            autoCompleteTextViewAddNewInvoiceAddressCity,
            autoCompleteTextViewAddNewInvoiceAddressDistrict,
            autoCompleteTextViewAddNewInvoiceAddressTown,
            buttonAddNewInvoiceAddressSave,
            divider,
            linearLayoutAddNewInvoiceAddressCompanyOffice,
            linearLayoutAddNewInvoiceAddressNameAndSurname,
            tabLayoutAddNewInvoiceAddress,
            textInputEditTextAddNewInvoiceAddressName,
            textInputEdittextAddNewInvoiceAddressBuildingNo,
            textInputEdittextAddNewInvoiceAddressCompanyName,
            textInputEdittextAddNewInvoiceAddressDoorNumber,
            textInputEdittextAddNewInvoiceAddressFloor,
            textInputEdittextAddNewInvoiceAddressNameField,
            textInputEdittextAddNewInvoiceAddressStreet,
            textInputEdittextAddNewInvoiceAddressSurnameField,
            textInputEdittextAddNewInvoiceAddressTaxOffice,
            textInputEdittextAddNewInvoiceIdentificationIdNumber,
            textInputLayoutAddNewInvoiceIdentificationIdNumber
        )
    }
}
