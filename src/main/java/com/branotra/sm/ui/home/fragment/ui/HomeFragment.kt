package com.branotra.sm.ui.home.fragment.ui

import com.branotra.sm.data.serviceselection.ShowCaseUiModel
import com.branotra.sm.data.model.QuickActionRequest
import com.branotra.sm.ui.cart.usernotloggedin.UserNotLoggedInDialogFragment
import com.branotra.sm.analytics.ServiceQuickFilterEvent
import com.branotra.sm.util.ext.launchInScope
import com.branotra.sm.util.ext.defaultErrorHandler
import io.reactivex.Completable
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import com.branotra.sm.R
import com.branotra.sm.data.CompanyStore
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import com.branotra.sm.ui.cart.fragment.CartViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import app.address.AddressSelectionManager
import app.adview.AdViewConfig
import app.binding2.HomeScreenBinding
import app.checkout.slots.ProductListAdapter
import app.checkout.slots.ShoppingListAdapter
import app.productlist3.ShoppingListHandler
import app.resources.LayoutIds
import app.resources.StringResources
import app.search.state.SearchFilterState
import app.settings.PreferenceStore
import com.branotra.sm.analytics.BannerSeenEventBatcher
import com.branotra.sm.data.cms.ClickedDynamicPagePart
import com.branotra.sm.data.eta.GetEtaUseCase
import com.branotra.sm.data.map.MapTypeStore
import com.branotra.sm.data.model.BannerLocation
import com.branotra.sm.data.model.ProductModel
import com.branotra.sm.data.model.response.DynamicPagePart
import com.branotra.sm.data.model.response.DynamicPagePartType
import com.branotra.sm.data.model.response.order.OrderInfo
import com.branotra.sm.data.model.response.product.HomePageShoppingLists
import com.branotra.sm.data.model.response.product.ShoppingListInfo
import com.branotra.sm.data.user.model.UserInfo
import com.branotra.sm.deeplink.DeepLinkArgs
import com.branotra.sm.deeplink.DeepLinkHandler
import com.branotra.sm.deeplink.DeepLinkResolver
import com.branotra.sm.location.LocationTracker
import com.branotra.sm.manager.MarketingCloudManager
import com.branotra.sm.manager.ad.AdDisplayPolicy
import com.branotra.sm.manager.ad.AdUnit
import com.branotra.sm.ui.cms.dynamicpagepart.DynamicPagePartSlider
import com.branotra.sm.ui.gartaro.onboarding.GartaRoOnBoardingFragment
import com.branotra.sm.ui.gartaro.search.GartaRoSearchRecipeFragment
import androidx.constraintlayout.widget.ConstraintLayout
import app.order.state.CartState
import app.order.state.EnabledState
import app.order.state.OrderState
import com.branotra.sm.data.model.response.product.ProductListCriteria
import com.branotra.sm.ui.productlist.ProductListFragment
import com.branotra.sm.util.ext.CompanyTypes
import com.branotra.sm.util.ext.isInstantDelivery
import com.google.android.material.tabs.TabLayoutMediator
import com.branotra.sm.ui.home.activity.HomeViewModel2
import com.branotra.sm.ui.home.fragment.banners.BannerCarouselAdapter
import com.branotra.sm.ui.home.fragment.tabbedshoppinglist.ShoppingListPagerAdapter
import com.branotra.sm.ui.orderdelivered.OrderDeliveredBottomSheetDialogFragment
import com.branotra.sm.ui.recommendationcart.RecommendationCartFragment
import com.branotra.sm.ui.saveRegion.SaveRegionFragment
import com.branotra.sm.ui.saveRegion.deliveryPreferences.DeliveryPreferencesDialogFragment
import com.branotra.sm.util.DialogUtils
import com.branotra.sm.util.NpsState
import com.branotra.sm.data.nps.model.NpsShowStatus
import com.branotra.sm.util.banneradapter.BannerAutoScrollBinder
import com.branotra.sm.util.banneradapter.BannerPagerAdapter
import com.branotra.sm.util.ext.dispatchTo
import com.branotra.sm.util.ext.locationInfoOf
import com.branotra.sm.view.ad.AdView
import com.branotra.sm.view.ad.AdView.Companion.requestAd
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import javax.inject.Inject
import kotlinx.coroutines.launch
import permission.PermissionManager
import text.StoreTextProvider
import com.branotra.sm.ui.home.activity.HomeViewModel as ActivityHomeViewModel

