/*
 * Shows a delivery address form for a location picked on a map, and either creates a new address
 * or edits the one passed in the arguments. onCreate copies the arguments into fields and
 * view-model flags. onViewCreated then sets up the LiveData observers, fills the form for edit or
 * create mode, adds a map preview, and starts loading the user and the cities. Picking a city,
 * town or district records its id in a field, and the region observer can set all three at once.
 * The save button validates the form and shows a confirmation dialog with a text summary, while
 * saveAddress builds an AddLocationRequest from the same fields.
 */
package com.branotra.sm.ui.addlocationform

import app.address.AddressSelectionManager
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.ScrollView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBindings
import com.google.android.material.R
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.textview.MaterialTextView
import com.branotra.sm.analytics.model.ScreenViewEvent
import com.branotra.sm.data.CompanyStore
import com.branotra.sm.data.map.MapFragmentType
import com.branotra.sm.data.map.MapTypeStore
import com.branotra.sm.data.map.model.AddLocationRequest
import com.branotra.sm.data.map.model.ShortAddress
import com.branotra.sm.data.model.response.location.Address
import com.branotra.sm.data.model.response.DistrictBase
import com.branotra.sm.ui.base.BaseFragment
import com.branotra.sm.ui.home.activity.HomeActivity
import com.branotra.sm.ui.home.activity.HomeActivityIntents
import com.branotra.sm.util.ext.ContextUtils
import com.branotra.sm.util.ext.defaultHolder
import com.branotra.sm.util.ext.disableCustomActionMode
import com.branotra.sm.util.ext.isMacroCenter
import com.branotra.sm.util.ext.launchInScopeWithDefaults
import com.branotra.sm.util.ext.setCursorColor
import com.branotra.sm.util.ext.setStatusBarColor2
import dagger.hilt.android.AndroidEntryPoint
import app.binding2.AddLocationFormBinding
import app.binding2.ScheduledDeliveryBinding
import deeplink.FamilyPathDeepLink
import javax.inject.Inject
import app.navigation.DeliveryAddressForm
import app.ui.misc.sendScreenView
import app.resources.LayoutIds
import app.resources.StringResources
import app.statusbar.StatusBarContext
import app.resources.ViewIds
import text.StoreTextProvider

/**
 * Form state lives in mutable fields. The region ids and coordinates are written by onCreate, the
 * drop-down listeners and the region observer, and are read by submitAddress, saveAddress and
 * setupMapFragment.
 */
