/*
 * Runs the pickup store screen: a campaign banner pager, three company cards, a location-gated
 * preview map and the nearby and favourite store lists. onViewCreated wires it all together. It
 * builds the banner controller and hides the map views until the view model's state flow reports a
 * retrieved location. It then starts the banner and company card loads and collects bus events
 * while the fragment is resumed. onPickupStoreClicked is the location gate: it opens the store
 * inbox, or it leads the user through location settings, app settings or the runtime permission
 * prompt. Both activity-result callbacks call it again with prompts off, so a grant moves straight
 * on.
 */
package com.branotra.sm.ui.pickupstore

import com.branotra.sm.util.ext.setStatusBarColorRes
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import com.branotra.sm.analytics.StringEventTask
import com.branotra.sm.analytics.model.ScreenViewEvent
import com.branotra.sm.data.CompanyStore
import com.branotra.sm.data.map.MapTypeStore
import com.branotra.sm.data.model.BannerLocation
import com.branotra.sm.location.LocationTracker
import com.branotra.sm.ui.campaigns.PickupStoreInboxFragment
import androidx.recyclerview.widget.LinearLayoutManager
import eg.FragmentAllStoresListBinding
import androidx.lifecycle.repeatOnLifecycle
import com.branotra.sm.bus.AppEventBus
import com.branotra.sm.bus.FavouritesChangedEvent
import com.branotra.sm.bus.PickUpStorePinListEvent
import com.branotra.sm.bus.StoresRefreshEvent
import com.branotra.sm.data.map.MapFragmentType
import com.branotra.sm.data.model.response.pickupstore.toInboxResponse
import com.branotra.sm.ui.campaigns.coupon.CouponDetailLauncher
import com.branotra.sm.ui.campaigns.coupon.CouponViewModel
import com.branotra.sm.util.banneradapter.BannerItem2
import com.branotra.sm.util.ext.launchInScopeWithDefaults
import kotlinx.coroutines.flow.filterIsInstance
import com.branotra.sm.data.model.response.pickupstore.StoreCard
import com.branotra.sm.ui.pickupstore.stores.PickupStoreAdapter
import com.branotra.sm.ui.pickupstore.stores.StoresListFragment
import com.branotra.sm.util.ext.isMostlyVisible
import com.branotra.sm.ui.pickupstore.campaign.PickupStoreCampaignCardView
import com.branotra.sm.ui.pickupstore.stores.PickUpStoresAndFavoritesView
import com.branotra.sm.ui.pickupstore.stores.StoreCardViewModel
import com.branotra.sm.util.banneradapter.BannerAutoScrollBinder
import com.branotra.sm.util.banneradapter.BannerPagerAdapter
import com.branotra.sm.util.ext.launchInScope
import dagger.hilt.android.AndroidEntryPoint
import app.binding2.PickupStoreBinding
import errors.ErrorReporter
import io.reactivex.Completable
import javax.inject.Inject
import kotlinx.coroutines.launch
import com.branotra.sm.R

@AndroidEntryPoint
class PickupStoreFragment : Hilt_PickupStoreFragment<PickupStoreBinding>(R.layout.fragment_pickup_store) {

    /**
     * Both banner fields are assigned in onViewCreated; showStoresItems reads bannerController, so
     * it must not run before that.
     */
    lateinit var bannerAdapter: BannerPagerAdapter

    lateinit var bannerController: BannerAutoScrollBinder

