/*
 * Shows a form for adding or editing an address and hands the typed values to AddressEditViewModel
 * for saving. onCreate reads the address, address type and form mode from the arguments, and a
 * saved-state address takes priority over the argument one. onViewCreated then fills the fields
 * from that address, wires the save button, the type tabs and the three cascading location
 * dropdowns, and observes the view model's LiveData. Picking a city loads its towns and picking a
 * town loads its districts; the picked ids stay in cityId, townId and districtId until save passes
 * them on. inflateBinding looks up every view the binding needs and reports the first one that is
 * missing.
 */
package com.branotra.sm.ui.account.addresses

import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBindings
import com.google.android.material.button.MaterialButton
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.textview.MaterialTextView
import com.branotra.sm.analytics.model.ScreenViewEvent
import com.branotra.sm.data.model.response.DistrictBase
import com.branotra.sm.data.model.response.location.Address
import com.branotra.sm.util.ext.CompanyTypes
import com.branotra.sm.util.ext.TabSelectionHandler
import com.branotra.sm.util.ext.defaultHolder
import com.branotra.sm.util.ext.launchInScopeWithDefaults
import dagger.hilt.android.AndroidEntryPoint
import app.binding2.AddressFormBinding
import errors.ErrorReporter
import javax.inject.Inject
import com.branotra.sm.ui.account.addresses.AddressFormMode
import model.AddressType
import app.resources.LayoutIds
import app.resources.StringResources
import app.resources.ViewIds
import text.StoreTextProvider

/**
 * The fields that onCreate sets (address, addressType, addressFormMode) must be in place before
 * onViewCreated reads them to choose between the edit and add paths, so the order of these two
 * callbacks matters here.
 */
@AndroidEntryPoint
class AddressFormFragment : Hilt_AddressFormFragment<AddressFormBinding>(LayoutIds.fragment_address_form) {

    /**
     * Scoped to this fragment by viewModels(). It holds the address type used at save time, which
     * can differ from the field addressType once the user switches tabs.
     */
    private val viewModel: AddressEditViewModel by viewModels()

    /**
     * Set from ARG_ADDRESS_TYPE in onCreate and copied into the view model at the end of
     * onViewCreated. It decides which field group is filled, which tab is preselected in UPDATE
     * mode, and whether onResume logs the screen view. Tab changes do not update it.
     */
    var addressType: AddressType? = null
    /**
     * Read from ARG_OPERATION_TYPE. Only UPDATE is ever tested: it decides whether save sends the
     * address id and whether a tab is preselected. It also forces the edit branch in
     * onViewCreated.
     */
    private var addressFormMode: AddressFormMode? = null
    /**
     * The address being edited. It comes from the saved state first and from the arguments
     * otherwise, and each addressLiveData value replaces it later. After the fields are filled,
     * save reads only its id.
     */
    private var address: Address? = null

    @Inject
    lateinit var companyLanguageHelper: StoreTextProvider

    /**
     * Ids of the picked location levels, passed unchanged to saveAddress; null means nothing is
     * picked at that level. In edit mode they start from the address, so saving without touching
     * the dropdowns keeps the address's own locations. Picking a higher level resets the lower
     * ones to null.
     */
    private var cityId: Long? = null
    private var townId: Long? = null
    private var districtId: Long? = null

    /**
     * Entries behind each dropdown, refilled by showLocations. An item click looks up its name
     * here, so once a higher-level pick clears a list, picks from the old dropdown rows do nothing
     * until the next level loads.
     */
    private val cityList: MutableList<DistrictBase> = mutableListOf()
    private val townList: MutableList<DistrictBase> = mutableListOf()
    private val districtList: MutableList<DistrictBase> = mutableListOf()

    /**
     * Nothing here runs when the fragment has no arguments. In that case address, addressType and
     * addressFormMode stay null, and onViewCreated shows an empty add form. Below API 33
     * (TIRAMISU) the older untyped getSerializable is used with an as? cast, because the typed
     * overload is not available there.
     */
    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { args ->
            val bundleAddress: Address? = savedInstanceState?.let { state ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                    state.getSerializable(ARG_ADDRESS, Address::class.java)
                else
                    state.getSerializable(ARG_ADDRESS) as? Address
            }
            // A saved-state address wins over the argument one. When neither source yields an
            // Address, address keeps its previous value.
            if (bundleAddress != null)
                address = bundleAddress
            else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                val argAddress: Address? = args.getSerializable(ARG_ADDRESS, Address::class.java)
                if (argAddress != null)
                    address = argAddress
            }
            else {
                val argAddress: Address? = (args.getSerializable(ARG_ADDRESS)) as? Address
                if (argAddress != null)
                    address = argAddress
            }

