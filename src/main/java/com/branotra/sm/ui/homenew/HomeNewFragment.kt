/*
 * Builds and drives the home screen for whichever company the app is set to, turning HomeViewModel
 * LiveData, flows and two activity-scoped view models into section visibility, lists, ads and
 * dialogs. onViewCreated does nearly all the wiring: click handlers, observers, collectors, the
 * first loads and the company-specific branches. onVisible, onResume, onHiddenChanged, onStop and
 * onDestroy start and stop banner auto-scroll, ads and analytics as the screen appears and
 * disappears. Startup dialogs run in a fixed chain: checkAgreementReminder, then
 * checkLocationAndOnboarding, then showCompanyOnboardingIfNeeded, then showNextDialog.
 * showLocationPermissionView blocks all touches on the page until disableTouchOverlays undoes it.
 */
package com.branotra.sm.ui.homenew

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import ads.AdManager
import ads.AdPlacement
import ads.AdRequest
import address.AddressSelectionManager
import binding.FragmentHomeNewBinding
import cart.CartHelper
import coil.load
import com.google.android.material.tabs.TabLayout
import com.branotra.sm.R
import com.branotra.sm.analytics.model.ScreenViewEvent
import com.branotra.sm.analytics.model.salesforce.SalesForceViewedScreenEvent
import com.branotra.sm.bus.EventBus
import com.branotra.sm.data.AppResponse
import com.branotra.sm.data.CompanyStore
import com.branotra.sm.data.company.CompanyId
import com.branotra.sm.data.eta.GetEtaUseCase
import com.branotra.sm.data.map.MapTypeStore
import com.branotra.sm.data.model.BannerLocation
import com.branotra.sm.data.model.ProductModel
import com.branotra.sm.data.model.SurveyType
import com.branotra.sm.data.model.response.Banner
import com.branotra.sm.data.model.response.DynamicPagePart
import com.branotra.sm.data.model.response.order.OrderInfo
import com.branotra.sm.data.model.response.product.ShoppingListInfo
import com.branotra.sm.data.repository.ProductRepository
import com.branotra.sm.data.user.model.StateInfo
import com.branotra.sm.data.user.model.UserInfo
import com.branotra.sm.data.user.model.agreement.AgreementStatus
import com.branotra.sm.deeplink.DeepLinkHandler
import com.branotra.sm.deeplink.DeepLinkRouter
import com.branotra.sm.deeplink.HomeDeepLinkRequest
import com.branotra.sm.manager.SessionManager
import com.branotra.sm.manager.addition.OrderAdditionArgs
import com.branotra.sm.ui.artificial_intelligence.onboarding.AiOnBoardingFragment
import com.branotra.sm.ui.artificial_intelligence.search.AiSearchRecipeFragment
import com.branotra.sm.ui.home.activity.HomeActivity
import com.branotra.sm.ui.home.activity.HomeActivityStateViewModel
import com.branotra.sm.ui.home.activity.HomeActivityViewModel
import com.branotra.sm.ui.home.homefragment.banners.HomeBannerAdapter
import com.branotra.sm.ui.home.homefragment.tabbedshoppinglist.TabbedShoppingListHelper
import com.branotra.sm.ui.homenew.region.SmartLifeComponentAdapter
import com.branotra.sm.ui.location.LocationPermissionFragment
import com.branotra.sm.ui.onboarding.company.CompanyOnBoardingFragment
import com.branotra.sm.ui.orderdelivered.OrderDeliveredBottomSheetDialogFragment
import com.branotra.sm.ui.serviceselection.ServiceSelectionFragment
import com.branotra.sm.util.AlertUtil
import text.StoreTextProvider
import app.settings.PreferenceStore
import com.branotra.sm.util.ext.defaultErrorHandler
import com.branotra.sm.util.ext.gone
import com.branotra.sm.util.ext.launchSafely
import com.branotra.sm.util.ext.orFalse
import com.branotra.sm.util.ext.parseBoolean
import com.branotra.sm.util.ext.visible
import com.branotra.sm.view.ad.AdView
import config.RemoteConfig
import dagger.hilt.android.AndroidEntryPoint
import helper.MapFragmentHelper
import helper.PageChangeHelper
import image.ProductImageLoader
import io.reactivex.Completable
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch
import list.CategoryItemDecoration
import list.ComponentAdapter
import list.HorizontalSpaceItemDecoration
import location.LocationHandler
import navigation.TabReselectListener
import reactive.SingleRequest
import reactive.ValueSource
import refresh.RefreshType
import settings.AppSettings
import visibility.visiblePercent

/**
 * Hilt fills the injected fields when the fragment attaches, before any lifecycle method below
 * reads them. The fragment is also the swipe-to-refresh listener, but only once setupRecyclerViews
 * has registered it.
 */
