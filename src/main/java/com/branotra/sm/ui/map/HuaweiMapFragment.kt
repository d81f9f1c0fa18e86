/*
 * Lets the user pick a point on a Huawei map or search for a place instead. The view binding is
 * built by hand from the inflated layout. onViewCreated reads the required MapFragmentArgs, starts
 * the MapView and the Places client, wires the click and search listeners, and subscribes to the
 * view model's LiveData and flows. A boolean search mode decides whether the search results page
 * or the map is shown. Because the map is a MapView, every fragment lifecycle callback is
 * forwarded to it, from onCreate in onViewCreated to onDestroy in onDestroyView.
 */
package com.branotra.sm.ui.map

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.provider.Settings
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.binding2.HuaweiMapBinding
import app.resources.LayoutIds
import app.resources.StringResources
import com.branotra.sm.R
import com.branotra.sm.analytics.AnalyticsTracker
import com.branotra.sm.data.map.model.ShortAddress
import com.branotra.sm.location.LastLocation
import com.branotra.sm.location.LocationTracker
import com.branotra.sm.ui.pickupstore.PickupStoreEmptyState
import com.branotra.sm.ui.pickupstore.PickupStoreLoadingState
import com.branotra.sm.ui.pickupstore.PickupStoreSelectionState
import com.branotra.sm.util.ext.ContextUtils
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.net.PlacesClient
import com.huawei.hms.maps.CameraUpdateFactory
import com.huawei.hms.maps.HuaweiMap
import com.huawei.hms.maps.MapView
import com.huawei.hms.maps.OnMapReadyCallback
import com.huawei.hms.maps.model.LatLng
import fragmentnav.FragmentNavigator2
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import navigation.CheckoutFragmentBackStackManager
import permission.PermissionManager

/**
 * Picks a delivery point on a Huawei map: the point under the camera centre is looked up as a short
 * address (HuaweiMapCallbacks), a place can be searched (Places autocomplete) and the confirm button
 * hands the point on (MapClickListener).
 */
class HuaweiMapFragment : Hilt_HuaweiMapFragment<HuaweiMapBinding>(LayoutIds.fragment_huawei_map), OnMapReadyCallback {

    val viewModel: HuaweiMapViewModel by viewModels()

    lateinit var analytics: AnalyticsTracker
    lateinit var fragmentNavigator: FragmentNavigator2
    /**
     * Must be assigned before onViewCreated runs, because onViewCreated already asks its
     * serviceChecker whether GPS is on.
     */
    lateinit var locationTracker: LocationTracker
    lateinit var permissionEventHelper: PermissionManager
    lateinit var checkoutFragmentBackStackManager: CheckoutFragmentBackStackManager

    /** The stored device location, the one the view model reads. */
    val locationStore: LastLocation
        get() = viewModel.locationDataSource

    /**
     * Assigned only in onMapReady, so calling moveCameraToCurrentLocation before the map is ready
     * throws UninitializedPropertyAccessException.
     */
    lateinit var huaweiMap: HuaweiMap
    /**
     * Starts at the stored location when the map becomes ready.
     */
    lateinit var selectedLocation: LatLng
    var shortAddress: ShortAddress? = null

    lateinit var placesClient: PlacesClient
    /**
     * A new autocomplete session is created each time the view is created.
     */
    var token: AutocompleteSessionToken? = null
    var isSearching: Boolean = false
    /**
     * Gets its own JVM setter name because the default setter, setSearchMode(boolean), would clash
     * with the setSearchMode function below.
     */
    @set:JvmName("assignSearchMode") var isSearchMode: Boolean = false
    /**
     * Holds only the latest autocomplete run, so typing cancels the earlier query before a new one
     * starts.
     */
    var searchJob: Job? = null
    lateinit var searchPlaceAdapter: RecyclerView.Adapter<*>

    /**
     * Registered as a field initializer because activity result launchers must be registered
     * before the fragment is created. The result of returning from location settings goes to
     * HuaweiMapCallbacks kind 0.
     */
    val settingsLauncher = registerForActivityResult(
        androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(),
        HuaweiMapCallbacks(this, 0)
    )

    /**
     * The grant result is ignored, so the location is refreshed whether the user allows or denies
     * the permission.
     */
    val permissionLauncher = registerForActivityResult(
        androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions()
    ) { viewModel.refreshLocation() }