            // For a missing key both branches yield null, and a null leaves addressType unchanged.
            val argAddressType: AddressType? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                args.getSerializable(ARG_ADDRESS_TYPE, AddressType::class.java)
            else
                (args.getSerializable(ARG_ADDRESS_TYPE)) as? AddressType
            if (argAddressType != null)
                addressType = argAddressType

            // Same pattern as the type: a null result leaves addressFormMode null, which
            // onViewCreated treats as add unless an address was passed.
            val argOperationType: AddressFormMode? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                args.getSerializable(ARG_OPERATION_TYPE, AddressFormMode::class.java)
            else
                (args.getSerializable(ARG_OPERATION_TYPE)) as? AddressFormMode
            if (argOperationType != null)
                addressFormMode = argOperationType
            // The checkout flag is read but not kept; reading the view model creates it here.
            args.getBoolean(ARG_IS_CHECKOUT, false)
            viewModel
        }
    }

    override fun onResume() {
        super.onResume()
        // Only the personal invoice form logs a screen view, and it logs on every resume, so
        // coming back to this screen logs it again.
        if (addressType == AddressType.PERSONAL_INVOICE)
            analyticsWorker.trackScreenView(ScreenViewEvent.SaveInvoiceAddress)
    }

    /**
     * Order matters here. The fields are filled and the loads started before the observers are
     * registered. viewModel.addressType is set from addressType last, so that value wins over
     * anything the tab listener set during the tab preselection.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The title is the same in every mode; only the save button text differs between add and
        // edit.
        setToolbarTitle(getString(StringResources.add_new_bill_address_title))
        setToolbarSubtitle(null)
        // Tab 0 means PERSONAL_INVOICE and any other tab means EXTERNAL_SHIPPING. Only the view
        // model's type changes, not the field addressType.
        binding.invoiceAddressTypeTabLayout.addOnTabSelectedListener(TabSelectionHandler {
            viewModel.addressType = if (binding.invoiceAddressTypeTabLayout.selectedTabPosition == 0) AddressType.PERSONAL_INVOICE else AddressType.EXTERNAL_SHIPPING
        })

        // Every text field is sent whatever type is chosen, with empty strings for blank fields.
        // The only switch is the tax number: it comes from the identity number field for a
        // personal invoice and from the company tax number field otherwise. Example: on a personal
        // invoice with identity number 123 and 999 in the company tax number field, taxNumber is
        // 123, while taxPayer and taxOffice still carry the company fields.
        binding.btnSave.setOnClickListener {
            val personal = viewModel.addressType === AddressType.PERSONAL_INVOICE
            viewModel.saveAddress(cityId, townId, districtId,
                name = binding.addressNameEditText.text.toString(),
                firstName = binding.nameEditText.text.toString(), lastName = binding.surnameEditText.text.toString(),
                taxPayer = binding.companyNameTextView.text.toString(), taxOffice = binding.taxOfficeTextView.text.toString(),
                taxNumber = (if (personal) binding.identityNumberEditText else binding.taxNumberTextView).text.toString(),
                streetName = binding.editTextStreet.text.toString(), buildingNumber = binding.buildingNoEditText.text.toString(),
                floorNumber = binding.floorEditText.text.toString(), doorNumber = binding.doorNumberEditText.text.toString(),
                addressId = address?.id.takeIf { addressFormMode == AddressFormMode.UPDATE })
        }

        // A click opens the full list at once instead of waiting for typed characters; the town
        // and district spinners below do the same.
        binding.citySpinner.setOnClickListener {
            binding.citySpinner.showDropDown()
        }

        binding.townSpinner.setOnClickListener {
            binding.townSpinner.showDropDown()
        }

        binding.districtSpinner.setOnClickListener {
            binding.districtSpinner.showDropDown()
        }

        // This edit branch runs in UPDATE mode or whenever an address is present. The address!!
        // below requires UPDATE mode to come with an address, and it throws otherwise.
        if ((AddressFormMode.UPDATE == addressFormMode || address != null)) {
            val address = address!!

            // The ids are copied before any dropdown loads, so they hold even if the user never
            // opens a dropdown.
            cityId = address.city?.id
            townId = address.town?.id
            districtId = address.district?.id
            viewModel.loadAddress()

            // Towns of the saved city and districts of the saved town load right away, so the
            // lower dropdowns have entries without a new pick. A null id skips that level's load.
            cityId?.let { id ->
                viewModel.launchInScopeWithDefaults(false, block = { TownsLoader(viewModel, id)() })
            }

            townId?.let { id ->
                viewModel.launchInScopeWithDefaults(false, block = { DistrictsLoader(viewModel, id)() })
            }

            // Only the field group that matches addressType is filled; when the type is null,
            // neither group is, but the shared fields below still are.
            when (addressType) {
                AddressType.EXTERNAL_SHIPPING -> {
                    binding.companyNameTextView.setText(address.taxPayer)
                    binding.taxOfficeTextView.setText(address.taxOffice)
                    binding.taxNumberTextView.setText(address.taxNumber)
                }
                AddressType.PERSONAL_INVOICE -> {
                    binding.nameEditText.setText(address.firstName)
                    binding.surnameEditText.setText(address.lastName)
                    binding.identityNumberEditText.setText(address.taxNumber)
                }
                else -> {}
            }
            // The shared fields are set for every type. The dropdown texts show the saved names
            // before their lists arrive, and the matching ids are already set above.
            binding.addressNameEditText.setText(address.name)
            binding.buildingNoEditText.setText(address.buildingNumber)
            binding.floorEditText.setText(address.floorNumber)
            binding.doorNumberEditText.setText(address.doorNumber)
            binding.citySpinner.setText(address.city?.name)
            binding.townSpinner.setText(address.town?.name)
            binding.districtSpinner.setText(address.district?.name)
            binding.editTextStreet.setText(address.streetName)
            binding.btnSave.text = getText(StringResources.button_label_update)

        } else {
            // A new address gets one of two save labels, chosen by a company-type check on the
            // store's company.
            binding.btnSave.text = getString(
                if (CompanyTypes.isMacroCenter(companyLanguageHelper.companyStore.company)) StringResources.button_label_save_macrocenter
                else StringResources.button_label_save
            )
            // The city list is loaded for a new address too (AddressFormCallback cases 2 and 6
            // ended with this load).
            viewModel.loadAddress()
        }

        // Preselects the tab that matches addressType: tab 0 for PERSONAL_INVOICE, and tab 1 for
        // any other or a null type.
        if (AddressFormMode.UPDATE == addressFormMode) {
            binding.invoiceAddressTypeTabLayout.getTabAt(
                if (AddressType.PERSONAL_INVOICE == addressType) {
                    0
                } else {
                    1
                }
            )?.select()
        }

        // The save button stays disabled for as long as loadingState is true.
        viewModel.loadingState.observe(viewLifecycleOwner) { isLoading ->
            binding.btnSave.isEnabled = !isLoading
        }
        // successState, deliveryState and userCacheState each have two observers. Here only a
        // Boolean true closes the screen, while the later observers treat a list value as cities,
        // towns or districts. A list never equals true, and a Boolean fails the List cast in
        // showLocations, so each value acts on only one of the two paths.
        viewModel.successState.observe(viewLifecycleOwner) {
            if (it == true) {
                navigateBack()
            }
        }
        viewModel.deliveryState.observe(viewLifecycleOwner) {
            if (it == true) {
                navigateBack()
            }
        }
        viewModel.userCacheState.observe(viewLifecycleOwner) {
            if (it == true) {
                navigateBack()
            }
        }
        // Any non-null saved value closes the form.
        viewModel.savedState.observe(viewLifecycleOwner) {
            if (it != null) {
                navigateBack()
            }
        }
        // cartHelper is an event: publishAddress fires it once the saved address is published. The lists
        // reload on the refresh posted first (as AddressFormCallback's save case did).
        viewModel.cartHelper.observe(viewLifecycleOwner) {
            com.branotra.sm.bus.AppEventBus.post(com.branotra.sm.bus.RefreshEvent)
            navigateBack()
        }
        // The value is a string resource id; a null id shows an empty Snackbar.
        viewModel.errorLiveData2.observe(viewLifecycleOwner) { error ->
            Snackbar.make(view, error?.let { getString(it) }.orEmpty(), Snackbar.LENGTH_LONG).show()
        }
        // Shows the error's message, and a null message gives an empty Snackbar.
        viewModel.errorLiveData.observe(viewLifecycleOwner) { error ->
            Snackbar.make(view, error.message.orEmpty(), Snackbar.LENGTH_LONG).show()
        }
        // Replaces the edited address without refilling the fields; in UPDATE mode, save then
        // sends the new address's id.
        viewModel.addressLiveData.observe(viewLifecycleOwner) {
            address = it
        }
        // The signed-in user's names go into the empty name fields, as AddressFormCallback case 2
        // did (the user is loaded by UserInfoLoadAction below).
        viewModel.userInfoLiveData.observe(viewLifecycleOwner) { info ->
            val user = info?.user ?: return@observe
            // Only empty fields are filled, so names already set from the edited address or typed
            // by the user are kept.
            if (binding.nameEditText.text.isNullOrEmpty()) binding.nameEditText.setText(user.firstName)
            if (binding.surnameEditText.text.isNullOrEmpty()) binding.surnameEditText.setText(user.lastName)
        }
        // The loaded cities, towns and districts fill the dropdowns (AddressFormCallback cases 3 to
        // 5). A picked city or town keeps its id, clears the levels below and loads the next level
        // (LocationItemClickListener).
        viewModel.successState.observe(viewLifecycleOwner) { cities ->
            showLocations(binding.citySpinner, cities, cityList) { city ->
                cityId = city.id
                // The old town and district are dropped when the city changes, both as saved ids
                // and as dropdown text and entries.
                townId = null
                districtId = null
                townList.clear()
                districtList.clear()
                binding.townSpinner.setText(null)
                binding.districtSpinner.setText(null)
                // The towns load in the background and arrive through deliveryState, where the
                // observer below shows them.
                viewModel.launchInScopeWithDefaults(false, block = { TownsLoader(viewModel, city.id)() })
            }
        }
        viewModel.deliveryState.observe(viewLifecycleOwner) { towns ->
            showLocations(binding.townSpinner, towns, townList) { town ->
                townId = town.id
                districtId = null
                districtList.clear()
                binding.districtSpinner.setText(null)
                // The districts arrive through userCacheState.
                viewModel.launchInScopeWithDefaults(false, block = { DistrictsLoader(viewModel, town.id)() })
            }
        }
        // This is the lowest level, so a pick here only records districtId.
        viewModel.userCacheState.observe(viewLifecycleOwner) { districts ->
            showLocations(binding.districtSpinner, districts, districtList) { district -> districtId = district.id }
        }

        // Loads the signed-in user for the name prefill observed above; its errors go to
        // defaultHolder.
        viewModel.launchInScopeWithDefaults(onError = defaultHolder, block = { UserInfoLoadAction(viewModel).run() })

        addressType?.let {
            // When addressType is null, the view model keeps whatever type it already had.
            viewModel.addressType = it
        }
    }

    /**
     * Shows the named entries of [items] (a loaded location list) in [spinner]'s dropdown and keeps
     * them in [list]; a picked name runs [onPick] with its entry. Other values are ignored.
     */
    private fun showLocations(
        spinner: AutoCompleteTextView,
        items: Any?,
        list: MutableList<DistrictBase>,
        onPick: (DistrictBase) -> Unit
    ) {
        // A non-list value returns before anything changes, leaving the previous entries and
        // adapter in place. A list with mixed element types keeps only its DistrictBase items.
        val locations = (items as? List<*>)?.filterIsInstance<DistrictBase>() ?: return
        list.clear()
        // Entries without a name are dropped, since they could not be shown or matched by name.
        list.addAll(locations.filter { it.name != null })
        // The adapter gets a copy of the names, so later changes to list do not reach it until
        // showLocations runs again.
        spinner.setAdapter(ArrayAdapter(requireContext(), android.R.layout.simple_dropdown_item_1line, list.map { it.name }))
        // The adapter filters while typing, so the pick is found by its name, not its position.
        spinner.setOnItemClickListener { parent, _, position, _ ->
            val name = parent.getItemAtPosition(position)
            // With duplicate names the first entry wins. Example: entries A (id 1), B (id 2) and A
            // (id 3) show three rows, and picking either A runs onPick with id 1. A name missing
            // from the list, as after a higher-level pick cleared it, runs nothing.
            list.firstOrNull { it.name == name }?.let(onPick)
        }
    }

    /**
     * Looks up each required view in a fixed order and stops at the first one that is missing.
     * Some views, such as the text input layouts, the two info text views and the addressForm
     * container, are only checked for presence and are not kept. The root v must be a
     * ConstraintLayout, or the cast at the end throws.
     */
    override fun inflateBinding(v: View): AddressFormBinding? {
        // Tracks the view being looked up so a missing one can be reported.
        var id = ViewIds.addressForm
        if ((ViewBindings.findChildViewById<ConstraintLayout>(v, id)) != null) {
            id = ViewIds.addressNameEditText
            val addressNameEditText = (ViewBindings.findChildViewById<TextInputEditText>(v, id))
            if (addressNameEditText != null) {
                id = ViewIds.btnSave
                val btnSave = (ViewBindings.findChildViewById<MaterialButton>(v, id))
                if (btnSave != null) {
                    id = ViewIds.buildingNoEditText
                    val buildingNoEditText = (ViewBindings.findChildViewById<TextInputEditText>(v, id))
                    if (buildingNoEditText != null) {
                        id = ViewIds.buildingNoEditTextLayout
                        if ((ViewBindings.findChildViewById<TextInputLayout>(v, id)) != null) {
                            id = ViewIds.citySpinner
                            val citySpinner = (ViewBindings.findChildViewById<AutoCompleteTextView>(v, id))
                            if (citySpinner != null) {
                                id = ViewIds.citySpinnerLayout
                                if ((ViewBindings.findChildViewById<TextInputLayout>(v, id)) != null) {
                                    id = ViewIds.companyInfoLayout
                                    val companyInfoLayout = (ViewBindings.findChildViewById<ConstraintLayout>(v, id))
                                    if (companyInfoLayout != null) {
                                        id = ViewIds.companyNameTextLayout
                                        if ((ViewBindings.findChildViewById<TextInputLayout>(v, id)) != null) {
                                            id = ViewIds.companyNameTextView
                                            val companyNameTextView = (ViewBindings.findChildViewById<TextInputEditText>(v, id))
                                            if (companyNameTextView != null) {
                                                id = ViewIds.districtSpinner
                                                val districtSpinner = (ViewBindings.findChildViewById<AutoCompleteTextView>(v, id))
                                                if (districtSpinner != null) {
                                                    id = ViewIds.districtSpinnerLayout
                                                    if ((ViewBindings.findChildViewById<TextInputLayout>(v, id)) != null) {
                                                        id = ViewIds.divider1
                                                        val divider1 = (ViewBindings.findChildViewById<View>(v, id))
                                                        if (divider1 != null) {
                                                            id = ViewIds.divider2
                                                            val divider2 = (ViewBindings.findChildViewById<View>(v, id))
                                                            if (divider2 != null) {
                                                                id = ViewIds.doorNumberEditText
                                                                val doorNumberEditText = (ViewBindings.findChildViewById<TextInputEditText>(v, id))
                                                                if (doorNumberEditText != null) {
                                                                    id = ViewIds.doorNumberTextLayout
                                                                    if ((ViewBindings.findChildViewById<TextInputLayout>(v, id)) != null) {
                                                                        id = ViewIds.editTextStreet
                                                                        val editTextStreet = (ViewBindings.findChildViewById<TextInputEditText>(v, id))
                                                                        if (editTextStreet != null) {
                                                                            id = ViewIds.floorEditText
                                                                            val floorEditText = (ViewBindings.findChildViewById<TextInputEditText>(v, id))
                                                                            if (floorEditText != null) {
                                                                                id = ViewIds.floorEditTextLayout
                                                                                if ((ViewBindings.findChildViewById<TextInputLayout>(v, id)) != null) {
                                                                                    id = ViewIds.identityNumberEditText
                                                                                    val identityNumberEditText = (ViewBindings.findChildViewById<TextInputEditText>(v, id))
                                                                                    if (identityNumberEditText != null) {
                                                                                        id = ViewIds.identityNumberTextInputLayout
                                                                                        if ((ViewBindings.findChildViewById<TextInputLayout>(v, id)) != null) {
                                                                                            id = ViewIds.invoiceAddressTypeTabLayout
                                                                                            val invoiceAddressTypeTabLayout = (ViewBindings.findChildViewById<TabLayout>(v, id))
                                                                                            if (invoiceAddressTypeTabLayout != null) {
                                                                                                id = ViewIds.nameEditText
                                                                                                val nameEditText = (ViewBindings.findChildViewById<TextInputEditText>(v, id))
                                                                                                if (nameEditText != null) {
                                                                                                    id = ViewIds.nameEditTextLayout
                                                                                                    if ((ViewBindings.findChildViewById<TextInputLayout>(v, id)) != null) {
                                                                                                        id = ViewIds.personalInfoLayout
                                                                                                        val personalInfoLayout = (ViewBindings.findChildViewById<ConstraintLayout>(v, id))
                                                                                                        if (personalInfoLayout != null) {
                                                                                                            id = ViewIds.surnameEditText
                                                                                                            val surnameEditText = (ViewBindings.findChildViewById<TextInputEditText>(v, id))
                                                                                                            if (surnameEditText != null) {
                                                                                                                id = ViewIds.surnameEditTextLayout
                                                                                                                if ((ViewBindings.findChildViewById<TextInputLayout>(v, id)) != null) {
                                                                                                                    id = ViewIds.taxNumberTextView
                                                                                                                    val taxNumberTextView = (ViewBindings.findChildViewById<TextInputEditText>(v, id))
                                                                                                                    if (taxNumberTextView != null) {
                                                                                                                        id = ViewIds.taxNumberTextViewLayout
                                                                                                                        if ((ViewBindings.findChildViewById<TextInputLayout>(v, id)) != null) {
                                                                                                                            id = ViewIds.taxOfficeTextView
                                                                                                                            val taxOfficeTextView = (ViewBindings.findChildViewById<TextInputEditText>(v, id))
                                                                                                                            if (taxOfficeTextView != null) {
                                                                                                                                id = ViewIds.taxOfficeTextViewLayout
                                                                                                                                if ((ViewBindings.findChildViewById<TextInputLayout>(v, id)) != null) {
                                                                                                                                    id = ViewIds.textInputLayoutAddNewInvoiceAddressName
                                                                                                                                    if ((ViewBindings.findChildViewById<TextInputLayout>(v, id)) != null) {
                                                                                                                                        id = ViewIds.textInputLayoutStreet
                                                                                                                                        if ((ViewBindings.findChildViewById<TextInputLayout>(v, id)) != null) {
                                                                                                                                            id = ViewIds.textViewInvoiceAddress
                                                                                                                                            if ((ViewBindings.findChildViewById<MaterialTextView>(v, id)) != null) {
                                                                                                                                                id = ViewIds.textViewInvoiceInformation
                                                                                                                                                if ((ViewBindings.findChildViewById<MaterialTextView>(v, id)) != null) {
                                                                                                                                                    id = ViewIds.townSpinner
                                                                                                                                                    val townSpinner = (ViewBindings.findChildViewById<AutoCompleteTextView>(v, id))
                                                                                                                                                    if (townSpinner != null) {
                                                                                                                                                        id = ViewIds.townSpinnerLayout
                                                                                                                                                        if ((ViewBindings.findChildViewById<TextInputLayout>(v, id)) != null) {
                                                                                                                                                            // Reached only when every lookup succeeded. The
                                                                                                                                                            // arguments are positional, so adding a view to the
                                                                                                                                                            // binding needs both a lookup above and an argument
                                                                                                                                                            // in the matching place here.
                                                                                                                                                            return AddressFormBinding(
                                                                                                                                                                v as ConstraintLayout,
                                                                                                                                                                addressNameEditText,
                                                                                                                                                                btnSave,
                                                                                                                                                                buildingNoEditText,
                                                                                                                                                                citySpinner,
                                                                                                                                                                companyInfoLayout,
                                                                                                                                                                companyNameTextView,
                                                                                                                                                                districtSpinner,
                                                                                                                                                                divider1,
                                                                                                                                                                divider2,
                                                                                                                                                                doorNumberEditText,
                                                                                                                                                                editTextStreet,
                                                                                                                                                                floorEditText,
                                                                                                                                                                identityNumberEditText,
                                                                                                                                                                invoiceAddressTypeTabLayout,
                                                                                                                                                                nameEditText,
                                                                                                                                                                personalInfoLayout,
                                                                                                                                                                surnameEditText,
                                                                                                                                                                taxNumberTextView,
                                                                                                                                                                taxOfficeTextView,
                                                                                                                                                                townSpinner,
                                                                                                                                                            )
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // id still holds the first view that was not found, because each step sets it just before
        // that step's lookup.
        val error = "Missing required view with ID: " + v.resources.getResourceName(id)

        ErrorReporter.report(error)
        // The failure is reported rather than thrown, and the method returns null.
        return null
    }

    /**
     * Keys for the fragment's arguments. onCreate also reads the saved state under ARG_ADDRESS,
     * and reads ARG_IS_CHECKOUT but does not use its value.
     */
    companion object {
        const val ARG_ADDRESS = "ARG_ADDRESS"
        const val ARG_ADDRESS_TYPE = "ARG_ADDRESS_TYPE"
        const val ARG_OPERATION_TYPE = "ARG_OPERATION_TYPE"
        const val ARG_IS_CHECKOUT = "ARG_IS_CHECKOUT"
    }
}
