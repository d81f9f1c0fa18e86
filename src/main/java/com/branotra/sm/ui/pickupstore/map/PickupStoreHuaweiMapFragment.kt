/*
 * Shows pick-up stores on a Huawei map, with a filter chip row, a store card list and a search bar
 * over it. onCreate reads the Arg from the arguments into the fragment-scoped view model,
 * onViewCreated starts the flow collectors and requests the map, and onMapReady sets up the map,
 * chooses the first point to search around and then observes the view model's center, store, card,
 * filter and loading streams. Store lists arrive from the view model and are drawn as markers kept
 * in markerSet and as cards in the list below. huaweiMap is lateinit and assigned only in
 * onMapReady, so code that can run earlier checks isInitialized first. The MapView gets each
 * fragment lifecycle callback forwarded to it.
 */
package com.branotra.sm.ui.pickupstore.map

import app.address.AddressSelectionManager
import app.navigation.ClickAndCollectMap
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.location.Location
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.provider.Settings
import android.view.View
import android.widget.ImageView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.view.ContextThemeWrapper
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.os.BundleCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import binding.PickupStoreHuaweiMapBinding
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.huawei.hms.maps.CameraUpdateFactory
import com.huawei.hms.maps.HuaweiMap
import com.huawei.hms.maps.HuaweiMap.OnCameraMoveStartedListener
import com.huawei.hms.maps.HuaweiMap.OnMarkerClickListener
import com.huawei.hms.maps.MapView
import com.huawei.hms.maps.OnMapReadyCallback
import com.huawei.hms.maps.model.CameraPosition
import com.huawei.hms.maps.model.LatLng
import com.huawei.hms.maps.model.Marker
import com.huawei.hms.maps.model.MarkerOptions
import com.branotra.sm.data.CompanyStore
import com.branotra.sm.data.model.response.pickupstore.PickUpStoreType
import com.branotra.sm.data.model.response.pickupstore.StoreCard
import com.branotra.sm.location.LastLocation
import com.branotra.sm.location.LocationTracker
import com.branotra.sm.manager.FavouritePickUpStoreManager
import com.branotra.sm.ui.home.activity.HomeDestination
import com.branotra.sm.ui.home.activity.HomeViewModel2
import com.branotra.sm.ui.pickupstore.HuaweiMarkerIcon
import com.branotra.sm.ui.pickupstore.PickupStoreFilterAdapter
import com.branotra.sm.ui.pickupstore.PickupFilterUiModel
import com.branotra.sm.ui.pickupstore.search.PickupStoreHuaweiSearchPlaceFragment
import com.branotra.sm.ui.pickupstore.search.PickupStoreSearchOpenType
import com.branotra.sm.ui.checkout.CheckoutActivity
import androidx.fragment.app.Fragment
import com.branotra.sm.ui.pickupstore.PickupStoreMarkers
import com.branotra.sm.ui.pickupstore.search.LocationSearchModel
import com.branotra.sm.ui.pickupstore.stores.PickUpStoreCardListView
import com.branotra.sm.ui.pickupstore.stores.OnFavoriteClick
import com.branotra.sm.ui.pickupstore.stores.OnPickUpStoreClick
import com.branotra.sm.ui.pickupstore.stores.OnStoreClick
import com.branotra.sm.ui.pickupstore.stores.OnStoreInfoClick
import com.branotra.sm.ui.pickupstore.storedetail.StoreDetailFragment
import com.branotra.sm.ui.pickupstore.storedetail.StoreDetailNavArgs
import com.branotra.sm.ui.pickupstore.storedetail.StoreDetailOpenType
import com.branotra.sm.util.ext.isLoggedIn2
import com.branotra.sm.util.ext.launchInScopeWithDefaults
import com.branotra.sm.util.HiddenBars
import com.branotra.sm.util.RevertedBars
import com.branotra.sm.util.StateEmitter
import com.branotra.sm.util.ext.ContextUtils
import com.branotra.sm.util.ext.launchInScope
import com.branotra.sm.util.ext.setStatusBarColor2
import com.google.android.material.R as MaterialR
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize
import maps.HuaweiMapConstants
import navigation.CheckoutFragmentBackStackManager
import app.logging2.AppLogger
import app.resources.AttrResources
import app.resources.ColorResources
import app.resources.LayoutIds
import app.resources.StyleIds
import app.resources.ViewIds

