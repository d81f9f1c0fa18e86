/*
 * Shows pick-up stores on a Google map as clustered markers, with a scrollable card list, and
 * keeps both in step with a PickupStoreGoogleMapViewModel. onCreate reads the Args parcel stored
 * under "KeyArgs" into the view model. onViewCreated starts the MapView, wires clicks and
 * collectors, then asks for the map. onMapReady builds the ClusterManager and renderer, chooses
 * the first search centre and registers the remaining observers. Store cards become
 * StoreClusterItem entries whose selection is mirrored onto marker icons, while card clicks and
 * bus events feed back into the view model. MapView lifecycle calls are forwarded by hand, and
 * system bar state is emitted on create, hide, show and destroy.
 */
package com.branotra.sm.ui.pickupstore.map

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.branotra.sm.analytics.StoreSearchGetStoreListClickTask
import com.branotra.sm.ui.checkout.CheckoutActivity
import com.branotra.sm.ui.pickupstore.PickupStoreEmptyState
import com.branotra.sm.ui.pickupstore.PickupStoreLoadingState
import com.branotra.sm.ui.pickupstore.PickupStoreSelectionState
import com.branotra.sm.ui.pickupstore.PickupStoreState
import com.branotra.sm.ui.pickupstore.search.PickupStoreGoogleSearchPlaceFragment
import com.branotra.sm.ui.pickupstore.search.PickupStoreSearchOpenType
import io.reactivex.Completable
import androidx.recyclerview.widget.RecyclerView
import cluster.StoreClusterItem
import cluster.StoreMarkerIcons
import com.branotra.sm.bus.AppEventBus
import com.branotra.sm.bus.CartUpdateEvent
import com.branotra.sm.data.model.response.pickupstore.PickUpStoreCompanyCoupon
import com.branotra.sm.data.model.response.pickupstore.toInboxResponse
import com.branotra.sm.ui.campaigns.coupon.CouponDetailLauncher
import com.branotra.sm.ui.campaigns.coupon.CouponViewModel
import com.branotra.sm.ui.home.activity.HomeActivityIntents
import com.branotra.sm.ui.pickupstore.stores.StoreCardScrollListener
import com.branotra.sm.util.ext.isLoggedIn2
import com.branotra.sm.util.ext.launchInScopeWithDefaults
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
import com.google.maps.android.clustering.algo.NonHierarchicalDistanceBasedAlgorithm
import com.branotra.sm.data.CompanyStore
import com.branotra.sm.data.model.ReturnSource
import com.branotra.sm.location.LastLocation
import com.branotra.sm.location.LocationTracker
import com.branotra.sm.manager.FavouritePickUpStoreManager
import com.branotra.sm.ui.home.activity.HomeDestination
import com.branotra.sm.ui.home.activity.HomeViewModel2
import cluster.ClusterType
import com.branotra.sm.ui.pickupstore.PickupStoreFilterAdapter
import com.branotra.sm.ui.pickupstore.PickupFilterUiModel
import com.branotra.sm.ui.pickupstore.stores.PickUpStoreCardListView
import com.branotra.sm.data.model.response.pickupstore.StoreCard
import com.google.maps.android.clustering.Cluster
import com.branotra.sm.ui.pickupstore.storedetail.StoreDetailFragment
import com.branotra.sm.ui.pickupstore.storedetail.StoreDetailNavArgs
import com.branotra.sm.ui.pickupstore.storedetail.StoreDetailOpenType
import com.branotra.sm.ui.pickupstore.stores.OnFavoriteClick
import com.branotra.sm.ui.pickupstore.stores.OnPickUpStoreClick
import com.branotra.sm.ui.pickupstore.stores.OnPickUpStoreCouponClick
import com.branotra.sm.ui.pickupstore.stores.OnStoreClick
import com.branotra.sm.ui.pickupstore.stores.OnStoreInfoClick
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

    /**
     * Assigned once in onCreate from the "KeyArgs" bundle entry; reading it before then throws
     * UninitializedPropertyAccessException.
     */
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

    /**
     * The renderer, map and cluster manager are assigned only in onMapReady, so any handler that
     * reads them needs the map to be ready first.
     */
    lateinit var clusterRenderer: MarkerRenderer
    lateinit var googleMap: GoogleMap
    lateinit var clusterManager: ClusterManager<ClusterItem>

    /**
     * True when the args carry a LocationSearchModel; onMapReady then centres the first store load
     * on that model instead of the args latLng.
     */
    private var hasSearchModel = false

    /**
     * Coming back from the app details settings screen reloads the stores whatever the result
     * code, since permission may have been granted there.
     */
    val startActivityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { mapViewModel.refreshStores() }

    /**
     * The grant map is ignored; stores reload whether or not location access was granted.
     */
    val permissionsLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { mapViewModel.refreshStores() }
    /**
     * Filled from the "RETURN_SOURCE_KEY" fragment result; the navigationEvents observer uses it
     * to choose between popping back and reloading the selected address.
     */
    var returnSource = ReturnSource.NONE
    private val selectedItems = HashSet<Any>()
    /**
     * Kept so that each new card list replaces the previous scroll listener instead of stacking
     * another one.
     */
    private var storeCardScrollListener: StoreCardScrollListener? = null
    /**
     * Fragment-scoped, while homeViewModel is activity-scoped, so visibleItems reflects the host's
     * current destination.
     */
    internal val mapViewModel by viewModels<PickupStoreGoogleMapViewModel>()
    val homeViewModel by activityViewModels<HomeViewModel2>()
    /**
     * Created on first use in onViewCreated; a tap on a filter chip goes straight to
     * setSelectedFilter.
     */
    private val cardAdapter by lazy { PickupStoreFilterAdapter(mapViewModel::setSelectedFilter) }

    override fun inflateBinding(v: View) = FragmentPickupStoreGoogleMapBinding.bind(v)

    /**
     * Gestures and REASON_API_ANIMATION moves reveal the search-area button. Camera moves started
     * by this class's own animateCamera calls report REASON_DEVELOPER_ANIMATION and leave the
     * button as it is.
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
        // Args is read per platform level: BundleCompat on API 33, the typed getParcelable above
        // 33, and the deprecated untyped getter below 33. On older levels the safe cast turns an
        // entry of the wrong type into null.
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
        // Missing or unreadable args end in error(), which throws IllegalStateException, so the
        // fragment never runs without Args.
        parsedArgs?.let {
            args = it
            mapViewModel.screenArgs = args
            // A snapshot of the host destination at creation; the click handlers later compare it
            // with HOME to decide whether analytics gets companyStore.
            mapViewModel.tabType = homeViewModel.visibleItems.value
            hasSearchModel = mapViewModel.screenArgs?.model != null
        } ?: run {
            error("${Args::class.java.simpleName} cannot be null. Fragment requires it.")
        }
        // The listener is tied to this fragment's lifecycle. A missing string falls back to NONE,
        // and a string that is not a ReturnSource name makes valueOf throw
        // IllegalArgumentException.
        parentFragmentManager.setFragmentResultListener(
            "RETURN_SOURCE_KEY",
            this
        ) { _, bundle ->
            returnSource = ReturnSource.valueOf(bundle.getString("RETURN_SOURCE") ?: "NONE")
        }
        // The bars stay hidden while the map is shown; onHiddenChanged and onDestroy revert them.
        systemBarsManager.emit(HiddenBars())
    }

    override fun onDestroyView() {
        // MapView is destroyed before super so the binding is still reachable.
        binding.mapView.onDestroy()
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Only the HOME and SERVICE_SELECTION destinations matter here. On HOME,
        // RevertedBars(true) is emitted and the status bar gets colorActionBar back. On
        // SERVICE_SELECTION it is RevertedBars(false) with no colour change. Any other destination
        // emits RevertedBars(true) only.
        val isVisible = homeViewModel.visibleItems.value == HomeDestination.HOME
        val isService = homeViewModel.visibleItems.value == HomeDestination.SERVICE_SELECTION
        systemBarsManager.emit(RevertedBars(isService.not()))
        if (isVisible) {
            activity?.setStatusBarColor2(
                ContextUtils.getThemeAttrValue(
                    R.attr.colorActionBar,
                    requireActivity(),
                ),
                lightStatusBars = ContextUtils.isLightStatusBar(requireContext()),
            )
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Hiding reverts the bars with false and showing hides them again, matching what onCreate
        // does on first display.
        if (hidden) {
            systemBarsManager.emit(RevertedBars(false))
        } else {
            systemBarsManager.emit(HiddenBars())
        }
    }

    override fun onLowMemory() {
        super.onLowMemory()
        // Passes low memory on to MapView, which does not receive it by itself.
        binding.mapView.onLowMemory()
    }

    /**
     * The lint warning is suppressed because isMyLocationEnabled is set only after the
     * fine-location check below.
     */
    @SuppressLint("MissingPermission")
    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap
        clusterManager = ClusterManager(requireContext(), googleMap)
        clusterRenderer = MarkerRenderer(requireContext(), googleMap, clusterManager)
        // MarkerRenderer decides the final drawing; a size of 1 lets the renderer treat a group
        // holding a single store as a cluster.
        clusterRenderer.minClusterSize = 1
        clusterManager.renderer = clusterRenderer
        // Groups items lying within a fixed screen distance of one another, recomputed at each
        // zoom level.
        clusterManager.setAlgorithm(NonHierarchicalDistanceBasedAlgorithm())

        // Temporary: the custom idle listener set further down replaces this one and calls
        // clusterManager.onCameraIdle itself.
        googleMap.setOnCameraIdleListener(clusterManager)
        googleMap.setOnMarkerClickListener(clusterManager)
        googleMap.setOnCameraMoveStartedListener(this)
        // Zoom cannot go below 5, and the camera target is kept inside GoogleMapConstants.bounds.
        googleMap.setMinZoomPreference(5f)
        googleMap.setLatLngBoundsForCameraTarget(GoogleMapConstants.bounds)

        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // The location dot is drawn, but the built-in locate button is hidden;
            // imageViewCurrentLocationPin takes its place.
            googleMap.isMyLocationEnabled = true
            googleMap.uiSettings.isMyLocationButtonEnabled = false
        }

        // A tapped cluster zooms in on its stores; a tapped store selects its card and opens it.
        clusterManager.setOnClusterClickListener { cluster: Cluster<ClusterItem> ->
            googleMap.animateCamera(
                CameraUpdateFactory.newLatLngZoom(cluster.position, googleMap.cameraPosition.zoom + 2f)
            )
            // Consuming the tap stops the map's default marker handling. For example, a cluster
            // tapped at zoom 10 animates to zoom 12 on its centre.
            true
        }
        clusterManager.setOnClusterItemClickListener { item: ClusterItem ->
            val storeItem = item as? StoreClusterItem
            // Selection is marked first so the icons update before the card sheet opens.
            if (storeItem != null) {
                mapViewModel.selectCard(storeItem, true)
                mapViewModel.openStoreCard(storeItem.card)
            }
            // Items that are not StoreClusterItem return false, leaving the tap to the map's
            // default handling.
            storeItem != null
        }

        // Runs in the fragment's lifecycleScope, not the view's, and reloads stores on every
        // favourites emission.
        lifecycleScope.launch {
            favouritePickUpStoreManager.favouriteStores.collect {
                mapViewModel.refreshStores()
            }
        }
        // Replaces the cluster manager as camera idle listener.
        googleMap.setOnCameraIdleListener {
            // Example: the first idle after loading only sets the flag. A later idle at zoom 12.5
            // sets CLUSTER, and one at 13 or above sets MARKER. Either way the cluster manager
            // still reclusters for the new camera.
            val zoom = googleMap.cameraPosition.zoom
            val renderer = clusterRenderer
            // The first idle event only marks the renderer as ready
            if (!renderer.isFirstIdleHandled) {
                renderer.isFirstIdleHandled = true
            } else {
                renderer.currentZoom = zoom
                renderer.clusterTypeFlow.value =
                    if (zoom < 13f) ClusterType.CLUSTER else ClusterType.MARKER
            }
            clusterManager.onCameraIdle()
        }
        if (hasSearchModel) {
            val searchModel = mapViewModel.screenArgs?.model
            // Each coordinate falls back on its own to the last stored location when the search
            // model lacks it.
            val lat = searchModel?.latitude ?: locationStore.getLatitude()
            val lng = searchModel?.longitude ?: locationStore.getLongitude()
            val latLng = LatLng(lat, lng)
            // The search field shows the model's query, or stays empty when the query is null.
            val locationStr = searchModel?.query.orEmpty()
            binding.textInputEditTextSearch.setText(locationStr)
            mapViewModel.loadStoresNear(latLng)
        } else {
            // Without a search model, the args latLng (first is latitude, second is longitude) is
            // used; otherwise loadStoresNear(null) leaves the centre to the view model.
            if (mapViewModel.screenArgs?.latLng != null) {
                val lat = mapViewModel.screenArgs?.latLng?.first ?: locationStore.getLatitude()
                val lng = mapViewModel.screenArgs?.latLng?.second ?: locationStore.getLongitude()
                mapViewModel.loadStoresNear(LatLng(lat, lng))
            } else {
                mapViewModel.refreshStores()
                mapViewModel.loadStoresNear(null)
            }
        }

        // Each user location moves the camera there at street-level zoom 15.
        observe(mapViewModel.userLocation) { latLng ->
            googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15f))
        }
        // Each emission carries (old, new). Both icons are refreshed so the old marker loses the
        // selected look and the new one gains it. getMarker is null for an item hidden inside a
        // cluster, and that item is then skipped.
        observe(mapViewModel.selectionChanges) { pair ->
            val oldItem = pair?.first as StoreClusterItem?
            val newItem = pair?.second as StoreClusterItem?
            mapViewModel.selectedItem = newItem
            if (newItem != null) {
                clusterRenderer.getMarker(newItem)?.let { StoreMarkerIcons.update(newItem, it) }
            }
            if (oldItem != null) {
                clusterRenderer.getMarker(oldItem)?.let { StoreMarkerIcons.update(oldItem, it) }
            }
        }
        // Every emission rebinds the card list with the current login state, replaces its data and
        // swaps the scroll listener, then rebuilds all cluster items from the same cards.
        observe(mapViewModel.storeCardsState) { cards ->
            (binding.pickUpStoreCardListView as PickUpStoreCardListView).let {
                val isLogin = mapViewModel.isLoggedIn2()
                it.setOnStoreClickListener(this::handleClickAction, isLogin)
                it.setStoreList(cards)
                val recyclerView = it.binding.recyclerViewStoreList as RecyclerView
                storeCardScrollListener?.let { old -> recyclerView.removeOnScrollListener(old) }
                storeCardScrollListener = StoreCardScrollListener(it).also { l -> recyclerView.addOnScrollListener(l) }
                it.setOnItemSelectedStoreCard { _, storeCard ->
                    mapViewModel.selectStoreCard(storeCard)
                }
            }
            clusterManager.clearItems()
            val clusterItems = cards.map { storeCard ->
                val clusterItem = StoreClusterItem(storeCard)
                // If several cards are flagged as selected, the last one in the list becomes
                // selectedItem.
                if (storeCard.isSelected) {
                    mapViewModel.selectedItem = clusterItem
                }
                clusterItem
            }
            clusterManager.addItems(clusterItems)
            clusterManager.cluster()
            // Items are indexed by pickPointId. Cards without an id are left out, and with
            // duplicate ids associateBy keeps the last item.
            mapViewModel.clusterItemsByPickPointId = clusterItems
                .filter { it.storeCard?.pickPointId != null }
                .associateBy { it.storeCard?.pickPointId!! }
            // The loading overlay shown by the location pin is hidden once any card list arrives.
            binding.loadingView.visibility = View.GONE
        }
        observe(mapViewModel.navigationEvents) {
            // Inside CheckoutActivity the cart is refreshed through the bus and the activity
            // closes. Elsewhere the result depends on returnSource: product list or detail pops
            // back, NONE reloads the selected address, and any other source does nothing.
            utilities.restored = true
            if (activity !is CheckoutActivity) {
                when (returnSource) {
                    ReturnSource.PRODUCT_LIST,
                    ReturnSource.PRODUCT_DETAIL -> {
                        // This fragment's own listener for the key is removed first, so the result
                        // it sets stays for the fragment it returns to.
                        parentFragmentManager.clearFragmentResultListener("RETURN_SOURCE_KEY")
                        parentFragmentManager.setFragmentResult(
                            "RETURN_SOURCE_KEY",
                            bundleOf("RETURN_SOURCE" to false)
                        )
                        fragmentBackStackManager.popBackStack(false)
                    }

                    ReturnSource.NONE -> {
                        val viewModel = mapViewModel
                        viewModel.launchInScopeWithDefaults(
                            onError = { viewModel.errorOccurred(it) },
                            block = { viewModel.loadSelectedAddress() }
                        )
                    }

                    else -> {
                    }
                }
            } else {
                AppEventBus.post(CartUpdateEvent)
                requireActivity().finish()
            }
        }
        observe(mapViewModel.messageEvents) {
            // Restarts home in a fresh task. CLEAR_TASK with NEW_TASK removes the existing task,
            // so back does not return here.
            val intent = HomeActivityIntents.createIntent(requireContext(), null, 4)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intent)
        }
        // A null card leaves the list where it is.
        observe(mapViewModel.cardToShowUpdates) { card ->
            if (card != null) (binding.pickUpStoreCardListView as PickUpStoreCardListView).scrollToCard(card)
        }
        observe(mapViewModel.pendingLocationUpdates, this::loadPickupStoreFilter)
        // The coupon is converted to an inbox response so the shared coupon detail sheet can show
        // it.
        observe(mapViewModel.toastMessage) { coupon ->
            coupon as PickUpStoreCompanyCoupon
            CouponDetailLauncher.showDetailSheet(
                this,
                CouponViewModel.CouponEntity(coupon.toInboxResponse()),
                8 // from the pick-up store map, not the inbox
            )
        }
        // Runs in the fragment lifecycleScope. Each store set clears every marker and item on the
        // map, then adds and clusters the new ones.
        lifecycleScope.launch {
            mapViewModel.updateStoresOnMap.collectLatest { stores ->
                googleMap.clear()
                clusterManager.clearItems()
                clusterManager.addItems(stores)
                clusterManager.cluster()
            }
        }
        // Turns off the overlay of map-app buttons that otherwise appears after a marker tap.
        googleMap.uiSettings.isMapToolbarEnabled = false
    }

    override fun onPause() {
        super.onPause()
        // MapView lifecycle calls are forwarded by hand from the matching fragment callbacks.
        binding.mapView.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
        // Stores reload every time the screen resumes, for example after returning from settings
        // or store detail.
        mapViewModel.refreshStores()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Lets MapView keep its own camera and state across recreation.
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
        // Bus events (a place picked in the search screens) reach handle(event) while the view lives.
        viewLifecycleOwner.lifecycleScope.launch {
            RepeatOnLifecycleCoroutine(viewLifecycleOwner, Lifecycle.State.CREATED, viewLifecycleOwner, this@PickupStoreGoogleMapFragment).run()
        }
        // The screen, filters and stores are requested before the map exists; the cards can arrive
        // first and are drawn on the map once onMapReady observes them.
        mapViewModel.setScreen(ClickAndCollectMap.CLICK_AND_COLLECT_MAP)
        mapViewModel.loadPickupStoreFilter()
        mapViewModel.refreshStores()
        // MapView.onCreate must run before getMapAsync and the other forwarded lifecycle calls.
        binding.mapView.onCreate(savedInstanceState)
        PickupStoreMarkers.loadMarkers(requireContext(), false)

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
            // The wrapper resolves colours from the chosen theme without changing the fragment's
            // own theme.
            val wrapper = ContextThemeWrapper(
                requireContext(),
                themeRes
            )
            val primaryColor =
                ContextUtils.getThemeAttrValue(MaterialR.attr.colorSecondary, wrapper)
            binding.buttonPickUpStoreSearchArea.strokeColor = ColorStateList.valueOf(
                binding.buttonPickUpStoreSearchArea
                    .resources
                    .getColor(R.color.button_outlined_stroke, wrapper.theme)
            )
            binding.buttonPickUpStoreSearchArea.setTextColor(primaryColor)
        }
        // onMapReady is called back later, once the map is available.
        binding.mapView.getMapAsync(this)
        binding.recyclerViewPickupStoreFilter.adapter = cardAdapter
        with(binding) {
            imageViewBackButton.setOnClickListener { navigateBack() }
            imageViewCurrentLocationPin.setOnClickListener {
                // In the HOME tab, analytics gets companyStore; in any other tab it gets null.
                val storeList = if (mapViewModel.tabType == HomeDestination.HOME) {
                    companyStore
                } else {
                    null
                }
                analyticsWorker.enqueue(
                    Completable.fromAction(StoreSearchGetStoreListClickTask(
                            analyticsWorker,
                            storeList, 1
                        ))
                )
                // The action depends on the UI state. With a selection, it opens location settings
                // when GPS is off, or else reloads. While loading, it clears the user location and
                // shows the overlay. When empty, it routes to permissions. Other states and null
                // do nothing.
                val state = mapViewModel.uiState.value as PickupStoreState?
                if (state is PickupStoreSelectionState) {
                    if (!locationHelper.serviceChecker.isGpsEnabled()) {
                        startActivity(
                            Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                        )
                    } else {
                        mapViewModel.refreshStores()
                    }
                } else if (state is PickupStoreLoadingState) {
                    mapViewModel.updateUserLocation(null, null)
                    binding.loadingView.visibility = View.VISIBLE
                } else if (state is PickupStoreEmptyState) {
                    // The comparison with true treats a null answer as not denied, so the
                    // permission prompt is shown.
                    if (locationHelper.isPermissionDenied() == true) {
                        // After a permanent denial only the app details screen can grant access;
                        // startActivityLauncher reloads the stores on return.
                        startActivityLauncher.launch(
                            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                                data = Uri.fromParts("package", requireActivity().packageName, null)
                            }
                        )
                    } else {
                        permissionsLauncher.launch(
                            arrayOf(
                                Manifest.permission.ACCESS_FINE_LOCATION,
                                Manifest.permission.ACCESS_COARSE_LOCATION
                            )
                        )
                    }
                }
            }
            buttonPickUpStoreSearchArea.setOnClickListener {
                val storeList = if (mapViewModel.tabType == HomeDestination.HOME) {
                    companyStore
                } else {
                    null
                }
                analyticsWorker.enqueue(
                    Completable.fromAction(StoreSearchGetStoreListClickTask(
                            analyticsWorker,
                            storeList, 0
                        ))
                )
                // Searches around the current camera centre; this needs onMapReady to have
                // assigned googleMap.
                val cameraTarget = googleMap.cameraPosition.target
                mapViewModel.loadStoresNear(cameraTarget)
            }
            textInputEditTextSearch.setOnClickListener {
                // The current text is passed on so the search screen opens prefilled.
                val s =
                    binding.textInputEditTextSearch.text.toString()
                val fragment2: Fragment = PickupStoreGoogleSearchPlaceFragment().apply {
                    arguments = bundleOf(
                        "KeyArgs" to PickupStoreGoogleSearchPlaceFragment.Args(
                            PickupStoreSearchOpenType.FROM_MAP, s
                        )
                    )
                }
                // Outside checkout the search is pushed on the app back stack; inside
                // CheckoutActivity it goes through the checkout navigator.
                if (activity !is CheckoutActivity) {
                    fragmentBackStackManager.addFragment(fragment2, true)
                } else {
                    analyticsTracker.navigateTo(fragment2)
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collected only while resumed, so a card sheet is never shown to a stopped screen.
            // onCardShown tells the view model that the sheet was opened.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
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
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // Only the items of each emission reach the card list.
                mapViewModel.pickupStores.collectLatest { stores ->
                    (binding.pickUpStoreCardListView as PickUpStoreCardListView).submitList(stores.items)
                }
            }
        }
        // googleMap is assigned only in onMapReady, so a store emitted before the map is ready
        // does not move the camera. The camera moves to the store at zoom 11.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                mapViewModel.selectedStore.collectLatest { selectedPickupStore ->
                    if (selectedPickupStore != null && ::googleMap.isInitialized) {
                        googleMap.animateCamera(
                            CameraUpdateFactory.newCameraPosition(
                                CameraPosition.fromLatLngZoom(
                                    LatLng(selectedPickupStore.latitude ?: 0.0, selectedPickupStore.longitude ?: 0.0),
                                    11f
                                )
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Clicks on the store cards (card list and card sheet). Choosing a store selects it as the
     * pick-up point (switching the company first when needed); info opens the store detail; the
     * heart toggles the favourite; a card tap selects its store on the map; a coupon opens its
     * detail sheet through toastMessage.
     */
    fun handleClickAction(event: Any) {
        // Any event type not listed here is ignored.
        when (event) {
            is OnPickUpStoreClick -> mapViewModel.launchInScopeWithDefaults {
                // The selection runs in the view model's scope with its default error handling, so
                // it is not tied to the view.
                StoreCardSelectCoroutine(mapViewModel, event.storeCard).run()
            }

            is OnStoreInfoClick -> event.storeCard.pickPointId?.let { pickPointId ->
                val detail = StoreDetailFragment().apply {
                    arguments = bundleOf(
                        "ARG_STORE_CARD" to StoreDetailNavArgs(
                            pickPointId,
                            StoreDetailOpenType.FROM_MAP,
                            event.storeCard.companyId
                        )
                    )
                }
                // Navigation follows the same host rule as the search field: back stack outside
                // checkout, the checkout navigator inside.
                if (activity !is CheckoutActivity) {
                    fragmentBackStackManager.addFragment(detail, true)
                } else {
                    analyticsTracker.navigateTo(detail)
                }
            }

            is OnFavoriteClick -> event.storeCard.pickPointId?.let {
                favouritePickUpStoreManager.toggleFavourite(it)
            }

            is OnStoreClick -> {
                // Setting selectedStore as well starts the collector in onViewCreated, which moves
                // the camera to the store at zoom 11.
                mapViewModel.selectStoreCard(event.storeCard)
                mapViewModel.selectedStore.value = event.storeCard
            }

            is OnPickUpStoreCouponClick -> mapViewModel.launchInScopeWithDefaults {
                mapViewModel.loadCompanyCoupon(event.couponId)
            }
        }
    }

    /**
     * Passed as a method reference to the pendingLocationUpdates observer; each list replaces the
     * filter chips.
     */
    private fun loadPickupStoreFilter(filters: List<PickupFilterUiModel>) {
        cardAdapter.submitList(filters)
    }

    /**
     * Passed under "KeyArgs". latLng is read as (latitude, longitude), and model takes precedence
     * over it when both are present.
     */
    @Parcelize
    data class Args(
        val latLng: Pair<Double, Double>?,
        val model: LocationSearchModel?,
        val isFromPickUpLauncher: Boolean,
        val isFromHomeWidget: Boolean,
    ) : Parcelable

    /**
     * A bus event for this map (collected by GoogleMapBusObserver / HuaweiMapBusObserver): a place
     * picked in search clears the filter selection, shows its query, moves the camera there and
     * loads the stores around it; a favourites change or a stores refresh reloads the stores.
     */
    fun handle(event: Any?) {
        // Other event types, including null, are ignored.
        when (event) {
            is com.branotra.sm.bus.PickupStorePlaceSelectedFromSearchEvent -> {
                val model = event.locationModel
                // Every filter is copied with isSelected false; a null list becomes an empty one.
                mapViewModel.filters.value = mapViewModel.filters.value.orEmpty().map { it.copy(isSelected = false) }
                binding.textInputEditTextSearch.setText(model.query.orEmpty())
                val latLng = LatLng(model.latitude, model.longitude)
                // The camera moves only once the map exists, but the stores load either way.
                if (::googleMap.isInitialized) googleMap.animateCamera(com.google.android.gms.maps.CameraUpdateFactory.newLatLngZoom(latLng, 11f))
                mapViewModel.loadStoresNear(latLng)
            }
            is com.branotra.sm.bus.FavouritesChangedEvent, is com.branotra.sm.bus.StoresRefreshEvent -> mapViewModel.refreshStores()
        }
    }
}