/**
 * Root of the home tab: banners, categories, shopping lists, dynamic page parts, the region card
 * and the active order header. The screen's callbacks live in the handler classes of this package
 * (HomeFragmentAction, HomeFragmentHandler, HomeEventCollector, ...), which read the members
 * below.
 */
@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment<HomeScreenBinding>(LayoutIds.fragment_home) {

    @Inject
    lateinit var deepLinkDispatcher: DeepLinkHandler

    @Inject
    lateinit var deepLinkHandler: DeepLinkResolver

    @Inject
    lateinit var sharedPrefHandler: PreferenceStore

    @Inject
    lateinit var locationHandler: LocationTracker

    @Inject
    lateinit var appSettings: SearchFilterState

    @Inject
    lateinit var mapTypeStore: MapTypeStore

    @Inject
    lateinit var marketingCloudManager: MarketingCloudManager

    @Inject
    lateinit var companyLanguageHelper: StoreTextProvider

    @Inject
    lateinit var addressSelectionManager: AddressSelectionManager

    @Inject
    lateinit var getEtaUseCase: GetEtaUseCase

    @Inject
    lateinit var bannerSeenEventBatcher: BannerSeenEventBatcher

    @Inject
    lateinit var adManager: AdDisplayPolicy

    @Inject
    lateinit var permissionEventHelper: PermissionManager

    // The fragment's own view model (by viewModels()).
    private val homeViewModelOwner =
        lazy(LazyThreadSafetyMode.NONE, ViewModelOwnerProducer(FragmentSelfProducer(this)))

    val homeViewModel: HomeViewModel by ViewModelLazy(
        HomeViewModel::class,
        ViewModelStoreLazyOwner(homeViewModelOwner),
        HomeViewModelFactoryProducer(homeViewModelOwner, this),
        HomeViewModelExtrasProducer(homeViewModelOwner)
    )

    // The activity-scoped view models (by activityViewModels()).
    val activityViewModel: Lazy<HomeViewModel2> = ViewModelLazy(
        HomeViewModel2::class,
        ActivityViewModelStoreProvider(this),
        ActivityViewModelFactoryProvider(this),
        ActivityExtrasProducer(this)
    )

    val secondaryViewModel: ActivityHomeViewModel by ViewModelLazy(
        ActivityHomeViewModel::class,
        ViewModelStoreProvider(this),
        ActivityViewModelFactoryProducer(this),
        CreationExtrasProvider(this)
    )

    // The cart view model, shared through the activity (by activityViewModels()).
    private val cartViewModelLazy: Lazy<CartViewModel> = activityViewModels()

    /** The activity's cart view model (home carousels change cart amounts through it). */
    fun cartViewModel(): CartViewModel = cartViewModelLazy.value

    /** Scratch rectangle for the visible part of the scroll container. */
    val visibleRect = Rect()

    var shoppingListInfos: List<ShoppingListInfo> = emptyList()

    /** The feed adapter of the shopping lists; holds the dynamic page parts rows too. */
    var dynamicPartAdapter: ShoppingListHandler? = null

    val shoppingListAdapter: ShoppingListAdapter?
        get() = dynamicPartAdapter as? ShoppingListAdapter

    var shoppingListTabViewPagerAdapter: ShoppingListPagerAdapter? = null

    private var shoppingListTabListener: ShoppingListTabListener? = null

    private var shoppingListTabMediator: TabLayoutMediator? = null

    /** True while the activity's bottom navigation shows the account tab (OrderListFragment reads it). */
    val isAccountTabSelected: Boolean
        get() = (activity as? com.branotra.sm.ui.home.activity.HomeActivity)?.binding?.bottomNavigation?.selectedItemId == app.resources.ViewIds.action_account
    /** Whether an order tab hosting the order list is selected; this version has no order tab, so nothing sets it. */
    var isOrderTabSelected: Boolean = false

    lateinit var kurbanProductListRecyclerViewAdapter: ProductListAdapter

    lateinit var freeBoxFieldAdapter: BannerCarouselAdapter

    lateinit var freeBoxLinearLayoutManager: LinearLayoutManager

    lateinit var homeBannerAdapter: BannerPagerAdapter

    lateinit var homeBannerConfigurator: BannerAutoScrollBinder

    lateinit var inlineBannerAdapter: BannerPagerAdapter

    lateinit var inlineBannerConfigurator: BannerAutoScrollBinder

    var recommendProducts: List<ProductModel> = emptyList()

    var activeOrder: OrderInfo? = null

    var defaultLoggedIn = false

    var isRegionTooltipSuppressed = false

    /** Impression flags of the CMS card, the basket card and the skin analysis card. */
    @JvmField
    var pendingBannerShown = false

    @JvmField
    var pendingBanner = false

    @JvmField
    var isLoading = false

    /** Order ids whose unrated-order impression was already sent. */
    @JvmField
    val requestCache = LinkedHashMap<String, Boolean>()

    val mainHandler = Handler(Looper.getMainLooper())

    /** Refreshes the active order's tracking every minute while an order is active. */
    val delayedRunnable: Runnable = object : Runnable {
        override fun run() {
            val orderId = activeOrder?.line?.id ?: return
            val viewModel = homeViewModel
            viewModel.launchScoped({ OrderTrackLoader(viewModel, orderId.toLong())() }, false)
            mainHandler.removeCallbacks(this)
            mainHandler.postDelayed(this, ORDER_TRACK_INTERVAL)
        }
    }

    override fun inflateBinding(view: View): HomeScreenBinding = HomeScreenBinding.bind(view)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 0x10: the banners' "from service selection" argument at its default (false), so a click opens its
        // link here instead of restarting home for the linked company.
        homeBannerAdapter = BannerPagerAdapter(this, mapTypeStore, BannerLocation.HOME_BANNER_TOP, 0x10)
        homeBannerConfigurator =
            BannerAutoScrollBinder(viewLifecycleOwner, binding.bannerPager, homeBannerAdapter, null, true)
        inlineBannerAdapter = BannerPagerAdapter(this, mapTypeStore, BannerLocation.HOME_INLINE, 0x10)
        inlineBannerConfigurator =
            BannerAutoScrollBinder(viewLifecycleOwner, binding.productPager, inlineBannerAdapter, null, true)
        setupLayoutManagers()
        // The toolbar's icons open the account and the support screens (HomeActionHandler 11 and 12), as on the food home.
        binding.toolbar.setActionItems(listOf(
            app.widget.ActionIconItem(app.resources.DrawableIds.ic_top_bar_profile, StringResources.label_bottom_nav_profile, HomeActionHandler(this, 11)),
            app.widget.ActionIconItem(app.resources.DrawableIds.ic_help_desk_white, StringResources.label_bottom_nav_help_desk, HomeActionHandler(this, 12)),
        ))
        binding.storyView.peltedorListener = HomePeltedorListener(this)
        binding.refreshLayout.setOnRefreshListener {
            binding.refreshLayout.isRefreshing = false
            homeViewModel.launchScoped(homeViewModel.selectLoader(true), false)
        }
        binding.sectionHeader.container.setOnClickListener(HomeClickListener(this, 3))
        binding.loaderState.verifyButton.setOnClickListener(HomeClickListener(this, 5))
        binding.loaderState.closeButton.setOnClickListener(HomeClickListener(this, 7))
        binding.skinAnalysisView.setOnClickListener(HomeClickListener(this, 0))
        binding.scrollContainer.viewTreeObserver.addOnScrollChangedListener(SkinAnalysisScrollListener(this))
        observeViewModel()
        collectEvents()
        setupRegionCard(isLoggedIn())
        // The view model's init loads banners and the user goal; the lists, categories and the
        // pop-up banner are asked for here, as after a login (HomeEventCollector 1), then the two ads.
        loadShoppingLists()
        homeViewModel.loadCategoryTree()
        if (CompanyTypes.isKurban(companyStore.company)) homeViewModel.loadKurbanProducts()
        homeViewModel.loadDefaultData()
        if (isLoggedIn()) loadNpsSurvey()
        HomeActionHandler(this, 10).invoke()
    }

    /** Each home view model stream goes to the callback of this package that renders it. */
    private fun observeViewModel() {
        val viewModel = homeViewModel
        viewModel.popupBanners.observe(viewLifecycleOwner) { HomeFragmentHandler(this, 22).invoke(it) }
        viewModel.homeBanners.observe(viewLifecycleOwner) { HomeFragmentHandler(this, 23).invoke(it) }
        viewModel.singleUserGoal.observe(viewLifecycleOwner) { HomeFragmentHandler(this, 1).invoke(it) }
        viewModel.homeReady.observe(viewLifecycleOwner) { HomeFragmentHandler(this, 14).invoke(it) }
        viewModel.npsSurvey.observe(viewLifecycleOwner) { HomeFragmentHandler(this, 7).invoke(it) }
        viewModel.permissionState.observe(viewLifecycleOwner) { HomeFragmentHandler(this, 6).invoke(it) }
        viewModel.shoppingListsWithInfo.observe(viewLifecycleOwner) { HomeFragmentAction(this, 8).invoke(it) }
        viewModel.categoryState.observe(viewLifecycleOwner) { HomeFragmentAction(this, 16).invoke(it) }
        viewModel.unratedOrders.observe(viewLifecycleOwner) { HomeFragmentAction(this, 12).invoke(it) }
        viewModel.addressList.observe(viewLifecycleOwner) { showActiveOrders(it as List<OrderInfo>?) }
        viewModel.etaResult.observe(viewLifecycleOwner) { HomeFragmentAction(this, 18).invoke(it) }
        viewModel.selectedAddress.observe(viewLifecycleOwner) { HomeFragmentAction(this, 20).invoke(it) }
        viewModel.kurbanState.observe(viewLifecycleOwner) { HomeFragmentAction(this, 21).invoke(it) }
        viewModel.tabbedShoppingLists.observe(viewLifecycleOwner) { showTabbedShoppingLists(it as List<ShoppingListInfo>) }
        viewModel.recommendationStore._state.observe(viewLifecycleOwner) { updateRegionSelectors(it as OrderState?) }
        viewModel.dynamicPageParts.observe(viewLifecycleOwner) { showTopDynamicParts(it as List<DynamicPagePart>) }
        viewModel.campaignBanner.observe(viewLifecycleOwner) { showMiddleDynamicParts(it as List<DynamicPagePart>) }
        viewModel.bottomDynamicPageParts.observe(viewLifecycleOwner) { showBottomDynamicParts(it as List<DynamicPagePart>) }
    }

    /**
     * The tabbed shopping lists: tabs, pager and the "see all" button, hidden together for an empty
     * list or for Elektronik.
     */
    fun showTabbedShoppingLists(shoppingLists: List<ShoppingListInfo>) {
        if (shoppingLists.isNotEmpty() && !CompanyTypes.isElektronik(companyStore.company)) {
            binding.tabLayout.visibility = View.VISIBLE
            shoppingListTabViewPagerAdapter = ShoppingListPagerAdapter(this, shoppingLists)
            binding.promoPager.apply {
                adapter = shoppingListTabViewPagerAdapter
                // Swiping is off, so pages change only through tab selection.
                isUserInputEnabled = false
                visibility = View.VISIBLE
            }
            binding.actionButton.apply {
                visibility = View.VISIBLE
                setOnClickListener { openSelectedShoppingList(shoppingLists) }
            }
            shoppingListTabListener?.let { binding.tabLayout.removeOnTabSelectedListener(it) }
            shoppingListTabMediator?.detach()
            shoppingListTabListener = ShoppingListTabListener(shoppingLists, this).also { binding.tabLayout.addOnTabSelectedListener(it) }
            shoppingListTabMediator = TabLayoutMediator(binding.tabLayout, binding.promoPager, HomeTabConfigurator(shoppingLists, 0)).also { it.attach() }
        } else {
            binding.promoPager.visibility = View.GONE
            binding.tabLayout.visibility = View.GONE
            binding.actionButton.visibility = View.GONE
        }
    }

    /** Opens the product list of the shopping list whose tab is selected (the tab position indexes the list). */
    private fun openSelectedShoppingList(shoppingLists: List<ShoppingListInfo>) {
        if (shoppingLists.isEmpty()) return
        val shoppingListInfo = shoppingLists[binding.tabLayout.selectedTabPosition]
        val criteria = ProductListCriteria.createFromShoppingListInfo(shoppingListInfo, null)
        criteria.isShoppingList = true
        val referrerEventId = shoppingListInfo.referrerEventId
        val bundle = Bundle()
        bundle.putSerializable("criteria", criteria)
        bundle.putBoolean("ARG_IS_FAVOURITE", false)
        bundle.putBoolean("ARG_IS_FROM_ADTECH", false)
        if (referrerEventId != null) {
            bundle.putLong("ARG_REFERRER_EVENT_ID", referrerEventId.toLong())
        }
        fragmentBackStackManager.push(ProductListFragment().apply { arguments = bundle }, false)
    }

    /** CartState enables the address and store selectors, EnabledState disables them; other states leave them. */
    fun updateRegionSelectors(state: OrderState?) {
        val regionCardContent = binding.regionCard.binding
        when (state) {
            is CartState -> {
                (regionCardContent.etaConstraintLayout as ConstraintLayout).isEnabled = true
                (regionCardContent.deliveryOptionContainer as ConstraintLayout).isEnabled = true
            }
            is EnabledState -> {
                (regionCardContent.etaConstraintLayout as ConstraintLayout).isEnabled = false
                (regionCardContent.deliveryOptionContainer as ConstraintLayout).isEnabled = false
            }
            else -> Unit
        }
    }

    /** Hemen shows the top parts in the sixth slider, SanalMarket in the fifth; others in the TOP section of the feed. */
    fun showTopDynamicParts(parts: List<DynamicPagePart>) {
        val slider: DynamicPagePartSlider? = when {
            CompanyTypes.isHemen(companyStore.company) -> binding.sliderSixth
            CompanyTypes.isSanalMarket(companyStore.company) -> binding.sliderFifth
            else -> null
        }
        if (slider != null) {
            setupSlider(slider, parts)
        } else {
            updateDynamicParts(DynamicPagePartType.TOP, parts)
        }
    }

    /** The bus collectors of this package, each alive while the view is started. */
    private fun collectEvents() {
        val owner = viewLifecycleOwner
        val state = Lifecycle.State.STARTED
        owner.lifecycleScope.launch { RepeatOnLifecycleCoroutine(owner, state, owner, this@HomeFragment)() }
        owner.lifecycleScope.launch { RepeatOnLifecycleCoroutine2(owner, state, owner, this@HomeFragment)() }
        owner.lifecycleScope.launch { HomeEventLauncher(owner, state, owner, this@HomeFragment).start() }
        owner.lifecycleScope.launch { LaunchWhenStartedBlock(owner, state, owner, this@HomeFragment).start() }
        owner.lifecycleScope.launch { ObserveOnLifecycleCoroutine(owner, state, owner, this@HomeFragment)() }
        owner.lifecycleScope.launch { HomeStateCollector(owner, state, this@HomeFragment).collect() }
        owner.lifecycleScope.launch { RepeatOnLifecycleLauncher(owner, state, this@HomeFragment) }
        owner.lifecycleScope.launch { RepeatOnLifecycleEventLauncher(owner, state, owner, this@HomeFragment).start() }
        owner.lifecycleScope.launch { owner.launchWhenRepeat(state, owner, this@HomeFragment) }
        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(state) {
                launch { HomeBusCollectorCoroutine(this@HomeFragment)() }
                launch { HomeBusCollector(this@HomeFragment).collect() }
                launch { ObserveBusEventsCoroutine2(this@HomeFragment)() }
                launch { BusFlowObserver(this@HomeFragment)() }
                // A saved delivery region / donation foundation (DeliveryRegionSavedEvent) refreshes the home.
                launch { ObserveBusEventsCoroutine(this@HomeFragment)(this) }
            }
        }
    }

    override fun onDestroyView() {
        mainHandler.removeCallbacks(delayedRunnable)
        shoppingListTabMediator = null
        shoppingListTabListener = null
        super.onDestroyView()
    }

    fun isLoggedIn(): Boolean = homeViewModel.userInfo?.user != null

    /**
     * A signed-in user is asked the NPS survey while its status is still WAITING (as the food home does); the answer
     * shows on npsSurvey (HomeFragmentHandler 7). A failed load marks it completed and lets the home go on (as
     * HomeLiveDataObserver 2, left out of the build).
     */
    fun loadNpsSurvey() {
        // Only the home on show asks: the other tabs' home fragments stay hidden.
        if (NpsState.npsShowStatus != NpsShowStatus.WAITING || isHidden) return
        homeViewModel.launchInScope(false, {
            NpsState.setNpsShowStatus(NpsShowStatus.COMPLETED)
            homeViewModel.storeAvailability.value = true
        }) { NpsLoader(homeViewModel)() }
    }

    /**
     * A quick action tapped. A guest tapping a login-required showcase gets the login dialog (it reports back to
     * this fragment with request code 0); otherwise the quick action is sent and the click is tracked.
     */
    fun sendQuickActionClickEvents(showCase: ShowCaseUiModel) {
        if (!isLoggedIn() && showCase.showCases.loginRequired) {
            val userNotLoggedInDialog = UserNotLoggedInDialogFragment().apply {
                arguments = bundleOf("ARG_FROM_CART_FRAGMENT" to false)
                setTargetFragment(this@HomeFragment, 0)
            }
            userNotLoggedInDialog.show(parentFragmentManager, "UserNotLoggedInDialogFragment")
        } else {
            val viewModel = homeViewModel
            val showCases = showCase.showCases
            val request = QuickActionRequest(viewModel.companyStore.company.companyId, showCases.placeholder, showCases.id)
            viewModel.launchInScope(false, defaultErrorHandler) { QuickActionCoroutine(viewModel, request, showCases)() }
            analyticsWorker.execute(Completable.fromAction(ServiceQuickFilterEvent(analyticsWorker, showCase, 2)))
        }
    }

    fun canShowBanner(): Boolean = isAdded && fragmentBackStackManager.currentFragmentOrNull() === this

    fun loadHomeData() {
        homeViewModel.loadHome()
    }

    /** Loads the home page lists and the tabbed lists together; the view model joins them with the cart. */
    fun loadShoppingLists() {
        val viewModel = homeViewModel
        val repository = viewModel.productRepository
        val lists = Observable.zip(
            repository.getShoppingLists("HOMEPAGE"),
            repository.getShoppingLists("HOMEPAGE_TAB")
        ) { homepage, tabs -> HomePageShoppingLists(homepage.data, tabs.data) }
        viewModel.requestHandler.sendRequest(
            lists,
            HomeShoppingListCallback(viewModel, 0),
            HomeShoppingListCallback(viewModel, 1)
        ).dispatchTo(viewModel.disposables)
    }

    fun loadSmartLifeAssistant() {
        homeViewModel.loadSingleUserGoal(true)
    }

    fun refreshCompanyWidgets() {
        homeViewModel.loadHome()
    }

    fun hideOptionalViews() {
        binding.composeHeader.isVisible = false
        binding.composeBanner.isVisible = false
        binding.composeFooter.isVisible = false
    }

    fun hideDynamicPageParts() {
        listOf(
            binding.sliderFirst, binding.sliderSecond, binding.sliderThird,
            binding.sliderFourth, binding.sliderFifth, binding.sliderSixth
        ).forEach { it.isVisible = false }
    }

    fun setupSlider(slider: DynamicPagePartSlider, parts: List<DynamicPagePart>) {
        slider.isVisible = parts.isNotEmpty()
        slider.setupWithCallbacks(parts) { url ->
            // The first part gives the id and event id; the url opens through the view model's
            // callback, which decides when to run it.
            val first = parts.first()
            homeViewModel.onDynamicPagePartClicked(
                ClickedDynamicPagePart(first.id, "", first.eventId?.toLongOrNull(), callback = { openDeepLink(url as String) })
            )
        }
    }

    /** Hands the parts to the shopping list row of the given position and redraws the feed. */
    /**
     * Instant delivery shows these parts in sliderFourth. Otherwise, with a shopping-list feed, they fill sliderThird while
     * there are no shopping lists and become the MIDDLE dynamic part once there are.
     */
    fun showMiddleDynamicParts(parts: List<DynamicPagePart>) {
        if (companyStore.getCompany().isInstantDelivery()) {
            setupSlider(binding.sliderFourth, parts)
        } else if (dynamicPartAdapter is ShoppingListAdapter) {
            if (shoppingListInfos.isEmpty()) setupSlider(binding.sliderThird, parts)
            else updateDynamicParts(DynamicPagePartType.MIDDLE, parts)
        }
    }

    /**
     * Instant delivery shows these parts in sliderSecond. Otherwise, with a shopping-list feed, zero or one shopping list
     * keeps them in sliderFirst and two or more move them into the BOTTOM dynamic part.
     */
    fun showBottomDynamicParts(parts: List<DynamicPagePart>) {
        if (companyStore.getCompany().isInstantDelivery()) {
            setupSlider(binding.sliderSecond, parts)
        } else if (dynamicPartAdapter is ShoppingListAdapter) {
            if (shoppingListInfos.size <= 1) setupSlider(binding.sliderFirst, parts)
            else updateDynamicParts(DynamicPagePartType.BOTTOM, parts)
        }
    }

    fun updateDynamicParts(type: DynamicPagePartType, parts: List<DynamicPagePart>) {
        val adapter = shoppingListAdapter ?: return
        when (type) {
            DynamicPagePartType.TOP -> {
                adapter.topItems = parts
                adapter.topPending = true
            }
            DynamicPagePartType.MIDDLE -> {
                adapter.middleItems = parts
                adapter.middlePending = true
            }
            else -> {
                adapter.bottomItems = parts
                adapter.bottomPending = true
            }
        }
        adapter.notifyDataSetChanged()
    }

    fun openDynamicPagePart(part: DynamicPagePart) {
        homeViewModel.onDynamicPagePartClicked(
            ClickedDynamicPagePart(part.id, "", part.eventId?.toLongOrNull())
        )
    }

    fun openDeepLink(url: String) {
        deepLinkDispatcher.resolveAndPublish(DeepLinkArgs(url))
    }

    fun setBannerAutoScroll(isPause: Boolean) {
        if (this::homeBannerConfigurator.isInitialized) {
            homeBannerConfigurator.scroller.paused = isPause
        }
    }

    fun checkBannerVisibility() {
        binding.scrollContainer.getGlobalVisibleRect(visibleRect)
        setBannerAutoScroll(!binding.bannerPager.getLocalVisibleRect(Rect()))
    }

    fun setupRegionCard(isLoggedIn: Boolean) {
        binding.regionCard.apply {
            setCompany(companyStore.company)
            setParentLifecycleOwner(viewLifecycleOwner)
            setAddressSelected(addressSelectionManager.hasSelectedAddress())
            setLoggedIn(isLoggedIn)
            // The delivery preference row opens the delivery preferences (HomeFragmentAction 25).
            setChangeOptionState { HomeFragmentAction(this@HomeFragment, 25).invoke(it) }
        }
    }

    /** The company row of the cross retention card, shown for goals that link to a company. */
    fun setPickupViewsVisible(visible: Boolean) {
        binding.crossRetention.linearLayoutCrossRetentionVerticalDirectionContainer.isVisible = visible
    }

    fun setupLayoutManagers() {
        val context = requireContext()
        binding.recentList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.bannerList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.brandList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.feedList.layoutManager = LinearLayoutManager(context)
    }

    /** Shows the region demand warning while no service area is known for the location. */
    fun setupOverlay() {
        binding.statusText.isVisible = locationInfoOf(homeViewModel)?.serviceAreaObjectType == null
    }

    fun updateLocationState() {
        homeViewModel.refreshEta()
    }

    /** Shows the e-mail verification reminder while the user's address is not verified. */
    fun bindEmailVerificationReminder(userInfo: UserInfo) {
        binding.loaderState.root.isVisible = userInfo.user?.emailVerified == false
    }

    fun showOrderEditExplanationDialog() {
        DialogUtils.showMessageDialog(requireContext(), getString(StringResources.order_addition_info_dialog_text))
    }

    fun updateMembershipBanner() {
        homeViewModel.loadSingleUserGoal(true)
    }

    fun moveToRegionScreen() {
        fragmentBackStackManager.push(SaveRegionFragment(), true)
    }

    fun showDeliveryAddressPreferencesDialog() {
        DeliveryPreferencesDialogFragment().apply { setTargetFragment(this@HomeFragment, 0) }
            .show(parentFragmentManager, "DeliveryPreferencesDialogFragment")
    }

    fun showNextDialog() {
        homeViewModel.showOnboardingIfNeeded()
    }

    fun showOrderDeliveredSheet(order: OrderInfo) {
        OrderDeliveredBottomSheetDialogFragment().apply {
            arguments = bundleOf("KeyArgs" to OrderDeliveredBottomSheetDialogFragment.OrderDeliveredArgs(order))
        }.show(parentFragmentManager, "OrderDeliveredBottomSheet")
    }

    fun onOrderDelivered(order: OrderInfo) {
        activeOrder = null
        binding.sectionHeader.container.isVisible = false
        showOrderDeliveredSheet(order)
    }

    /**
     * The signed-in user's active orders (ActiveOrdersLoader, as HomeEventHandler 23, left out of the build): the first
     * gets the track-order header and its tracking; none hides it, checks whether the order tracked until now was
     * delivered and loads the unrated orders.
     */
    fun showActiveOrders(list: List<OrderInfo>?) {
        if (isLoggedIn() && !list.isNullOrEmpty()) {
            activeOrder = list[0]
            delayedRunnable.run()
            binding.sectionHeader.title.text = when (companyStore.company) {
                CompanyStore.CompanyType.MACROCENTER, CompanyStore.CompanyType.SANALMARKET, CompanyStore.CompanyType.TAZEDIREKT -> getString(R.string.order_detail)
                else -> getString(R.string.track_order)
            }
            binding.sectionHeader.container.visibility = View.VISIBLE
        } else {
            val orderId = activeOrder?.line?.id
            val dialogFragment = parentFragmentManager.findFragmentByTag("OrderDeliveredBottomSheet")
            val isActivated = dialogFragment is OrderDeliveredBottomSheetDialogFragment && dialogFragment.dialog?.isShowing == true && dialogFragment.isAdded
            if (!isActivated && orderId != null) {
                homeViewModel.launchInScope(false, defaultErrorHandler) { DeliveredOrderTracker(homeViewModel, orderId.toLong()) }
            }
            activeOrder = null
            homeViewModel.launchInScope(false, defaultErrorHandler) { LoadUnratedOrdersCoroutine(homeViewModel)() }
            binding.sectionHeader.container.visibility = View.GONE
            mainHandler.removeCallbacks(delayedRunnable)
        }
    }

    fun hideActiveOrder() {
        mainHandler.removeCallbacks(delayedRunnable)
        activeOrder = null
        binding.sectionHeader.container.isVisible = false
    }

    /** Opens the recommendation cart; the footer card hides itself before it calls this. */
    fun onRecommendCartClicked(fromFooter: Boolean) {
        openRecommendationCart(
            getString(StringResources.your_recommendation_cart_macro),
            getString(StringResources.recommendation_cart_description_macro)
        )
    }

    fun openRecommendationCart(title: String, description: String) {
        val fragment = RecommendationCartFragment().apply {
            arguments = bundleOf(
                "KeyArgs" to RecommendationCartFragment.Args(title, null, description, recommendProducts)
            )
        }
        fragmentBackStackManager.push(fragment, true)
    }

    fun openGartaRo() {
        if (sharedPrefHandler.preferences.getBoolean("KEY_IS_AI_ONBOARDING_SHOWN", false)) {
            fragmentBackStackManager.push(GartaRoSearchRecipeFragment(), true)
        } else {
            fragmentBackStackManager.push(GartaRoOnBoardingFragment(), true)
        }
    }

    fun loadAdView(adView: AdView, adUnit: AdUnit) {
        if (!adManager.shouldShowAds()) {
            adView.isVisible = false
            return
        }
        adView.requestAd(AdViewConfig(adUnit), { adView.isVisible = true })
    }

    fun startLocationService() {
        if (locationHandler.canRequestLocation()) {
            lifecycleScope.launch { locationHandler.refreshLocation() }
        }
    }

    fun requestFocus() {
        binding.appbarSearchInput.requestFocus()
    }

    fun clearFocusFromInputs() {
        binding.appbarSearchInput.clearFocus()
        val imm = ContextCompat.getSystemService(requireContext(), InputMethodManager::class.java)
        imm?.hideSoftInputFromWindow(binding.root.windowToken, 0)
    }

    companion object {
        const val ORDER_TRACK_INTERVAL = 60_000L
    }
}
