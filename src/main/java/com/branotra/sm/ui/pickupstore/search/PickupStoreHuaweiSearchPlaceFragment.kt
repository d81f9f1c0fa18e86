/*
 * Lets the user pick a place for pickup-store search, either by typing or by using the device
 * location, and passes the chosen coordinates on. Typed text goes to the Places SDK as
 * autocomplete requests. A tapped prediction is resolved to its location with a fetch on the same
 * session token. Both paths end in onPlaceSelected, which uses the openType read in onCreate. The
 * use-current-location control branches on the view model's uiState, opening system settings or
 * asking for permissions when needed. A refetch after visiting settings relies on
 * awaitingSettingsResult, which the bus collector clears and acts on once each time it is armed.
 */
package com.branotra.sm.ui.pickupstore.search

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.provider.Settings
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.BundleCompat
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.model.RectangularBounds
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.PlacesClient
import com.branotra.sm.R
import com.branotra.sm.analytics.TgaEventTask
import com.branotra.sm.bus.AppEventBus
import com.branotra.sm.bus.PickupStorePlaceSelectedFromSearchEvent
import com.branotra.sm.location.LastLocation
import com.branotra.sm.location.LocationTracker
import com.branotra.sm.ui.checkout.CheckoutActivity
import com.branotra.sm.ui.home.activity.HomeDestination
import com.branotra.sm.ui.home.activity.HomeViewModel2
import com.branotra.sm.ui.pickupstore.PickupStoreEmptyState
import com.branotra.sm.ui.pickupstore.PickupStoreLoadingState
import com.branotra.sm.ui.pickupstore.PickupStoreSelectionState
import com.branotra.sm.ui.pickupstore.map.PickupStoreHuaweiMapFragment
import com.branotra.sm.util.ext.getThemeAttrValue
import com.branotra.sm.util.ext.isLightStatusBar
import com.branotra.sm.util.ext.setLightStatusBars
import com.branotra.sm.util.ext.setStatusBarColor
import com.branotra.sm.util.ext.setTransparentStatusBar
import com.branotra.sm.util.ext.isMacroCenter
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentPickupStoreHuaweiSearchPlaceBinding
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import maps.GoogleMapConstants
import navigation.CheckoutFragmentBackStackManager
import app.navigation.ClickAndCollectMapSearch
import app.ui.misc.sendScreenView
import com.google.android.libraries.places.api.model.AutocompletePrediction
import io.reactivex.Completable

