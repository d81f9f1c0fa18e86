package com.branotra.sm.ui.pickupstore.map

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.ContextCompat
import androidx.core.os.BundleCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.GoogleMap.OnCameraMoveStartedListener
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.R as MaterialR
import com.google.maps.android.clustering.ClusterItem
import com.google.maps.android.clustering.ClusterManager
import com.branotra.sm.data.CompanyStore
import com.branotra.sm.data.model.ReturnSource
import com.branotra.sm.location.LastLocation
import com.branotra.sm.location.LocationTracker
import com.branotra.sm.manager.FavouritePickUpStoreManager
import com.branotra.sm.ui.home.activity.HomeDestination
import com.branotra.sm.ui.home.activity.HomeViewModel2
import com.branotra.sm.ui.map.MapCameraIdleHandler
import com.branotra.sm.ui.pickupstore.PickupStoreFilterAdapter
import com.branotra.sm.ui.pickupstore.PickupStoreFilterModel
import com.branotra.sm.ui.pickupstore.PickupStoreMarkers
import com.branotra.sm.ui.pickupstore.search.LocationSearchModel
import com.branotra.sm.util.HiddenBars
import com.branotra.sm.util.RevertedBars
import com.branotra.sm.util.StateEmitter
import com.branotra.sm.util.ext.ContextUtils
import com.branotra.sm.util.ext.setStatusBarColor2
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize
import com.branotra.sm.R
import app.address.AddressSelectionManager
import cluster.MarkerRenderer
import databinding.FragmentPickupStoreGoogleMapBinding
import maps.GoogleMapConstants
import navigation.CheckoutFragmentBackStackManager
import app.navigation.ClickAndCollectMap
import java.util.HashSet