@AndroidEntryPoint
class AddAddressWithLocationFormFragment :
    Hilt_AddAddressWithLocationFormFragment<AddLocationFormBinding>(LayoutIds.fragment_add_location_form) {

    /**
     * Stays null until a city is picked or a region hint supplies it, and submitAddress refuses to
     * continue while it is null.
     */
    @JvmField
    var cityId: Long? = null

    @JvmField
    var districtId: Long? = null

    @JvmField
    var townId: Long? = null

    /**
     * Bundle.getDouble returns 0.0 when the key is absent, so a missing argument leaves the
     * coordinate at 0.0. Both coordinates go to the map preview and to the request.
     */
    @JvmField
    var latitude: Double = 0.0

    @JvmField
    var longitude: Double = 0.0

    @JvmField
    var shortAddress: ShortAddress? = null

    /**
     * A non-null value switches onViewCreated into edit mode, and its id is sent with the request
     * in saveAddress.
     */
    @JvmField
    var address: Address? = null

    @JvmField
    var goToCart: Boolean = false

    @JvmField
    var isSaveRegion: Boolean = false

    @JvmField
    var isFromBanner: Boolean = false

    @Inject
    lateinit var addressSelectionManager: AddressSelectionManager

    @Inject
    lateinit var companyLanguageHelper: StoreTextProvider

    @Inject
    lateinit var mapTypeStore: MapTypeStore

    val viewModel: AddLocationViewModel by viewModels()

    /**
     * Backing list for the city drop-down adapter. The observer clears and refills it in place, so
     * the list reference never changes.
     */
    @JvmField
    val cities = ArrayList<DistrictBase>()

    @JvmField
    val towns = ArrayList<DistrictBase>()

    @JvmField
    val districts = ArrayList<DistrictBase>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // When there are no arguments, every field keeps its default: both coordinates are 0.0,
        // the addresses are null and the flags are false.
        arguments?.let { args ->
            latitude = args.getDouble(ARG_LATITUDE)
            longitude = args.getDouble(ARG_LONGITUDE)
            // From API 33 on, the typed getSerializable overload is used. On older versions the
            // `as?` cast turns a value of the wrong type into null instead of throwing.
            shortAddress = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                args.getSerializable(ARG_SHORT_ADDRESS, ShortAddress::class.java)
            } else {
                args.getSerializable(ARG_SHORT_ADDRESS) as? ShortAddress
            }
            address = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                args.getSerializable(ARG_ADDRESS, Address::class.java)
            } else {
                args.getSerializable(ARG_ADDRESS) as? Address
            }
            goToCart = args.getBoolean(ARG_GO_TO_CART)
            isSaveRegion = args.getBoolean(ARG_IS_SAVE_REGION)
            // These view-model flags come from differently named keys.
            // ARG_FROM_DELIVERY_PREFERENCES_DIALOG_SCREEN sets initialized,
            // ARG_IS_FROM_SERVICE_SELECTION sets hasPendingRegion, and ARG_IS_FROM_DEEPLINK sets
            // pendingRegionFlag.
            viewModel.initialized = args.getBoolean(ARG_FROM_DELIVERY_PREFERENCES_DIALOG_SCREEN, false)
            viewModel.hasPendingRegion = args.getBoolean(ARG_IS_FROM_SERVICE_SELECTION, false)
            isFromBanner = args.getBoolean(ARG_IS_FROM_BANNER, false)
            // Unless the form was opened from a banner, the shared deep-link helper is cleared.
            if (isFromBanner.not()) FamilyPathDeepLink.sharedHelper = null
            viewModel.pendingRegionFlag = args.getBoolean(ARG_IS_FROM_DEEPLINK, false)
        }
    }

    override fun onResume() {
        super.onResume()
        analyticsWorker.sendScreenView(ScreenViewEvent.SaveDeliveryAddress)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setNavigationIcon(null)
        // Observers are registered before edit mode writes regionsLiveData, so the region hint set
        // there has a listener.
        setupObservers()

        if (address != null) {
            setupEditMode()
        } else {
            setupCreateMode()
        }

        setupEditTextConstraints()
        setupMapFragment()
        handleStylingForPendingRegion()

        // Asks the parent not to intercept touches that start on the scroll view. Returning false
        // still lets the scroll view handle the touch itself.
        binding.scrollViewAddLocationForm.setOnTouchListener { view, _ ->
            view.parent.requestDisallowInterceptTouchEvent(true)
            false
        }

        val userViewModel = viewModel
        userViewModel.launchInScopeWithDefaults(
            onError = defaultHolder,
            block = { userViewModel.loadUser() }
        )
        val regionViewModel = viewModel
        regionViewModel.launchInScopeWithDefaults(false, block = { regionViewModel.loadCities() })
        viewModel.sendScreenView(DeliveryAddressForm.INSTANCE)
        binding.saveButton.setOnClickListener {
            submitAddress()
        }
    }

    private fun setupObservers() {
        // Each list observer refills its backing list and installs a fresh adapter. The click
        // listener casts the picked item to DistrictBase, passes it to the view model and stores
        // its id.
        viewModel.citiesLiveData.observe(viewLifecycleOwner) { regions ->
            cities.clear()
            cities.addAll(regions)
            val listAdapter =
                ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, cities)
            binding.citySpinner.setAdapter(listAdapter)
            binding.citySpinner.setOnItemClickListener { parent, _, position, _ ->
                parent.getItemAtPosition(position)?.let {
                    viewModel.selectCity(address = it as DistrictBase)
                    cityId = it.id
                }
            }
        }

        viewModel.townsLiveData.observe(viewLifecycleOwner) { districtList ->
            towns.clear()
            towns.addAll(districtList)
            val listAdapter =
                ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, towns)
            binding.townSpinner.setAdapter(listAdapter)
            binding.townSpinner.setOnItemClickListener { parent, _, position, _ ->
                parent.getItemAtPosition(position)?.let {
                    viewModel.selectTown(address = it as DistrictBase)
                    townId = it.id
                }
            }
        }

        viewModel.districtsLiveData.observe(viewLifecycleOwner) { townList ->
            districts.clear()
            districts.addAll(townList)
            val listAdapter =
                ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, districts)
            binding.districtSpinner.setAdapter(listAdapter)
            binding.districtSpinner.setOnItemClickListener { parent, _, position, _ ->
                parent.getItemAtPosition(position)?.let {
                    viewModel.selectDistrict(address = it as DistrictBase)
                    districtId = it.id
                }
            }
        }

        // A null region value clears all three drop-down texts and sets the three ids back to
        // null, which makes submitAddress stop at the city check.
        viewModel.regionsLiveData.observe(viewLifecycleOwner) { value ->
            viewModel.selectedAddress = addressSelectionManager.selectedAddress

            binding.citySpinner.setText(value?.cityName)
            binding.townSpinner.setText(value?.townName)
            binding.districtSpinner.setText(value?.districtName)

            cityId = value?.cityId
            townId = value?.townId
            districtId = value?.districtId
        }

        viewModel.userLiveData.observe(viewLifecycleOwner) {
            binding.firstNameEditText.setText(it?.firstName)
            binding.lastNameEditText.setText(it?.lastName)
        }

        viewModel.addressErrorLiveData.observe(viewLifecycleOwner) { message ->
            binding.textInputLayoutStreet.error = message
        }

        // The save button is disabled while a request is loading.
        viewModel.loading.observe(viewLifecycleOwner) { isLoading ->
            binding.saveButton.isEnabled = !isLoading
        }

        // Only a Unit command opens the cart, and any other command is ignored.
        viewModel.navigator.observe(viewLifecycleOwner) { command ->
            when (command) {
                Unit -> openCart()
                else -> {}
            }
        }
    }

    private fun setupEditMode() {
        // Edit mode copies the passed address into the text fields, labels the button as an update
        // and picks the toolbar title by company.
        binding.saveButton.setText(StringResources.button_label_update)
        binding.addressNameEditText.setText(address?.name)
        binding.buildingNoEditText.setText(address?.buildingNumber)
        binding.floorEditText.setText(address?.floorNumber)
        binding.doorNumberEditText.setText(address?.doorNumber)
        binding.addressDirectionEditText.setText(address?.direction)
        binding.editTextStreet.setText(address?.streetName)
        // The address's city, town and district fill the region fields (regionsLiveData); the
        // town and district lists are those of its city and town.
        address?.let {
            viewModel.regionsLiveData.value = RegionHintEntity(it.city?.id, it.city?.name, it.town?.id, it.town?.name, it.district?.id, it.district?.name)
            it.city?.id?.let { cityId -> viewModel.loadTowns(cityId) }
            it.town?.id?.let { townId -> viewModel.loadDistricts(townId) }
        }

        when (companyLanguageHelper.companyStore.company) {
            CompanyStore.CompanyType.MACROCENTER -> {
                setToolbarTitle(companyLanguageHelper.resolveString(StringResources.update_location_form_title_macrocenter))
            }

            else -> {
                setToolbarTitle(companyLanguageHelper.resolveString(StringResources.update_location_form_title))
            }
        }
    }

    private fun setupCreateMode() {
        // The button label is chosen through isMacroCenter() and read with getString. The
        // description and toolbar title are chosen with a `when` on the company and read through
        // resolveString.
        val buttonText = if (companyLanguageHelper.companyStore.company.isMacroCenter()) {
            StringResources.button_label_save_macrocenter
        } else {
            StringResources.button_label_save
        }

        binding.saveButton.text = getString(buttonText)

        val titleText = when (companyLanguageHelper.companyStore.company) {
            CompanyStore.CompanyType.MACROCENTER -> {
                companyLanguageHelper.resolveString(StringResources.add_location_form_desc_text_macrocenter)
            }

            else -> companyLanguageHelper.resolveString(StringResources.add_location_form_desc_text)
        }

        binding.tvDescription.text = titleText


        val formTitle = when (companyLanguageHelper.companyStore.company) {
            CompanyStore.CompanyType.MACROCENTER -> {
                companyLanguageHelper.resolveString(StringResources.add_location_form_title_macrocenter)
            }

            else -> companyLanguageHelper.resolveString(StringResources.add_location_form_title)
        }

        setToolbarTitle(formTitle)
    }

    private fun setupEditTextConstraints() {
        // The name fields get disableCustomActionMode from the util extensions.
        binding.firstNameEditText.disableCustomActionMode()
        binding.lastNameEditText.disableCustomActionMode()
        binding.addressNameEditText.disableCustomActionMode()
    }

    override fun inflateBinding(view: View): AddLocationFormBinding {
        // Id of the view currently being looked up, reported when it is missing
        var id = ViewIds.addressDirectionEditText
        // Each lookup records its id before searching. If any view is missing, return@run jumps
        // past the binding to the throw, and the message names that last id. For example, a
        // missing saveButton reports the saveButton resource name.
        run {
            val addressDirectionEditText =
                ViewBindings.findChildViewById<TextInputEditText>(view, id) ?: return@run
            id = ViewIds.addressDirectionEditTextLayout
            val addressDirectionEditTextLayout =
                ViewBindings.findChildViewById<TextInputLayout>(view, id) ?: return@run
            id = ViewIds.addressNameEditText
            val addressNameEditText =
                ViewBindings.findChildViewById<TextInputEditText>(view, id) ?: return@run
            id = ViewIds.buildingNoEditText
            val buildingNoEditText =
                ViewBindings.findChildViewById<TextInputEditText>(view, id) ?: return@run
            id = ViewIds.buildingNoEditTextLayout
            val buildingNoEditTextLayout =
                ViewBindings.findChildViewById<TextInputLayout>(view, id) ?: return@run
            id = ViewIds.citySpinner
            val citySpinner =
                ViewBindings.findChildViewById<AutoCompleteTextView>(view, id) ?: return@run
            id = ViewIds.citySpinnerTextLayout
            val citySpinnerTextLayout =
                ViewBindings.findChildViewById<TextInputLayout>(view, id) ?: return@run
            id = ViewIds.districtSpinner
            val districtSpinner =
                ViewBindings.findChildViewById<AutoCompleteTextView>(view, id) ?: return@run
            id = ViewIds.districtSpinnerLayout
            // Some views, such as this layout, must exist for the form to bind but are not passed
            // to the binding.
            ViewBindings.findChildViewById<TextInputLayout>(view, id) ?: return@run
            id = ViewIds.divider
            val divider = ViewBindings.findChildViewById<View>(view, id) ?: return@run
            id = ViewIds.doorNumberEditText
            val doorNumberEditText =
                ViewBindings.findChildViewById<TextInputEditText>(view, id) ?: return@run
            id = ViewIds.doorNumberTextLayout
            val doorNumberTextLayout =
                ViewBindings.findChildViewById<TextInputLayout>(view, id) ?: return@run
            id = ViewIds.editTextStreet
            val editTextStreet =
                ViewBindings.findChildViewById<TextInputEditText>(view, id) ?: return@run
            id = ViewIds.firstNameEditText
            val firstNameEditText =
                ViewBindings.findChildViewById<TextInputEditText>(view, id) ?: return@run
            id = ViewIds.firstNameEditTextLayout
            val firstNameEditTextLayout =
                ViewBindings.findChildViewById<TextInputLayout>(view, id) ?: return@run
            id = ViewIds.floorEditText
            val floorEditText =
                ViewBindings.findChildViewById<TextInputEditText>(view, id) ?: return@run
            id = ViewIds.floorEditTextLayout
            val floorEditTextLayout =
                ViewBindings.findChildViewById<TextInputLayout>(view, id) ?: return@run
            id = ViewIds.lastNameEditText
            val lastNameEditText =
                ViewBindings.findChildViewById<TextInputEditText>(view, id) ?: return@run
            id = ViewIds.lastNameEditTextLayout
            val lastNameEditTextLayout =
                ViewBindings.findChildViewById<TextInputLayout>(view, id) ?: return@run
            id = ViewIds.mapPreviewFragmentContainer
            ViewBindings.findChildViewById<FragmentContainerView>(view, id) ?: return@run
            id = ViewIds.saveButton
            val saveButton =
                ViewBindings.findChildViewById<MaterialButton>(view, id) ?: return@run
            id = ViewIds.scrollViewAddLocationForm
            val scrollViewAddLocationForm =
                ViewBindings.findChildViewById<ScrollView>(view, id) ?: return@run
            id = ViewIds.textInputLayoutAddNewInvoiceAddressName
            val textInputLayoutAddNewInvoiceAddressName =
                ViewBindings.findChildViewById<TextInputLayout>(view, id) ?: return@run
            id = ViewIds.textInputLayoutStreet
            val textInputLayoutStreet =
                ViewBindings.findChildViewById<TextInputLayout>(view, id) ?: return@run
            id = ViewIds.townSpinner
            val townSpinner =
                ViewBindings.findChildViewById<AutoCompleteTextView>(view, id) ?: return@run
            id = ViewIds.townSpinnerLayout
            ViewBindings.findChildViewById<TextInputLayout>(view, id) ?: return@run
            id = ViewIds.tvAddressInfoTitle
            ViewBindings.findChildViewById<MaterialTextView>(view, id) ?: return@run
            id = ViewIds.tvDescription
            val tvDescription =
                ViewBindings.findChildViewById<MaterialTextView>(view, id) ?: return@run
            id = ViewIds.tvPersonalInfoTitle
            ViewBindings.findChildViewById<MaterialTextView>(view, id) ?: return@run
            return AddLocationFormBinding(
                view as ConstraintLayout,
                addressDirectionEditText,
                addressDirectionEditTextLayout,
                addressNameEditText,
                buildingNoEditText,
                buildingNoEditTextLayout,
                citySpinner,
                citySpinnerTextLayout,
                districtSpinner,
                divider,
                doorNumberEditText,
                doorNumberTextLayout,
                editTextStreet,
                firstNameEditText,
                firstNameEditTextLayout,
                floorEditText,
                floorEditTextLayout,
                lastNameEditText,
                lastNameEditTextLayout,
                saveButton,
                scrollViewAddLocationForm,
                textInputLayoutAddNewInvoiceAddressName,
                textInputLayoutStreet,
                townSpinner,
                tvDescription
            )
        }
        // This line is reached only when a lookup above returned null.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    private fun setupMapFragment() {
        // The child fragment manager keeps added fragments across recreation, so the preview is
        // added only when none is in the container yet.
        if (childFragmentManager.findFragmentById(ViewIds.mapPreviewFragmentContainer) != null) return
        val mapType =
            MapFragmentType.PreviewMap(latitude = latitude, longitude = longitude)
        // If no fragment is returned for the preview map type, nothing is added.
        val fragment = mapTypeStore.newFragmentByMapType(mapType)

        fragment?.let {
            childFragmentManager.beginTransaction()
                .add(ViewIds.mapPreviewFragmentContainer, it).commit()
        }
    }

    fun openCart() {
        val cart = HomeActivity.NavArg.ToCart(true)
        val intent = HomeActivityIntents.createIntent(requireContext(), cart, 0)
        // FLAG_ACTIVITY_NEW_TASK starts the home activity in a new task when none exists for it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }

    /** The region error text of the company (MacroCenter has its own). */
    private fun formError(macrocenter: Int, other: Int): String =
        companyLanguageHelper.let { helper ->
            when (helper.companyStore.company) {
                CompanyStore.CompanyType.MACROCENTER -> helper.getString(macrocenter)
                else -> helper.getString(other)
            }
        }

    /**
     * The save button: checks city, district, neighbourhood (townId), then the text fields in form
     * order, showing only the first problem; then asks to confirm the address summary, and the
     * confirmation saves it. The pending-region flow shows the dialog in the chosen company's theme.
     */
    fun submitAddress() {
        // Each failed check writes its message into addressErrorLiveData, which is shown on the
        // street layout, and then returns. Only the first failing check is reported.
        if (cityId == null) {
            viewModel.addressErrorLiveData.value = formError(StringResources.error_address_form_city_macrocenter, StringResources.error_address_form_city)
            return
        }
        if (districtId == null) {
            viewModel.addressErrorLiveData.value = formError(StringResources.error_address_form_district_macrocenter, StringResources.error_address_form_district)
            return
        }
        if (townId == null) {
            viewModel.addressErrorLiveData.value = formError(StringResources.error_address_form_neighbourhood_macrocenter, StringResources.error_address_form_neighbourhood)
            return
        }
        // A false result from validateNonBlank stops submission at that field.
        if (!viewModel.validateNonBlank(binding.editTextStreet.text.toString(),
                formError(StringResources.error_address_form_street_macrocenter, StringResources.error_address_form_street))) return
        if (!viewModel.validateNonBlank(binding.buildingNoEditText.text.toString(),
                formError(StringResources.error_address_form_building_number_macrocenter, StringResources.error_address_form_building_number))) return
        if (!viewModel.validateNonBlank(binding.floorEditText.text.toString(),
                formError(StringResources.error_address_form_floor_number_macrocenter, StringResources.error_address_form_floor_number))) return
        if (!viewModel.validateNonBlank(binding.doorNumberEditText.text.toString(),
                formError(StringResources.error_address_form_flat_number_macrocenter, StringResources.error_address_form_flat_number))) return
        if (!viewModel.validateNonBlank(binding.addressDirectionEditText.text.toString(),
                formError(StringResources.error_address_form_description_macrocenter, StringResources.error_address_form_description))) return
        if (!viewModel.validateNonBlank(binding.addressNameEditText.text.toString(),
                formError(StringResources.error_address_form_title_macrocenter, StringResources.error_address_form_title))) return
        if (!viewModel.validateNonBlank(binding.firstNameEditText.text.toString(),
                formError(StringResources.error_address_form_first_name_macrocenter, StringResources.error_address_form_first_name))) return
        if (!viewModel.validateNonBlank(binding.lastNameEditText.text.toString(),
                formError(StringResources.error_address_form_last_name_macrocenter, StringResources.error_address_form_last_name))) return

        // When the fragment is detached, activity is null and no dialog is shown.
        val activity = activity ?: return
        val pending = viewModel.hasPendingRegion
        // In the pending-region flow, the dialog is inflated with the company-themed wrapper, so
        // its views take that theme's attributes.
        val context = if (pending) {
            StatusBarContext(activity, companyStore.company).themeWrapper
        } else {
            activity
        }
        val builder = androidx.appcompat.app.AlertDialog.Builder(context)
        val confirmBinding = eg.DialogConfirmLocationBinding.inflate(android.view.LayoutInflater.from(context))
        builder.setView(confirmBinding.root)
        val dialog = builder.create()
        // ColorDrawable(0) has zero alpha, so the window background is fully transparent and only
        // the inflated layout is drawn.
        dialog.window?.setBackgroundDrawable(android.graphics.drawable.ColorDrawable(0))
        confirmBinding.tvAddressInfo.text = buildAddressSummary()
        // The pending-region flag chooses the code passed to the confirm runnable, and likewise to
        // the edit-button and dismiss listeners below.
        val onConfirm = FragmentRefreshRunnable(this, if (pending) 0 else 1)
        confirmBinding.buttonConfirm.setOnClickListener {
            onConfirm.run()
            dialog.dismiss()
        }
        confirmBinding.buttonEdit.setOnClickListener(com.branotra.sm.util.DismissDialogListener(dialog, if (pending) 3 else 2))
        dialog.setOnDismissListener(com.branotra.sm.util.DialogDismissListener(dialog, if (pending) 11 else 9))
        // The dialog is added to the shared DialogUtils.dialogs list before it is shown.
        com.branotra.sm.util.DialogUtils.dialogs.add(dialog)
        dialog.show()
    }

    fun saveAddress() {
        // The selected address is copied from the selection manager into the view model before the
        // request is sent.
        viewModel.selectedAddress = addressSelectionManager.selectedAddress
        if (address == null) {
            val locationViewModel = viewModel
            // A null region id is sent as 0L. The detail and direction fields differ: detail is
            // the raw direction text, while direction is the summary from buildAddressSummary.
            val request = AddLocationRequest(
                name = binding.addressNameEditText.text.toString(),
                firstName = binding.firstNameEditText.text.toString(),
                lastName = binding.lastNameEditText.text.toString(),
                cityId = cityId ?: 0L,
                districtId = districtId ?: 0L,
                townId = townId ?: 0L,
                streetName = binding.editTextStreet.text.toString(),
                buildingNumber = binding.buildingNoEditText.text.toString(),
                floorNumber = binding.floorEditText.text.toString(),
                doorNumber = binding.doorNumberEditText.text.toString(),
                detail = binding.addressDirectionEditText.text.toString(),
                latitude = latitude,
                longitude = longitude,
                direction = buildAddressSummary()
            )
            locationViewModel.launchInScopeWithDefaults(
                onError = { locationViewModel.handleError(it) },
                block = { locationViewModel.addLocation(request) }
            )
        } else {
            val locationViewModel = viewModel
            // Edit mode sends the same fields as create mode plus the existing address id, and
            // calls editLocation instead of addLocation.
            val request = AddLocationRequest(
                id = address?.id,
                name = binding.addressNameEditText.text.toString(),
                firstName = binding.firstNameEditText.text.toString(),
                lastName = binding.lastNameEditText.text.toString(),
                cityId = cityId ?: 0L,
                districtId = districtId ?: 0L,
                townId = townId ?: 0L,
                streetName = binding.editTextStreet.text.toString(),
                buildingNumber = binding.buildingNoEditText.text.toString(),
                floorNumber = binding.floorEditText.text.toString(),
                doorNumber = binding.doorNumberEditText.text.toString(),
                detail = binding.addressDirectionEditText.text.toString(),
                latitude = latitude,
                longitude = longitude,
                direction = buildAddressSummary()
            )
            locationViewModel.launchInScopeWithDefaults(
                onError = { locationViewModel.handleError(it) },
                block = { locationViewModel.editLocation(request) }
            )
        }
    }

    fun buildAddressSummary(): String {
        // Each part joins a field's hint and its text with a colon. For example, hint "Building"
        // and text "12" give "Building:12".
        val str = "${binding.buildingNoEditTextLayout.hint}:${binding.buildingNoEditText.text}"
        val str2 = "${binding.floorEditTextLayout.hint}:${binding.floorEditText.text}"
        val str3 = "${binding.doorNumberTextLayout.hint}:${binding.doorNumberEditText.text}"
        // The result has three lines. The first is the district text, the street and the building
        // part. The second holds the floor and door parts. The third is town / city, such as "Town
        // / City".
        return "${binding.districtSpinner.text} ${binding.editTextStreet.text}, $str," +
                "\n$str2, $str3," +
                "\n${binding.townSpinner.text} / ${binding.citySpinner.text}"
    }

    private fun handleStylingForPendingRegion() {
        // Styling changes only in the pending-region flow, and all other flows keep the default
        // theme.
        if (!viewModel.hasPendingRegion) {
            return
        }

        val wrapContext = StatusBarContext(requireActivity(), companyStore.company).themeWrapper
        // Both colours are read from the themed wrapper: colorPrimary becomes the background and
        // colorOnPrimary the text colour.
        val colorPrimary = ContextUtils.getThemeAttrValue(android.R.attr.colorPrimary, wrapContext)

        setupStyling(colorPrimary, ContextUtils.getThemeAttrValue(R.attr.colorOnPrimary, wrapContext))
    }

    private fun setupStyling(backgroundColor: Int, textColor: Int) {
        // The status bar, toolbar, navigation icon and save button all take the same pair of
        // colours.
        activity?.setStatusBarColor2(backgroundColor, true)

        context?.let {
            toolbar.setBackgroundColor(backgroundColor)
        }

        setNavigationIconTint(textColor)
        toolbar.setTitleTextColor(textColor)

        binding.saveButton.run {
            setBackgroundColor(backgroundColor)
            setTextColor(textColor)
        }

        // Cursor colours are set only on API 29 (Q) and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            binding.textInputLayoutStreet.setCursorColor(backgroundColor)
            binding.buildingNoEditTextLayout.setCursorColor(backgroundColor)
            binding.floorEditTextLayout.setCursorColor(backgroundColor)
            binding.doorNumberTextLayout.setCursorColor(backgroundColor)
            binding.addressDirectionEditTextLayout.setCursorColor(backgroundColor)
            binding.textInputLayoutAddNewInvoiceAddressName.setCursorColor(backgroundColor)
            binding.firstNameEditTextLayout.setCursorColor(backgroundColor)
            binding.lastNameEditTextLayout.setCursorColor(backgroundColor)
        }
    }

    companion object {
        private const val ARG_LATITUDE = "ARG_LATITUDE"
        private const val ARG_LONGITUDE = "ARG_LONGITUDE"
        private const val ARG_SHORT_ADDRESS = "ARG_SHORT_ADDRESS"
        private const val ARG_ADDRESS = "ARG_ADDRESS"
        private const val ARG_GO_TO_CART = "ARG_GO_TO_CART"
        private const val ARG_IS_SAVE_REGION = "ARG_IS_SAVE_REGION"
        private const val ARG_FROM_DELIVERY_PREFERENCES_DIALOG_SCREEN =
            "ARG_FROM_DELIVERY_PREFERENCES_DIALOG_SCREEN"
        private const val ARG_IS_FROM_SERVICE_SELECTION = "ARG_IS_FROM_SERVICE_SELECTION"
        private const val ARG_IS_FROM_DEEPLINK = "ARG_IS_FROM_DEEPLINK"
        private const val ARG_IS_FROM_BANNER = "ARG_IS_FROM_BANNER"

        /**
         * Builds the form for a picked location. The address objects are stored as Serializable and may be null.
         */
        fun newInstance(
            latitude: Double,
            longitude: Double,
            shortAddress: ShortAddress?,
            address: Address?,
            goToCart: Boolean,
            fromDeliveryPreferencesDialog: Boolean,
            isSaveRegion: Boolean = false,
            fromServiceSelection: Boolean = false,
            fromBanner: Boolean = false,
            fromDeeplink: Boolean,
        ): AddAddressWithLocationFormFragment = AddAddressWithLocationFormFragment().apply {
            // These keys must match the ones read in onCreate. The pendingRegionFlag value travels
            // under ARG_IS_FROM_DEEPLINK.
            arguments = Bundle().apply {
                putDouble(ARG_LATITUDE, latitude)
                putDouble(ARG_LONGITUDE, longitude)
                putSerializable(ARG_SHORT_ADDRESS, shortAddress)
                putSerializable(ARG_ADDRESS, address)
                putBoolean(ARG_GO_TO_CART, goToCart)
                putBoolean(ARG_IS_SAVE_REGION, isSaveRegion)
                putBoolean(ARG_IS_FROM_SERVICE_SELECTION, fromServiceSelection)
                putBoolean(ARG_IS_FROM_BANNER, fromBanner)
                putBoolean(ARG_FROM_DELIVERY_PREFERENCES_DIALOG_SCREEN, fromDeliveryPreferencesDialog)
                putBoolean(ARG_IS_FROM_DEEPLINK, fromDeeplink)
            }
        }
    }
}
