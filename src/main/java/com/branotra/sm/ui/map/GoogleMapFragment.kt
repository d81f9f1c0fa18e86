/*
 * Lets the user pick a delivery location on a Google map, either by moving the camera under a
 * fixed pin or by searching for a place, and saves the camera's center point through the view
 * model. onViewCreated reads MapFragmentArgs, labels and themes the screen, wires listeners,
 * starts observing the view model, and requests the GoogleMap asynchronously. Location state from
 * the view model's stateFlow drives handleLocationState. That method opens system settings, asks
 * for permissions, refreshes the location or animates to the stored last location. isSearchMode
 * switches between the search result list and the map group, and navigateBack reads it to close
 * search before leaving. The hosted MapView receives the fragment's lifecycle callbacks by hand.
 */
package com.branotra.sm.ui.map

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.provider.Settings
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.os.BundleCompat
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewbinding.ViewBindings
import app.binding2.GoogleMapBinding
import app.binding2.LocationSearchStateBinding
import app.navigation.EntryPoint
import app.resources.DrawableIds
import app.resources.LayoutIds
import app.resources.StringResources
import app.resources.StyleIds
import app.resources.ViewIds
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.net.PlacesClient
import com.google.android.material.R
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.textview.MaterialTextView
import com.branotra.sm.analytics.model.ScreenViewEvent
import com.branotra.sm.data.CompanyStore
import com.branotra.sm.data.map.model.ShortAddress
import com.branotra.sm.location.LastLocation
import com.branotra.sm.location.LocationTracker
import com.branotra.sm.ui.pickupstore.PickupStoreEmptyState
import com.branotra.sm.ui.pickupstore.PickupStoreLoadingState
import com.branotra.sm.ui.pickupstore.PickupStoreSelectionState
import com.branotra.sm.util.AppUtils
import com.branotra.sm.util.ext.ContextUtils
import com.branotra.sm.util.ext.setCursorColor
import com.branotra.sm.util.ext.setStatusBarColor2
import text.StoreTextProvider
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.Job
import navigation.CheckoutFragmentBackStackManager
import permission.PermissionManager
import com.branotra.sm.ui.pickupstore.search.SearchPlaceAdapter as SearchResultAdapter

/**
 * The binding type is GoogleMapBinding, and the layout id goes to the generated Hilt base class.
 */
class GoogleMapFragment : Hilt_GoogleMapFragment<GoogleMapBinding>(LayoutIds.fragment_google_map) {

    /**
     * viewModels() scopes this view model to the fragment, so it outlives the fragment's view and
     * keeps args and state across view recreation.
     */
    val viewModel: HuaweiMapViewModel by viewModels()

    /**
     * setupPlacesSDK replaces this with a fresh autocomplete session token on every view creation;
     * it stays null until the first one.
     */
    var sessionToken: AutocompleteSessionToken? = null
    /**
     * The JVM setter is renamed because the default name would clash with the
     * setSearchMode(Boolean) method below. Only that method writes this field, and navigateBack
     * reads it.
     */
    @set:JvmName("assignSearchMode") var isSearchMode: Boolean = false
    /**
     * Mirrors the view model's selectedAddress LiveData while the view is alive.
     */
    var selectedShortAddress: ShortAddress? = null
    /**
     * Mirrors pendingState. When it is true, navigateBack closes search mode instead of leaving
     * the screen.
     */
    var hasPendingLocationCheck: Boolean = false
    /**
     * Set just before the app details settings screen is launched. onResume consumes it once and
     * resets it to false.
     */
    var returnedFromSettings: Boolean = false

    /**
     * Supplies the stored last location: isLoaded, latitude and longitude.
     */
    @Inject
    lateinit var locationStore: LastLocation

    /**
     * Answers the permission and GPS checks that decide tooltips, search mode and the branches of
     * handleLocationState.
     */
    @Inject
    lateinit var locationHandler: LocationTracker

    @Inject
    lateinit var backStackManager: CheckoutFragmentBackStackManager

    @Inject
    lateinit var companyLanguageHelper: StoreTextProvider

    @Inject
    lateinit var permissionManager: PermissionManager

    var pinTooltipNumberOfExecution: Job? = null

    /** The pending place search; each edit of the search text cancels it. */
    var searchJob: Job? = null

    /**
     * Assigned only in the getMapAsync callback. Every use below checks isInitialized first, so
     * taps that arrive before the map is ready do nothing.
     */
    lateinit var googleMap: GoogleMap

    /**
     * Updated by moveToCurrentLocation even when the map is not ready yet.
     */
    var currentLatLng: LatLng? = null