/**
 * The fragment is its own marker-click, map-ready and camera-move listener; getMapAsync and
 * onMapReady register it for these.
 */
@AndroidEntryPoint
class PickupStoreHuaweiMapFragment : Hilt_PickupStoreHuaweiMapFragment<PickupStoreHuaweiMapBinding>(LayoutIds.fragment_pickup_store_huawei_map), OnMarkerClickListener, OnMapReadyCallback, OnCameraMoveStartedListener {
    /**
     * Supplies fallback coordinates whenever no live location, search place or Arg position is at
     * hand.
     */
    @Inject
    lateinit var locationStore: LastLocation

    @Inject
    lateinit var locationHelper: LocationTracker

    @Inject
    lateinit var addressSelectionManager: AddressSelectionManager

    /**
     * Used for navigation only while the host activity is a CheckoutActivity; otherwise
     * fragmentBackStackManager is used.
     */
    @Inject
    lateinit var checkoutFragmentBackStackManager: CheckoutFragmentBackStackManager

    /**
     * Its favouriteStores flow triggers a store reload, and the card heart toggles favourites
     * through it.
     */
    @Inject
    lateinit var favouritePickUpStoreManager: FavouritePickUpStoreManager

    /**
     * Receives HiddenBars when the map is created or shown, and RevertedBars when it is hidden or
     * destroyed.
     */
    @Inject
    lateinit var systemBarsManager: StateEmitter

    /**
     * Assigned in onMapReady; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var huaweiMap: HuaweiMap
    /**
     * True when the Arg carried a locationSearchModel. While true, location updates from
     * locationFlow and lastKnownLocation do not move the camera; navigateUserToSearchLocation sets
     * it back to false.
     */
    var hasSearchLocation = false

    /**
     * The user may come back from the location settings screen without enabling anything, so the
     * check is repeated here. The settings screen returns RESULT_CANCELED, so that result continues too.
     */
    val startActivityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
            if (!pickupStoreViewModel.allowedGpsAndLocation()) return@registerForActivityResult