    /**
     * Looks up the required views one at a time, nesting each lookup inside the previous check. id
     * always holds the id being looked up, so if a view is missing the exception names that view's
     * resource; for example, a missing map view leaves id at R.id.mapView.
     */
    override fun inflateBinding(view: View): HuaweiMapBinding {
        var id = R.id.imageViewBack
        val backButton = ViewBindings.findChildViewById<View>(view, id)
        if (backButton != null) {
            id = R.id.searchTextInputEditText
            val searchEditText = ViewBindings.findChildViewById<EditText>(view, id)
            if (searchEditText != null) {
                id = R.id.mapView
                val mapView = ViewBindings.findChildViewById<MapView>(view, id)
                if (mapView != null) {
                    id = R.id.infoView
                    val infoView = ViewBindings.findChildViewById<View>(view, id)
                    if (infoView != null) {
                        id = R.id.tvAddress
                        val tvAddress = ViewBindings.findChildViewById<TextView>(view, id)
                        if (tvAddress != null) {
                            id = R.id.containerDisclaimer
                            val containerDisclaimer = ViewBindings.findChildViewById<View>(view, id)
                            if (containerDisclaimer != null) {
                                id = R.id.currentLocationPin
                                val disclaimerButton = ViewBindings.findChildViewById<View>(view, id)
                                if (disclaimerButton != null) {
                                    id = R.id.currentLocationLayout
                                    val currentLocationRoot = ViewBindings.findChildViewById<View>(view, id)
                                    id = R.id.currentLocationText
                                    val currentLocationText = ViewBindings.findChildViewById<TextView>(view, id)
                                    if (currentLocationRoot != null && currentLocationText != null) {
                                        id = R.id.promptPage
                                        val promptRoot = ViewBindings.findChildViewById<View>(view, id)
                                        id = R.id.searchResultList
                                        val searchResultList = ViewBindings.findChildViewById<RecyclerView>(view, id)
                                        if (promptRoot != null && searchResultList != null) {
                                            id = R.id.confirmButton
                                            val confirmButton = ViewBindings.findChildViewById<View>(view, id)
                                            if (confirmButton != null) {
                                                return HuaweiMapBinding(
                                                    view as ConstraintLayout, backButton, searchEditText, mapView,
                                                    infoView, tvAddress, containerDisclaimer, disclaimerButton,
                                                    HuaweiMapBinding.CurrentLocationLayout(currentLocationRoot, currentLocationText),
                                                    HuaweiMapBinding.PromptPage(promptRoot, searchResultList),
                                                    confirmButton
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
        // Reached only when some required view is absent from the layout.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Args come from the "KeyArgs" entry, as MapTypeStore puts them.
        viewModel.args = arguments?.getParcelable<Parcelable>("KeyArgs") as? MapFragmentArgs
            ?: error("MapFragmentArgs cannot be null. Fragment requires it.")

        // The MapView must receive onCreate before getMapAsync is called. The map is then
        // delivered later to onMapReady.
        binding.mapView.onCreate(savedInstanceState)
        binding.mapView.getMapAsync(this)

        // Places is initialized with the Google Maps key string resource each time the view is
        // created, before the client is made.
        Places.initializeWithNewPlacesApiEnabled(requireContext().applicationContext, getString(StringResources.google_maps_key))
        token = AutocompleteSessionToken.newInstance()
        placesClient = Places.createClient(requireContext())

        binding.backButton.setOnClickListener(MapClickListener(this, 0))
        binding.disclaimerButton.setOnClickListener(MapClickListener(this, 1))
        binding.currentLocationLayout.root.setOnClickListener(MapClickListener(this, 2))
        binding.confirmButton.setOnClickListener(MapClickListener(this, 3))
        // Focusing the field enters search mode. Leaving search mode happens only through
        // setSearchMode(false), from back navigation or the loading state.
        binding.searchEditText.setOnFocusChangeListener { _, hasFocus -> if (hasFocus) setSearchMode(true) }
        binding.searchEditText.doAfterTextChanged { editable ->
            if (editable.toString().length > 2) {
                searchJob?.cancel(null)
                searchJob = viewLifecycleOwner.lifecycleScope.launch { searchPlaces(editable.toString()) }
            }
        }

        // The handler object is built fresh for each emission. The kind number selects what
        // MapResultHandler does with the value.
        viewModel.selectedAddress.observe(viewLifecycleOwner) { MapResultHandler(this, 2).invoke(it) }
        viewModel.resultState.observe(viewLifecycleOwner) { MapResultHandler(this, 5).invoke(it) }
        // A null error value is skipped, so clearing the error shows nothing.
        viewModel.error.observe(viewLifecycleOwner) { if (it != null) MapResultHandler(this, 4).invoke(it) }
        viewLifecycleOwner.lifecycleScope.launch { HuaweiMapStateCollector(viewModel, this@HuaweiMapFragment).collect() }
        viewLifecycleOwner.lifecycleScope.launch {
            HuaweiMapLifecycleCollector(viewLifecycleOwner, Lifecycle.State.STARTED, viewLifecycleOwner, this@HuaweiMapFragment).collect()
        }

        // The screen opens in search mode when there is no stored location or GPS is off, since
        // the map would have nothing to centre on.
        setSearchMode(locationStore.location == null || !locationTracker.serviceChecker.isGpsEnabled())
        viewModel.refreshLocation()
    }

    /** The camera starts on the stored location; the handler sets the style and camera listeners. */
    override fun onMapReady(map: HuaweiMap) {
        huaweiMap = map
        selectedLocation = LatLng(locationStore.latitude, locationStore.longitude)
        // Kind 3 receives the starting point, and the map setup is done in the handler.
        MapResultHandler(this, 3).invoke(selectedLocation)
    }

    /** Autocomplete for the text in the search field (after the field's own delay). */
    suspend fun searchPlaces(query: String) {
        // A query such as "   " passes the length check but is blank, so it is dropped here. The
        // search itself reads the field's current text, not query.
        if (query.isNotBlank()) {
            HuaweiMapAutocompleteSearch(this, binding.searchEditText.text).search()
        }
    }

    fun onPlaceSelected(prediction: AutocompletePrediction) {
        // Only the place id of the prediction is passed on to the handler.
        MapResultHandler(this, 0).invoke(prediction.placeId)
    }

    /**
     * Selection state: opens location settings when the service is off, else refreshes. Loading:
     * leaves search and centres on the stored location. Empty: asks for the location permission.
     */
    fun handleLocationState() {
        // Reads the flow's current value once. Any other state leaves the click without effect.
        when (viewModel.stateFlow.value) {
            is PickupStoreSelectionState -> {
                if (!locationTracker.serviceChecker.isGpsEnabled()) {
                    // With GPS off the user is sent to the system location settings, and the
                    // outcome arrives through settingsLauncher.
                    settingsLauncher.launch(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                } else {
                    viewModel.refreshLocation()
                }
            }
            is PickupStoreLoadingState -> {
                setSearchMode(false)
                // Zooms the camera to level 18 on the stored coordinates, not on selectedLocation.
                moveCameraToCurrentLocation()
            }
            is PickupStoreEmptyState -> permissionLauncher.launch(
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            )
            else -> Unit
        }
    }

    fun moveCameraToCurrentLocation() {
        huaweiMap.animateCamera(CameraUpdateFactory.newLatLngZoom(LatLng(locationStore.latitude, locationStore.longitude), 18f))
    }

    /** Search results and the map are shown one at a time. */
    fun setSearchMode(isEnabled: Boolean) {
        isSearchMode = isEnabled
        binding.promptPage.root.visibility = if (isEnabled) View.VISIBLE else View.GONE
        binding.mapView.visibility = if (isEnabled) View.GONE else View.VISIBLE
        // Leaving search mode also clears isSearching, hides the keyboard and drops focus. Without
        // dropping focus, the search field could keep focus and the next focus change would not
        // re-enter search mode.
        if (!isEnabled) {
            isSearching = false
            ContextUtils.hideKeyboard(context, null)
            activity?.currentFocus?.clearFocus()
        }
    }

    override fun navigateBack() {
        // Back closes the search page only when a stored location exists to show on the map.
        // Otherwise it leaves the screen through the base navigation.
        if (isSearchMode && locationStore.location != null) setSearchMode(false) else super.navigateBack()
    }

    /**
     * Each lifecycle callback is forwarded to the MapView after the fragment's own callback runs,
     * which the MapView needs to start, draw and pause the map.
     */
    override fun onStart() = super.onStart().also { binding.mapView.onStart() }
    override fun onResume() = super.onResume().also { binding.mapView.onResume() }
    override fun onPause() = super.onPause().also { binding.mapView.onPause() }
    override fun onStop() = super.onStop().also { binding.mapView.onStop() }
    override fun onDestroyView() {
        // The MapView is destroyed with the view rather than the fragment, matching its onCreate
        // in onViewCreated, since every new view gets a new MapView.
        binding.mapView.onDestroy()
        super.onDestroyView()
    }
    override fun onLowMemory() = super.onLowMemory().also { binding.mapView.onLowMemory() }
    /**
     * The map view writes its own camera state into the same bundle that onCreate later receives
     * as savedInstanceState.
     */
    override fun onSaveInstanceState(outState: Bundle) =
        super.onSaveInstanceState(outState).also { binding.mapView.onSaveInstanceState(outState) }
}
