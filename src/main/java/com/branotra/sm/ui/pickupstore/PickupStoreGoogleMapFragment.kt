/*
 * Shows pickup stores as markers on a Google map and lets the user select, favourite or open a
 * store. onCreate reads the required Args and hands them to the view model. onViewCreated forwards
 * lifecycle to the MapView, shows loading, starts filter loading and requests the map
 * asynchronously. onMapReady stores the map, limits zoom and camera bounds, starts a store search
 * and only then registers the LiveData observers, which all depend on the map. Store list events
 * from both the activity view model and this screen's view model go through handleStoreEvent while
 * the view is resumed.
 */
package com.branotra.sm.ui.pickupstore

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.BundleCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.branotra.sm.R
import com.branotra.sm.data.location.domain.SelectLocationPreferenceUseCase
import com.branotra.sm.data.map.MapTypeStore
import com.branotra.sm.data.model.ReturnSource
import com.branotra.sm.data.model.ServiceArea
import com.branotra.sm.data.model.request.RegionRequest
import com.branotra.sm.data.model.response.pickupstore.PickUpStoreType
import com.branotra.sm.data.model.response.pickupstore.StoreCard
import com.branotra.sm.manager.FavouritePickUpStoreManager
import com.branotra.sm.ui.home.activity.HomeActivityViewModel
import com.branotra.sm.ui.home.activity.HomeTabType
import com.branotra.sm.ui.pickupstore.PickUpStoreIconManager.UnifiedBitmapDescriptor
import com.branotra.sm.ui.pickupstore.search.LocationSearchModel
import com.branotra.sm.ui.pickupstore.storedetail.StoreDetailFragment
import com.branotra.sm.ui.pickupstore.storedetail.StoreDetailNavArgs
import com.branotra.sm.ui.pickupstore.storedetail.StoreDetailOpenType
import com.branotra.sm.ui.pickupstore.stores.StoreDetailEvent
import com.branotra.sm.ui.pickupstore.stores.StoreFavouriteEvent
import com.branotra.sm.ui.pickupstore.stores.StoreListEvent
import com.branotra.sm.ui.pickupstore.stores.StoreSelectedEvent
import com.branotra.sm.util.MapLifecycleHelper
import com.branotra.sm.util.ext.addTo
import com.branotra.sm.util.ext.applyStatusBarStyle
import com.branotra.sm.util.ext.getColorFromThemeAttr
import com.branotra.sm.util.ext.isStatusBarLightIcon
import com.branotra.sm.util.ext.launchRequest
import com.branotra.sm.util.ext.orZero
import config.ConfigStore
import dagger.hilt.android.AndroidEntryPoint
import databinding.PickupStoreGoogleMapBinding
import geo.MapBounds
import image.ImageLoader
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize
import app.logging2.AppLogger
import screen.ScreenSource
import store.LocationStore
import store.PermissionStore