            if (activityResult.resultCode == Activity.RESULT_OK || activityResult.resultCode == Activity.RESULT_CANCELED) {
                // After settings, an initial search place takes priority over the device location.
                if (hasSearchLocation) {
                    navigateUserToSearchLocation()
                } else {
                    fetchUserLocation()
                }
            }
        }

    /**
     * Handled only when every requested permission was granted; any denial leaves the map as it
     * is.
     */
    val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { results ->
        if (results.all { it.value }) {
            handlePermission()
        }
    }

    /**
     * Scoped to this fragment, while homeViewModel is shared with the activity and tells which
     * home destination is visible.
     */
    val pickupStoreViewModel by viewModels<PickupStoreMapViewModel>()
    val homeViewModel by activityViewModels<HomeViewModel2>()
    /**
     * Created on first use; the value the adapter passes back is cast to PickupFilterUiModel
     * before it reaches the view model.
     */
    val pickupStoreCardAdapter by lazy {
        PickupStoreFilterAdapter { filter -> pickupStoreViewModel.onFilterSelected(filter as PickupFilterUiModel) }
    }

    /**
     * Markers currently drawn by updateStoreMarkers, kept so the next store list can remove them
     * all first.
     */
    val markerSet = HashSet<Marker>()

    /**
     * The current fetchUserLocation collector, kept so a repeated call can cancel it.
     */
    private var userLocationJob: Job? = null

    /**
     * Checks each required child view in turn and keeps the id being tried in id, so the exception
     * names the first missing view. constraintLayoutSearchBar and textInputLayoutSearch must exist
     * but are not passed into the binding, and the root must be a ConstraintLayout.
     */
    override fun inflateBinding(view: View): ViewBinding {
        var id = ViewIds.buttonPickUpStoreSearchArea
        val buttonPickUpStoreSearchArea = ViewBindings.findChildViewById<MaterialButton>(view, id)
        if (buttonPickUpStoreSearchArea != null) {
            id = ViewIds.constraintLayoutSearchBar
            if (ViewBindings.findChildViewById<ConstraintLayout>(view, id) != null) {
                id = ViewIds.imageViewBackButton
                val imageViewBackButton = ViewBindings.findChildViewById<ImageView>(view, id)
                if (imageViewBackButton != null) {
                    id = ViewIds.imageViewCurrentLocationPin
                    val imageViewCurrentLocationPin = ViewBindings.findChildViewById<ImageView>(view, id)
                    if (imageViewCurrentLocationPin != null) {
                        id = ViewIds.mapView
                        val mapView = ViewBindings.findChildViewById<MapView>(view, id)
                        if (mapView != null) {
                            id = ViewIds.pickUpStoreCardListView
                            val pickUpStoreCardListView = ViewBindings.findChildViewById<PickUpStoreCardListView>(view, id)
                            if (pickUpStoreCardListView != null) {
                                id = ViewIds.recyclerViewPickupStoreFilter
                                val recyclerViewPickupStoreFilter = ViewBindings.findChildViewById<RecyclerView>(view, id)
                                if (recyclerViewPickupStoreFilter != null) {
                                    id = ViewIds.textInputEditTextSearch
                                    val textInputEditTextSearch = ViewBindings.findChildViewById<TextInputEditText>(view, id)
                                    if (textInputEditTextSearch != null) {
                                        id = ViewIds.textInputLayoutSearch
                                        if (ViewBindings.findChildViewById<TextInputLayout>(view, id) != null) {
                                            return PickupStoreHuaweiMapBinding(
                                                view as ConstraintLayout,
                                                buttonPickUpStoreSearchArea,
                                                imageViewBackButton,
                                                imageViewCurrentLocationPin,
                                                mapView,
                                                pickUpStoreCardListView,
                                                recyclerViewPickupStoreFilter,
                                                textInputEditTextSearch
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
        // Reached only when one of the lookups above returned null.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    /**
     * A camera move started by a gesture or an API animation shows the search-this-area button;
     * other reasons leave it unchanged, and updateCameraCenter hides it again.
     */
    override fun onCameraMoveStarted(reason: Int) {
        when (reason) {
            OnCameraMoveStartedListener.REASON_GESTURE -> {
                binding.buttonPickUpStoreSearchArea.visibility = View.VISIBLE
            }

            OnCameraMoveStartedListener.REASON_API_ANIMATION -> {
                binding.buttonPickUpStoreSearchArea.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Runs before any view exists, so selectedArg and hasSearchLocation are already set when
     * onMapReady reads them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            pickupStoreViewModel.selectedArg = when {
                // On API 33 BundleCompat reads the typed parcelable, above 33 the typed platform
                // call is used, and older versions read it untyped and safe-cast it, so a value of
                // another type becomes null.
                Build.VERSION.SDK_INT == 33 -> BundleCompat.getParcelable(it, "ARG", Arg::class.java)
                Build.VERSION.SDK_INT > 33 -> it.getParcelable("ARG", Arg::class.java)
                else -> it.getParcelable<Parcelable>("ARG") as? Arg
            }
            // Left false when the fragment has no arguments.
            hasSearchLocation = pickupStoreViewModel.selectedArg?.locationSearchModel != null
        }

        // Hides the system bars for the full-screen map.
        systemBarsManager.emit(HiddenBars())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bus events (a place picked in the search screens) reach handle(event) while the view lives.
        viewLifecycleOwner.lifecycleScope.launch {
            HuaweiMapLifecycleCollector(viewLifecycleOwner, Lifecycle.State.CREATED, viewLifecycleOwner, this@PickupStoreHuaweiMapFragment)
        }
        pickupStoreViewModel.trackScreen(ClickAndCollectMap.CLICK_AND_COLLECT_MAP)

        val viewModel = pickupStoreViewModel
        // Loads the filter chips, which later reach loadPickupStoreFilter through the filters
        // observer.
        viewModel.launchInScope(false, {}) { viewModel.getPickupStoreFilters() }

        pickupStoreViewModel.loadStores()
        // Marker icons are loaded here, before getMapAsync is called below.
        PickupStoreMarkers.loadMarkers(requireContext(), true)
        // MapView needs onCreate with the saved state before getMapAsync and the other forwarded
        // lifecycle calls.
        binding.mapView.onCreate(savedInstanceState)

        // When the map is opened from service selection, the search-area button is recoloured with
        // the service theme.
        if (homeViewModel.visibleItems.value == HomeDestination.SERVICE_SELECTION) {
            val context = requireContext()
            // The subject is a fixed enum constant, so only its own branch is taken.
            val themeId = when (CompanyStore.CompanyType.SANALMARKET) {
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
            val serviceThemeContext = ContextThemeWrapper(context, themeId)
            // Despite its name, colorPrimary holds the theme's colorSecondary attribute value,
            // used for the button text; the stroke is button_outlined_stroke resolved against the
            // same themed context.
            val colorPrimary = ContextUtils.getThemeAttrValue(MaterialR.attr.colorSecondary, serviceThemeContext)
            binding.buttonPickUpStoreSearchArea.apply {
                strokeColor = ColorStateList.valueOf(resources.getColor(ColorResources.button_outlined_stroke, serviceThemeContext.theme))
                setTextColor(colorPrimary)
            }
        }

        // Returns at once; onMapReady runs later with the map.
        binding.mapView.getMapAsync(this)

        binding.recyclerViewPickupStoreFilter.adapter = pickupStoreCardAdapter
        // Starts the permission and GPS flow that ends in recentering on the user.
        binding.imageViewCurrentLocationPin.setOnClickListener {
            updateMapToLocationByIntent()
        }

        binding.imageViewBackButton.setOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        // The search filter is cleared before the search around the current area starts.
        binding.buttonPickUpStoreSearchArea.setOnClickListener {
            pickupStoreViewModel.clearSearchFilter()
            // Searches around the current camera target, or the stored last location before the map is ready.
            pickupStoreViewModel.fetchStoresNear(
                if (::huaweiMap.isInitialized) huaweiMap.cameraPosition.target
                else LatLng(locationStore.getLatitude(), locationStore.getLongitude())
            )
        }

        // The view model answers with an event on locationSearchEvents, collected below, which
        // opens the search screen.
        binding.textInputEditTextSearch.setOnClickListener {
            pickupStoreViewModel.openLocationSearch()
        }

        // repeatOnLifecycle runs this only while the view is resumed and cancels it on pause;
        // collectLatest drops work for a location once a newer one arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                pickupStoreViewModel.locationFlow.collectLatest { location ->
                    if (!hasSearchLocation) {
                        navigateUserToLocation(location)
                    }
                }
            }
        }

        // Each pickupStoreFlow value is used as the point to search around.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                pickupStoreViewModel.pickupStoreFlow.collectLatest {
                    fetchPickupPoints(it)
                }
            }
        }

        // The search bar opens the place search with the current query (FROM_MAP). Outside
        // checkout it goes on the app back stack; in checkout the checkout manager opens it.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                pickupStoreViewModel.locationSearchEvents.collect {
                    val searchFragment: Fragment = PickupStoreHuaweiSearchPlaceFragment()
                    searchFragment.arguments = Bundle().apply {
                        putParcelable("ARG_OPEN_TYPE", PickupStoreSearchOpenType.FROM_MAP)
                        // Passes the text currently in the search field so the search screen can
                        // start from it.
                        putString("ARG_OLD_QUERY", binding.textInputEditTextSearch.text.toString())
                    }
                    if (activity !is CheckoutActivity) {
                        fragmentBackStackManager.addFragment(searchFragment, true)
                    } else {
                        checkoutFragmentBackStackManager.navigateTo(searchFragment)
                    }
                }
            }
        }

        // Any favourites change reloads the stores so their cards reflect it.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                favouritePickUpStoreManager.favouriteStores.collectLatest {
                    pickupStoreViewModel.loadStores()
                }
            }
        }
    }

    /**
     * Tells the view model which marker was tapped and centres the map on it. Returning true marks
     * the click as handled, so the map's default marker behaviour does not run.
     */
    override fun onMarkerClick(marker: Marker): Boolean {
        AppLogger.debug("OnMarkerClicked: ${marker.tag}")
        pickupStoreViewModel.onMarkerClicked(marker, true)
        pickupStoreViewModel.updateMapCenter(marker.position.latitude, marker.position.longitude)
        return true
    }

    /**
     * Runs once the MapView's map is ready: registers the listeners, sets camera limits and
     * clustering, picks the first search point and then starts observing the view model.
     */
    override fun onMapReady(map: HuaweiMap) {
        huaweiMap = map.apply {
            setOnMarkerClickListener(this@PickupStoreHuaweiMapFragment)
            setOnCameraMoveStartedListener(this@PickupStoreHuaweiMapFragment)
            // Zoom out stops at level 5, the camera target is kept inside HuaweiMapConstants.bounds, and
            // markers are clustered.
            setMinZoomPreference(5F)
            setLatLngBoundsForCameraTarget(HuaweiMapConstants.bounds)
            setMarkersClustering(true)
        }

        // The my-location dot is shown only if fine location is already granted at this moment;
        // the map's own button stays off because the current-location pin does that job.
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            huaweiMap.apply {
                isMyLocationEnabled = true
                uiSettings.isMyLocationButtonEnabled = false
            }
        }

        // The first search point: the search place if the Arg has one, else the Arg's latLng, else
        // no point after a plain store load. For example, an Arg with latLng (41.0, 29.0) and no
        // search model searches around LatLng(41.0, 29.0).
        if (hasSearchLocation) {
            val userLocation = LatLng(pickupStoreViewModel.selectedArg?.locationSearchModel?.latitude ?: locationStore.getLatitude(),
                pickupStoreViewModel.selectedArg?.locationSearchModel?.longitude ?: locationStore.getLongitude())

            // Shows the search query that produced this place, or an empty field when it has none.
            binding.textInputEditTextSearch.setText(pickupStoreViewModel.selectedArg?.locationSearchModel?.query ?: "")

            pickupStoreViewModel.fetchStoresNear(userLocation)
        } else {
            if (pickupStoreViewModel.selectedArg?.latLng != null) {
                val userLocation = LatLng(pickupStoreViewModel.selectedArg?.latLng?.first ?: locationStore.getLatitude(), pickupStoreViewModel.selectedArg?.latLng?.second ?: locationStore.getLongitude())
                pickupStoreViewModel.fetchStoresNear(userLocation)
            } else {
                pickupStoreViewModel.loadStores()
                pickupStoreViewModel.fetchStoresNear(null)
            }
        }

        val viewModel = pickupStoreViewModel
        // A new center moves the camera and fetches the stores around it.
        observe(viewModel.mapCenter) { latLng ->
            updateCameraCenter(latLng)
        }

        // The last known location recenters the map unless a search place is being shown.
        observe(viewModel.lastKnownLocation) {
            if (!hasSearchLocation) {
                navigateUserToLocation(it)
            }
        }

        observe(viewModel.selectedStore) {
            pickupStoreViewModel.updateSelectedStore(null)
        }

        // A null list leaves the markers unchanged but gives the card list an empty list through
        // orEmpty.
        observe(viewModel.storeLoadState) { stores ->
            updateStoreMarkers(stores)
            // The card list under the map shows the same stores (as on the Google map).
            (binding.pickUpStoreCardListView as PickUpStoreCardListView).let {
                it.setOnStoreClickListener(this::handleClickAction, viewModel.isLoggedIn2())
                it.setStoreList(stores.orEmpty())
            }
        }

        // Pick points go through the same marker set, so whichever list arrives last decides the
        // markers shown.
        observe(viewModel.pickPointLoadState) { updateStoreMarkers(it) }

        // The value is a StoreCard with its Marker, if any; the icon is redrawn from the card's
        // selected state.
        observe(viewModel.selectedCard) { storeCardMarker ->
            updateMarkerIcon(storeCardMarker)
            // A tapped marker brings its store's card into view.
            storeCardMarker?.let { (binding.pickUpStoreCardListView as PickUpStoreCardListView).scrollToCard(it.first) }
        }

        observe(viewModel.filters, ::loadPickupStoreFilter)

        observe(viewModel.loadingState) {
            if (it) {
                setLoadingDialog(true)
            } else {
                setLoadingDialog(false)
            }
        }

        // Launched in the fragment's lifecycleScope, not the view's, so it runs until the fragment
        // itself is destroyed.
        lifecycleScope.launch { viewModel.listenStoreUpdates() }

        // Hides the zoom buttons and the map toolbar.
        map.uiSettings.isZoomControlsEnabled = false
        map.uiSettings.isMapToolbarEnabled = false
    }

    /**
     * The bars follow the fragment when another fragment is shown over it or when it returns.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            systemBarsManager.emit(RevertedBars(false))
        } else {
            systemBarsManager.emit(HiddenBars())
        }
    }

    /**
     * The MapView is resumed first, then the store list is reloaded on every resume.
     */
    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
        pickupStoreViewModel.loadStores()
    }

    /**
     * The MapView gets the low-memory signal as well.
     */
    override fun onLowMemory() {
        super.onLowMemory()
        binding.mapView.onLowMemory()
    }

    override fun onPause() {
        super.onPause()
        binding.mapView.onPause()
    }

    /**
     * The MapView is destroyed before super, while binding still points at it.
     */
    override fun onDestroyView() {
        binding.mapView.onDestroy()
        super.onDestroyView()
    }

    /**
     * With HOME visible the bars revert as light and the status bar takes colorActionBar; with
     * SERVICE_SELECTION they revert as not light with no colour change; with any other destination
     * they revert as light only.
     */
    override fun onDestroy() {
        super.onDestroy()
        val restoreSystemBar = homeViewModel.visibleItems.value == HomeDestination.HOME
        var isLightSystemBar = true

        if (homeViewModel.visibleItems.value == HomeDestination.SERVICE_SELECTION) {
            isLightSystemBar = false
        }
        systemBarsManager.emit(RevertedBars(isLightSystemBar))

        if (restoreSystemBar) {
            activity?.let {
                it.setStatusBarColor2(ContextUtils.getThemeAttrValue(AttrResources.colorActionBar, it), ContextUtils.isLightStatusBar(it))
            }
        }
    }

    override fun onStart() {
        super.onStart()
        binding.mapView.onStart()
    }

    override fun onStop() {
        super.onStop()
        binding.mapView.onStop()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.mapView.onSaveInstanceState(outState)
    }

    /**
     * Every new location recenters the map. Each call replaces the previous collector in lifecycleScope.
     */
    private fun fetchUserLocation() {
        // Cancelling the old job keeps a single collector when the location button is tapped
        // again.
        userLocationJob?.cancel()
        userLocationJob = lifecycleScope.launch {
            pickupStoreViewModel.locationFlow.collect { nullableLocation ->
                // A missing or zeroed location is ignored
                if (nullableLocation == null || nullableLocation.latitude == 0.0 || nullableLocation.longitude == 0.0) {
                    return@collect
                }
                pickupStoreViewModel.updateMapCenter(nullableLocation.latitude, nullableLocation.longitude)
            }
        }
    }

    /**
     * allowedGpsAndLocation must hold; otherwise the location settings screen opens and
     * startActivityLauncher checks again when the user comes back.
     */
    private fun handlePermission() {
        if (pickupStoreViewModel.allowedGpsAndLocation()) {
            if (hasSearchLocation) {
                navigateUserToSearchLocation()
            } else {
                fetchUserLocation()
            }
        } else {
            startActivityLauncher.launch(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
        }
    }

    /**
     * With no location given, the last stored coordinates are used.
     */
    private fun navigateUserToLocation(location: Location? = null) {
        val (latitude, longitude) = if (location != null) Pair(location.latitude, location.longitude)
        else Pair(locationStore.getLatitude(), locationStore.getLongitude())

        val userLocation = LatLng(latitude, longitude)
        navigateUserTo(userLocation)
    }

    private fun navigateUserToSearchLocation() {
        // Without a search model the point falls back to (0.0, 0.0).
        val userLocation = LatLng(pickupStoreViewModel.selectedArg?.locationSearchModel?.latitude ?: 0.0, pickupStoreViewModel.selectedArg?.locationSearchModel?.longitude ?: 0.0)

        navigateUserTo(userLocation)

        // Cleared so that later location updates may move the camera again.
        hasSearchLocation = false
    }

    private fun navigateUserTo(latLng: LatLng) {
        pickupStoreViewModel.updateMapCenter(latLng.latitude, latLng.longitude)
    }

    //Harita merkezi degisiminde cagiriliyor
    private fun updateCameraCenter(userLocation: LatLng?) {
        // Ignores a null center. Otherwise it hides the search-area button, restores the search
        // text while a search place is shown, jumps there without animation and fetches the stores
        // around it.
        userLocation ?: return
        binding.buttonPickUpStoreSearchArea.visibility = View.GONE

        if (hasSearchLocation) {
            binding.textInputEditTextSearch.setText(pickupStoreViewModel.selectedArg?.locationSearchModel?.query ?: "")
        }

        // CameraPosition takes the target, zoom 10, tilt 0 and bearing 0.
        huaweiMap.moveCamera(CameraUpdateFactory.newCameraPosition(CameraPosition(userLocation, 10F, 0F, 0F)))
        fetchPickupPoints(userLocation)
    }

    private fun fetchPickupPoints(userLocation: LatLng?) {
        pickupStoreViewModel.fetchStoresNear(userLocation)
    }

    /**
     * Replaces every marker: the old ones are removed from the map and the set, then one marker is
     * added per store. A null list keeps the current markers.
     */
    private fun updateStoreMarkers(stores: List<StoreCard>?) {
        stores ?: return
        synchronized(markerSet) {
            markerSet.forEach { marker ->
                marker.remove()
            }
            markerSet.clear()

            stores.forEach {
                // The icon depends on the store type (M when missing), the selected state and
                // whether the store has pick-point coupons.
                val marker = PickupStoreMarkers.getMarker(
                    it.storeType ?: PickUpStoreType.M,
                    it.isSelected,
                    it.pickPointCoupons.isNotEmpty()
                ) as HuaweiMarkerIcon

                // return@forEach skips a store that lacks a latitude or longitude, like continue
                // in a loop.
                val store = LatLng(it.latitude ?: return@forEach, it.longitude ?: return@forEach)

                val markerOption = MarkerOptions().position(store).icon(marker.descriptor)

                val newMarker = huaweiMap.addMarker(markerOption)

                // The StoreCard rides on the marker as its tag, which onMarkerClick logs.
                newMarker.tag = it

                markerSet.add(newMarker)
            }
        }
    }

    /**
     * Clicks on the store cards: choosing a store selects it as the pick-up point (switching the
     * company first when needed); info opens the store detail; the heart toggles the favourite; a
     * card tap selects its store on the map.
     */
    fun handleClickAction(event: Any) {
        when (event) {
            is OnPickUpStoreClick -> pickupStoreViewModel.launchInScopeWithDefaults {
                StoreCardCompanyHandler(pickupStoreViewModel, event.storeCard)
            }

            is OnStoreInfoClick -> event.storeCard.pickPointId?.let { pickPointId ->
                val detail = StoreDetailFragment().apply {
                    arguments = Bundle().apply {
                        putParcelable("ARG_STORE_CARD", StoreDetailNavArgs(pickPointId, StoreDetailOpenType.FROM_MAP, event.storeCard.companyId))
                    }
                }
                if (activity !is CheckoutActivity) {
                    // Outside checkout the detail goes on the app back stack; inside checkout the
                    // checkout manager opens it.
                    fragmentBackStackManager.addFragment(detail, true)
                } else {
                    checkoutFragmentBackStackManager.navigateTo(detail)
                }
            }

            is OnFavoriteClick -> event.storeCard.pickPointId?.let {
                favouritePickUpStoreManager.toggleFavourite(it)
            }

            is OnStoreClick -> {
                pickupStoreViewModel.updateSelectedStore(event.storeCard)
                pickupStoreViewModel.updateMapCenter(event.storeCard.latitude, event.storeCard.longitude)
            }
        }
    }

    private fun loadPickupStoreFilter(filters: List<PickupFilterUiModel>) {
        // notifyDataSetChanged rebinds every chip even when the submitted list compares equal.
        pickupStoreCardAdapter.submitList(filters)
        pickupStoreCardAdapter.notifyDataSetChanged()
    }

    /**
     * Without fine location the permission is asked first, and handlePermission runs only if it is
     * granted; otherwise handlePermission runs at once.
     */
    private fun updateMapToLocationByIntent() {
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            permissionLauncher.launch(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION))
        } else {
            handlePermission()
        }
    }

    /**
     * Read from the "ARG" bundle entry in onCreate: latLng is a latitude/longitude pair and
     * locationSearchModel an already chosen search place.
     */
    @Parcelize
    data class Arg(
        val latLng: Pair<Double, Double>? = null,
        val locationSearchModel: LocationSearchModel? = null,
        val isFromPickUpLauncher: Boolean? = null,
        val isFromHomeWidget: Boolean
    ) : Parcelable

    companion object {
        /**
         * Static, so it uses no fragment state. A null pair or a null marker leaves the map
         * unchanged; otherwise the icon is rebuilt from the card's type (M when missing), selected
         * state and coupons.
         */
        @JvmStatic
        fun updateMarkerIcon(pair: Pair<StoreCard, Marker?>?) {
            pair?.let {
                val (storeCard, marker) = it
                val markerIcon = PickupStoreMarkers.getMarker(
                    storeCard.storeType ?: PickUpStoreType.M,
                    storeCard.isSelected,
                    storeCard.pickPointCoupons.isNotEmpty()
                ) as HuaweiMarkerIcon

                marker?.setIcon(markerIcon.descriptor)
            }
        }
    }

    /**
     * A bus event for this map (collected by GoogleMapBusObserver / HuaweiMapBusObserver): a place
     * picked in search clears the filter selection, shows its query, moves the camera there and
     * loads the stores around it; a favourites change or a stores refresh reloads the stores.
     */
    fun handle(event: Any?) {
        when (event) {
            is com.branotra.sm.bus.PickupStorePlaceSelectedFromSearchEvent -> {
                val model = event.locationModel
                // Every filter chip is unselected before the stores around the picked place load.
                pickupStoreViewModel.filters.value = pickupStoreViewModel.filters.value.orEmpty().map { it.copy(isSelected = false) }
                binding.textInputEditTextSearch.setText(model.query.orEmpty())
                val latLng = LatLng(model.latitude, model.longitude)
                // The camera animates to zoom 11 only when the map is ready, but the store fetch
                // runs either way.
                if (::huaweiMap.isInitialized) huaweiMap.animateCamera(com.huawei.hms.maps.CameraUpdateFactory.newLatLngZoom(latLng, 11f))
                pickupStoreViewModel.fetchStoresNear(latLng)
            }
            is com.branotra.sm.bus.FavouritesChangedEvent, is com.branotra.sm.bus.StoresRefreshEvent -> pickupStoreViewModel.loadStores()
        }
    }
}