@AndroidEntryPoint
class PickupStoreGoogleMapFragment :
    Hilt_PickupStoreGoogleMapFragment<FragmentPickupStoreGoogleMapBinding>(R.layout.fragment_pickup_store_google_map),
    OnMapReadyCallback,
    OnCameraMoveStartedListener {

    private lateinit var args: Args

    @Inject
    lateinit var locationHelper: LocationTracker

    @Inject
    lateinit var locationStore: LastLocation

    @Inject
    lateinit var utilities: AddressSelectionManager

    @Inject
    lateinit var analyticsTracker: CheckoutFragmentBackStackManager

    @Inject
    lateinit var systemBarsManager: StateEmitter

    @Inject
    lateinit var favouritePickUpStoreManager: FavouritePickUpStoreManager

    lateinit var clusterRenderer: MarkerRenderer
    lateinit var googleMap: GoogleMap
    lateinit var clusterManager: ClusterManager<ClusterItem>

    private var hasSearchModel = false

    /**
     * Result launchers are created as property initializers, because the Activity Result API
     * requires registration before the fragment is created.
     */
    val startActivityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        GoogleMapResultListener(this, 0)
    )

    val permissionsLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(),
        GoogleMapResultListener(this, 1)
    )
    var returnSource = ReturnSource.NONE
    private val selectedItems = HashSet<Any>()
    internal val mapViewModel by viewModels<PickupStoreGoogleMapViewModel>()
    val homeViewModel by activityViewModels<HomeViewModel2>()
    /**
     * Selecting a filter chip passes the choice to mapViewModel.setSelectedFilter.
     */
    private val cardAdapter by lazy { PickupStoreFilterAdapter(mapViewModel::setSelectedFilter) }

    override fun inflateBinding(v: View) = FragmentPickupStoreGoogleMapBinding.bind(v)

    /**
     * Only user gestures and API animations show the search area button; developer animations
     * leave it as it is.
     */
    override fun onCameraMoveStarted(reason: Int) {
        when (reason) {
            OnCameraMoveStartedListener.REASON_API_ANIMATION,
            OnCameraMoveStartedListener.REASON_GESTURE -> {
                binding.buttonPickUpStoreSearchArea.visibility = View.VISIBLE
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Args are read from "KeyArgs". API 33 goes through BundleCompat, newer levels use the
        // typed getter, and older ones cast the untyped result, so a value of another type reads
        // as null.
        val parsedArgs: Args? = arguments?.let { bundle ->
            when {
                Build.VERSION.SDK_INT == 33 ->
                    BundleCompat.getParcelable(bundle, "KeyArgs", Args::class.java)
                Build.VERSION.SDK_INT > 33 ->
                    bundle.getParcelable("KeyArgs", Args::class.java)
                else ->
                    @Suppress("DEPRECATION")
                    bundle.getParcelable<Parcelable>("KeyArgs") as? Args
            }
        }
        // Missing or mistyped Args make onCreate throw an IllegalStateException. The view model
        // gets the args and tab type here, before onViewCreated or onMapReady read them.
        parsedArgs?.let {
            args = it
            mapViewModel.screenArgs = args
            mapViewModel.tabType = homeViewModel.visibleItems.value
            // Decides in onMapReady whether the search model or the arguments set the first store
            // load.
            hasSearchModel = mapViewModel.screenArgs?.model != null
        } ?: run {
            error("${Args::class.java.simpleName} cannot be null. Fragment requires it.")
        }
        // The listener is registered on the parent fragment manager and removed when this fragment
        // is destroyed.
        parentFragmentManager.setFragmentResultListener(
            "RETURN_SOURCE_KEY",
            this,
            GoogleMapResultListener(this, 2)
        )
        // The system bars stay hidden while this screen is shown; onDestroy reverts them.
        systemBarsManager.emit(HiddenBars())
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.mapView.onDestroy()
        // The status bar colour is reset only when returning to HOME. On service selection the
        // bars are reverted with false.
        val isVisible = homeViewModel.visibleItems.value == HomeDestination.HOME
        val isService = homeViewModel.visibleItems.value == HomeDestination.SERVICE_SELECTION
        systemBarsManager.emit(RevertedBars(isService.not()))
        if (isVisible) {
            activity?.setStatusBarColor2(
                ContextUtils.getThemeAttrValue(
                    attr = R.attr.colorActionBar,
                    context = requireActivity(),
                ),
                isLightStatusBar = ContextUtils.isLightStatusBar(requireContext()),
            )
        }
    }

    /**
     * Hiding reverts the system bars, and showing hides them again, matching onCreate and
     * onDestroy.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            systemBarsManager.emit(RevertedBars(false))
        } else {
            systemBarsManager.emit(HiddenBars())
        }
    }

    override fun onLowMemory() {
        super.onLowMemory()
        binding.mapView.onLowMemory()
    }

    /**
     * The lint warning is suppressed because isMyLocationEnabled is only set after the fine
     * location permission check below.
     */
    @SuppressLint("MissingPermission")
    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap
        clusterManager = ClusterManager(requireContext(), googleMap)
        clusterRenderer = MarkerRenderer(requireContext(), googleMap, clusterManager)
        clusterRenderer.minClusterSize = 1
        clusterManager.renderer = clusterRenderer
        clusterManager.setAlgorithm(ac.f(ac.c()))

        googleMap.setOnCameraIdleListener(clusterManager)
        googleMap.setOnMarkerClickListener(clusterManager)
        googleMap.setOnCameraMoveStartedListener(this)
        // Zoom out stops at level 5, and the camera target is kept inside
        // GoogleMapConstants.bounds.
        googleMap.setMinZoomPreference(5f)
        googleMap.setLatLngBoundsForCameraTarget(GoogleMapConstants.bounds)

        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            googleMap.isMyLocationEnabled = true
            // The location layer is shown, but the map's own my-location button stays hidden.
            googleMap.uiSettings.isMyLocationButtonEnabled = false
        }

        clusterManager.setOnClusterClickListener(GoogleMapResultListener(this, 4))
        clusterManager.setOnClusterItemClickListener(GoogleMapResultListener(this, 3))

        // Runs in the fragment's lifecycleScope, so any change to the favourite stores triggers a
        // store refresh for as long as the fragment lives.
        lifecycleScope.launch {
            favouritePickUpStoreManager.favouriteStores.collect {
                mapViewModel.refreshStores()
            }
        }
        // Replaces the cluster manager as camera idle listener.
        googleMap.setOnCameraIdleListener(MapCameraIdleHandler(this, 1))
        // A search model takes priority for the first load; each missing coordinate falls back
        // separately to the last stored location.
        if (hasSearchModel) {
            val searchModel = mapViewModel.screenArgs?.model
            val lat = searchModel?.latitude ?: locationStore.getLatitude()
            val lng = searchModel?.longitude ?: locationStore.getLongitude()
            val latLng = LatLng(lat, lng)
            // A null query leaves the search field empty.
            val locationStr = searchModel?.query.orEmpty()
            binding.textInputEditTextSearch.setText(locationStr)
            mapViewModel.loadStoresNear(latLng)
        } else {
            // latLng is read as first = latitude and second = longitude.
            if (mapViewModel.screenArgs?.latLng != null) {
                val lat = mapViewModel.screenArgs?.latLng?.first ?: locationStore.getLatitude()
                val lng = mapViewModel.screenArgs?.latLng?.second ?: locationStore.getLongitude()
                mapViewModel.loadStoresNear(LatLng(lat, lng))
            } else {
                // With neither a search model nor coordinates, stores load with a null position.
                mapViewModel.refreshStores()
                mapViewModel.loadStoresNear(null)
            }
        }

        observe(mapViewModel.userLocation, PickupStoreMapActionHandler(this, 3))
        observe(mapViewModel.selectionChanges, PickupStoreMapActionHandler(this, 4))
        observe(mapViewModel.storeCardsState, PickupStoreMapActionHandler(this, 5))
        observe(mapViewModel.navigationEvents, PickupStoreMapActionHandler(this, 6))
        observe(mapViewModel.messageEvents, PickupStoreMapActionHandler(this, 7))
        observe(mapViewModel.cardToShowUpdates, PickupStoreMapActionHandler(this, 0))
        observe(mapViewModel.pendingLocationUpdates, this::loadPickupStoreFilter)
        observe(mapViewModel.toastMessage, PickupStoreMapActionHandler(this, 1))
        // Each emission is a full redraw: googleMap.clear() removes every marker and shape on the
        // map, not only store markers, so the cluster items are cleared, re-added and clustered
        // again.
        lifecycleScope.launch {
            mapViewModel.updateStoresOnMap.collectLatest { stores ->
                googleMap.clear()
                clusterManager.clearItems()
                clusterManager.addItems(stores)
                clusterManager.cluster()
            }
        }
        googleMap.uiSettings.isMapToolbarEnabled = false
    }

    override fun onPause() {
        super.onPause()
        binding.mapView.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
        // Stores are refreshed on every resume, as well as from onViewCreated and onMapReady.
        mapViewModel.refreshStores()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.mapView.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
        binding.mapView.onStart()
    }

    override fun onStop() {
        super.onStop()
        binding.mapView.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mapViewModel.setScreen(ClickAndCollectMap.CLICK_AND_COLLECT_MAP)
        mapViewModel.loadPickupStoreFilter()
        mapViewModel.refreshStores()
        // MapView needs its lifecycle callbacks forwarded. onCreate must run before getMapAsync
        // below, and the other overrides forward start, resume, pause, stop, save, low memory and
        // destroy.
        binding.mapView.onCreate(savedInstanceState)
        PickupStoreMarkers.loadMarkers(requireContext(), false)

        // The search area button is restyled only on the service selection flow.
        if (homeViewModel.visibleItems.value == HomeDestination.SERVICE_SELECTION) {
            // Search area button is styled with the SanalMarket theme on the service selection flow.
            val themeRes = when (CompanyStore.CompanyType.SANALMARKET) {
                CompanyStore.CompanyType.SANALMARKET -> R.style.Theme_Migros_SanalMarket
                CompanyStore.CompanyType.HEMEN -> R.style.Theme_Migros_Hemen
                CompanyStore.CompanyType.MACROCENTER -> R.style.Theme_Migros_MacroCenter
                CompanyStore.CompanyType.ELEKTRONIK -> R.style.Theme_Migros_Elektronik
                CompanyStore.CompanyType.TAZEDIREKT -> R.style.Theme_Migros_Tazedirekt
                CompanyStore.CompanyType.YEMEK -> R.style.Theme_Migros_Yemek
                CompanyStore.CompanyType.KURBAN -> R.style.Theme_Migros_Kurban
                CompanyStore.CompanyType.MION -> R.style.Theme_Migros_Mion
                CompanyStore.CompanyType.PET -> R.style.Theme_Migros_Pet
                CompanyStore.CompanyType.LOTTERY -> R.style.Theme_Migros_Lottery
            }
            val wrapper = ContextThemeWrapper(
                requireContext(),
                themeRes
            )
            val primaryColor =
                ContextUtils.getThemeAttrValue(MaterialR.attr.colorSecondary, context = wrapper)
            // The stroke colour is resolved against the wrapper's theme, not the fragment's, so
            // the chosen theme applies.
            binding.buttonPickUpStoreSearchArea.strokeColor = ColorStateList.valueOf(
                binding.buttonPickUpStoreSearchArea
                    .resources
                    .getColor(R.color.button_outlined_stroke, wrapper.theme)
            )
            binding.buttonPickUpStoreSearchArea.setTextColor(primaryColor)
        }
        binding.mapView.getMapAsync(this)
        binding.recyclerViewPickupStoreFilter.adapter = cardAdapter
        with(binding) {
            imageViewBackButton.setOnClickListener(PickupStoreMapClickListener(this@PickupStoreGoogleMapFragment, 1))
            imageViewCurrentLocationPin.setOnClickListener(PickupStoreMapClickListener(this@PickupStoreGoogleMapFragment, 0))
            buttonPickUpStoreSearchArea.setOnClickListener(PickupStoreMapClickListener(this@PickupStoreGoogleMapFragment, 2))
            textInputEditTextSearch.setOnClickListener(PickupStoreMapClickListener(this@PickupStoreGoogleMapFragment, 3))
        }

        // Collection runs only while resumed, so the card dialog is never shown on a paused
        // fragment. onCardShown is called after show.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                mapViewModel.openPickupStoreCard.collectLatest { pickUpStore ->
                    pickUpStore?.let {
                        PickupStoreCardBottomDialog
                            .getInstance(it, this@PickupStoreGoogleMapFragment)
                            .show(childFragmentManager)
                        mapViewModel.onCardShown()
                    }
                }
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                mapViewModel.pickupStores.collectLatest { stores ->
                    binding.pickUpStoreCardListView.submitList(stores.items)
                }
            }
        }
        // googleMap is assigned only in onMapReady, so a non-null store must not be emitted before
        // the map is ready. The camera moves to the store at zoom 11.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                mapViewModel.selectedStore.collectLatest { selectedPickupStore ->
                    if (selectedPickupStore != null) {
                        googleMap.animateCamera(
                            CameraUpdateFactory.newCameraPosition(
                                CameraPosition.fromLatLngZoom(
                                    selectedPickupStore.latLong,
                                    11f
                                )
                            )
                        )
                    }
                }
            }
        }
    }

    private fun loadPickupStoreFilter(filters: List<PickupStoreFilterModel>) {
        cardAdapter.submitList(filters)
    }

    /**
     * Passed in the arguments bundle under "KeyArgs". latLng holds latitude first and longitude
     * second.
     */
    @Parcelize
    data class Args(
        val latLng: Pair<Double, Double>?,
        val model: LocationSearchModel?,
        val isFromPickUpLauncher: Boolean,
        val isFromHomeWidget: Boolean,
    ) : Parcelable
}