@AndroidEntryPoint
class PickupStoreHuaweiSearchPlaceFragment :
    Hilt_PickupStoreHuaweiSearchPlaceFragment<FragmentPickupStoreHuaweiSearchPlaceBinding>(
        R.layout.fragment_pickup_store_huawei_search_place
    ) {

    /**
     * Chooses in onPlaceSelected between opening the map screen and posting the result back;
     * onDestroy also restores the status bar only for DIRECTLY.
     */
    private var openType: PickupStoreSearchOpenType = PickupStoreSearchOpenType.FROM_MAP
    /**
     * Created in onCreate, so it must not be used before onCreate runs.
     */
    lateinit var placesClient: PlacesClient
    /**
     * One token is attached to every autocomplete and place-fetch request this instance makes.
     */
    lateinit var token: AutocompleteSessionToken
    /**
     * Assigned in onViewCreated; searchPlaces submits into it, so calling it earlier throws on the
     * uninitialized property.
     */
    lateinit var adapter: SearchPlaceAdapter
    /**
     * Public so the bus collector extension can read and clear it: while it is true, the next bus
     * event causes one fetchCurrentLocation and resets it to false.
     */
    var awaitingSettingsResult = false
    val placeViewModel: PickupStoreSearchViewModel by viewModels()
    private val homeViewModel: HomeViewModel2 by activityViewModels()
    private var coroutineJob: Job? = null

    @Inject
    lateinit var locationStore: LastLocation

    @Inject
    lateinit var locationHandler: LocationTracker

    private var oldQuery: String? = null

    @Inject
    lateinit var checkoutFragmentBackStackManager: CheckoutFragmentBackStackManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Falls back to FROM_MAP when there are no arguments and when the stored value is missing
        // or of another type.
        openType = arguments?.run {
            @Suppress("DEPRECATION")
            val data: PickupStoreSearchOpenType? = if (Build.VERSION.SDK_INT == Build.VERSION_CODES.TIRAMISU) {
                BundleCompat.getParcelable(this, ARG_OPEN_TYPE, PickupStoreSearchOpenType::class.java)
            } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
                getParcelable(ARG_OPEN_TYPE, PickupStoreSearchOpenType::class.java)
            } else {
                getParcelable<Parcelable>(ARG_OPEN_TYPE) as? PickupStoreSearchOpenType
            }
            data
        } ?: PickupStoreSearchOpenType.FROM_MAP
        oldQuery = arguments?.getString(ARG_OLD_QUERY)
        // Records the home tab visible when the screen opened; onPlaceSelected passes companyStore
        // to analytics only for HomeDestination.HOME.
        placeViewModel.binding = (homeViewModel.visibleItems).value
        // Initializes the SDK once per process with the application context; later instances reuse
        // it.
        if (!Places.isInitialized()) {
            Places.initializeWithNewPlacesApiEnabled(
                requireContext().applicationContext, getString(R.string.google_maps_key)
            )
        }
        // Each fragment instance starts its own autocomplete session.
        token = AutocompleteSessionToken.newInstance()
        placesClient = Places.createClient(requireContext())
    }

    override fun onDestroy() {
        // For DIRECTLY opens, replaces the transparent status bar set in onViewCreated with the
        // theme's action-bar colour and keeps the current icon brightness.
        if (openType == PickupStoreSearchOpenType.DIRECTLY) {
            activity?.let { activity ->
                activity.setStatusBarColor(
                    getThemeAttrValue(R.attr.colorActionBar, activity),
                    activity.isLightStatusBar()
                )
            }
        }
        // Reverses the light status-bar icons that onViewCreated turns on under the same
        // condition.
        if (companyStore.company.isMacroCenter()) {
            activity?.setLightStatusBars(false)
        }
        super.onDestroy()
    }

    override fun inflateBinding(view: View): FragmentPickupStoreHuaweiSearchPlaceBinding {
        return FragmentPickupStoreHuaweiSearchPlaceBinding.bind(view)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        placeViewModel.sendScreenView(ClickAndCollectMapSearch.INSTANCE)
        // Fetches early so uiState already reflects location availability when the user taps
        // use-current-location.
        placeViewModel.fetchCurrentLocation()
        activity?.let { activity ->
            activity.setTransparentStatusBar()
            if (companyStore.company.isMacroCenter()) {
                activity.setLightStatusBars(true)
            }
        }
        // Requests only the LOCATION field; if the response has no location, nothing happens and
        // the screen stays open.
        adapter = SearchPlaceAdapter { selected ->
            val prediction = selected as AutocompletePrediction
            val request = FetchPlaceRequest.builder(prediction.placeId, listOf(Place.Field.LOCATION))
                .setSessionToken(token)
                .build()
            placesClient.fetchPlace(request).addOnSuccessListener { response ->
                response.place.location?.let { location ->
                    onPlaceSelected(prediction.placeId, location.latitude, location.longitude, false)
                }
            }
        }
        binding.recyclerViewSearchResult.adapter = adapter
        // Runs before the text listener is added, so setText does not fire it, and the explicit
        // searchPlaces call loads the restored query. Moving the listener above this block would
        // search twice.
        oldQuery?.let {
            binding.textInputEditTextSearch.setText(it)
            searchPlaces(it)
        }
        binding.imageViewBackButton.setOnClickListener {
            navigateBack()
        }
        binding.textViewUseCurrentLocation.setOnClickListener {
            handleLocationState()
        }
        // Blank text clears the list; every other edit sends a new autocomplete request.
        binding.textInputEditTextSearch.addTextChangedListener { text ->
            if (text.toString().isBlank()) {
                adapter.submitList(null)
            } else {
                searchPlaces(text.toString())
            }
        }
        // Arms the flag so the first bus event collected afterwards triggers one extra location
        // fetch.
        awaitingSettingsResult = true
        // Collects on the fragment lifecycle while it is at least CREATED, so listening continues
        // while the user is away in system settings.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                PickupStoreBusCollectorLauncher(this@PickupStoreHuaweiSearchPlaceFragment)
            }
        }
        collectEvents()
    }

    private fun collectEvents() {
        // Collects only while the view is at least STARTED; the control is activated only in
        // PickupStoreLoadingState.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                placeViewModel.uiState.collect { state ->
                    binding.textViewUseCurrentLocation.isActivated = state is PickupStoreLoadingState
                }
            }
        }
    }

    /**
     * Both selection paths end here: a tapped prediction (placeId set, click false) and the
     * current-location shortcut (placeId null, click true).
     */
    fun onPlaceSelected(placeId: String?, lat: Double, lng: Double, click: Boolean) {
        // Analytics gets the store only if the home tab recorded in onCreate was HOME.
        val store = if (placeViewModel.binding == HomeDestination.HOME) companyStore else null
        val search = binding.textInputEditTextSearch.text.toString()
        val task = TgaEventTask(analyticsWorker, search, click, store)
        analyticsWorker.execute(Completable.fromAction(task))
        val data = LocationSearchModel(placeId, lat, lng)
        when (openType) {
            PickupStoreSearchOpenType.FROM_MAP -> {
                val arg = PickupStoreHuaweiMapFragment.Arg(lat to lng, data, false, false)
                val fragment: Fragment = PickupStoreHuaweiMapFragment().apply {
                    arguments = Bundle().apply {
                        putParcelable("ARG", arg)
                    }
                }
                // Inside CheckoutActivity the checkout back stack manager swaps the screen;
                // elsewhere the general one does.
                if (activity is CheckoutActivity) {
                    checkoutFragmentBackStackManager.replace(fragment)
                } else {
                    fragmentBackStackManager.replace(fragment)
                }
            }

            PickupStoreSearchOpenType.DIRECTLY -> {
                // Returns the result through the app bus instead of opening a screen, then closes
                // this one.
                AppEventBus.post(PickupStorePlaceSelectedFromSearchEvent(data))
                navigateBack()
            }
        }
    }

    fun handleLocationState() {
        // Reads the state once at tap time; any other state does nothing.
        when (placeViewModel.uiState.value) {
            is PickupStoreSelectionState -> {
                // Plain startActivity gives no result callback, so the refetch on return depends
                // on the armed flag and the bus collector.
                awaitingSettingsResult = true
                startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
            }

            is PickupStoreLoadingState -> {
                // Uses the stored last coordinates without a new fetch.
                onPlaceSelected(
                    placeId = null,
                    lat = locationStore.latitude,
                    lng = locationStore.longitude,
                    click = true
                )
            }

            is PickupStoreEmptyState -> {
                // Only an explicit true counts as denied; null or false leads to the permission
                // request instead.
                if (locationHandler.isPermissionDenied() == true) {
                    awaitingSettingsResult = true
                    settingsLauncher.launch(
                        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                            // The package URI targets this app's details page.
                            data = Uri.fromParts("package", requireActivity().packageName, null)
                        }
                    )
                } else {
                    permissionLauncher.launch(
                        arrayOf(
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_COARSE_LOCATION
                        )
                    )
                }

            }

            else -> Unit
        }
    }

    fun searchPlaces(query: String) {
        // Limits predictions to country code TR, biases them to GoogleMapConstants.bounds and
        // reuses the session token. The list is replaced only on success, so a failure leaves the
        // old results shown.
        val request = FindAutocompletePredictionsRequest.builder()
            .setSessionToken(token)
            .setCountries("TR")
            .setQuery(query)
            .setLocationBias(RectangularBounds.newInstance(GoogleMapConstants.bounds))
            .build()
        placesClient.findAutocompletePredictions(request)
            .addOnSuccessListener { response ->
                adapter.submitList(response.autocompletePredictions)
            }
    }


    /**
     * Registered in a property initializer, so registration happens at construction, before the
     * fragment is created, as the result API requires.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            val granted = permissions.entries.any { it.value }
            if (granted) {
                placeViewModel.fetchCurrentLocation()
            }
        }

    private val settingsLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Refetches on every return from the app details screen, whatever the result code,
            // since the permission may have changed there.
            placeViewModel.fetchCurrentLocation()
        }
}

/**
 * Keys that onCreate reads from the arguments bundle; internal so code elsewhere in the module can
 * build that bundle.
 */
internal const val ARG_OPEN_TYPE = "ARG_OPEN_TYPE"
internal const val ARG_OLD_QUERY = "ARG_OLD_QUERY"