@AndroidEntryPoint
class PickupStoreGoogleMapFragment :
    Hilt_PickupStoreGoogleMapFragment<PickupStoreGoogleMapBinding>(R.layout.fragment_pickup_store_google_map),
    GoogleMap.OnMarkerClickListener,
    OnMapReadyCallback,
    GoogleMap.OnCameraMoveStartedListener {

    @Inject
    lateinit var permissionStore: PermissionStore

    @Inject
    lateinit var locationStore: LocationStore

    @Inject
    lateinit var configStore: ConfigStore

    @Inject
    lateinit var mapTypeStore: MapTypeStore

    @Inject
    lateinit var imageLoader: ImageLoader

    /**
     * Toggles favourites for StoreFavouriteEvent, either plain or scoped to a company depending on
     * the selected tab.
     */
    @Inject
    lateinit var favouritePickUpStoreManager: FavouritePickUpStoreManager

    /**
     * A non-null model supplies the first search centre and the search field text; without it the
     * search uses the tracked location.
     */
    @Parcelize
    data class Args(val model: LocationSearchModel?, val isFromPickUpLauncher: Boolean) : Parcelable

    /**
     * Set at construction so the value is in place before any lifecycle callback of the base class
     * runs.
     */
    init {
        shouldShowToolbar = false
    }

    private val viewModel by viewModels<PickupStoreViewModel>()
    /**
     * Scoped to the activity, so its store list events and selected tab are shared with other
     * screens of the same activity.
     */
    private val activityViewModel by activityViewModels<HomeActivityViewModel>()
    /**
     * Assigned only in onMapReady; every use before that callback needs an isInitialized check.
     */
    private lateinit var googleMap: GoogleMap
    /**
     * Both launchers are registered as fields because the Activity Result API requires
     * registration before the fragment is started; each reruns the store search whatever the
     * result, even a denied permission.
     */
    private val startActivityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { viewModel.searchStores() }
    private val permissionLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { viewModel.searchStores() }
    /**
     * Derived once in onCreate and used in onMapReady to choose between searching around the model
     * and searching around the tracked location.
     */
    private var hasSearchModel: Boolean = false
    private val adapter = lazy { PickupStoreFilterAdapter() }
    private lateinit var args: Args
    /**
     * Stays NONE until a fragment result with a ReturnSource arrives under RETURN_SOURCE_KEY.
     */
    private var returnSource = ReturnSource.NONE
    /**
     * Lazy, so it is created on first use in onViewCreated; released in onDestroy.
     */
    private val progressController: MapLifecycleHelper by lazy { MapLifecycleHelper(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val arguments = arguments
        val parcelable: Args? = if (arguments != null) {
            when {
                // On API 33 the compat helper is used, above 33 the typed platform call, and below
                // that the untyped call with a safe cast, so a value of the wrong type becomes
                // null.
                Build.VERSION.SDK_INT == 33 -> BundleCompat.getParcelable(arguments, "KeyArgs", Args::class.java)
                Build.VERSION.SDK_INT > 33 -> arguments.getParcelable("KeyArgs", Args::class.java)
                else -> arguments.getParcelable<Parcelable>("KeyArgs") as? Args
            }
        } else {
            null
        }
        // Missing arguments make requireNotNull throw IllegalArgumentException, so the fragment
        // cannot be created without Args.
        args = requireNotNull(parcelable) { Args::class.java.simpleName + " cannot be null. Fragment requires it." }
        viewModel.argument = args
        hasSearchModel = viewModel.argument?.model != null
        // A result whose value is not a ReturnSource is ignored and the previous returnSource is
        // kept.
        parentFragmentManager.setFragmentResultListener("RETURN_SOURCE_KEY", this) { _, bundle ->
            (bundle.getSerializable("RETURN_SOURCE_KEY") as? ReturnSource)?.let {
                returnSource = it
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.setSource(ScreenSource.PICKUP_STORE_MAP)
        viewModel.launchRequest(false, {}, { viewModel.loadPickupStoreFilters() })
        // MapView needs its own lifecycle calls; onCreate must get the saved state before
        // getMapAsync.
        binding.mapView.onCreate(savedInstanceState)

        // Loading stays visible until storesLoaded emits, and that observer is only registered
        // after the map is ready.
        progressController.setLoading(true)
        // Icons are prepared here because updateMarkerIcon later reads them from the same manager.
        PickUpStoreIconManager.prepareIcons(requireContext(), false)
        binding.mapView.getMapAsync(this)

        // map filter
        binding.listFilter.adapter = adapter.value
        // googleMap is assigned only in onMapReady. A tap before then does nothing.
        binding.buttonZoomIn.setOnClickListener { if (::googleMap.isInitialized) googleMap.animateCamera(CameraUpdateFactory.zoomIn()) }
        binding.buttonZoomOut.setOnClickListener { if (::googleMap.isInitialized) googleMap.animateCamera(CameraUpdateFactory.zoomOut()) }
        // Searches around the current camera centre and hides the button until the next camera
        // move shows it again.
        binding.buttonPickUpStoreSearchArea.setOnClickListener {
            viewModel.searchStores(googleMap.cameraPosition.target)
            binding.buttonPickUpStoreSearchArea.visibility = View.GONE
        }
        binding.tvToolbarSearch.setOnClickListener {
            parentFragmentManager.popBackStack()
        }

        // Each flow gets its own coroutine because collect suspends until it ends; collection is
        // cancelled when the view leaves RESUMED and restarts on resume.
        val state = Lifecycle.State.RESUMED
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(state) {
                activityViewModel.storeListEvents.collect { event -> handleStoreEvent(event) }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(state) {
                viewModel.storeListEvents.collect { event -> handleStoreEvent(event) }
            }
        }
    }

    /**
     * Called only from onMapReady, because the observers and the UI settings use googleMap.
     */
    private fun initListeners() {
        observe(viewModel.stores) {
            // Each new store list clears every marker and info window from the map.
            googleMap.clear()
        }
        // Shows the info window of the selected marker when the pair holds one; a null marker is
        // skipped.
        observe(viewModel.selectedStore) { (_, marker) ->
            marker?.showInfoWindow()
        }
        observe(viewModel.markerIconUpdate) { updateMarkerIcon(it) }
        observe(viewModel.storesLoaded) {
            progressController.setLoading(false)
        }
        observe(viewModel.filterVisible) { visible ->
            binding.listFilter.visibility = if (visible) View.VISIBLE else View.GONE
        }
        observe(viewModel.pickupStoreFilters, ::loadPickupStoreFilter)
        googleMap.uiSettings.isMapToolbarEnabled = false
    }

    private fun handleStoreEvent(event: StoreListEvent) {
        when (event) {
            is StoreSelectedEvent -> {
                val card = event.card
                // The store's pickPointId becomes the service area object, typed as a pick point,
                // for saving the location preference.
                val request = RegionRequest()
                request.serviceAreaObjectId = card.pickPointId
                request.serviceAreaObjectType = ServiceArea.PICK_POINT
                val source = viewModel.selectLocationPreferenceUseCase
                    .execute(SelectLocationPreferenceUseCase.Params(request))
                    .f()
                // The request's disposable joins the view model's composite disposable, so it is
                // disposed together with the view model's other requests.
                viewModel.requestHandler.sendRequest(
                    source,
                    { viewModel.onLocationPreferenceSaved() },
                    { error -> viewModel.onLocationPreferenceFailed(error) }
                ).addTo(viewModel.compositeDisposable)
                // Fired straight after the request is sent, without waiting for the save to
                // succeed or fail.
                viewModel.storeSelectedEvent.call()
            }

            is StoreFavouriteEvent -> event.card.pickPointId?.let { pickPointId ->
                if (activityViewModel.selectedTab.value == HomeTabType.HOME) {
                    favouritePickUpStoreManager.updateFavourite(pickPointId)
                } else {
                    favouritePickUpStoreManager.updateFavouriteForCompany(
                        event.card.companyId.orZero(),
                        pickPointId,
                    )
                }
            }

            is StoreDetailEvent -> event.card.pickPointId?.let { pickPointId ->
                val navArgs = StoreDetailNavArgs(pickPointId, StoreDetailOpenType.FROM_MAP)
                navigator.navigate(StoreDetailFragment().apply {
                    arguments = Bundle().apply {
                        putParcelable("ARG_STORE_CARD", navArgs)
                    }
                })
            }

            else -> {}
        }
    }

    private fun loadPickupStoreFilter(pairList: List<Pair<String, Int>>) {
        adapter.value.submitList(pairList)
    }

    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap
        this.googleMap.setOnMarkerClickListener(this)
        this.googleMap.setOnCameraMoveStartedListener(this)
        this.googleMap.setMinZoomPreference(5.0f)
        this.googleMap.setLatLngBoundsForCameraTarget(MapBounds.cameraTargetBounds)
        // Only fine location is checked; enabling the my-location layer without it would throw a
        // SecurityException.
        val isPermissionGranted = ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) ==
            PackageManager.PERMISSION_GRANTED

        if (isPermissionGranted) {
            this.googleMap.isMyLocationEnabled = true
            // Show the location dot without the map's own location button
            this.googleMap.uiSettings.isMyLocationButtonEnabled = false
        }
        // Latitude and longitude fall back to the stored location separately; a model with
        // latitude 10.0 and null longitude centres the search at (10.0, stored longitude).
        if (hasSearchModel) {
            val center = LatLng(
                viewModel.argument?.model?.latitude ?: locationStore.latitude(),
                viewModel.argument?.model?.longitude ?: locationStore.longitude()
            )
            binding.tvToolbarSearch.text = viewModel.argument?.model?.title ?: ""

            viewModel.searchStores(center)
        } else {
            // Asks for a fresh location, then searches without a centre.
            viewModel.locationTracker.requestLocation()
            viewModel.searchStores()
        }
        initListeners()
    }

    override fun onStart() {
        super.onStart()
        binding.mapView.onStart()
    }

    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding.mapView.onPause()
    }

    override fun onStop() {
        super.onStop()
        binding.mapView.onStop()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        binding.mapView.onLowMemory()
    }

    /**
     * The map is destroyed before super so the binding still holds the MapView.
     */
    override fun onDestroyView() {
        binding.mapView.onDestroy()
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        progressController.release()
        // When the HOME tab is selected, the status bar is reset to the theme's action bar colour,
        // keeping its current icon lightness.
        if (activityViewModel.selectedTab.value == HomeTabType.HOME) {
            activity?.let { activity ->
                activity.applyStatusBarStyle(
                    getColorFromThemeAttr(R.attr.colorActionBar, activity),
                    activity.isStatusBarLightIcon()
                )
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.mapView.onSaveInstanceState(outState)
    }

    /**
     * Returning true consumes the click, so the map's default centring and info window do not run;
     * the view model selects and focuses the marker instead.
     */
    override fun onMarkerClick(marker: Marker): Boolean {
        AppLogger.debug("OnMarkerClicked: ${marker.tag}")
        viewModel.selectMarker(marker, true)
        viewModel.focusOn(marker.position.latitude, marker.position.longitude)
        return true
    }

    override fun onCameraMoveStarted(reason: Int) {
        // Gesture and API-animation moves show the search-area button; developer animations leave
        // it unchanged.
        when (reason) {
            GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE -> {
                binding.buttonPickUpStoreSearchArea.visibility = View.VISIBLE
            }

            GoogleMap.OnCameraMoveStartedListener.REASON_API_ANIMATION -> {
                binding.buttonPickUpStoreSearchArea.visibility = View.VISIBLE
            }
        }
    }

    companion object {
        /**
         * A null pair does nothing, and a card without a storeType uses type M. The icon manager
         * must return the Google variant, otherwise the cast throws.
         */
        private fun updateMarkerIcon(pair: Pair<StoreCard, Marker?>?) {
            pair?.let { (card, marker) ->
                val iconType = card.storeType ?: PickUpStoreType.M  // default type
                val icon = PickUpStoreIconManager.getMarkerIcon(iconType, card.isSelected) as UnifiedBitmapDescriptor.Google
                marker?.setIcon(icon.bitmapDescriptor)
            }
        }
    }
}