@AndroidEntryPoint
class HomeNewFragment :
    Hilt_HomeNewFragment<FragmentHomeNewBinding>(R.layout.fragment_home_new),
    SwipeRefreshLayout.OnRefreshListener {
    @Inject
    lateinit var locationHandler: LocationHandler

    @Inject
    lateinit var appSettings: AppSettings

    @Inject
    lateinit var mapTypeStore: MapTypeStore

    @Inject
    lateinit var sessionManager: SessionManager

    @Inject
    lateinit var companyLanguageHelper: StoreTextProvider

    @Inject
    lateinit var addressSelectionManager: AddressSelectionManager

    @Inject
    lateinit var getEtaUseCase: GetEtaUseCase

    @Inject
    lateinit var adManager: AdManager

    /**
     * Nullable and only read through safe calls in onVisible, so when it is null the map
     * notification is skipped.
     */
    var mapFragmentHelper: MapFragmentHelper? = null

    @Inject
    lateinit var componentAdapter: ComponentAdapter

    @Inject
    lateinit var cartHelper: CartHelper

    @Inject
    lateinit var shoppingListTabs: TabbedShoppingListHelper

    @Inject
    lateinit var productImageLoader: ProductImageLoader

    /**
     * Replaced with a new copy each time tabbedShoppingLists emits, and null until the first
     * emission.
     */
    var shoppingLists: ArrayList<ShoppingListInfo>? = null
    /**
     * Written by the activeOrder observer. onVisible reloads active orders only while this is
     * non-null.
     */
    var pendingOrderInfo: OrderInfo? = null
    lateinit var homeBannerAdapter: HomeBannerAdapter
    lateinit var layoutManager: LinearLayoutManager
    /**
     * Mirrors the marginHidden LiveData. onViewCreated reads it once to size the margin for one
     * company type, so a later change does not move the view by itself.
     */
    var isMarginHidden: Boolean = false
    var isFavoriteItem: Boolean = false
    /**
     * Set from the "refererEventID" argument only when that value is non-zero, so a missing key
     * and 0 both leave it null.
     */
    var refererEventId: Long? = null
    var isAddable: Boolean = false
    /**
     * Set only when the "position" argument is not -1, the default used for a missing key, so it
     * stays null otherwise.
     */
    var position: Int? = null

    @Inject
    lateinit var deepLinkDispatcher: DeepLinkHandler

    @Inject
    lateinit var deepLinkRouter: DeepLinkRouter

    @Inject
    lateinit var sharedPrefHandler: PreferenceStore

    /**
     * Scoped to this fragment, while the next two resolve against the activity. Their state
     * outlives this view and is shared with the activity's other fragments.
     */
    internal val homeViewModel: HomeViewModel by viewModels()
    private val activityViewModel: HomeActivityViewModel by viewModels(ownerProducer = { requireActivity() })
    private val activityStateViewModel by activityViewModels<HomeActivityStateViewModel>()

    /**
     * SimpleDateFormat is not thread-safe, so keep this instance on the main thread.
     */
    private val dateFormat = SimpleDateFormat("dd.MM.yyyy HH:mm", Locale("tr", "TR"))

    /**
     * Reused output buffer for the scroll view's on-screen rectangle in trackBannerImpression.
     * Every call overwrites it.
     */
    private val visibleRect = Rect()
    /**
     * Ids of banners already reported. The set lives as long as the fragment instance, so a banner
     * is reported at most once per instance, even across refreshes.
     */
    private val viewedBannerIds = HashSet<Any>()
    /**
     * Created on first access. onResume, onHiddenChanged, onStop and onDestroy all work on this
     * same instance.
     */
    private val pageChangeHelper by lazy { PageChangeHelper(this) }

    /**
     * Runs each time the home screen becomes visible. It reloads both ad slots, sends the screen
     * events and tells the map fragment it is shown. It reloads orders only when an active order
     * was seen before, and refreshes the content of one company type for logged-in users.
     */
    override fun onVisible() {
        super.onVisible()
        loadHomeAds()
        analytics().trackScreenView(ScreenViewEvent.Home)
        analytics().trackSalesForceEvent(
            SalesForceViewedScreenEvent.HomePageSalesForce(homeViewModel.userSession().isLoggedIn),
        )
        mapFragmentHelper?.mapFragment?.onMapShown()
        if (pendingOrderInfo != null) {
            homeViewModel.loadActiveOrders()
        }
        if (companyStore().company.isElektronik && homeViewModel.userSession().isLoggedIn) {
            homeViewModel.loadElektronikContent(homeViewModel.userSession().userInfo)
        }
        // The flag is cleared after the call, so a queued dialog is shown on one visibility only.
        if (homeViewModel.shouldShowNextDialog) {
            homeViewModel.showNextDialog()
            homeViewModel.shouldShowNextDialog = false
        }
        // A stored inbox-opened flag keeps the unread bubble hidden on every return to the screen.
        if (sharedPrefHandler.preferences.getBoolean("KEY_IS_INBOX_OPENED", false)) {
            binding
                .inboxView
                .setBubbleHide()
        }
    }

    /**
     * Defaults to 0L, the same value Bundle.getLong returns for a missing key. onViewCreated
     * treats 0 as "no product".
     */
    private var productId: Long? = 0L
    private var productListCategory: String = ""
    private val defaultText: String = ""

    /**
     * Both slots go through loadAd, so each one applies the same enabled check and is hidden or
     * loaded on its own.
     */
    private fun loadHomeAds() {
        loadAd(binding.adViewHomeTop, AdPlacement.HOME_TOP)
        loadAd(binding.adViewHomeBottom, AdPlacement.HOME_BOTTOM)
    }

    private fun loadAd(
        adView: AdView,
        adLocation: AdPlacement,
    ) {
        // With ads disabled, the slot is hidden and the method returns before any request is
        // built.
        if (!adManager.areAdsEnabled()) {
            adView.gone()
            return
        }
        adView.visible()

        // The placement tells AdRequest which slot to fill. Click and load callbacks go straight
        // to the view model.
        adView.load(
            AdRequest(adLocation),
            homeViewModel::onAdClicked,
            homeViewModel::onAdLoaded,
        )
    }

    /**
     * Repeats the screen analytics of onVisible and always reloads active orders. It restarts
     * banner auto-scroll, which onStop and a hidden state switch off.
     */
    override fun onResume() {
        super.onResume()
        homeViewModel.onScreenResumed()
        analytics().trackScreenView(ScreenViewEvent.Home)
        homeViewModel.loadActiveOrders()
        if (sharedPrefHandler.preferences.getBoolean("KEY_IS_INBOX_OPENED", false)) {
            binding
                .inboxView
                .setBubbleHide()
        }
        val salesForceViewedScreenEvent =
            SalesForceViewedScreenEvent.HomePageSalesForce(homeViewModel.userSession().isLoggedIn)
        analytics().trackSalesForceEvent(salesForceViewedScreenEvent)

        pageChangeHelper.startAutoScroll()
    }

    private val trackingHelper by lazy { TrackingHelper(this) }
    private val mainHandler = Handler(Looper.getMainLooper())
    private val dismissRunnable = Runnable { }

    /**
     * Clears the flag and cancels the autoscroller job, so banner paging stops while the fragment
     * is stopped. It also drops any pending post of dismissRunnable on the main handler.
     */
    override fun onStop() {
        super.onStop()
        mainHandler.removeCallbacks(dismissRunnable)
        pageChangeHelper.isAutoScrolling = false
        pageChangeHelper.autoScroller.job?.cancel()
    }

    companion object {
        /**
         * Maps a numeric company id to its 700-shade brand colour. Any id outside the listed ones
         * falls back to the primary brand colour.
         */
        private fun brandColorFor(companyId: Int): Int =
            when (companyId) {
                CompanyId.SANALMARKET.value -> R.color.brand_color_primary_700
                CompanyId.HEMEN.value -> R.color.brand_color_hemen_700
                CompanyId.MACROCENTER.value -> R.color.brand_color_macro_online_700
                CompanyId.ELEKTRONIK.value -> R.color.brand_color_info_700
                CompanyId.TAZEDIREKT.value -> R.color.brand_color_tazedirekt_700
                CompanyId.YEMEK.value -> R.color.brand_color_yemek_700
                CompanyId.MION.value -> R.color.brand_colors_mion_700
                else -> R.color.brand_color_primary_700
            }

        /**
         * Checks if banner is visible enough to track (>70% visible).
         * Side effects: Updates viewedBannerIds set and fires analytics
         */
        private fun HomeNewFragment.trackBannerImpression(
            banner: Banner,
            index: Int,
        ) {
            // Writes the scroll view's on-screen area into the shared visibleRect. The banner
            // pager's area goes into a fresh Rect, and visiblePercent compares the two.
            binding
                .nestedScrollView
                .getGlobalVisibleRect(visibleRect)
            val bannerWindowVisibleRect = Rect()
            binding
                .viewPager2HomeBanner
                .getGlobalVisibleRect(bannerWindowVisibleRect)

            val bannerVisibility =
                visibleRect.visiblePercent(bannerWindowVisibleRect, binding.viewPager2HomeBanner)

            // The test is strictly greater than 70, so a banner shown at exactly 70 percent is not
            // reported. The id check then limits each banner to one report.
            if (bannerVisibility > 70) {
                if (!viewedBannerIds.contains(banner.id)) {
                    analytics().trackBannerView(banner, index, BannerLocation.HOME_BANNER_TOP.value)
                    viewedBannerIds.add(banner.id)
                }
            }
        }

        /**
         * Worked cases. Both actions null gives false. Both NONE gives false. Membership null with
         * privacy NONE gives true, because the privacy action is non-null and a null membership
         * action counts as different from NONE. A missing user or agreementInfo returns false
         * early.
         */
        private fun isAgreementEnforced(info: UserInfo?): Boolean {
            if (info == null || info.agreementInfo == null) return false

            return (info.agreementInfo.membershipAgreementEnforcementAction != null ||
                info.agreementInfo.privacyAgreementEnforcementAction != null) &&
                (
                    info.agreementInfo.membershipAgreementEnforcementAction != AgreementStatus.NONE ||
                        info.agreementInfo.privacyAgreementEnforcementAction !=
                        AgreementStatus.NONE
                )
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Auto-scroll stops when the fragment is hidden and starts when it is shown.
        val helper = pageChangeHelper
        // Shares its stop and start steps with onStop and onResume, so hiding and showing the
        // fragment without a lifecycle change still pauses paging.
        if (hidden) {
            helper.isAutoScrolling = false
            helper.autoScroller.job?.cancel()
        } else {
            helper.startAutoScroll()
        }

        // The region card only refreshes for the companies it supports
        val regionCard = binding.regionCardView
        if (regionCard.supportedCompanies.any { it == regionCard.company }) {
            if (hidden) {
                // Hiding cancels the running refresh and clears the job reference. The return ends
                // the method, since nothing else remains to do when hidden.
                regionCard.refreshJob?.cancel()
                regionCard.refreshJob = null
                return
            }
            // On showing, only a refresh queued while hidden is started. Otherwise the card keeps
            // its current data.
            if (regionCard.isRefreshPending) {
                regionCard.startRefresh()
            }
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Starts the home refresh before any observer or listener below is attached.
        homeViewModel.refresh(RefreshType.HOME)
        // getEtaUseCase is bound to the view lifecycle, so it receives the view's lifecycle
        // callbacks and stops getting them when the view is destroyed.
        viewLifecycleOwner.lifecycle.addObserver(getEtaUseCase)
        loadHomeAds()

        val scrollView = binding.nestedScrollView
        // Reselecting the home tab scrolls to the top. The observer below removes this listener
        // when the view is destroyed, so the activity does not keep a reference to a dead view.
        val scrollToTop = { scrollView.smoothScrollTo(0, 0) }
        val homeActivity = activity as? HomeActivity
        val reselectListener = TabReselectListener(R.id.action_migros, scrollToTop)
        homeActivity?.tabReselectListeners?.add(reselectListener)
        viewLifecycleOwner.lifecycle.addObserver(
            object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    homeActivity?.tabReselectListeners?.remove(reselectListener)
                }
            },
        )

        val languageHelper = companyLanguageHelper
        // The hint is chosen by company type, and only one type gets its own hint string.
        val hint =
            when (languageHelper.companyStore().company) {
                CompanyStore.CompanyType.MION -> languageHelper.getCompanyString(R.string.hint_browse_mion)
                else -> languageHelper.getCompanyString(R.string.what_do_you_need)
            }
        binding.searchBar.setHintText(hint)
        // Called during setup so the permission overlay starts hidden and touches reach the scroll
        // and refresh views.
        disableTouchOverlays()
        binding.topBar.setCompany(companyStore().company)
        // Focusing the search bar opens the search page instead of typing in place.
        binding
            .searchBar
            .setOnFocusListener { deepLinkRouter.openSearchPage(0) }
        binding
            .searchBar
            .setOnMicClickListener { deepLinkRouter.openVoiceSearch() }
        binding
            .searchBar
            .setOnBarcodeClickListener { deepLinkRouter.openBarcodePage() }
        binding
            .topBar
            .setTopBarClickListener { deepLinkRouter.openCart() }
        // Tapping the service-selection row opens that screen through paymentRepository().open.
        binding
            .layoutServiceSelection
            .root.setOnClickListener {
                paymentRepository().open(ServiceSelectionFragment(), true)
            }
        binding
            .layoutAgreementReminder
            .agreementCloseButton
            .setOnClickListener {
                hideAgreementBanner()
            }

        // For one company type the margin follows isMarginHidden, which is still false on first
        // creation. Other types show it only for two company types. The marginViewVisible observer
        // below can later override either choice.
        if (companyStore().company.isHemen) {
            binding.marginView.isVisible = !isMarginHidden
        } else {
            binding.marginView.isVisible = companyStore().company.isElektronik || companyStore().company.isMion
        }

        // Only selection reaches the view model, passed as the tab index. Unselect and reselect
        // are ignored.
        binding.tabLayout.addOnTabSelectedListener(
            object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    homeViewModel.onTabSelected(tab.position)
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {}

                override fun onTabReselected(tab: TabLayout.Tab) {}
            },
        )

        // These four collectors run for the view's lifecycleScope, not only while resumed.
        viewLifecycleOwner.lifecycleScope.launch { EventBus.events.collect { homeViewModel.onBusEvent(it) } }
        viewLifecycleOwner.lifecycleScope.launch {
            homeViewModel.smartLifeAssistantEvents.collect { setupSmartLifeAssistant() }
        }
        viewLifecycleOwner.lifecycleScope.launch { homeViewModel.categoryEvents.collect { configureCategoryView() } }
        viewLifecycleOwner.lifecycleScope.launch { homeViewModel.agreementEvents.collect { checkAgreementReminder() } }

        // Each LiveData observer is tied to the view lifecycle. It delivers only while the view is
        // started and is removed when the view is destroyed.
        homeViewModel.inboxVisible.observe(viewLifecycleOwner) { binding.llInboxContainer.isVisible = it }
        homeViewModel.crossRetentionCompleted.observe(viewLifecycleOwner) { updateCrossRetentionProgress(it) }
        homeViewModel.crossRetentionVisible.observe(viewLifecycleOwner) {
            binding.layoutCrossRetention.root.isVisible = it
        }
        homeViewModel.errorMessage.observe(viewLifecycleOwner) { showError(it) }
        homeViewModel.refreshing.observe(viewLifecycleOwner) { binding.swipeRefreshLayout.isRefreshing = it }
        // Keeps the latest active order for the check in onVisible.
        homeViewModel.activeOrder.observe(viewLifecycleOwner) { pendingOrderInfo = it }
        homeViewModel.bannersVisible.observe(viewLifecycleOwner) { binding.viewPager2HomeBanner.isVisible = it }
        homeViewModel.homeViewPagerItems.observe(viewLifecycleOwner, ::setHomeViewPagerItems)
        homeViewModel.categoriesVisible.observe(viewLifecycleOwner) { binding.categoryRecyclerView.isVisible = it }
        homeViewModel.tabsVisible.observe(viewLifecycleOwner) { binding.tabLayout.isVisible = it }
        homeViewModel.adsReload.observe(viewLifecycleOwner) { loadHomeAds() }
        homeViewModel.marginHidden.observe(viewLifecycleOwner) { isMarginHidden = it }
        homeViewModel.verticalListVisible.observe(viewLifecycleOwner) { binding.verticalRecyclerView.isVisible = it }
        homeViewModel.tabbedShoppingLists.observe(viewLifecycleOwner, ::showTabbedShoppingLists)
        // loggedIn has a second observer further down. This one rebuilds the whole region card,
        // while the later one only sets its loggedIn field.
        homeViewModel.loggedIn.observe(viewLifecycleOwner) { setupRegionCard(it) }
        homeViewModel.horizontalListVisible.observe(viewLifecycleOwner) {
            binding.horizontalRecyclerView.isVisible = it
        }
        homeViewModel.mayaVisible.observe(viewLifecycleOwner) { binding.cardViewMaya.isVisible = it }
        homeViewModel.regionCardVisible.observe(viewLifecycleOwner) { binding.regionCardView.isVisible = it }
        homeViewModel.categoriesReload.observe(viewLifecycleOwner) { configureCategoryView() }
        homeViewModel.smartLifeAssistantReload.observe(viewLifecycleOwner) { setupSmartLifeAssistant() }
        homeViewModel.agreementReminderCheck.observe(viewLifecycleOwner) { checkAgreementReminder() }
        homeViewModel.shoppingListsReload.observe(viewLifecycleOwner) { getShoppingLists() }
        homeViewModel.marginViewVisible.observe(viewLifecycleOwner) { binding.marginView.isVisible = it }
        homeViewModel.shortcutsVisible.observe(viewLifecycleOwner) { binding.layoutShortcuts.root.isVisible = it }
        homeViewModel.searchBarVisible.observe(viewLifecycleOwner) { binding.searchBar.isVisible = it }
        homeViewModel.topAdVisible.observe(viewLifecycleOwner) { binding.adViewHomeTop.isVisible = it }
        homeViewModel.bottomAdVisible.observe(viewLifecycleOwner) { binding.adViewHomeBottom.isVisible = it }
        homeViewModel.aiRecipeVisible.observe(viewLifecycleOwner) { binding.layoutAiRecipe.root.isVisible = it }
        homeViewModel.seeAllCategoriesVisible.observe(viewLifecycleOwner) {
            binding.buttonSeeAllCategories.isVisible = it
        }
        homeViewModel.serviceSelectionVisible.observe(viewLifecycleOwner) {
            binding.layoutServiceSelection.root.isVisible = it
        }
        homeViewModel.mayaDescription.observe(viewLifecycleOwner) { binding.textViewMayaDescription.text = it }
        homeViewModel.crossRetentionDetailVisible.observe(viewLifecycleOwner) {
            binding.buttonCrossRetentionDetail.isVisible = it
        }
        observeNonNull(homeViewModel.locationPermissionRequest) { showLocationPermissionView(it, false) }
        homeViewModel.inboxBubbleHidden.observe(viewLifecycleOwner) {
            if (it) {
                binding.inboxView.setBubbleHide()
            }
        }
        homeViewModel.agreementUserInfo.observe(viewLifecycleOwner, ::initAgreementForceDialog)
        observeNonNull(homeViewModel.serviceSelectionRequest) {
            paymentRepository().open(ServiceSelectionFragment(), true)
        }
        homeViewModel.aiOnboardingRequest.observe(viewLifecycleOwner) { showAiOnboarding() }
        homeViewModel.agreementBannerHidden.observe(viewLifecycleOwner) { hideAgreementBanner() }
        // Reselecting home at activity level runs the same path as a swipe refresh.
        activityViewModel.homeReselected.observe(viewLifecycleOwner) { onRefresh() }

        val salesForceViewedScreenEvent =
            SalesForceViewedScreenEvent.HomePageSalesForce(homeViewModel.userSession().isLoggedIn)
        analytics().trackSalesForceEvent(salesForceViewedScreenEvent)

        // Shows or hides the peltedorView. onViewCreated also hides it directly for company types
        // outside the order check.
        homeViewModel.peltedorEnabled.observe(viewLifecycleOwner, ::initPeltedor)
        homeViewModel.onboardingUserInfo.observe(viewLifecycleOwner) { checkLocationAndOnboarding(it) }
        homeViewModel.loggedIn.observe(viewLifecycleOwner) { binding.regionCardView.loggedIn = it }
        homeViewModel.scrollToTop.observe(viewLifecycleOwner) { binding.nestedScrollView.smoothScrollTo(0, 0) }
        homeViewModel.touchOverlaysDisabled.observe(viewLifecycleOwner) { disableTouchOverlays() }
        observeNonNull(homeViewModel.crossRetentionExpanded) {
            binding.layoutCrossRetention.crossRetentionContainer.isVisible = it
        }
        homeViewModel.deliveredOrder.observe(viewLifecycleOwner, ::navigateToOrderDeliveredBottomSheet)
        homeViewModel.orderAdditionArgs.observe(viewLifecycleOwner, ::processOrderAdditionModeArgs)
        homeViewModel.smartLifeAssistantPart.observe(viewLifecycleOwner, ::setupMaya)
        homeViewModel.mayaLogoVisible.observe(viewLifecycleOwner) { binding.imageViewMayaLogo.isVisible = it }

        // These use the fragment's lifecycleScope with repeatOnLifecycle(RESUMED). Collection
        // starts on each resume and is cancelled on each pause, unlike the view-scoped collectors
        // above.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) { homeViewModel.refreshEvents.collect { onRefresh() } }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) { homeViewModel.adsEvents.collect { loadHomeAds() } }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                homeViewModel.locationPermissionEvents.collect { showLocationPermissionView(it, false) }
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                homeViewModel.touchOverlayEvents.collect { disableTouchOverlays() }
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                homeViewModel.aiOnboardingEvents.collect { showAiOnboarding() }
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                homeViewModel.agreementBannerEvents.collect { hideAgreementBanner() }
            }
        }

        // Requests coming from the activity state. A popup banner request loads only when its
        // value is true, and a permission request always shows the full overlay.
        activityStateViewModel.popupBannerRequest.observe(viewLifecycleOwner, ::getPopupBanner)
        activityStateViewModel.locationPermissionView.observe(viewLifecycleOwner) {
            showLocationPermissionView(true, false)
        }
        activityStateViewModel.adsRefresh.observe(viewLifecycleOwner) { loadHomeAds() }
        activityStateViewModel.categoriesRefresh.observe(viewLifecycleOwner) { configureCategoryView() }

        binding.layoutShortcuts.campaignsShortcut.setOnClickListener { deepLinkRouter.openCampaigns() }
        binding.layoutShortcuts.favoritesShortcut.setOnClickListener { deepLinkRouter.openFavorites() }
        binding.layoutShortcuts.shoppingListsShortcut.setOnClickListener { deepLinkRouter.openShoppingLists() }
        binding
            .layoutLocationPermission
            .permissionButton
            .setOnClickListener {
                // Request code 123 must match the check in onRequestPermissionsResult.
                requestPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), 123)
            }
        binding.buttonSeeAllCategories.setOnClickListener { deepLinkRouter.openAllCategories() }

        val inboxView = binding.inboxView
        // Tapping the inbox hides the unread bubble before opening the inbox.
        inboxView.setListeners {
            inboxView.setBubbleHide()
            deepLinkRouter.openInbox()
        }

        val homeBinding = binding
        homeBinding.buttonShowCrossRetention.setOnClickListener {
            homeBinding.layoutCrossRetention.root.isVisible = true
        }
        homeBinding.buttonHideCrossRetention.setOnClickListener {
            homeBinding.layoutCrossRetention.root.isVisible = false
        }
        homeBinding.buttonCrossRetentionDetail.setOnClickListener { deepLinkRouter.openCrossRetentionDetail() }

        val aiRecipe = homeBinding.layoutAiRecipe
        // A missing or empty remote config value falls back to the string resource, so the button
        // label is never blank.
        var gartaRoText = RemoteConfig.configMap["gartaRoButtonText"] as String?
        if (gartaRoText == null) {
            gartaRoText = ""
        }
        if (gartaRoText.isEmpty()) {
            gartaRoText = getString(R.string.artificial_intelligence_try_now)
        }
        aiRecipe.buttonTryNow.text = gartaRoText
        aiRecipe.buttonTryNow.setOnClickListener { showAiOnboarding() }
        aiRecipe.cardAiRecipe.setOnClickListener { showAiOnboarding() }

        // Fallback timer that turns the refresh spinner off 3000 ms after view creation. The
        // isAdded check skips this when the fragment has been removed in the meantime.
        Handler(Looper.getMainLooper()).postDelayed({
            if (isAdded) {
                binding.swipeRefreshLayout.isRefreshing = false
            }
        }, 3000L)

        // Adds a second reselect listener that reloads active orders on each reselect of a tab.
        homeActivity?.tabReselectListeners?.add { homeViewModel.loadActiveOrders() }

        val viewModel = homeViewModel
        // Errors from these view model loads go to defaultErrorHandler through launchSafely, not
        // to the caller.
        viewModel.launchSafely(defaultErrorHandler) { viewModel.loadCrossRetention() }
        val survey = SurveyType.ServiceSelectionSurvey
        viewModel.launchSafely(defaultErrorHandler) { viewModel.loadSurvey(survey) }
        setupSmartLifeAssistant()
        // A pending deep link aimed at home is marked cancelled, since this screen is already
        // being built.
        if (deepLinkDispatcher.pendingRequest is HomeDeepLinkRequest) {
            deepLinkDispatcher.pendingRequest?.isCancelled = true
        }
        // All but one company type build the list screens. That type loads stores and refreshes
        // the region manager instead, so setupRecyclerViews, its swipe listener and its dialog
        // chain never run for it.
        if (!companyStore().company.isHemen) {
            setupRecyclerViews()
        } else {
            viewModel.launchSafely(defaultErrorHandler) { viewModel.loadHemenStores() }
            homeViewModel.regionManager.refresh()
        }
        homeViewModel.loadPopups()

        binding.categoryRecyclerView.addItemDecoration(CategoryItemDecoration())
        // Resets the basket-offers flag to false on every view creation.
        val editor = sharedPrefHandler.editor
        editor.putBoolean("KEY_IS_BASKET_OFFERS_SHOWN_DIRECTLY", false)
        editor.commit()

        // Argument parsing. Missing keys fall back to Bundle defaults: 0 for longs, false for
        // booleans, and the given defaults for strings and position.
        val receivedBundle = arguments
        if (receivedBundle != null) {
            val productModel = receivedBundle.getSerializable("productModel") as ProductModel?
            productId = receivedBundle.getLong("productId")
            isFavoriteItem = receivedBundle.getBoolean("favoriteItem", false)
            productListCategory = receivedBundle.getString("productListCategory", "")
            receivedBundle.getString("productListName", "")
            if (receivedBundle.getLong("refererEventID") != 0L) {
                refererEventId = receivedBundle.getLong("refererEventID")
            }
            if (receivedBundle.getInt("position", -1) != -1) {
                position = receivedBundle.getInt("position")
            }
            isAddable = receivedBundle.getBoolean("isAddable", false)
            val id = productId
            // Example: an argument productId of 42 launches loadProduct(42), while a missing
            // productId reads as 0 and skips the load.
            if (id == null || id != 0L) {
                lifecycleScope.launch { homeViewModel.loadProduct(id) }
            }
        }

        // Records in the shared activity state that the home view has been created.
        activityStateViewModel.isHomeCreated = true
        // For two company types, the stored successful-order flag is wrapped as a request and
        // routed through requestManager to the view model callbacks. The disposable is kept in the
        // view model's compositeDisposable.
        if (companyStore().company.isTazedirekt || companyStore().company.isMacrocenter) {
            val orderCheckViewModel = homeViewModel
            val hasSuccessfulOrder =
                orderCheckViewModel.preferencesHandler.preferences.getBoolean("KEY_HAS_SUCCESSFUL_ORDER", false)
            val request = ValueSource.just(hasSuccessfulOrder).toSingleRequest()
            val disposable =
                orderCheckViewModel.requestManager.sendRequest(
                    request,
                    { orderCheckViewModel.onSuccessfulOrderChecked(it) },
                    { orderCheckViewModel.onSuccessfulOrderCheckFailed(it) },
                )
            orderCheckViewModel.compositeDisposable.add(disposable)
        } else {
            binding.peltedorView.gone()
        }

        if (companyStore().company.isSanalMarket) {
            homeViewModel.loadSanalMarketWidgets()
        }

        // Sets up the region card once with the current session, before the loggedIn observer
        // emits.
        setupRegionCard(homeViewModel.userSession().isLoggedIn)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches the page callback from the banner pager when the fragment itself is destroyed.
        pageChangeHelper.viewPager.unregisterOnPageChangeCallback(pageChangeHelper.onPageChangeCallback)
    }

    /**
     * Returns true only when it opened company onboarding, and the caller then skips
     * showNextDialog. A pending deep link suppresses onboarding. Company types without a stored
     * flag count as already shown. When onboarding finishes, the location permission screen opens.
     */
    private fun showCompanyOnboardingIfNeeded(): Boolean {
        if (deepLinkDispatcher.hasPendingDeepLink()) return false
        val onboardingShown =
            when (companyStore().company) {
                CompanyStore.CompanyType.KURBAN ->
                    sharedPrefHandler.preferences.getBoolean("KEY_COMPANY_ONBOARDING_SHOWN_KURBAN", false)
                CompanyStore.CompanyType.TAZEDIREKT ->
                    sharedPrefHandler.preferences.getBoolean("KEY_COMPANY_ONBOARDING_SHOWN_TAZEDIREKT", false)
                CompanyStore.CompanyType.MACROCENTER ->
                    sharedPrefHandler.preferences.getBoolean("KEY_COMPANY_ONBOARDING_SHOWN_MACROCENTER", false)
                CompanyStore.CompanyType.MION ->
                    sharedPrefHandler.preferences.getBoolean("KEY_COMPANY_ONBOARDING_SHOWN_MION", false)
                else -> true
            }
        if (!onboardingShown) {
            paymentRepository().open(
                CompanyOnBoardingFragment(companyStore().company) {
                    paymentRepository().open(LocationPermissionFragment(), true)
                },
                true,
            )
            return true
        }
        return false
    }

    /**
     * Decides which startup screen comes next. For one company type it goes straight to the next
     * dialog. A blocking deep link stops the chain. Otherwise the location screen comes first,
     * then company onboarding, then the next dialog.
     */
    private fun checkLocationAndOnboarding(info: UserInfo?) {
        if (companyStore().company.isHemen) {
            homeViewModel.showNextDialog()
            return
        }
        val deepLinkRequest = deepLinkDispatcher.pendingRequest
        if (deepLinkRequest != null && deepLinkRequest.isBlocking) {
            return
        }
        // Non-HEMEN companies: check location and onboarding
        val stateInfo: StateInfo? = info?.stateInfo
        // A missing user or stateInfo counts as "ask for permission".
        val showLocationPermissionRequest = stateInfo?.showLocationPermissionRequest ?: true
        if (!locationHandler.hasLocationPermission() && showLocationPermissionRequest &&
            appSettings.showLocationPermission
        ) {
            paymentRepository().open(LocationPermissionFragment(), true)
            // Cleared right after opening, so the permission screen is offered once. Later calls
            // fall through to onboarding.
            appSettings.showLocationPermission = false
            return
        }
        if (!showCompanyOnboardingIfNeeded()) {
            homeViewModel.showNextDialog()
        }
    }

    /**
     * Truth table: when acceptance is not required, the chain always runs. When it is required,
     * the chain runs only if the reminder has not been shown yet, and otherwise the startup
     * dialogs are skipped.
     */
    private fun checkAgreementReminder() {
        val userInfo = homeViewModel.userSession().userInfo
        val isAgreementRequired =
            isAgreementEnforced(userInfo) &&
                userInfo?.stateInfo?.showAgreementAcceptReminder == true

        if (isAgreementRequired) {
            if (!appSettings.agreementReminderShown) {
                checkLocationAndOnboarding(userInfo)
            }
        } else {
            checkLocationAndOnboarding(userInfo)
        }
    }

    /**
     * Receives the agreementUserInfo value. For two company types it pushes that info to analytics
     * through execute. Banner visibility uses the session's userInfo, not the argument, and needs
     * both enforcement and the agreementBannerEnabled setting.
     */
    private fun initAgreementForceDialog(info: UserInfo?) {
        if (companyStore().company.isTazedirekt || companyStore().company.isMacrocenter) {
            val tracker = analytics()
            tracker.execute(Completable.fromAction { tracker.updateUserInfo(info) })
        }

        if (isAgreementEnforced(homeViewModel.userSession().userInfo) && appSettings.agreementBannerEnabled) {
            binding.layoutAgreementReminder.root.visibility = View.VISIBLE
        } else {
            binding.layoutAgreementReminder.root.visibility = View.GONE
        }
    }

    private fun hideAgreementBanner() {
        // The banner is hidden before the dismissal request runs. A failure goes to
        // onAgreementDismissFailed, and the banner is not shown again here.
        binding.layoutAgreementReminder.root.visibility = View.GONE
        val viewModel = homeViewModel
        viewModel.launchSafely({ viewModel.onAgreementDismissFailed(it) }) { viewModel.dismissAgreementReminder() }
    }

    /**
     * Undoes showLocationPermissionView. It hides the overlay, makes both touch listeners return
     * false so events reach the views again, and re-enables interaction in the activity view
     * model.
     */
    private fun disableTouchOverlays() {
        binding.layoutLocationPermission.root.visibility = View.GONE

        binding.nestedScrollView.setOnTouchListener { _, _ -> false }
        binding.swipeRefreshLayout.setOnTouchListener { _, _ -> false }
        activityViewModel.isInteractionEnabled.value = true
    }

    /**
     * Three layouts. If hideButton is true, it shows denied text with no title and no button, and
     * showBoth is ignored. Otherwise, if showBoth is true, it shows the permit button, description
     * and title. Otherwise it shows a settings button with denied text and no title. Every case
     * ends by blocking touches.
     */
    private fun showLocationPermissionView(
        showBoth: Boolean,
        hideButton: Boolean,
    ) {
        if (hideButton) {
            binding
                .layoutLocationPermission
                .permissionDescriptionTextView
                .text = getString(R.string.permission_denied_description)
            binding
                .layoutLocationPermission
                .permissionTitleTextView
                .visibility = View.GONE
            binding
                .layoutLocationPermission
                .permissionButton
                .visibility = View.GONE
        } else {
            binding
                .layoutLocationPermission
                .permissionButton
                .visibility = View.VISIBLE
            if (showBoth) {
                binding
                    .layoutLocationPermission
                    .permissionButton
                    .text = getString(R.string.btn_permit_text)
                binding
                    .layoutLocationPermission
                    .permissionDescriptionTextView
                    .text = getString(R.string.permission_description)
                binding
                    .layoutLocationPermission
                    .permissionTitleTextView
                    .visibility = View.VISIBLE
            } else {
                binding
                    .layoutLocationPermission
                    .permissionButton
                    .text = getString(R.string.btn_go_to_settings_text)
                binding
                    .layoutLocationPermission
                    .permissionDescriptionTextView
                    .text = getString(R.string.permission_denied_description)
                binding
                    .layoutLocationPermission
                    .permissionTitleTextView
                    .visibility = View.GONE
            }
        }

        binding
            .layoutLocationPermission
            .root.visibility = View.VISIBLE
        // Listeners that return true consume every touch, so the page cannot scroll or refresh
        // while the overlay is up. Only disableTouchOverlays reverses this.
        binding.nestedScrollView.setOnTouchListener { _, _ -> true }
        binding.swipeRefreshLayout.setOnTouchListener { _, _ -> true }
        activityViewModel.isInteractionEnabled.value = false
    }

    /**
     * Sets up the vertical and horizontal recycler views and the swipe refresh listener,
     * then loads the shopping lists and categories.
     */
    private fun setupRecyclerViews() {
        // Called with false before the lists are configured.
        homeViewModel.initialize(false)

        binding.swipeRefreshLayout.setOnRefreshListener(this)
        val verticalLayoutManager = LinearLayoutManager(activity)
        binding.verticalRecyclerView.layoutManager = verticalLayoutManager
        binding.verticalRecyclerView.isNestedScrollingEnabled = false
        // setHasFixedSize and disabled nested scrolling suit lists laid out inside the outer
        // NestedScrollView, which handles the scrolling.
        binding.verticalRecyclerView.setHasFixedSize(true)

        val horizontalLayoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
        val spacing = resources.getDimensionPixelSize(R.dimen.spacing_normal)
        binding.horizontalRecyclerView.addItemDecoration(HorizontalSpaceItemDecoration(spacing))
        binding.horizontalRecyclerView.layoutManager = horizontalLayoutManager
        binding.horizontalRecyclerView.isNestedScrollingEnabled = false
        binding.horizontalRecyclerView.setHasFixedSize(true)

        getShoppingLists()
        configureCategoryView()

        // If notification permission was already asked, a popup banner is requested through the
        // activity state, which loads it through the getPopupBanner observer. Otherwise the
        // agreement and onboarding chain starts.
        if (sharedPrefHandler.preferences.getBoolean("KEY_NOTIFICATION_PERMISSION_SHOWN", false)) {
            activityStateViewModel.popupBannerRequest.value = true
        } else {
            checkAgreementReminder()
        }

        if (companyStore().company.isKurban) {
            binding.llInboxContainer.gone()
        }
    }

    /**
     * Four company types load categories from the view model. Every other type hides the category
     * list.
     */
    fun configureCategoryView() {
        when (companyStore().company) {
            CompanyStore.CompanyType.MION,
            CompanyStore.CompanyType.HEMEN,
            CompanyStore.CompanyType.SANALMARKET,
            CompanyStore.CompanyType.ELEKTRONIK,
            -> homeViewModel.loadCategories()
            else -> binding.categoryRecyclerView.gone()
        }
    }

    /**
     * Loads the home page shopping lists and the inbox.
     * Company-specific: KURBAN additionally runs its own use case.
     */
    private fun getShoppingLists() {
        binding.swipeRefreshLayout.isRefreshing = false

        // Home content, both shopping-list groups, the inbox and the optional extra data are all
        // started from this one call.
        homeViewModel.loadHomeContent()

        val viewModel = homeViewModel
        val productRepository: ProductRepository = viewModel.productRepository
        // A failing list falls back to an empty one so the other list still loads
        val homepageLists: SingleRequest<AppResponse<List<ShoppingListInfo>>> =
            productRepository.getShoppingLists("HOMEPAGE")
                .onErrorReturn { AppResponse.Success(emptyList()) }
        val homepageTabLists: SingleRequest<AppResponse<List<ShoppingListInfo>>> =
            productRepository.getShoppingLists("HOMEPAGE_TAB")
                .onErrorReturn { AppResponse.Success(emptyList()) }
        // zip emits once both requests finish. Example: if "HOMEPAGE" fails and "HOMEPAGE_TAB"
        // returns three lists, onShoppingListsLoaded gets Pair(Success(empty), the three-list
        // response).
        val shoppingListsRequest =
            SingleRequest.zip(homepageLists, homepageTabLists) { homepage, homepageTab ->
                Pair(homepage, homepageTab)
            }
        val disposable =
            viewModel.requestManager.sendRequest(
                shoppingListsRequest,
                { viewModel.onShoppingListsLoaded(it) },
                { viewModel.onShoppingListsFailed(it) },
            )
        // Kept in the view model's compositeDisposable together with the other requests sent here.
        viewModel.compositeDisposable.add(disposable)

        val inboxViewModel = homeViewModel
        inboxViewModel.launchSafely(defaultErrorHandler) { inboxViewModel.loadInbox() }

        if (companyStore().company.isKurban) {
            val kurbanViewModel = homeViewModel
            val kurbanRequest = kurbanViewModel.kurbanUseCase.execute().toSingleRequest()
            // This request passes only a success callback to sendRequest.
            val kurbanDisposable =
                kurbanViewModel.requestManager.sendRequest(kurbanRequest) { kurbanViewModel.onKurbanDataLoaded(it) }
            kurbanViewModel.compositeDisposable.add(kurbanDisposable)
        }
    }

    /**
     * Runs for swipe refresh, home reselect, refresh events and a granted permission. It shows the
     * spinner, reloads the lists, orders and banners (with the true argument), repeats the home
     * refresh and reconfigures categories.
     */
    override fun onRefresh() {
        binding.swipeRefreshLayout.isRefreshing = true

        getShoppingLists()

        homeViewModel.loadActiveOrders()
        homeViewModel.loadBanners(true)
        homeViewModel.refresh(RefreshType.HOME)
        configureCategoryView()
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        // 123 is the code used by the permission button in onViewCreated. Other codes are ignored.
        if (requestCode == 123) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                locationHandler.onPermissionGranted()

                val viewModel = homeViewModel
                viewModel.launchSafely { viewModel.sendLocationPermissionResult(true) }
                val deepLinkRequest = deepLinkDispatcher.pendingRequest
                // The request is marked processed before dispatch, so a repeated result cannot
                // dispatch it twice.
                if (deepLinkRequest != null && !deepLinkRequest.isProcessed) {
                    deepLinkRequest.isProcessed = true
                    deepLinkDispatcher.dispatch(deepLinkRequest)
                }
                onRefresh()
            } else if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_DENIED) {
                val viewModel = homeViewModel
                viewModel.launchSafely { viewModel.sendLocationPermissionResult(false) }

                // After two or more recorded system denials, the overlay switches to denied text
                // with no button.
                if (sharedPrefHandler.preferences.getInt("KEY_SYSTEM_PERMISSION_DENIED_COUNT", 0) >= 2) {
                    showLocationPermissionView(false, true)
                }
            } else {
                // Reached when the result array is empty, which the platform delivers for an
                // interrupted request. Service selection opens, and unprocessed pending deep links
                // for two company types are cancelled.
                paymentRepository().open(ServiceSelectionFragment(), true)

                val deepLinkRequest = deepLinkDispatcher.pendingRequest
                if (deepLinkRequest != null && !deepLinkRequest.isProcessed &&
                    (
                        CompanyStore.CompanyType.YEMEK == deepLinkRequest.companyType ||
                            CompanyStore.CompanyType.HEMEN == deepLinkRequest.companyType
                    )
                ) {
                    deepLinkDispatcher.pendingRequest?.isCancelled = true
                }
            }
        }
    }

    /**
     * Arguments go under "KeyArgs" and the sheet is shown on the parent fragment manager with a
     * fixed tag.
     */
    private fun navigateToOrderDeliveredBottomSheet(info: OrderInfo) {
        val args = OrderDeliveredBottomSheetDialogFragment.OrderDeliveredArgs(info)
        val fragment = OrderDeliveredBottomSheetDialogFragment()
        fragment.arguments = bundleOf("KeyArgs" to args)
        fragment.show(parentFragmentManager, "OrderDeliveredBottomSheet")
    }

    /**
     * Called at the end of onViewCreated and on each loggedIn emission. It refills the card's
     * company, owner, address state and login state, and sets its callbacks for the closest time
     * slot and option changes.
     */
    private fun setupRegionCard(isLoggedIn: Boolean) {
        val companyType = companyStore().company
        binding
            .regionCardView
            .apply {
                this.company = companyType
                parentLifecycleOwner = viewLifecycleOwner
                addressSelected = addressSelectionManager.isAddressSelected()
                loggedIn = isLoggedIn
                emptyDeliveryAddress = addressSelectionManager.emptyDeliveryAddress
                clickClosestTimeSlot = {
                    deepLinkRouter.openClosestTimeSlots()
                }
                changeOptionState = { state ->
                    homeViewModel.onChangeOptionState(state)
                }
            }
    }

    /**
     * The card shows only when the remote flag parses to true and the user has not dismissed it. A
     * null or unparsable flag counts as false. A cached part is used directly. Otherwise
     * "smart-life-assistant" is fetched, and errors go to errorLiveData.
     */
    private fun setupSmartLifeAssistant() {
        val enabled = RemoteConfig.configMap["smartLifeAssistantEnabled"] as String?
        if ((enabled?.parseBoolean()).orFalse() && !sharedPrefHandler.isSmartLifeAssistantDismissed()) {
            val dynamicPagePart = homeViewModel.smartLifeAssistantPart.value
            if (dynamicPagePart != null) {
                setupMaya(dynamicPagePart)
            } else {
                val viewModel = homeViewModel
                val request =
                    viewModel.dynamicPageRepository.getDynamicPageParts("smart-life-assistant").toSingleRequest()
                val errorLiveData = viewModel.errorLiveData
                viewModel.requestManager.sendRequest(
                    request,
                    { viewModel.onSmartLifeAssistantLoaded(it) },
                    { errorLiveData.value = it },
                )
            }
            // Returning here keeps the card from being hidden while its content loads.
            return
        }
        binding.cardViewMaya.gone()
    }

    /**
     * Shared by the smartLifeAssistantPart observer and setupSmartLifeAssistant. It sets the logo
     * and text and builds a new adapter, which sends component taps to the router and the action
     * to the view model.
     */
    private fun setupMaya(data: DynamicPagePart) {
        binding.imageViewMayaLogo.load(data.logoUrl)
        binding.textViewMayaDescription.text = data.description

        val adapter =
            SmartLifeComponentAdapter(
                data.components,
                { component -> deepLinkRouter.openSmartLifeComponent(component) },
                { homeViewModel.onSmartLifeAssistantAction(data) },
            )
        // Tracking is launched in the fragment's lifecycleScope, so it is cancelled when the
        // fragment is destroyed.
        lifecycleScope.launch { homeViewModel.trackSmartLifeAssistantView() }
        binding.recyclerViewMayaComponents.adapter = adapter
    }

    /**
     * When isRead is true, the earnings container is shown and the progress indicator and summary
     * texts are hidden. When it is false, this is reversed.
     */
    private fun updateCrossRetentionProgress(isRead: Boolean) {
        binding.layoutCrossRetention.crossRetentionProgressIndicator.isVisible = !isRead
        binding.layoutCrossRetention.crossRetentionContainer.isVisible = isRead
        binding.layoutCrossRetention.textViewCrossRetentionTotalEarningText.isVisible = !isRead
        binding.layoutCrossRetention.textViewCrossRetentionProgressSummary.isVisible = !isRead
    }

    /**
     * Shows AI onboarding carousel or AI search page.
     */
    private fun showAiOnboarding() {
        // When the flag is set, the recipe search opens directly. Otherwise onboarding opens first
        // and opens the search when it finishes.
        val isAiOnboardingShown = sharedPrefHandler.preferences.getBoolean("KEY_IS_AI_ONBOARDING_SHOWN", false)

        if (isAiOnboardingShown) {
            paymentRepository().open(AiSearchRecipeFragment(), true)
        } else {
            val fragment = AiOnBoardingFragment()
            fragment.onFinished = {
                paymentRepository().open(AiSearchRecipeFragment(), true)
            }
            paymentRepository().open(fragment, true)
        }
    }

    /**
     * Gives the adapter the new list and then assigns it to the pager again.
     */
    private fun setHomeViewPagerItems(items: List<Banner>) {
        homeBannerAdapter.setItems(items)
        binding.viewPager2HomeBanner.adapter = homeBannerAdapter
    }

    /**
     * Copies the list into shoppingLists. An empty list hides the tabs.
     */
    private fun showTabbedShoppingLists(lists: List<ShoppingListInfo>) {
        shoppingLists = ArrayList(lists)
        binding.tabLayout.isVisible = lists.isNotEmpty()
    }

    private fun initPeltedor(enabled: Boolean) {
        binding.peltedorView.isVisible = enabled
    }

    /**
     * A false value is ignored, so clearing the request never hides anything.
     */
    private fun getPopupBanner(show: Boolean) {
        if (show) {
            homeViewModel.loadPopupBanner()
        }
    }

    private fun processOrderAdditionModeArgs(args: OrderAdditionArgs) {
        homeViewModel.startOrderAddition(args)
    }

    override fun showError(errorMessage: String) {
        // requireActivity throws when the fragment is detached, so the error is skipped unless an
        // activity is present and the fragment is added.
        if (activity != null && isAdded) {
            AlertUtil.showError(requireActivity(), errorMessage)
        }
    }
}