    /** The point the map camera last came to rest on (MapCameraIdleHandler). */
    lateinit var selectedLocation: LatLng

    var searchResultAdapter: SearchResultAdapter? = null

    /**
     * Created in setupPlacesSDK after Places is initialized; reading it earlier throws.
     */
    lateinit var placesClient: PlacesClient

    /**
     * The activity result is ignored. Whatever the user changed in settings, refreshLocation
     * re-reads the location state.
     */
    val settingsLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        viewModel.refreshLocation()
    }

    /**
     * The grant map is ignored as well. refreshLocation re-evaluates permission itself, so a grant
     * and a denial take the same path here.
     */
    val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
        viewModel.refreshLocation()
    }

    /**
     * Looks up each required child in a fixed order. id always holds the last id tried, so the
     * exception below names the first missing view. linearLayoutGoogleMapAddressInfo and mapPin
     * are only checked for presence and are not passed to the binding.
     */
    override fun inflateBinding(view: View): GoogleMapBinding {
        var id = ViewIds.btnSave
        val btnSave = ViewBindings.findChildViewById<MaterialButton>(view, id)
        if (btnSave != null) {
            id = ViewIds.currentLocationPin
            val currentLocationPin = ViewBindings.findChildViewById<ImageView>(view, id)
            if (currentLocationPin != null) {
                id = ViewIds.divider
                val divider = ViewBindings.findChildViewById<View>(view, id)
                if (divider != null) {
                    id = ViewIds.linearLayoutGoogleMapAddressInfo
                    if (ViewBindings.findChildViewById<LinearLayout>(view, id) != null) {
                        id = ViewIds.linearLayoutGoogleMapCurrentLocationTooltip
                        val currentLocationTooltip = ViewBindings.findChildViewById<LinearLayout>(view, id)
                        if (currentLocationTooltip != null) {
                            id = ViewIds.linearLayoutGoogleMapPinTooltip
                            val pinTooltip = ViewBindings.findChildViewById<LinearLayout>(view, id)
                            if (pinTooltip != null) {
                                id = ViewIds.locationSearchState
                                val locationSearchStateView = ViewBindings.findChildViewById<View>(view, id)
                                if (locationSearchStateView != null) {
                                    // The included search-state layout gets its own nested
                                    // binding, reached later as binding.locationSearchState.
                                    val locationSearchState = LocationSearchStateBinding.bind(locationSearchStateView)
                                    id = ViewIds.mapPin
                                    if (ViewBindings.findChildViewById<ImageView>(view, id) != null) {
                                        id = ViewIds.mapState
                                        val mapState = ViewBindings.findChildViewById<Group>(view, id)
                                        if (mapState != null) {
                                            id = ViewIds.mapView
                                            val mapView = ViewBindings.findChildViewById<MapView>(view, id)
                                            if (mapView != null) {
                                                id = ViewIds.searchTextInputEditText
                                                val searchEditText = ViewBindings.findChildViewById<TextInputEditText>(view, id)
                                                if (searchEditText != null) {
                                                    id = ViewIds.searchTextInputLayout
                                                    val searchInputLayout = ViewBindings.findChildViewById<TextInputLayout>(view, id)
                                                    if (searchInputLayout != null) {
                                                        id = ViewIds.textViewGoogleMapAddressInfo
                                                        val addressInfo = ViewBindings.findChildViewById<MaterialTextView>(view, id)
                                                        if (addressInfo != null) {
                                                            id = ViewIds.textViewGoogleMapOrderLocationInfo
                                                            val orderLocationInfo = ViewBindings.findChildViewById<MaterialTextView>(view, id)
                                                            if (orderLocationInfo != null) {
                                                                id = ViewIds.toolbar
                                                                val toolbar = ViewBindings.findChildViewById<MaterialToolbar>(view, id)
                                                                if (toolbar != null) {
                                                                    // The root must be a ConstraintLayout; any other
                                                                    // root type throws ClassCastException here.
                                                                    return GoogleMapBinding(
                                                                        view as ConstraintLayout, btnSave, currentLocationPin,
                                                                        divider, currentLocationTooltip, pinTooltip,
                                                                        locationSearchState, mapState, mapView, searchEditText,
                                                                        searchInputLayout, addressInfo, orderLocationInfo, toolbar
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
        // Reached only when one of the lookups above returned null.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The MapView must receive onCreate with the saved state before setupPlacesSDK calls
        // getMapAsync further down.
        binding.mapView.onCreate(savedInstanceState)

        // API 33 reads the typed parcelable through BundleCompat, and newer APIs call the typed
        // platform method directly. Older APIs read it untyped and use a safe cast. Missing
        // arguments, a missing "KeyArgs" entry or a wrong type all end in error(), which throws
        // IllegalStateException.
        viewModel.args = with(AppUtils.fixedIds) {
            arguments?.let { args ->
                when {
                    Build.VERSION.SDK_INT == Build.VERSION_CODES.TIRAMISU ->
                        BundleCompat.getParcelable(args, "KeyArgs", MapFragmentArgs::class.java)
                    Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU ->
                        args.getParcelable("KeyArgs", MapFragmentArgs::class.java)
                    else -> args.getParcelable<Parcelable>("KeyArgs") as? MapFragmentArgs
                }
            }
        } ?: error("MapFragmentArgs cannot be null. Fragment requires it.")

        // The pin tooltip shows only for a new address when permission is held, while the
        // current-location tooltip depends on permission alone. For example, editing with
        // permission hides both, and adding without permission shows only the current-location
        // tooltip.
        binding.linearLayoutGoogleMapPinTooltip.visibility =
            if (!viewModel.args.isEdit && locationHandler.hasLocationPermission()) View.VISIBLE else View.GONE
        binding.linearLayoutGoogleMapCurrentLocationTooltip.visibility =
            if (!locationHandler.hasLocationPermission()) View.VISIBLE else View.GONE
        val toolbar: Toolbar = binding.toolbar
        toolbar.setNavigationIcon(DrawableIds.ic_back)
        toolbar.setNavigationOnClickListener { navigateBack() }
        // This is only the initial label; the isSameAddress observer in observeViewModel can
        // overwrite it.
        binding.btnSave.text = getString(
            if (!viewModel.args.isEdit) StringResources.button_add_location else StringResources.update_location_btn
        )
        // MACROCENTER gets its own wording here and at orderLocationInfo below; every other
        // company shares the default strings.
        binding.searchTextInputEditText.hint = when (companyLanguageHelper.companyStore.company) {
            CompanyStore.CompanyType.MACROCENTER ->
                companyLanguageHelper.getString(StringResources.map_search_neighborhood_street_etc_macrocenter)
            else -> companyLanguageHelper.getString(StringResources.map_search_neighborhood_street_etc)
        }
        binding.textViewGoogleMapOrderLocationInfo.text = when (companyLanguageHelper.companyStore.company) {
            CompanyStore.CompanyType.MACROCENTER ->
                companyLanguageHelper.getString(StringResources.map_location_pin_info_macrocenter)
            else -> companyLanguageHelper.getString(StringResources.map_location_pin_info)
        }

        // Tint the screen with the colors of the current company's theme
        if (viewModel.args.applyCompanyTheme) {
            val context = requireContext()
            // This when is used as an expression without else, so it must cover every company
            // type. A new type will not compile until it gets a theme here.
            val themeResId = when (companyStore.company) {
                CompanyStore.CompanyType.SANALMARKET -> StyleIds.Theme_Migros_SanalMarket
                CompanyStore.CompanyType.HEMEN -> StyleIds.Theme_Migros_Hemen
                CompanyStore.CompanyType.MACROCENTER -> StyleIds.Theme_Migros_MacroCenter
                CompanyStore.CompanyType.ELEKTRONIK -> StyleIds.Theme_Migros_Elektronik
                CompanyStore.CompanyType.TAZEDIREKT -> StyleIds.Theme_Migros_Tazedirekt
                CompanyStore.CompanyType.YEMEK -> StyleIds.Theme_Migros_Yemek
                CompanyStore.CompanyType.KURBAN -> StyleIds.Theme_Migros_Kurban
                CompanyStore.CompanyType.MION -> StyleIds.Theme_Migros_Mion
                CompanyStore.CompanyType.PET -> StyleIds.Theme_Migros_Pet
                CompanyStore.CompanyType.LOTTERY -> StyleIds.Theme_Migros_Lottery
            }
            // Colors are resolved against the chosen company theme rather than the activity's
            // theme.
            val themedContext = ContextThemeWrapper(context, themeResId)
            val primaryColor = ContextUtils.getThemeAttrValue(android.R.attr.colorPrimary, themedContext)
            val onPrimaryColor = ContextUtils.getThemeAttrValue(R.attr.colorOnPrimary, themedContext)
            activity?.setStatusBarColor2(primaryColor, true)
            binding.toolbar.setBackgroundColor(primaryColor)
            binding.toolbar.setNavigationIconTint(onPrimaryColor)
            val btnSave = binding.btnSave
            btnSave.setBackgroundColor(primaryColor)
            btnSave.setTextColor(onPrimaryColor)
            // Cursor tinting runs only on API 29 and above; older devices keep the default cursor
            // color.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                binding.searchTextInputLayout.setCursorColor(primaryColor)
            }
        }

        // The pin and the search state's "use current location" button both go through the same
        // state-driven handler.
        binding.currentLocationPin.setOnClickListener { handleLocationState() }
        binding.locationSearchState.useCurrentLocationButton.setOnClickListener { handleLocationState() }
        // Gaining focus enters search mode, but losing focus does not leave it; only
        // setSearchMode(false) does.
        binding.searchTextInputEditText.setOnFocusChangeListener { _, hasFocus -> if (hasFocus) setSearchMode(true) }
        // Every edit hides the empty-result view. A search starts only at three or more
        // characters: "ab" starts nothing, while "abc" cancels the previous job and launches a new
        // one. Shorter text leaves a running search alone.
        binding.searchTextInputEditText.doAfterTextChanged {
            binding.locationSearchState.emptyResultView.visibility = View.GONE
            // Place autocomplete for the typed text (PlaceAutocompleteCoroutine waits a second
            // first), as the Huawei map screen does.
            if (it.toString().length > 2) {
                searchJob?.cancel()
                searchJob = viewLifecycleOwner.lifecycleScope.launch { PlaceAutocompleteCoroutine(this@GoogleMapFragment, it).search() }
            }
        }
        // Saves the point under the camera center. googleMap must already be delivered by
        // getMapAsync; until then the tap is ignored.
        binding.btnSave.setOnClickListener { if (::googleMap.isInitialized) viewModel.saveLocation(googleMap.cameraPosition.target) }
        // Observers are registered before the map is requested and before the initial
        // refreshLocation, so the first state emission is not missed.
        observeViewModel()

        setupPlacesSDK(savedInstanceState)
        val address = viewModel.args.address
        // An address with no latitude means the user must search for it, unless the screen was
        // opened for location verification.
        if (address != null && address.latitude == null && !viewModel.args.isFromLocationVerify) {
            setSearchMode(true)
            binding.searchTextInputLayout.requestFocus()
            ContextUtils.showKeyboard(context, null)
        }

        // Search shows first when no last location is loaded or GPS is off. This call sets the
        // final mode, so it can turn off the search opened just above and hide the keyboard again.
        val shouldShowSearchFirst = !locationStore.isLoaded || !locationHandler.serviceChecker.isGpsEnabled()
        setSearchMode(shouldShowSearchFirst)
        viewModel.setEntryPoint(EntryPoint.DeliveryAddressMap)
        viewModel.refreshLocation()
    }

    override fun onStart() = super.onStart().also { binding.mapView.onStart() }

    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
        analyticsWorker.trackScreenView(ScreenViewEvent.AddAddressWithMap)
        // Coming back from the app settings screen: drop the pending result if location can be used now
        if (returnedFromSettings) {
            returnedFromSettings = false
            if (locationHandler.canRequestLocation()) {
                viewModel.resultState.value = null
            }
        }
        // Runs on every resume, so changes made while the app was in the background, such as GPS
        // toggles, are picked up.
        viewModel.refreshLocation()
    }

    /**
     * The remaining MapView callbacks are forwarded after the fragment's own.
     */
    override fun onPause() = super.onPause().also { binding.mapView.onPause() }
    override fun onStop() = super.onStop().also { binding.mapView.onStop() }
    override fun onDestroy() = super.onDestroy().also { binding.mapView.onDestroy() }
    override fun onLowMemory() = super.onLowMemory().also { binding.mapView.onLowMemory() }
    override fun onSaveInstanceState(outState: Bundle) = super.onSaveInstanceState(outState).also { binding.mapView.onSaveInstanceState(outState) }

    fun setupPlacesSDK(savedInstanceState: Bundle?) {
        // Places is initialized with the key from string resources each time the view is created.
        // A new session token and client follow.
        Places.initializeWithNewPlacesApiEnabled(requireContext().applicationContext, getString(StringResources.google_maps_key))
        sessionToken = AutocompleteSessionToken.newInstance()
        placesClient = Places.createClient(requireContext())
        with(binding.mapView) {
            // The callback arrives later, so googleMap stays uninitialized until then.
            getMapAsync { map -> googleMap = map }
        }
    }

    /**
     * The first collector runs for the whole view lifecycle scope and marks the pin selected while
     * loading. The second runs only while resumed and re-checks permission for the tooltip on
     * every state emission.
     */
    fun observeViewModel() {
        val viewModel = viewModel
        // Each LiveData observer is tied to viewLifecycleOwner and stops when the view is
        // destroyed.
        viewModel.selectedAddress.observe(viewLifecycleOwner) { selectedShortAddress = it }
        viewModel.pendingState.observe(viewLifecycleOwner) { hasPendingLocationCheck = it }
        // True switches the button to the update label and false to the add label. The observer
        // returns early when the fragment has no context.
        viewModel.isSameAddress.observe(viewLifecycleOwner) { isSame ->
            val context = context ?: return@observe
            if (isSame) {
                binding.btnSave.text = context.getString(StringResources.update_location_btn)
            } else {
                binding.btnSave.text = context.getString(StringResources.button_add_location)
            }
        }
        // Any non-null result event routes through handleLocationState just as a tap on the pin
        // does.
        viewModel.resultState.observe(viewLifecycleOwner) { event -> if (event != null) handleLocationState() }
        // The "use current location" button text follows the location state (GoogleMapPickupStateHandler).
        viewLifecycleOwner.lifecycleScope.launch { GoogleMapStateCollector(viewModel, this@GoogleMapFragment).collect() }
        // A granted location permission (LocationPermissionGrantedEvent on the bus) refreshes the location.
        viewLifecycleOwner.lifecycleScope.launch {
            GoogleMapLifecycleCollector(viewLifecycleOwner, Lifecycle.State.CREATED, viewLifecycleOwner, this@GoogleMapFragment).collect()
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.stateFlow.collect { state ->
                binding.currentLocationPin.isSelected = state is PickupStoreLoadingState
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // repeatOnLifecycle stops this collection below RESUMED and restarts it on each
                // resume. A permission granted in settings therefore hides the tooltip on the next
                // emission.
                viewModel.stateFlow.collect {
                    binding.linearLayoutGoogleMapCurrentLocationTooltip.visibility =
                        if (locationHandler.hasLocationPermission()) View.GONE else View.VISIBLE
                }
            }
        }
    }

    /**
     * The action depends on the current state type. In the selection state it opens GPS settings
     * or refreshes. In the loading state it leaves search and animates to the stored location. In
     * the empty state it opens app settings or requests permission. Any other state does nothing.
     */
    fun handleLocationState() {
        val state = viewModel.stateFlow.value
        if (state is PickupStoreSelectionState) {
            if (!locationHandler.serviceChecker.isGpsEnabled()) {
                // This uses a plain startActivity with no result callback; the refreshLocation in
                // onResume handles the return.
                startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                return
            }
            viewModel.refreshLocation()
            return
        }
        if (state is PickupStoreLoadingState) {
            setSearchMode(false)
            moveToCurrentLocation()
            return
        }
        if (state is PickupStoreEmptyState) {
            // The check compares with true, so a null answer counts as not denied and falls
            // through to the permission request.
            if (locationHandler.isPermissionDenied() == true) {
                returnedFromSettings = true
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                    data = Uri.fromParts("package", requireActivity().packageName, null)
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                // returnedFromSettings is set before the launch so onResume can tell this return
                // apart from others.
                settingsLauncher.launch(intent)
                return
            }
            // Requests fine and coarse location together; the result callback refreshes the
            // location.
            permissionLauncher.launch(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION))
        }
    }

    fun moveToCurrentLocation() {
        // Reads the stored coordinates without checking locationStore.isLoaded.
        val latLng = LatLng(locationStore.latitude, locationStore.longitude)
        currentLatLng = latLng
        // The animation uses zoom level 18 and is skipped if the map has not been delivered yet.
        if (::googleMap.isInitialized) googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 18f))
    }

    fun setSearchMode(isEnabled: Boolean) {
        isSearchMode = isEnabled
        // The search results and the map group are never visible together, and the empty-result
        // view is always reset to hidden.
        binding.locationSearchState.searchResultContainer.visibility = if (isEnabled) View.VISIBLE else View.GONE
        binding.mapState.visibility = if (isEnabled) View.GONE else View.VISIBLE
        binding.locationSearchState.emptyResultView.visibility = View.GONE
        // Leaving search hides the keyboard and clears focus, so the next tap on the field fires
        // the focus listener and re-enters search mode.
        if (!isEnabled) {
            ContextUtils.hideKeyboard(context, null)
            requireActivity().currentFocus?.clearFocus()
        }
    }

    override fun navigateBack() {
        // Back closes search first only when a location check is pending, or when a location is
        // loaded and GPS is on. For example, with a loaded location, GPS on and search open, back
        // only closes search. With no location and nothing pending, back leaves the screen even
        // from search mode.
        if (hasPendingLocationCheck || (locationStore.isLoaded && locationHandler.serviceChecker.isGpsEnabled())) {
            if (isSearchMode) setSearchMode(false) else super.navigateBack()
        } else {
            super.navigateBack()
        }
    }
}