    /**
     * Looks up each of twelve required children by id in a fixed order and builds the binding only
     * when all are found. id holds the id of the lookup just tried, so the failure report names
     * the first missing view and skips the later lookups.
     */
    override fun inflateBinding(view: View): ViewBinding {
        var id = R.id.buttonAllowLocationPermission
        val buttonAllowLocationPermission = ViewBindings.findChildViewById<MaterialButton>(view, id)
        if (buttonAllowLocationPermission != null) {
            id = R.id.buttonPickupStoreShowMap
            val buttonPickupStoreShowMap = ViewBindings.findChildViewById<MaterialButton>(view, id)
            if (buttonPickupStoreShowMap != null) {
                id = R.id.fragmentContainerViewPreviewMap
                val fragmentContainerViewPreviewMap = ViewBindings.findChildViewById<FragmentContainerView>(view, id)
                if (fragmentContainerViewPreviewMap != null) {
                    id = R.id.frameLayoutBannerContainer
                    val frameLayoutBannerContainer = ViewBindings.findChildViewById<FrameLayout>(view, id)
                    if (frameLayoutBannerContainer != null) {
                        id = R.id.frameLayoutLocationPermissionMap
                        val frameLayoutLocationPermissionMap = ViewBindings.findChildViewById<FrameLayout>(view, id)
                        if (frameLayoutLocationPermissionMap != null) {
                            id = R.id.nestedScrollViewPickupStore
                            val nestedScrollViewPickupStore = ViewBindings.findChildViewById<NestedScrollView>(view, id)
                            if (nestedScrollViewPickupStore != null) {
                                id = R.id.pickUpStoresAndFavoritesView
                                val pickUpStoresAndFavoritesView =
                                    ViewBindings.findChildViewById<PickUpStoresAndFavoritesView>(view, id)
                                if (pickUpStoresAndFavoritesView != null) {
                                    id = R.id.pickupStoreCampaignCardView
                                    val pickupStoreCampaignCardView =
                                        ViewBindings.findChildViewById<PickupStoreCampaignCardView>(view, id)
                                    if (pickupStoreCampaignCardView != null) {
                                        id = R.id.recyclerViewCompanyStore
                                        val recyclerViewCompanyStore = ViewBindings.findChildViewById<RecyclerView>(view, id)
                                        if (recyclerViewCompanyStore != null) {
                                            id = R.id.textViewCampaignsCount
                                            val textViewCampaignsCount = ViewBindings.findChildViewById<TextView>(view, id)
                                            if (textViewCampaignsCount != null) {
                                                id = R.id.textViewNearStore
                                                val textViewNearStore =
                                                    ViewBindings.findChildViewById<MaterialTextView>(view, id)
                                                if (textViewNearStore != null) {
                                                    id = R.id.viewPagerPickupStoreCampaigns
                                                    val viewPagerPickupStoreCampaigns =
                                                        ViewBindings.findChildViewById<ViewPager2>(view, id)
                                                    if (viewPagerPickupStoreCampaigns != null) {
                                                        // The root view must be a ConstraintLayout, because
                                                        // any other root makes this cast throw.
                                                        return PickupStoreBinding(
                                                            view as ConstraintLayout,
                                                            buttonAllowLocationPermission,
                                                            buttonPickupStoreShowMap,
                                                            fragmentContainerViewPreviewMap,
                                                            frameLayoutBannerContainer,
                                                            frameLayoutLocationPermissionMap,
                                                            nestedScrollViewPickupStore,
                                                            pickUpStoresAndFavoritesView,
                                                            pickupStoreCampaignCardView,
                                                            recyclerViewCompanyStore,
                                                            textViewCampaignsCount,
                                                            textViewNearStore,
                                                            viewPagerPickupStoreCampaigns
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
        // This is reached only after a lookup returned null. For example, a layout without
        // textViewNearStore stops here with that resource name.
        ErrorReporter.fail("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    /**
     * Scoped to this fragment, so each fragment instance has its own screen state, which lasts
     * across its view being recreated.
     */
    val viewModel: PickupStoreViewModel by viewModels()

    @Inject
    lateinit var mapTypeStore: MapTypeStore

    @Inject
    lateinit var locationHandler: LocationTracker

    /**
     * Activity-scoped, so every fragment of the same activity that asks for StoreCardViewModel
     * shares this instance and its card lists.
     */
    val storeViewModel by activityViewModels<StoreCardViewModel>()

    /**
     * The result code is ignored. On return from either settings screen the location check runs
     * again without prompts, unless the fragment was detached in the meantime.
     */
    private val appSettingsLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (isAdded) {
                onPickupStoreClicked(false)
            }
        }

    /**
     * Every requested permission must be granted to continue. A partial result, such as coarse
     * only, leaves the screen as it is until the next click.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions: Map<String, Boolean> ->
            if (isAdded) {
                val granted = permissions.values.all { it }
                if (granted) onPickupStoreClicked(false)
            }
        }

    /**
     * Built on first use in showStoresItems and then reused as the company list adapter. Its
     * callback maps card events to navigation.
     */
    private val lazyHandler by lazy {
        CompanyStoreAdapter { event ->
            when (event) {
                // A company card opens the pick-up store map of that company.
                is NavigatePickUpStoreMap -> mapTypeStore.newFragmentByMapType(MapFragmentType.PickupStoreMap())
                    ?.let { fragmentBackStackManager.addFragment(it, true) }
                // A card's coupon opens its detail sheet (from the pick-up store page, as the map does).
                is NavigateCouponDetailWithData -> CouponDetailLauncher.showDetailSheet(
                    this, CouponViewModel.CouponEntity(event.coupon.toInboxResponse()), 8
                )
            }
            Unit
        }
    }

    /**
     * Opens this app's details page in system settings through appSettingsLauncher, so returning
     * from it re-runs the location check.
     */
    fun openAppSettings() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            data = Uri.fromParts("package", requireActivity().packageName, null)
        }
        appSettingsLauncher.launch(intent)
    }

    /**
     * With launchPermission false (callbacks and bus events), the call only navigates when
     * location is ready and otherwise does nothing. With true it may open a settings screen or the
     * permission prompt.
     */
    fun onPickupStoreClicked(launchPermission: Boolean = true) {
        val tracker = analyticsWorker
        val screenName = ScreenViewEvent.ClickAndCollectLaunch.screenName
        // The event task is deferred inside a Completable and handed to the tracker's queue
        // instead of being run here.
        tracker.enqueue(Completable.fromAction(StringEventTask(tracker, screenName, 13)))
        val isLocationEnabledSystemWide = locationHandler.isLocationEnabled()
        // Cleared on every call and set again only when the runtime prompt is launched. A later
        // bus refresh therefore re-checks once per prompt and not again after that.
        viewModel.permissionRequested = false
        // Either fine or coarse location is enough, because any single granted entry counts.
        val hasPermission = listOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        ).any { ContextCompat.checkSelfPermission(requireContext(), it) == PackageManager.PERMISSION_GRANTED }
        // Navigation needs both the system-wide location setting and a granted runtime permission.
        if (isLocationEnabledSystemWide && hasPermission) {
            fragmentBackStackManager.addFragment(PickupStoreInboxFragment(), true)
        } else {
            // A silent re-check ends here without opening any screen or prompt.
            if (!launchPermission) return

            // With the permission granted, the location settings open. Otherwise only an explicit
            // true goes to app settings; any other result requests the runtime permissions.
            if (hasPermission) {
                appSettingsLauncher.launch(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
            } else if (locationHandler.isPermissionDenied() == true) {
                openAppSettings()
            } else {
                val permissions = listOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                )
                permissionLauncher.launch(permissions.toTypedArray())
                // Set after launching, so that a StoresRefreshEvent arriving afterwards re-runs
                // the check once.
                viewModel.permissionRequested = true
            }
        }

    }

    override fun hideKeyboard() {
        super.hideKeyboard()
        // The status bar colour is applied again 100 ms later on the main thread, once the
        // keyboard is gone. If the fragment has lost its activity by then, nothing happens.
        Handler(Looper.getMainLooper()).postDelayed({ activity?.setStatusBarColorRes() }, 100)

    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume. On first display this follows the refresh already started in
        // onViewCreated, so two loads are started.
        viewModel.refreshStores()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Resolved to a colour int here because setStatusBarColor takes the colour itself, not a
        // resource id.
        val color =
            ContextCompat.getColor(requireContext(), R.color.basic_color_black)
        // Recreated with each view, so the adapter and controller never hold a pager from a
        // destroyed view.
        bannerAdapter = BannerPagerAdapter(this, mapTypeStore, BannerLocation.COMPANY_SELECTION_HOME_TOP, 0)
        bannerController = BannerAutoScrollBinder(
            viewLifecycleOwner, binding.viewPagerPickupStoreCampaigns,
            bannerAdapter, binding.textViewCampaignsCount, true
        )

        // TOOLBAR
        setToolbarMenu(null)
        hideToolbarTitle()
        setToolbarTitle(R.string.pick_up_store_screen_name)
        setToolbarBackgroundColor(R.color.basic_color_900)
        setToolbarContentColor(R.color.basic_color_white)
        setStatusBarColor(color)
        binding.pickUpStoresAndFavoritesView.setup(requireActivity().supportFragmentManager)

        // Everything starts hidden. The stateFlow collector below overrides this at once, since a
        // StateFlow hands its current value to a new collector: the initial unselected state shows
        // the permission frame.
        binding.apply {
            frameLayoutLocationPermissionMap.visibility = View.GONE
            fragmentContainerViewPreviewMap.visibility = View.GONE
            buttonPickupStoreShowMap.visibility = View.GONE
            textViewNearStore.visibility = View.GONE
        }
        // Runs in the view model's scope, not the view's, so the load is not tied to this view's
        // lifetime.
        viewModel.launchInScope(block = LoadBannersBlock(viewModel))
        // Three fixed company entries, each tied to a company id from CompanyStore. The same list
        // goes to LoadCompanyCardsBlock and is also posted as is when that load fails.
        val companies = arrayListOf(
            CampaignClickAction(
                title = R.string.pick_up_store_migros,
                icon = R.drawable.ic_pick_up_store,
                background = R.color.brand_color_primary_50,
                companyId = CompanyStore.CompanyType.SANALMARKET.companyId
            ),
            CampaignClickAction(
                title = R.string.pick_up_store_macro,
                icon = R.drawable.ic_pick_up_store_mc,
                background = R.color.brand_colors_macro_50,
                companyId = CompanyStore.CompanyType.MACROCENTER.companyId
            ),
            CampaignClickAction(
                title = R.string.pick_up_store_mion,
                icon = R.drawable.ic_pick_up_store_mion,
                background = R.color.brand_colors_mion_50,
                companyId = CompanyStore.CompanyType.MION.companyId
            )
        )
        viewModel.launchInScope(
            false,
            // Posts the list captured here; the error is ignored.
            { viewModel.storesLiveData.value = companies },
            LoadCompanyCardsBlock(viewModel, companies)
        )
        viewModel.refreshStores()
        viewModel.apply {
            // The top banners (and, when the company cards fail, the plain company list).
            observe(storesLiveData) { items -> showStoresItems(items) }
            // GUESS: nothing in the code posts eventRelay; it re-runs the location check without prompts.
            observe(eventRelay) { onPickupStoreClicked(false) }
            // Company card results share showStoresItems with storesLiveData, which splits each
            // list by item class.
            observe(cardsLiveData) { items -> showStoresItems(items) }
            // Only String messages raise an alert; any other value is ignored.
            observe(messageLiveData) { message -> (message as? String)?.let { showAlert(it) } }
            // These coroutines run in the view lifecycle's scope.
            // A retrieved location shows the preview map; any other state the permission frame.
            viewLifecycleOwner.lifecycleScope.launch {
                // This collector is not wrapped in repeatOnLifecycle, so visibility updates keep
                // arriving while the view is paused or stopped, until it is destroyed.
                stateFlow.collect { state -> updateViewVisibility(this@PickupStoreFragment, state is PickupStoreLoadingState) }
            }
            // Each bus collector below is cancelled when the view drops below RESUMED and started
            // again on return. Events sent while paused are missed unless AppEventBus replays
            // them.
            val state = Lifecycle.State.RESUMED
            // Bus events are collected while the fragment is at least resumed
            viewLifecycleOwner.lifecycleScope.launch {
                repeatOnLifecycle(state) {
                    AppEventBus.events.filterIsInstance<StoresRefreshEvent>().collect {
                        refreshStores()
                        if (permissionRequested) onPickupStoreClicked(false)
                    }
                }
            }
            viewLifecycleOwner.lifecycleScope.launch {
                repeatOnLifecycle(state) {
                    // Favourites changed: the nearby and favourite store lists are loaded again.
                    AppEventBus.events.filterIsInstance<FavouritesChangedEvent>().collect {
                        // Nearby and favourite cards reload independently. A failed favourite load
                        // goes to onFavouriteStoresFailed and does not stop the nearby fetch.
                        storeViewModel.fetchNearbyStoreCards()
                        storeViewModel.launchInScopeWithDefaults(
                            onError = { storeViewModel.onFavouriteStoresFailed() }
                        ) { storeViewModel.loadFavouriteStores() }
                    }
                }
            }
            viewLifecycleOwner.lifecycleScope.launch {
                repeatOnLifecycle(state) {
                    AppEventBus.events.filterIsInstance<PickUpStorePinListEvent>().collect { event ->
                        showPreviewMap(event)
                    }
                }
            }
        }
        binding.buttonPickupStoreShowMap.setOnClickListener {
            // Opens the full store map marked as launched from this screen. Nothing happens if the
            // store returns no fragment for that type.
            mapTypeStore.newFragmentByMapType(MapFragmentType.PickupStoreMap(isFromPickupStoreLauncher = true))?.let {
                fragmentBackStackManager.addFragment(it, true)
            }
        }

        binding.buttonAllowLocationPermission.setOnClickListener {
            // The default launchPermission of true lets this button open settings or the
            // permission prompt.
            onPickupStoreClicked()
        }

        // The campaign card passes true explicitly, so it behaves the same as the permission
        // button.
        binding.pickupStoreCampaignCardView.setCampaignCardListener { onPickupStoreClicked(true) }

        // The outer NestedScrollView does the scrolling, so on each outer scroll change the inner
        // list's layout manager is asked which rows are on screen.
        binding.nestedScrollViewPickupStore.setOnScrollChangeListener { _, _, _, _, _ ->
            val storesListFragment: StoresListFragment = binding.pickUpStoresAndFavoritesView.storesFragment
            if (!storesListFragment.isAdded) return@setOnScrollChangeListener
            // These casts require the stores fragment to use FragmentAllStoresListBinding and
            // PickupStoreAdapter; any other type throws.
            val recyclerView = (storesListFragment.binding as FragmentAllStoresListBinding).recyclerViewAllStoreList
            val lm = recyclerView.layoutManager as? LinearLayoutManager ?: return@setOnScrollChangeListener
            val firstVisibleIndex = lm.findFirstVisibleItemPosition()
            val lastVisibleIndex = lm.findLastVisibleItemPosition()
            // NO_POSITION is -1, returned when no item is laid out. The range check also skips the
            // loop when first is greater than last.
            if (firstVisibleIndex != RecyclerView.NO_POSITION && firstVisibleIndex <= lastVisibleIndex) {
                for (i in firstVisibleIndex..lastVisibleIndex) {
                    val view = recyclerView.findViewHolderForAdapterPosition(i)?.itemView ?: continue
                    // A row that fails isMostlyVisible(0.1f) is skipped now and checked again on a
                    // later scroll.
                    if (!view.isMostlyVisible(0.1f)) continue
                    // Adapter position i indexes currentList directly. getOrNull skips positions
                    // that the current list no longer has.
                    val card: StoreCard = (storesListFragment.storeAdapter.value as PickupStoreAdapter)
                        .currentList.getOrNull(i) ?: continue
                    // Each store is reported only once; cards missing a pick point, store id or
                    // name are checked again on later scrolls.
                    val trackedStoreIds = storesListFragment.trackedStoreIds
                    if (card.pickPointId != null && card.storeId != null &&
                        card.name != null && !trackedStoreIds.contains(card.storeId)
                    ) {
                        // The id is added before logging, so a store that fills two visible rows
                        // is reported only once in the same pass.
                        trackedStoreIds.add(card.storeId)
                        // Deduplication is by store id, while the favourite flag is looked up by
                        // pick point id.
                        storesListFragment.analyticsWorker.trackStoreEvent(
                            ScreenViewEvent.ClickAndCollectLaunch.screenName,
                            card.storeId,
                            card.name,
                            storesListFragment.pickPointManager.favouriteStoreIds.contains(card.pickPointId),
                            null
                        )
                    }
                }
            }
        }
    }

    /** Banner items go to the campaign pager; company cards to the company list. */
    private fun showStoresItems(items: Any?) {
        // Anything that is not a List is ignored. A mixed list feeds both targets: for example, 2
        // banners and 3 companies bind the pager and refill the adapter in one call.
        val list = items as? List<*> ?: return
        val banners = list.filterIsInstance<BannerItem2>()
        if (banners.isNotEmpty()) {
            bannerController.bind(banners)
        }
        val companies = list.filterIsInstance<CampaignClickAction>()
        if (companies.isNotEmpty()) {
            // The adapter is attached once, on the first non-empty company list. Later lists
            // replace its items and redraw the whole list.
            if (binding.recyclerViewCompanyStore.adapter == null) binding.recyclerViewCompanyStore.adapter = lazyHandler
            lazyHandler.items = companies
            lazyHandler.notifyDataSetChanged()
        }
    }

    /**
     * The preview map of the nearby pins; the preview is replaced only when the map fragment class
     * changes (an existing one of the same class is kept).
     */
    private fun showPreviewMap(event: PickUpStorePinListEvent) {
        // Pins of any other class are dropped before the preview is built.
        val pins = event.pickUpStorePins.filterIsInstance<PickupStoreViewModel.PickupStorePin>()
        val newFragment = mapTypeStore.newFragmentByMapType(MapFragmentType.PickupStorePreviewMap(pins))
        val oldFragment = childFragmentManager.findFragmentById(R.id.fragmentContainerViewPreviewMap)
        // newFragmentByMapType may return null, and then the container keeps what it already
        // shows.
        if (newFragment != null && (oldFragment == null || oldFragment::class != newFragment::class)) {
            childFragmentManager.beginTransaction()
                .replace(R.id.fragmentContainerViewPreviewMap, newFragment)
                .commit()
        }
    }

    /** The toolbar shows no title text of its own. */
    private fun hideToolbarTitle() = setToolbarTitle("")

    /** Title and navigation icon in [colorRes]. */
    private fun setToolbarContentColor(colorRes: Int) {
        setToolbarTitleColor(colorRes)
        // The title colour takes the resource id, while the icon tint needs the resolved colour
        // int.
        setNavigationIconTint(ContextCompat.getColor(requireContext(), colorRes))
    }

    private fun setStatusBarColor(color: Int) {
        // Does nothing when the fragment has no activity or the activity has no window.
        activity?.window?.statusBarColor = color
    }

    companion object {
        @JvmStatic
        fun updateViewVisibility(fragment: PickupStoreFragment, preview: Boolean) {
            fragment.binding.apply {
                frameLayoutLocationPermissionMap.visibility = if (!preview) View.VISIBLE else View.GONE
                fragmentContainerViewPreviewMap.visibility = if (preview) View.VISIBLE else View.GONE
                buttonPickupStoreShowMap.visibility = if (preview) View.VISIBLE else View.GONE
                textViewNearStore.visibility = if (preview) View.VISIBLE else View.GONE
            }
        }
    }
}
