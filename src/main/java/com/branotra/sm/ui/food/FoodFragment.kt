/*
 * Drives the food home screen: it turns FoodViewModel LiveData streams and app bus events into
 * views, adapters and navigation, and sends taps back to the view model or to screens opened
 * through fragmentBackStackManager. onViewCreated wires everything in one pass: observers first,
 * then scroll, toolbar, banner pager and click listeners, then bus collectors. Handlers that touch
 * lateinit adapters or binders depend on that setup having run. The nearby list and six
 * under-cuisine sections are rebuilt from placeholder responses, and the nearby list's compact or
 * large mode is stored in preferences and reused on each rebuild. Location permission goes through
 * requestLocationPermission and onRequestPermissionsResult under code 123. Deep links pass the
 * login gate in handleDeepLink, except banner links, which navigateBanner dispatches directly.
 */
package com.branotra.sm.ui.food

import app.dynamicpage.ui.ActiveOrdersAdapter
import adapters.FoodCampaignAdapter
import app.dynamicpage.ui.HighlightedFilterAdapter
import app.dynamicpage.ui.OrderHistoryAdapter
import app.dynamicpage.ui.RestaurantAdapter
import app.dynamicpage.ui.RestaurantListAdapter
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import com.branotra.sm.R
import com.branotra.sm.analytics.model.ScreenViewEvent
import com.branotra.sm.analytics.model.salesforce.SalesForceViewedScreenEvent
import com.branotra.sm.data.food.placeholders.FoodPlaceholdersResponse
import com.branotra.sm.data.food.placeholders.StoreInfos
import com.branotra.sm.data.map.MapFragmentType
import com.branotra.sm.data.map.MapTypeStore
import com.branotra.sm.data.model.BannerLocation
import com.branotra.sm.data.model.RestaurantModel
import com.branotra.sm.data.model.converter.RestaurantConverter
import com.branotra.sm.data.model.response.Banner
import com.branotra.sm.data.model.response.DynamicPagePartType
import com.branotra.sm.data.model.response.food.NearbyRestaurants
import com.branotra.sm.deeplink.DeepLinkHandler
import com.branotra.sm.deeplink.DeepLinkArgs
import com.branotra.sm.location.LocationTracker
import com.branotra.sm.ui.account.addresses.DeliveryAddressListFragment
import com.branotra.sm.ui.food.loginorregister.LoginOrRegisterDialogFragment
import com.branotra.sm.ui.food.stardiscount.StarDiscountBottomSheetFragment
import com.branotra.sm.ui.food.stardiscount.StarDiscountClickListener
import com.branotra.sm.ui.home.activity.HomeActivity
import com.branotra.sm.ui.home.activity.HomeViewModel
import com.branotra.sm.ui.home.fragment.banners.BannerCarouselAdapter
import com.branotra.sm.ui.map.MapFragmentArgs
import com.branotra.sm.ui.serviceselection.ServiceSelectionFragment
import com.branotra.sm.util.BottomSheetManager
import com.branotra.sm.util.SheetLists
import com.branotra.sm.util.banneradapter.BannerAutoScrollBinder
import com.branotra.sm.util.banneradapter.BannerPagerAdapter
import com.branotra.sm.util.ext.addSingleItemDecoration
import com.branotra.sm.util.ext.applyStatusBarColor
import com.branotra.sm.util.ext.defaultErrorHandler
import com.branotra.sm.util.ext.isAuthenticated
import com.branotra.sm.util.ext.isHotelReservationDeepLink
import com.branotra.sm.util.ext.isTakeawayDeepLink
import com.branotra.sm.util.ext.isTrue
import com.branotra.sm.util.ext.launchRequest
import com.branotra.sm.util.ext.resolveAttrColor
import com.branotra.sm.util.ext.setSafeClickListener
import com.branotra.sm.util.ext.loadImage
import config.FeatureConfig
import dagger.hilt.android.AndroidEntryPoint
import bindings.FragmentFoodBinding
import kotlinx.coroutines.launch
import app.ui.tooltip.TooltipManager
import permission.PermissionManager
import permission.PermissionType
import app.settings.PreferenceStore
import referrer.ReferrerPage
import app.navigation.UniqueIdGenerator
import app.search.state.SearchFilterState
import android.view.ViewTreeObserver
import com.branotra.sm.ui.food.stardiscount.StarDiscountManager
import app.widget.ActionIconItem
import app.widget.BannerPopUpDialog
import javax.inject.Inject
import io.reactivex.Completable

@AndroidEntryPoint
class FoodFragment : Hilt_FoodFragment<FragmentFoodBinding>(R.layout.fragment_food),
    SwipeRefreshLayout.OnRefreshListener {

    /**
     * Gives the previous referrer id to handleDeepLink and is passed into every restaurant adapter
     * built here.
     */
    @Inject
    lateinit var referrerIdManager: UniqueIdGenerator

    /**
     * Its openSheets list is scanned in setHomeScreenTopPopUpBanners to find an open star discount
     * bottom sheet.
     */
    @Inject
    lateinit var bottomSheetHolder: BottomSheetManager

    /**
     * Its activeSheets collection holds the star discount pop-up dialog from creation until that
     * dialog's dismiss callback removes it.
     */
    @Inject
    lateinit var starDiscountScreenRestriction: SheetLists

    /**
     * Receives the outcome of each location request for the "yemek_homepage" source.
     */
    @Inject
    lateinit var permissionEventHelper: PermissionManager

    /**
     * Assigned in onViewCreated and owned by foodHomeBannerConfigurator, which drives the top
     * pager with it.
     */
    lateinit var foodHomeBannerAdapter: BannerPagerAdapter

    /**
     * Read by onHiddenChanged and setHomeScreenTopBanners. Both throw if they run before
     * onViewCreated assigns it.
     */
    lateinit var foodHomeBannerConfigurator: BannerAutoScrollBinder

    /**
     * Non-null only while a pop-up built by setHomeScreenTopPopUpBanners exists. Its dismiss
     * callback resets it to null.
     */
    var starDiscountDialog: BannerPopUpDialog? = null

    lateinit var campaignCardAdapter: FoodCampaignAdapter

    /**
     * Receives the sixth under-cuisine section's adapter. firstCuisineAdapter to
     * fifthCuisineAdapter receive sections one to five.
     */
    lateinit var cuisineAdapter: RestaurantListAdapter

    lateinit var firstCuisineAdapter: RestaurantListAdapter

    lateinit var secondCuisineAdapter: RestaurantListAdapter

    lateinit var thirdCuisineAdapter: RestaurantListAdapter

    lateinit var fourthCuisineAdapter: RestaurantListAdapter

    lateinit var fifthCuisineAdapter: RestaurantListAdapter

    /**
     * Replaced by each initNearbyRestaurantsList call. The page-part observers check isInitialized
     * before using it, but the show bigger and show smaller taps do not.
     */
    lateinit var nearbyRestaurantsAdapter: RestaurantAdapter

    /**
     * Rebuilt by showActiveOrders on each non-empty list of active orders. An empty list keeps the
     * previous instance.
     */
    lateinit var homeSectionAdapter: ActiveOrdersAdapter

    /**
     * Created lazily by setHighlightedFilters on the first non-empty filter list, then reused.
     */
    lateinit var highlightedFilterAdapter: HighlightedFilterAdapter

    lateinit var topBannerAdapter: BannerCarouselAdapter

    lateinit var layoutManager: LinearLayoutManager

    lateinit var freeBoxAdapter: OrderHistoryAdapter

    /**
     * The last non-null response for each under-cuisine section. The show-all listeners read
     * these, so a tap before any response does nothing.
     */
    private var firstPlaceholder: FoodPlaceholdersResponse? = null
    private var secondPlaceholder: FoodPlaceholdersResponse? = null
    private var thirdPlaceholder: FoodPlaceholdersResponse? = null
    private var fourthPlaceholder: FoodPlaceholdersResponse? = null
    private var fifthPlaceholder: FoodPlaceholdersResponse? = null
    private var sixthPlaceholder: FoodPlaceholdersResponse? = null
    /**
     * Mirrors the fragment's hidden state from onHiddenChanged. showTooltip reads it to dismiss
     * tooltips while the screen is hidden.
     */
    var hidden = false

    @Inject
    lateinit var mapTypeStoreAlt: MapTypeStore

    @Inject
    lateinit var searchFilterState: SearchFilterState

    /**
     * Holds the nearby list's shrink preference, written by initNearbyRestaurantsList and read by
     * initNearbyRestaurantsPlaceholder.
     */
    @Inject
    lateinit var sharedPrefHandler: PreferenceStore

    @Inject
    lateinit var locationHandler: LocationTracker

    /**
     * Dispatches links. Its current pending link is resumed or flagged in
     * onRequestPermissionsResult.
     */
    @Inject
    lateinit var deepLinkDispatcher: DeepLinkHandler

    @Inject
    lateinit var mapTypeStore: MapTypeStore

    @Inject
    lateinit var featureConfig: FeatureConfig

    /**
     * Scoped to this fragment, so its flags, such as isHomeScreenViewLogged, outlive view
     * recreation but not the fragment.
     */
    val foodViewModel: FoodViewModel by viewModels()

    /**
     * This and homeSharedViewModel request the same class from the activity's store with the
     * default key, so both resolve to the same HomeViewModel instance.
     */
    private val homeActivityViewModel: HomeViewModel by activityViewModels()

    private val homeSharedViewModel: HomeViewModel by activityViewModels()

    /**
     * Replaced wholesale by handleHeroProducts. openSearchRestaurant passes its Parcelable entries
     * to the search screen.
     */
    var items: List<Any> = emptyList()
    val cuisineItems = ArrayList<Any>()
    /**
     * The id sets are LinkedHashSets: adding an id already present changes nothing, and
     * first-insertion order is kept.
     */
    val campaignIdSet = LinkedHashSet<Any>()
    val restaurantIdSet = LinkedHashSet<Any>()
    val bannerIdSet = LinkedHashSet<Any>()
    val orderIdSet = LinkedHashSet<Any>()
    val topBannerIdSet = LinkedHashSet<Any>()

    val popUpBannerIdSet = LinkedHashSet<Any>()

    /**
     * Filled by onBannerClickedResponse with the id of each banner whose click reached this
     * fragment.
     */
    val clickedBannerIdSet = LinkedHashSet<Any>()

    private val pageSize = 20

    private val restaurantCache = LinkedHashMap<Any, Any>()

    /** Nearby restaurant ids already reported as seen while scrolling. */
    private val nearbyTrackedIds = HashSet<Long>()

    /**
     * Kept so that onDestroyView can remove the same listener instance that onViewCreated added to
     * HomeActivity.
     */
    private var reselectListener: com.google.android.material.navigation.NavigationBarView.OnItemReselectedListener? = null

    /**
     * Handles a tap on a store from a placeholder section. The response's referrer event id
     * becomes the view model's current one before the click action runs.
     */
    fun onStoreGroupRestaurantClicked(response: FoodPlaceholdersResponse, restaurants: NearbyRestaurants) {
        val referrerEventId = response.eventMetadata?.referrerEventId
        if (referrerEventId != null) {
            // A non-numeric id is skipped, and the existing referrer event id is kept.
            referrerEventId.toLongOrNull()?.let { foodViewModel.referrerEventId = it }
        }
        val title = response.title
        val id = restaurants.id
        val storeGroupId = restaurants.storeGroupId
        // A failure of the click action is reported through errorLiveData instead of being thrown.
        foodViewModel.launchRequest(
            onError = { foodViewModel.errorLiveData.value = it },
            block = { restaurantPlaceholderClickAction(id, title, foodViewModel, storeGroupId) },
        )
    }

    /**
     * Rebuilds the nearby list in compact (isShrank) or large mode: it saves the choice, restyles
     * the two mode icons, creates a new adapter over the response's stores, and replays the
     * current page parts into it.
     */
    fun initNearbyRestaurantsList(response: FoodPlaceholdersResponse, isShrank: Boolean) {
        val editor = sharedPrefHandler.editor
        editor.putBoolean("KEY_IS_USER_PREFER_SHRANK", isShrank)
        // commit writes synchronously, so a rebuild that follows at once through
        // initNearbyRestaurantsPlaceholder reads the new value.
        editor.commit()
        val context = requireContext()
        val smallerImage = binding.imageViewRestaurantsShowSmaller
        val biggerImage = binding.imageViewRestaurantsShowBigger
        if (isShrank) {
            smallerImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_restaurants_show_smaller_active))
            biggerImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_restaurants_show_bigger_passive))
            biggerImage.strokeColor = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.transparent))
            smallerImage.strokeColor = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.basic_color_300))
        } else {
            smallerImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_restaurants_show_smaller_passive))
            biggerImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_restaurants_show_bigger_active))
            biggerImage.strokeColor = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.basic_color_300))
            smallerImage.strokeColor = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.transparent))
        }
        // Copied into a mutable list before it is handed to the adapter.
        val storeInfos = response.storeInfos.toMutableList()
        // The favourite callback sends the negation of the icon's selected state. For example, a
        // store shown as favourite (isSelected true) is toggled with false.
        nearbyRestaurantsAdapter = RestaurantAdapter(
            referrerIdManager,
            storeInfos,
            { infos -> onStoreGroupRestaurantClicked(response, infos.store) },
            foodViewModel::onDynamicPagePartClicked,
            // The tapped favourite icon's isSelected mirrors the store's favourite state.
            { view, infos -> foodViewModel.toggleFavorite(infos, !view.isSelected) },
            isShrank,
        )
        // Each rebuild replaces the scroll view's load-more callback, so the listener belongs to
        // the current adapter.
        binding.scrollView.onLoadMoreListener = { FoodFragmentAction(this, 5).invoke() }
        val recyclerView = binding.recyclerViewNearbyRestaurants
        recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        recyclerView.adapter = nearbyRestaurantsAdapter
        // Compact mode adds a row divider. Large mode removes the decoration at index 0 if there
        // is one, which assumes that decoration is the divider.
        if (isShrank) {
            recyclerView.addSingleItemDecoration(DividerItemDecoration(recyclerView.context, DividerItemDecoration.VERTICAL))
        } else if (recyclerView.itemDecorationCount > 0) {
            recyclerView.removeItemDecorationAt(0)
        }
        // The new adapter starts without dynamic page parts. The observers in onViewCreated only
        // deliver changes, so the current MIDDLE and BOTTOM values are pushed here.
        foodViewModel.middleDynamicPageParts.value?.let {
            nearbyRestaurantsAdapter.updatePageParts(DynamicPagePartType.MIDDLE, it)
        }
        foodViewModel.bottomDynamicPageParts.value?.let {
            nearbyRestaurantsAdapter.updatePageParts(DynamicPagePartType.BOTTOM, it)
        }
    }

    /**
     * Observer for nearbyRestaurantsPlaceholder, also re-run on nearbyRestaurantEvent. It hides
     * the whole section when the response has no stores.
     */
    fun initNearbyRestaurantsPlaceholder(response: FoodPlaceholdersResponse) {
        // Stored on the view model before the list is built, so view model code can see the same
        // response that is on screen.
        foodViewModel.placeholders = response
        binding.relativeLayoutFoodHomeNearbyRestaurants.visibility =
            if (response.storeInfos.isNotEmpty()) View.VISIBLE else View.GONE
        binding.materialTextViewFoodHomeNearbyRestaurantsTitle.text = response.title
        // The stored preference picks the mode on every delivery, so a manual switch survives
        // reloads.
        initNearbyRestaurantsList(response, sharedPrefHandler.isUserPreferShrank())
    }

    /**
     * Reports one nearby store as seen, at most once per id in trackedIds. The scroll listener in
     * onViewCreated calls it for each row that is visible enough.
     */
    fun trackVisibleRestaurant(
        position: Int,
        categoryName: String?,
        categoryId: String?,
        categoryIndex: Int?,
        storeInfosList: List<StoreInfos>,
        trackedIds: MutableSet<Long>,
        eventSource: String?,
        isPromoted: Boolean?,
    ) {
        // An empty list is treated like no data, and nothing is reported.
        val list = if (storeInfosList.isEmpty()) null else storeInfosList
        if (list != null) {
            // A position past the end of the list, for example after the list shrank during a
            // scroll, yields null here instead of crashing, and nothing is reported.
            val infos: StoreInfos? =
                try {
                    list[position]
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
            if (infos != null) {
                var model: RestaurantModel? = null
                if (!trackedIds.contains(infos.store.id)) {
                    // For example, position 3 in a 20-store list with 5 stores already tracked
                    // passes index 3, the flag false (3 > 15 is false), and the count 5.
                    model = RestaurantConverter.from(
                        infos.store,
                        storeInfosList.indexOf(infos),
                        false,
                        categoryName,
                        null,
                        categoryId,
                        false,
                        categoryIndex,
                        null,
                        storeInfosList.indexOf(infos) > 15,
                        trackedIds.size,
                    )
                }
                if (model != null) {
                    val event = ScreenViewEvent.Home
                    // The impression is tracked before the id is added, so an exception thrown
                    // here would leave the store unrecorded and let it be reported again.
                    analyticsWorker.trackRestaurantImpression(model, event.screenName, isPromoted = isPromoted)
                    trackedIds.add(model.id)
                    // The sponsor impression is sent through the view model without showing a
                    // loading state, and errors go to defaultErrorHandler. A null eventSource is
                    // sent as an empty string.
                    foodViewModel.launchRequest(
                        false,
                        defaultErrorHandler,
                        { foodViewModel.SponsorImpressionSender(model, event.screenName, eventSource.orEmpty()) },
                    )
                }
            }
        }
    }

    /**
     * Handles "show all" on a placeholder section: it logs the tapped section's title, adopts the
     * section's referrer id if it parses as a number, then runs placeholderClickAction.
     */
    fun onPlaceholderShowAllClicked(response: FoodPlaceholdersResponse) {
        val title = response.title
        val tracker = analyticsWorker
        // The analytics call is wrapped in a Completable so that tracker.execute runs it, and it
        // does not block the tap handler.
        tracker.execute(
            Completable.fromAction {
                // Firebase only: the section whose "show all" was tapped.
                tracker.manager.trackEvent(android.os.Bundle().apply { putString("section_name", title) }, "yemek_section_click")
            },
        )
        // A non-numeric or missing id leaves the current referrerEventId unchanged.
        response.eventMetadata?.referrerEventId?.toLongOrNull()?.let {
            foodViewModel.referrerEventId = it
        }
        foodViewModel.launchRequest(
            onError = { foodViewModel.errorLiveData.value = it },
            block = { placeholderClickAction(response, foodViewModel) },
        )
    }

    /**
     * Called from onResume and onFragmentShown. Each call re-tags the referrer page and logs a
     * home screen view.
     */
    fun refreshAnalytics() {
        foodViewModel.referrerPage = ReferrerPage.FOOD_HOME
        analyticsWorker.trackScreenView(ScreenViewEvent.Home)
        val tracker = analyticsWorker
        val store = companyStore
        val sharedViewModel = homeSharedViewModel
        // The login flag is consumed: it is read and then cleared, so only the first page view
        // after it was set reports true.
        val logInAnalyticsUser = sharedViewModel.logInAnalyticsUser
        sharedViewModel.logInAnalyticsUser = false
        tracker.trackFirebasePageViewEvent(store, logInAnalyticsUser)
    }

    /**
     * Deep links from the home streams land here. A user who is neither logged in nor anonymous
     * gets the login dialog, and the link is dropped rather than queued.
     */
    fun handleDeepLink(url: String) {
        if (!foodViewModel.userCacheHelper.isLoggedIn() && !foodViewModel.userCacheHelper.isAnonymous()) {
            // show login
            val loginDialogFragment = LoginOrRegisterDialogFragment()
            loginDialogFragment.setTargetFragment(this, 0)
            loginDialogFragment.show(parentFragmentManager, "LoginOrRegisterDialogFragment")
            return
        }
        // The previous referrer id from referrerIdManager travels with the link.
        val referrerId = referrerIdManager.getPreviousId(false)
        deepLinkDispatcher.dispatch(DeepLinkArgs(url, referrerId = referrerId))
    }

    /**
     * Switches the cross-retention card between its default content and its completed content.
     * With show true, the button and progress bar are hidden as well.
     */
    fun setActiveOrderVisibility(show: Boolean) {
        binding.crossRetentionLayout.apply {
            crossRetentionDefaultContent.isGone = show
            crossRetentionCompletedContent.isVisible = show
            crossRetentionButton.isGone = show
            crossRetentionProgress.isGone = show
        }
    }

    /**
     * Shows the star discount pop-up banner. It acts only when this fragment is on top of the back
     * stack and a banner is given.
     */
    fun setHomeScreenTopPopUpBanners(starDiscountBanner: Banner?) {
        if (fragmentBackStackManager.currentFragment is FoodFragment && starDiscountBanner != null) {
            if (foodViewModel.userCacheHelper.isLoggedIn()) {
                val storeInfos = foodViewModel.nearbyRestaurantsPlaceholder.value?.storeInfos
                // A null store list means nearby results have not arrived yet, and the pop-up is
                // still allowed. Only a known empty list blocks it.
                if (storeInfos == null || storeInfos.isNotEmpty()) {
                    // Clearing the stored banner keeps onFragmentShown from showing the pop-up
                    // again. The observer on this value then receives null and does nothing.
                    foodViewModel.homeScreenTopPopUpBanner.value = null
                    val dialog = BannerPopUpDialog(
                        requireActivity(),
                        analyticsWorker,
                        starDiscountBanner,
                        // A tapped banner goes the way of the other home banner clicks.
                        { clicked: Any? -> foodViewModel.bannerClicked.value = clicked },
                        { _: Any? ->
                            starDiscountScreenRestriction.activeSheets.remove(starDiscountDialog)
                            starDiscountDialog = null
                        },
                    )
                    starDiscountDialog = dialog
                    // Registered before showing, so the restriction list knows about the dialog
                    // even when it stays hidden below.
                    starDiscountScreenRestriction.activeSheets.add(dialog)
                    // keep the dialog hidden while the star discount bottom sheet is open
                    val sheetList = bottomSheetHolder.openSheets.toList()
                    if (sheetList.isNotEmpty()) {
                        for (sheet in sheetList) {
                            // The classes are compared exactly, so a subclass of
                            // StarDiscountBottomSheetFragment would not hide the pop-up.
                            if (sheet::class.java == StarDiscountBottomSheetFragment::class.java) {
                                starDiscountDialog?.hide()
                                return
                            }
                        }
                    }
                    starDiscountDialog?.show()
                    return
                }
            }
            // Reached when the user is logged out or the nearby list is known to be empty. The
            // prompt is marked pending, and the observer on this value then runs
            // checkStarDiscountPrompt.
            foodViewModel.starDiscountPromptPending.value = true
        }
    }

    /**
     * Updates the toolbar address, passing null to clear it. A selected address then marks a
     * logged-out user as anonymous or, for a logged-in user, tells the activity view model about
     * the selection.
     */
    fun setRegionCardState(state: LocationCardStateViewEntity?) {
        val address = state?.selectedAddress
        binding.companyToolbarFood.setAddress(address)
        if (address == null) {
            return
        }
        if (!foodViewModel.userCacheHelper.isLoggedIn()) {
            foodViewModel.userCacheHelper.setAnonymous(true)
            return
        }
        homeActivityViewModel.onAddressSelected()
    }

    /**
     * Runs on each address list change and after sign-in.
     */
    fun refreshAddressCard() {
        val haveAuthenticatedAddress = foodViewModel.isAuthenticated()
        binding.linearLayoutAllCuisines.visibility =
            if (!haveAuthenticatedAddress && !foodViewModel.userCacheHelper.isAnonymous()) View.GONE else View.VISIBLE
        // Neither an authenticated address nor anonymous mode: the all-cuisines row stays hidden
        // and the toolbar address is cleared.
        if (!haveAuthenticatedAddress && !foodViewModel.userCacheHelper.isAnonymous()) {
            setRegionCardState(null)
        }
    }

    fun logHomeScreenView(tooltipOpen: Boolean) {
        // shown only once per view model
        if (!foodViewModel.isHomeScreenViewLogged) {
            foodViewModel.isHomeScreenViewLogged = true
            // logHomeScreenView is reached only from checkStarDiscountPrompt, which passes
            // tooltipOpen true, so the prompt step is skipped and action 4 runs at once.
            showPermissionPrompt("yemek_homepage", tooltipOpen) { FoodFragmentAction(this, 4).invoke() }
        }
    }

    override fun inflateBinding(view: View): ViewBinding {
        return FragmentFoodBinding.bind(view)
    }

    /**
     * Runs when the fragment becomes visible again through onHiddenChanged. It repeats the
     * analytics, reloads content and re-offers a pop-up banner that is still pending.
     */
    fun onFragmentShown() {
        refreshAnalytics()
        foodViewModel.launchRequest(false, defaultErrorHandler, { foodViewModel.loadHomeContent() })
        // The banner is still stored only if setHomeScreenTopPopUpBanners did not show it earlier,
        // for example because the fragment was not on top.
        val banner = foodViewModel.homeScreenTopPopUpBanner.value
        if (banner != null) {
            setHomeScreenTopPopUpBanners(banner)
        }
        foodViewModel.checkConnection { }
    }

    /**
     * Keeps the banner auto-scroll, the hint slider and tooltips in step with fragment visibility,
     * because a hidden fragment keeps its view and timers alive.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Set first, so anything called below, such as showTooltip, sees the new state.
        this.hidden = hidden
        if (hidden) {
            TooltipManager.dismiss()
        }
        // Throws if the fragment is hidden or shown before onViewCreated has assigned the binder.
        val autoScroller = foodHomeBannerConfigurator.scroller
        autoScroller.paused = hidden
        // When hidden, the timer is cancelled and a resume is flagged for the scroller.
        if (hidden) {
            autoScroller.timer.cancel()
            autoScroller.resumePending = true
        } else {
            autoScroller.pause()
            // Shown again: the same work as when the fragment comes back on top.
            onFragmentShown()
        }
        // The layout view is cast to FoodHintSlider, and the cast throws if the layout holds
        // another type.
        val viewSlider = binding.foodHintSliderHome as com.branotra.sm.view.foodhintslider.FoodHintSlider
        if (hidden) {
            viewSlider.autoSlideController?.cancel()
            return
        }
        viewSlider.ensureAutoSlideRunning()
    }

    /**
     * Pull-to-refresh handler: it reloads the restaurants and the home content.
     */
    override fun onRefresh() {
        binding.foodSwipeContainer.isRefreshing = true
        foodViewModel.reloadRestaurants()
        foodViewModel.loadHomeContent()
        binding.foodSwipeContainer.isRefreshing = false
    }

    /**
     * Handles the location request that requestLocationPermission sends under code 123. Other
     * request codes are ignored here.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        if (requestCode == 123) {
            // Only the first result is checked, because just one permission is requested.
            val granted = grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED
            permissionEventHelper.updatePermission(PermissionType.LOCATION, granted, "yemek_homepage")
            if (granted) {
                locationHandler.requestLocation()
                foodViewModel.launchRequest(block = { locationPermissionAction(foodViewModel, true) })
                // A deep link that waited for the permission is marked finished before it is
                // published again, so a second grant cannot publish it twice.
                val pendingDeepLink = deepLinkDispatcher.current
                if (pendingDeepLink != null && !pendingDeepLink.finished) {
                    pendingDeepLink.finished = true
                    deepLinkDispatcher.publish(pendingDeepLink)
                }
            } else if (grantResults.isEmpty()) { // for lifecycle changes.
                // An empty result array means the request was cancelled. The service selection
                // screen opens, and a pending takeaway or hotel reservation link is flagged to ask
                // for permission again.
                val fragment = ServiceSelectionFragment()
                fragmentBackStackManager.addFragment(fragment, true)
                val pendingDeepLink = deepLinkDispatcher.current
                if (pendingDeepLink != null && !pendingDeepLink.finished &&
                    (pendingDeepLink.url.isTakeawayDeepLink() || pendingDeepLink.url.isHotelReservationDeepLink())
                ) {
                    pendingDeepLink.shouldRequestPermission = true
                }
            } else {
                // Denied: the view model is told. Once the stored denial count is at least 2, the
                // screen switches to ConditionalHomeMode; for example, a count of 1 keeps the
                // current mode.
                val viewModel = foodViewModel
                viewModel.launchRequest(block = { locationPermissionAction(viewModel, false) })
                if (viewModel.appSettings.preferences.getInt("KEY_SYSTEM_PERMISSION_DENIED_COUNT", 0) >= 2) {
                    viewModel.movie.value = ConditionalHomeMode
                }
            }
        }
    }

    /**
     * Each resume logs the home screen, refreshes the location card and reloads the home content.
     * onFragmentShown repeats the same work when the fragment is shown again.
     */
    override fun onResume() {
        super.onResume()
        refreshAnalytics()
        analyticsWorker.trackSalesForce(
            SalesForceViewedScreenEvent.HomePageSalesForce(foodViewModel.userCacheHelper.isLoggedIn()),
        )
        // Two separate requests, so a failing location card update does not stop the content load.
        foodViewModel.launchRequest(block = { foodViewModel.updateLocationCard() })
        foodViewModel.launchRequest(false, defaultErrorHandler, { foodViewModel.loadHomeContent() })
    }

    /**
     * onViewCreated adds a reselect listener to HomeActivity each time the view is created.
     * Removing it here stops listeners from piling up and from calling into a destroyed view.
     */
    override fun onDestroyView() {
        reselectListener?.let { (activity as? HomeActivity)?.reselectListeners?.remove(it) }
        reselectListener = null
        super.onDestroyView()
    }

    /**
     * Wires the screen: observers, scroll and sticky behaviour, the toolbar, the banner pager,
     * click listeners, the reselect listener, then bus collectors. At the end it starts the star
     * discount load.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // setHomeScreenTopBanners uses foodHomeBannerConfigurator, which is only assigned further
        // down in this method, so banner lists must not be delivered before this method finishes.
        observe(foodViewModel.movie, ::renderScreenMode)
        observe(foodViewModel.homeScreenTopBanners, ::setHomeScreenTopBanners)
        observe(foodViewModel.homeScreenTopPopUpBanner, ::setHomeScreenTopPopUpBanners)
        foodViewModel.bannerClickLiveData.observe(viewLifecycleOwner, Observer { onBannerClickedResponse(it) })
        observe(foodViewModel.homeBanners, ::renderHomeBanners)
        observe(foodViewModel.allCuisines, ::initAllCuisines)
        observe(foodViewModel.locationCardState, ::setRegionCardState)
        observe(foodViewModel.nearbyRestaurantsPlaceholder, ::initNearbyRestaurantsPlaceholder)
        // A nearby restaurant event rebuilds the list from the current placeholder, if there is
        // one. The event's own value is not used.
        foodViewModel.nearbyRestaurantEvent.observe(viewLifecycleOwner, Observer { foodViewModel.nearbyRestaurantsPlaceholder.value?.let(::initNearbyRestaurantsPlaceholder) })
        observe(foodViewModel.underCuisinesFirstPlaceholder, ::initUnderCuisinesFirstPlaceholder)
        observe(foodViewModel.underCuisinesSecondPlaceholder, ::initUnderCuisinesSecondPlaceholder)
        observe(foodViewModel.underCuisinesThirdPlaceholder, ::initUnderCuisinesThirdPlaceholder)
        observe(foodViewModel.underCuisinesFourthPlaceholder, ::initUnderCuisinesFourthPlaceholder)
        observe(foodViewModel.underCuisinesFifthPlaceholder, ::initUnderCuisinesFifthPlaceholder)
        observe(foodViewModel.underCuisinesSixthPlaceholder, ::initUnderCuisinesSixthPlaceholder)
        observe(foodViewModel.unratedOrders, ::showUnratedOrders)
        observe(foodViewModel.activeOrders, ::showActiveOrders)
        observe(foodViewModel.userGoal, ::setCrossRetentionViewSettings)
        observe(foodViewModel.userInfo, ::initAgreementForceDialog)
        observe(foodViewModel.highlightedFilters, ::setHighlightedFilters)
        // Only String payloads are handled, and they pass the login gate in handleDeepLink.
        observe(foodViewModel.cashNavigation) { url -> (url as? String)?.let(::handleDeepLink) }
        observe(foodViewModel.clickedCuisine, ::onClickedCuisineResponse)
        observe(foodViewModel.callToActionUrl, ::navigateToRestaurantList)
        observe(foodViewModel.restaurantStoreGroup, ::openRestaurantDetailFragment)
        observe(foodViewModel.bannerClicked, ::onBannerClickedResponse)
        observe(foodViewModel.freeBoxItems, ::setFreeBoxAdapter)
        observe(foodViewModel.bannerNavigation, ::navigateBanner)
        observe(foodViewModel.cashDetailNavigation) { url -> (url as? String)?.let(::handleDeepLink) }
        observe(foodViewModel.products, ::handleHeroProducts)
        // Page parts that arrive before the nearby adapter exists are skipped here.
        // initNearbyRestaurantsList replays them when it builds the adapter.
        observe(foodViewModel.middleDynamicPageParts) { parts -> if (::nearbyRestaurantsAdapter.isInitialized) nearbyRestaurantsAdapter.updatePageParts(DynamicPagePartType.MIDDLE, parts) }
        observe(foodViewModel.bottomDynamicPageParts) { parts -> if (::nearbyRestaurantsAdapter.isInitialized) nearbyRestaurantsAdapter.updatePageParts(DynamicPagePartType.BOTTOM, parts) }
        observe(foodViewModel.paginatedHeroProducts, ::handleHeroProducts)
        // A state that is not a DetailedState is ignored, and the widget keeps its last state.
        observe(foodViewModel.starDiscountViewState) { state -> (state as? com.branotra.sm.ui.food.stardiscount.DetailedState)?.let(binding.starDiscountWidgetFood::updateState) }
        foodViewModel.tooltips.observe(viewLifecycleOwner, Observer { showTooltip(it) })
        observe(foodViewModel.searchAreaPromotes, ::renderSearchAreaPromotes)
        // Order history is ignored while freeBoxAdapter is uninitialized. Non-list values submit
        // an empty list.
        observe(foodViewModel.orderHistory) { orders -> if (::freeBoxAdapter.isInitialized) freeBoxAdapter.submitList((orders as? List<*>).orEmpty()) }
        // Only a true value triggers the check. Resetting the flag to false or null does nothing.
        observe(foodViewModel.starDiscountPromptPending) { pending -> if (pending == true) checkStarDiscountPrompt() }
        observe(foodViewModel.showTooltip, ::showTooltip)
        foodViewModel.starDiscountSwitch.observe(viewLifecycleOwner, Observer { homeSharedViewModel.loadStarDiscount() })
        // The arrival of the star discount response re-runs the check, which may be waiting for
        // exactly this response.
        observe(homeSharedViewModel.starDiscountResponse) { checkStarDiscountPrompt() }
        observe(foodViewModel.locationUpdated) { foodViewModel.reloadRestaurants() }
        observe(foodViewModel.locationPermission) { requestLocationPermission() }
        observe(foodViewModel.locationOnboardingTarget) { openAddressSelection(false) }
        foodViewModel.restaurantsLocationPermission.observe(viewLifecycleOwner, Observer { requestLocationPermission() })
        foodViewModel.restaurantLocationPermission.observe(viewLifecycleOwner, Observer { requestLocationPermission() })
        foodViewModel.restaurantLocationPermissionAuthorized.observe(viewLifecycleOwner, Observer { locationHandler.requestLocation() })
        observe(foodViewModel.addresses) { refreshAddressCard() }
        observe(foodViewModel.loginRequired) { showLoginDialog() }
        observe(foodViewModel.bottomSheetButtonClicked) { openAddressSelection(true) }
        // The badge flag is true only for a positive number. For example, 3 gives true, while 0,
        // null or a non-number give false.
        observe(foodViewModel.helpDeskBadgeCount) { foodViewModel.helpDeskBadgeShown = ((it as? Number)?.toInt() ?: 0) > 0 }
        observe(foodViewModel.promotionCampaignClicked) { url -> (url as? String)?.let(::handleDeepLink) }

        // Sets up the custom scroll view: its sticky views, the views excluded from scrolling and
        // the stickiness callback.
        binding.scrollView.apply {
            val stickyViews = arrayOf<View>(binding.linearLayoutFoodHomeSearchBar, binding.constraintLayoutFiltersFoodHome)
            val scrollView = this
            // The sticky views are replaced on the first pre-draw, when their layout positions
            // exist. Returning true lets that frame draw.
            viewTreeObserver.addOnPreDrawListener(
                object : ViewTreeObserver.OnPreDrawListener {
                    override fun onPreDraw(): Boolean {
                        // Replaces the sticky views once; removed after the offsets are recomputed.
                        scrollView.replaceStickyViews(stickyViews)
                        scrollView.viewTreeObserver.removeOnPreDrawListener(this)
                        return true
                    }
                },
            )
            // The toolbar, the search bar, the non-sticky margin and the filter bar are passed as
            // the scroll view's scrollDisabledViews.
            scrollDisabledViews =
                listOf<View>(
                    binding.companyToolbarFood,
                    binding.linearLayoutFoodHomeSearchBar,
                    binding.viewNonStickyMargin,
                    binding.constraintLayoutFiltersFoodHome,
                )
            // FoodFragmentCallback kind 7 opened the sixth placeholder's list (another generation's numbering);
            // nothing in this layout reacts to the header sticking, so the change is only accepted.
            onStickinessChanged = { _: View, _: Boolean -> }
        }
        // Tapping the margin under the search bar refreshes the star discount manager and hides
        // the widget until something shows it again.
        binding.viewFoodHomeSearchBarBottomMargin.setOnClickListener {
            StarDiscountManager.refresh()
            binding.starDiscountWidgetFood.visibility = View.GONE
        }
        binding.scrollView.setOnScrollChangeListener { _, _, _, _, _ ->
            // Nearby restaurant rows at least 70% inside the scroll view's visible area are
            // reported as seen (each store once, see trackVisibleRestaurant).
            val placeholder = foodViewModel.nearbyRestaurantsPlaceholder.value ?: return@setOnScrollChangeListener
            val recyclerView = binding.recyclerViewNearbyRestaurants
            val scrollRect = android.graphics.Rect()
            binding.scrollView.getGlobalVisibleRect(scrollRect)
            for (index in 0 until recyclerView.childCount) {
                val child = recyclerView.getChildAt(index) ?: continue
                val position = recyclerView.getChildAdapterPosition(child)
                val childRect = android.graphics.Rect()
                // Rows without an adapter position, with zero height, or outside the scroll view's
                // visible area are skipped. intersect also shrinks childRect to the visible part.
                if (position == androidx.recyclerview.widget.RecyclerView.NO_POSITION || child.height <= 0 ||
                    !child.getGlobalVisibleRect(childRect) || !childRect.intersect(scrollRect)
                ) {
                    continue
                }
                // Integer percentage that must exceed 70. For example, a 200 px row with 150 px
                // visible gives 75 and is reported, while 140 px visible gives 70 and is not.
                if (childRect.height() * 100 / child.height > 70) {
                    trackVisibleRestaurant(position, placeholder.title, null, null, placeholder.storeInfos, nearbyTrackedIds, null, null)
                }
            }
        }

        // Registers this fragment's onRefresh for the swipe container.
        binding.foodSwipeContainer.setOnRefreshListener(this)

        // Toolbar actions, in order: profile, help desk, favourites. Each is a FoodFragmentAction
        // with its own number.
        with(binding.companyToolbarFood) {
            val list = buildList {
                add(
                    ActionIconItem(
                        R.drawable.ic_top_bar_profile,
                        R.string.label_bottom_nav_profile,
                        FoodFragmentAction(this@FoodFragment, 6),
                    ),
                )
                add(
                    ActionIconItem(
                        R.drawable.ic_support_white,
                        R.string.label_bottom_nav_help_desk,
                        FoodFragmentAction(this@FoodFragment, 7),
                    ),
                )
                add(
                    ActionIconItem(
                        R.drawable.ic_top_bar_favorites,
                        R.string.label_bottom_nav_favorites,
                        FoodFragmentAction(this@FoodFragment, 8),
                    ),
                )
            }
            setActionItems(list)
            setAddress(null)
            // An address tap runs FoodFragmentAction 1.
            setOnAddressClicked { FoodFragmentAction(this@FoodFragment, 1).invoke() }
        }

        // The status bar takes the theme's colorActionBar color.
        requireActivity().applyStatusBarColor(resolveAttrColor(R.attr.colorActionBar, requireContext()), true)

        // The top banner pager: the adapter renders HOME_BANNER_TOP banners, and the binder runs
        // auto-scroll and the campaign counter view.
        foodHomeBannerAdapter =
            BannerPagerAdapter(
                this,
                mapTypeStore,
                BannerLocation.HOME_BANNER_TOP,
                0,
            )
        // Bound to viewLifecycleOwner, so the binder's work follows the view's lifecycle rather
        // than the fragment's.
        val bannerConfigurator = BannerAutoScrollBinder(
            viewLifecycleOwner,
            binding.viewPagerFoodCampaigns,
            foodHomeBannerAdapter,
            binding.tvCampaignsCount,
            true,
        )
        // Records the id of each banner reported by the binder in topBannerIdSet. Payloads that
        // are not banners are ignored.
        bannerConfigurator.pendingAction = { banner: Any?, _: Any? -> (banner as? Banner)?.let { topBannerIdSet.add(it.id) }; Unit }
        foodHomeBannerConfigurator = bannerConfigurator

        // Each icon rebuilds the list only when the mode really changes. Both need
        // nearbyRestaurantsAdapter and a non-null placeholder and throw otherwise.
        binding.imageViewRestaurantsShowBigger.setOnClickListener { if (nearbyRestaurantsAdapter.shrinked) initNearbyRestaurantsList(foodViewModel.nearbyRestaurantsPlaceholder.value!!, false) }
        binding.imageViewRestaurantsShowSmaller.setOnClickListener { if (!nearbyRestaurantsAdapter.shrinked) initNearbyRestaurantsList(foodViewModel.nearbyRestaurantsPlaceholder.value!!, true) }
        binding.underCuisinesLayout.apply {
            // Each section's title action and arrow open "show all" for that section's last
            // non-null response.
            materialTextViewFoodHomeUnderCuisinesFirstAction.setOnClickListener { firstPlaceholder?.let(this@FoodFragment::onPlaceholderShowAllClicked) }
            imageViewFoodHomeUnderCuisinesFirstShowAll.setOnClickListener { firstPlaceholder?.let(this@FoodFragment::onPlaceholderShowAllClicked) }
            materialTextViewFoodHomeUnderCuisinesSecondAction.setOnClickListener { secondPlaceholder?.let(this@FoodFragment::onPlaceholderShowAllClicked) }
            imageViewFoodHomeUnderCuisinesSecondShowAll.setOnClickListener { secondPlaceholder?.let(this@FoodFragment::onPlaceholderShowAllClicked) }
            materialTextViewFoodHomeUnderCuisinesThirdAction.setOnClickListener { thirdPlaceholder?.let(this@FoodFragment::onPlaceholderShowAllClicked) }
            imageViewFoodHomeUnderCuisinesThirdShowAll.setOnClickListener { thirdPlaceholder?.let(this@FoodFragment::onPlaceholderShowAllClicked) }
            materialTextViewFoodHomeUnderCuisinesFourthAction.setOnClickListener { fourthPlaceholder?.let(this@FoodFragment::onPlaceholderShowAllClicked) }
            imageViewFoodHomeUnderCuisinesFourthShowAll.setOnClickListener { fourthPlaceholder?.let(this@FoodFragment::onPlaceholderShowAllClicked) }
            materialTextViewFoodHomeUnderCuisinesFifthAction.setOnClickListener { fifthPlaceholder?.let(this@FoodFragment::onPlaceholderShowAllClicked) }
            imageViewFoodHomeUnderCuisinesFifthShowAll.setOnClickListener { fifthPlaceholder?.let(this@FoodFragment::onPlaceholderShowAllClicked) }
            materialTextViewFoodHomeUnderCuisinesSixthAction.setOnClickListener { sixthPlaceholder?.let(this@FoodFragment::onPlaceholderShowAllClicked) }
            imageViewFoodHomeUnderCuisinesSixthShowAll.setOnClickListener { sixthPlaceholder?.let(this@FoodFragment::onPlaceholderShowAllClicked) }
        }
        // Tapping the active-order strip flips its activated state.
        binding.layoutFoodActiveOrder.relativeLayoutFoodActiveOrdersParent.setOnClickListener { toggleActiveOrders() }
        // Both the icon and the label ask the view model for all cuisines. A failure goes to
        // errorLiveData.
        binding.imageViewAllCuisines.setOnClickListener { foodViewModel.launchRequest(onError = { foodViewModel.errorLiveData.value = it }, block = { foodViewModel.clickCuisine(null) }) }
        binding.materialTextViewAllCuisines.setOnClickListener { foodViewModel.launchRequest(onError = { foodViewModel.errorLiveData.value = it }, block = { foodViewModel.clickCuisine(null) }) }
        binding.relativeLayoutFoodHomeNoResultSelectAnotherAddress.setOnClickListener { openAddressSelection(false) }
        binding.linearLayoutFoodHomeSearchBar.setOnClickListener { openSearchRestaurant() }
        // Opens the restaurant filter dialog with an empty argument bundle, with this fragment as
        // its target.
        binding.imageViewFilterRestaurants.setSafeClickListener {
            val galneToFragment = com.branotra.sm.ui.foodfilterrestaurants.GalneToFragment()
            galneToFragment.arguments = Bundle()
            galneToFragment.setTargetFragment(this, 0)
            galneToFragment.show(parentFragmentManager, "GalneToFragment")
        }

        // Reselecting the explore tab in HomeActivity runs FoodFragmentAction 2. Outside
        // HomeActivity no listener is added.
        val exploreAction = FoodFragmentAction(this, 2)
        val homeActivity = activity as? HomeActivity
        if (homeActivity != null) {
            val listener =
                com.google.android.material.navigation.NavigationBarView.OnItemReselectedListener { item ->
                    if (item.itemId == R.id.action_explore) exploreAction.invoke()
                }
            reselectListener = listener
            homeActivity.reselectListeners.add(listener)
        }

        binding.starDiscountWidgetFood.setOnClickCallback { FoodFragmentAction(this, 3).invoke() }

        // The collectors are launched in the view's lifecycleScope, so they are cancelled when the
        // view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch { collectBus<com.branotra.sm.bus.OrderRated> { foodViewModel.loadHomeContent() } }
        viewLifecycleOwner.lifecycleScope.launch { collectBus<com.branotra.sm.bus.DeliveryRegionSavedEvent> { foodViewModel.reloadRestaurants() } }
        viewLifecycleOwner.lifecycleScope.launch { collectBus<com.branotra.sm.bus.FavouriteRestaurantUpdatedEvent> { foodViewModel.reloadRestaurants() } }
        viewLifecycleOwner.lifecycleScope.launch { collectBus<com.branotra.sm.bus.LocationPermissionGrantedEvent> { locationHandler.requestLocation() } }
        viewLifecycleOwner.lifecycleScope.launch { collectBus<com.branotra.sm.bus.OrderCancelledEvent> { foodViewModel.loadHomeContent() } }
        // Signed in or registered (FoodEventCollector kind 1): the address card again, and the user with the
        // address chosen for them (sign-in clears the selection).
        viewLifecycleOwner.lifecycleScope.launch {
            collectBus<com.branotra.sm.bus.RegisteredOrLoggedInEvent> {
                refreshAddressCard()
                FoodViewModelCallback(foodViewModel, 24).invoke(it)
            }
        }
        // These two collectors run only while the fragment is at least RESUMED. The five above run
        // for the whole view lifecycleScope.
        val state = Lifecycle.State.RESUMED
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(state) { collectBus<com.branotra.sm.bus.LoginStateEvent> { foodViewModel.loadHomeContent() } }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(state) { collectBus<com.branotra.sm.bus.CompanyChangedEvent> { foodViewModel.reloadRestaurants() } }
        }

        // Starts the star discount load. Its response drives checkStarDiscountPrompt through the
        // observer above.
        homeSharedViewModel.loadStarDiscount()
        analyticsWorker.trackFirebasePageViewEvent(companyStore, false)
    }

    /**
     * Opens a screen to pick an address. Logged-in users get the address list, or the map for a
     * first address. Logged-out users only get the location card refreshed.
     */
    fun openAddressSelection(showMapAndAddressList: Boolean) {
        if (foodViewModel.userCacheHelper.isLoggedIn()) {
            // An addressExistLiveData value other than true, null included, counts as no address.
            // For example, a logged-in user without an address who taps "select another address"
            // (false) gets the map; with true they get the list.
            if (foodViewModel.addressExistLiveData.value != true && !showMapAndAddressList) {
                val args = MapFragmentArgs(address = null, isEdit = false, isSaveRegion = false, isFromCart = false, isFromLocationVerify = false)
                val fragment =
                    mapTypeStore.newFragmentByMapType(MapFragmentType.Map(args))
                if (fragment != null) {
                    fragmentBackStackManager.addFragment(fragment, true)
                }
                return
            }
            // The address list opens with the delivery-preferences flag set.
            fragmentBackStackManager.addFragment(
                DeliveryAddressListFragment().apply {
                    arguments = Bundle().apply {
                        putBoolean("ARG_FROM_DELIVERY_PREFERENCES_DIALOG_SCREEN", true)
                    }
                },
                true,
            )
            return
        }
        // For logged-out users a failed update turns off the refreshing indicator instead of
        // showing an error.
        foodViewModel.launchRequest(
            false,
            { foodViewModel.refreshingLive.value = false },
            { foodViewModel.updateLocationCard() },
        )
    }

    /**
     * Decides the star discount prompt. Without a response it only asks for one. With a response,
     * it runs the home screen view step only when the discount is available and a prompt is
     * pending.
     */
    fun checkStarDiscountPrompt() {
        val sharedViewModel = homeSharedViewModel
        val starDiscount = sharedViewModel.starDiscountResponse.value
        if (starDiscount != null) {
            // The pending flag is not cleared here. logHomeScreenView's own once-per-view-model
            // flag stops repeats.
            if (sharedViewModel.isStarDiscountAvailable(starDiscount) &&
                foodViewModel.starDiscountPromptPending.value.isTrue()
            ) {
                logHomeScreenView(tooltipOpen = true)
            }
            return
        }
        // Marks the response as requested. The starDiscountResponse observer re-runs this method
        // when the response arrives.
        foodViewModel.starDiscountRequested.value = true
    }

    /** Runs [action] for each app bus event of type [E] until the calling coroutine is cancelled. */
    private suspend inline fun <reified E> collectBus(crossinline action: (E) -> Unit) {
        // collect never returns on its own, so each caller needs its own coroutine. Because E is
        // reified, the is-check works at runtime and skips other event types.
        com.branotra.sm.bus.AppEventBus.events.collect { event -> if (event is E) action(event) }
    }

    /**
     * Runs for the location permission, restaurant permission and restaurant-list permission
     * signals from the view model.
     */
    fun requestLocationPermission() {
        // Result arrives in onRequestPermissionsResult under request code 123.
        requestPermissions(arrayOf(android.Manifest.permission.ACCESS_FINE_LOCATION), 123)
    }

    /**
     * This fragment is the dialog's target, so the dialog can report back to it.
     */
    fun showLoginDialog() {
        val loginDialogFragment = LoginOrRegisterDialogFragment()
        loginDialogFragment.setTargetFragment(this, 0)
        loginDialogFragment.show(parentFragmentManager, "LoginOrRegisterDialogFragment")
    }

    fun showPermissionPrompt(source: String, tooltipOpen: Boolean, onHandled: () -> Unit) {
        // With a tooltip on screen the location prompt waits; otherwise it is asked once per source.
        if (tooltipOpen) {
            onHandled()
            return
        }
        // requestLocationPermission is asynchronous, so onHandled below runs before the user
        // answers the system dialog.
        val granted = ContextCompat.checkSelfPermission(requireContext(), android.Manifest.permission.ACCESS_FINE_LOCATION) ==
            PackageManager.PERMISSION_GRANTED
        if (!granted) {
            requestLocationPermission()
        }
        onHandled()
    }

    /**
     * Observer for movie. Conditional mode shows the "select another address" block and hides the
     * nearby restaurants section.
     */
    fun renderScreenMode(mode: HomeMode) {
        // The conditional mode is the "no restaurants for this address" state.
        val conditional = mode is ConditionalHomeMode
        binding.relativeLayoutFoodHomeNoResultSelectAnotherAddress.isVisible = conditional
        binding.relativeLayoutFoodHomeNearbyRestaurants.isGone = conditional
        foodViewModel.refreshEditLocationIcon()
    }

    /**
     * Wraps each Banner as a BannerItem and drops other entries. For example, [Banner, null] gives
     * one item, and the pager and counter stay visible.
     */
    fun setHomeScreenTopBanners(banners: List<Any?>) {
        val items = banners.filterIsInstance<Banner>().map { com.branotra.sm.util.banneradapter.BannerItem(it) }
        // An empty list hides the pager and counter but does not re-bind, so the binder keeps its
        // previous items.
        binding.viewPagerFoodCampaigns.isVisible = items.isNotEmpty()
        binding.tvCampaignsCount.isVisible = items.isNotEmpty()
        if (items.isNotEmpty()) {
            foodHomeBannerConfigurator.bind(items)
        }
    }

    /**
     * With a shared pager, an empty home banner list hides it even when top banners were shown.
     */
    fun renderHomeBanners(banners: List<Any?>) {
        // Home banners share the top pager with the top-banner placement.
        setHomeScreenTopBanners(banners)
    }

    /**
     * Nulls are dropped from cuisineItems, but visibility uses the unfiltered list. So [null]
     * shows the row with no items.
     */
    fun initAllCuisines(cuisines: Any?) {
        val list = (cuisines as? List<*>).orEmpty()
        cuisineItems.clear()
        cuisineItems.addAll(list.filterNotNull())
        binding.linearLayoutAllCuisines.isVisible = list.isNotEmpty()
    }

    /**
     * Shared binder for the six under-cuisine sections. It shows the header and builds a
     * horizontal list of at most 10 stores, with the "more" flag set when the response has more.
     */
    private fun bindUnderCuisinesSection(
        response: FoodPlaceholdersResponse?,
        section: View,
        icon: android.widget.ImageView,
        title: com.google.android.material.textview.MaterialTextView,
        recyclerView: androidx.recyclerview.widget.RecyclerView,
        action: com.google.android.material.textview.MaterialTextView,
        showAll: View,
    ): RestaurantListAdapter? {
        // A null response or one without stores hides the section (a null response keeps the stored one).
        if (response == null || response.storeInfos.isEmpty()) {
            section.isVisible = false
            return null
        }
        // A non-null but blank icon URL leaves the icon view visible without loading any image.
        icon.isVisible = response.iconUrl != null
        response.iconUrl?.takeIf { it.isNotBlank() }?.let { icon.loadImage(url = it) }
        section.isVisible = true
        action.isVisible = true
        showAll.isVisible = true
        title.text = response.title
        action.text = response.callToActionName
        // Example: a limit of 10 with 14 stores shows 10 and marks that more exist.
        val storeLimit = 10
        val stores = response.storeInfos.take(storeLimit)
        // A store tap goes through onStoreGroupRestaurantClicked, the adapter's show-all goes
        // through onPlaceholderShowAllClicked, and the favourite callback does nothing.
        val adapter = RestaurantListAdapter(
            referrerIdManager,
            stores,
            { store: Any? -> (store as? NearbyRestaurants)?.let { onStoreGroupRestaurantClicked(response, it) }; Unit },
            { _: Any? -> onPlaceholderShowAllClicked(response); Unit },
            { _: Any?, _: Any? -> Unit },
            response.storeInfos.size > storeLimit,
        )
        // A new layout manager and adapter are set on every delivery, so the list is rebuilt
        // rather than diffed.
        recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        recyclerView.adapter = adapter
        return adapter
    }

    /**
     * The response is stored before binding, so the show-all listeners from onViewCreated act on
     * the newest non-null response. A null response hides the section and keeps the old adapter.
     */
    fun initUnderCuisinesFirstPlaceholder(response: FoodPlaceholdersResponse?) {
        if (response != null) firstPlaceholder = response
        binding.underCuisinesLayout.apply {
            bindUnderCuisinesSection(
                response, linearLayoutFoodHomeUnderCuisinesFirst, imageViewFoodHomeUnderCuisinesFirstBadge,
                materialTextViewFoodHomeUnderCuisinesFirstTitle, recyclerViewUnderCuisinesFirst,
                materialTextViewFoodHomeUnderCuisinesFirstAction, imageViewFoodHomeUnderCuisinesFirstShowAll,
            )
                ?.let { firstCuisineAdapter = it }
        }
    }

    fun initUnderCuisinesSecondPlaceholder(response: FoodPlaceholdersResponse?) {
        if (response != null) secondPlaceholder = response
        binding.underCuisinesLayout.apply {
            bindUnderCuisinesSection(
                response, linearLayoutFoodHomeUnderCuisinesSecond, imageViewFoodHomeUnderCuisinesSecondBadge,
                materialTextViewFoodHomeUnderCuisinesSecondTitle, recyclerViewUnderCuisinesSecond,
                materialTextViewFoodHomeUnderCuisinesSecondAction, imageViewFoodHomeUnderCuisinesSecondShowAll,
            )
                ?.let { secondCuisineAdapter = it }
        }
    }

    fun initUnderCuisinesThirdPlaceholder(response: FoodPlaceholdersResponse?) {
        if (response != null) thirdPlaceholder = response
        binding.underCuisinesLayout.apply {
            bindUnderCuisinesSection(
                response, linearLayoutFoodHomeUnderCuisinesThird, imageViewFoodHomeUnderCuisinesThirdBadge,
                materialTextViewFoodHomeUnderCuisinesThirdTitle, recyclerViewUnderCuisinesThird,
                materialTextViewFoodHomeUnderCuisinesThirdAction, imageViewFoodHomeUnderCuisinesThirdShowAll,
            )
                ?.let { thirdCuisineAdapter = it }
        }
    }

    fun initUnderCuisinesFourthPlaceholder(response: FoodPlaceholdersResponse?) {
        if (response != null) fourthPlaceholder = response
        binding.underCuisinesLayout.apply {
            bindUnderCuisinesSection(
                response, linearLayoutFoodHomeUnderCuisinesFourth, imageViewFoodHomeUnderCuisinesFourthBadge,
                materialTextViewFoodHomeUnderCuisinesFourthTitle, recyclerViewUnderCuisinesFourth,
                materialTextViewFoodHomeUnderCuisinesFourthAction, imageViewFoodHomeUnderCuisinesFourthShowAll,
            )
                ?.let { fourthCuisineAdapter = it }
        }
    }

    fun initUnderCuisinesFifthPlaceholder(response: FoodPlaceholdersResponse?) {
        if (response != null) fifthPlaceholder = response
        binding.underCuisinesLayout.apply {
            bindUnderCuisinesSection(
                response, linearLayoutFoodHomeUnderCuisinesFifth, imageViewFoodHomeUnderCuisinesFifthBadge,
                materialTextViewFoodHomeUnderCuisinesFifthTitle, recyclerViewUnderCuisinesFifth,
                materialTextViewFoodHomeUnderCuisinesFifthAction, imageViewFoodHomeUnderCuisinesFifthShowAll,
            )
                ?.let { fifthCuisineAdapter = it }
        }
    }

    fun initUnderCuisinesSixthPlaceholder(response: FoodPlaceholdersResponse?) {
        if (response != null) sixthPlaceholder = response
        binding.underCuisinesLayout.apply {
            // Unlike the other five sections, this one stores its adapter in cuisineAdapter.
            bindUnderCuisinesSection(
                response, linearLayoutFoodHomeUnderCuisinesSixth, imageViewFoodHomeUnderCuisinesSixthBadge,
                materialTextViewFoodHomeUnderCuisinesSixthTitle, recyclerViewUnderCuisinesSixth,
                materialTextViewFoodHomeUnderCuisinesSixthAction, imageViewFoodHomeUnderCuisinesSixthShowAll,
            )
                ?.let { cuisineAdapter = it }
        }
    }

    fun showUnratedOrders(orders: Any?) {
        // Only the first unrated order is reported, once per order id.
        val first = (orders as? List<*>)?.firstOrNull() as? com.branotra.sm.data.model.response.order.SimpleOrderFeedback ?: return
        // The id is stored as a string. For example, order 42 is added as "42", and adding it a
        // second time leaves the set unchanged.
        orderIdSet.add(first.orderId.toString())
    }

    /**
     * FoodClickHandler kind 5: flips the active-order strip between expanded and collapsed. This layout has no
     * separate order list or toggle icon, so the strip's activated state carries the flag.
     */
    fun toggleActiveOrders() {
        val strip = binding.layoutFoodActiveOrder.relativeLayoutFoodActiveOrdersParent
        strip.isActivated = !strip.isActivated
    }

    /**
     * FoodClickHandler kind 9: opens the restaurant search with the home's items, the search-area hints and the
     * hint currently shown in the slider.
     */
    fun openSearchRestaurant() {
        val slider = binding.foodHintSliderHome as com.branotra.sm.view.foodhintslider.FoodHintSlider
        // selectedIndex is the slider's displayedChild, so the search screen starts on the hint
        // that was on screen. Entries that are not Parcelable or not promote responses are
        // dropped.
        val args = com.branotra.sm.ui.foodsearch.SearchRestaurantFragment.Args(
            items = items.filterIsInstance<android.os.Parcelable>(),
            promotes = (foodViewModel.searchAreaPromotes.value as? List<*>).orEmpty()
                .filterIsInstance<com.branotra.sm.data.model.response.SearchAreaPromotesResponse>(),
            selectedIndex = slider.displayedChild
        )
        val nextFragment = com.branotra.sm.ui.foodsearch.SearchRestaurantFragment().apply {
            arguments = Bundle().apply {
                putParcelable(com.branotra.sm.ui.foodsearch.SearchRestaurantFragment.ARGS_KEY, args)
            }
        }
        // Opened through fragmentBackStackManager, with the arguments under ARGS_KEY.
        fragmentBackStackManager.addFragment(nextFragment, true)
    }

    fun showActiveOrders(orders: Any?) {
        val activeOrders = (orders as? List<*>).orEmpty().filterIsInstance<com.branotra.sm.data.model.response.order.OrderInfo>()
        binding.layoutFoodActiveOrder.root.isVisible = activeOrders.isNotEmpty()
        // An empty or non-list value hides the strip and keeps the previous adapter.
        if (activeOrders.isEmpty()) return
        // Tapping an order in the adapter toggles the strip, the same as tapping the strip itself.
        homeSectionAdapter = ActiveOrdersAdapter(
            activeOrders,
            { _: Any? -> toggleActiveOrders(); Unit },
            { _: Any? -> Unit },
        )
    }

    fun setCrossRetentionViewSettings(model: com.branotra.sm.data.model.UserGoalModel) {
        // An INVALID goal hides the card; a completed goal shows only its completed content.
        val visible = model.type != com.branotra.sm.data.user.model.goals.ProgressType.INVALID
        binding.crossRetentionLayout.root.isVisible = visible
        // For example, a completed goal calls setActiveOrderVisibility(true): completed content
        // shown; default content, button and progress bar hidden.
        if (visible) setActiveOrderVisibility(model.isCompleted())
    }

    fun initAgreementForceDialog(info: Any?) {
        val userInfo = info as? com.branotra.sm.data.user.model.UserInfo ?: return
        val actionType = userInfo.agreementInfo?.membershipAgreementEnforcementAction?.actionType
        // Any other action type, null included, shows nothing.
        if (actionType != "FORCE" && actionType != "SHOW") return
        // FORCE cannot be dismissed; SHOW can.
        val dialog = com.branotra.sm.ui.membershipagreement.MembershipAgreementDialogFragment(actionType == "SHOW")
        // showNow commits at once on the child fragment manager, so the dialog is attached before
        // this observer returns.
        dialog.showNow(childFragmentManager, "MembershipAgreementDialogFragment")
    }

    fun setHighlightedFilters(filters: List<Any?>) {
        // An empty list returns early, so the adapter keeps showing the previous filters.
        if (filters.isEmpty()) return
        if (!::highlightedFilterAdapter.isInitialized) {
            // A tapped filter is written to callToActionUrl, whose observer sends it to
            // navigateToRestaurantList, where only non-blank strings reach handleDeepLink.
            highlightedFilterAdapter = HighlightedFilterAdapter { filter: Any? -> foodViewModel.callToActionUrl.value = filter; Unit }
        }
        highlightedFilterAdapter.submitList(filters)
    }

    fun onClickedCuisineResponse(cuisine: Any?) {
        // A null cuisine opens the full cuisine list; one cuisine opens the restaurant list filtered by it.
        val allCuisines = cuisine as? com.branotra.sm.data.model.response.food.AllCuisines
        if (allCuisines != null) {
            foodViewModel.openCuisine(allCuisines)
            return
        }
        // Reached for null or any value that is not AllCuisines.
        val fragment = com.branotra.sm.ui.food.cuisines.CuisinesFragment()
        // The cuisine screen lists the cuisines the home loaded (none yet: an empty list), under "KeyArgs".
        val cuisineList = (foodViewModel.allCuisines.value as? List<*>).orEmpty()
            .filterIsInstance<com.branotra.sm.data.model.response.food.CuisinesAdapterItem>()
        fragment.arguments = Bundle().apply {
            putParcelable("KeyArgs", com.branotra.sm.ui.food.cuisines.CuisinesFragment.Args(cuisineList))
        }
        fragmentBackStackManager.addFragment(fragment, true)
    }

    /**
     * Non-string or blank values are ignored. Other URLs pass the login gate in handleDeepLink.
     */
    fun navigateToRestaurantList(url: Any?) {
        (url as? String)?.takeIf { it.isNotBlank() }?.let(::handleDeepLink)
    }

    /**
     * The pair's first and second values go to newInstance in that order.
     */
    fun openRestaurantDetailFragment(ids: Pair<Long, Long>) {
        val fragment = com.branotra.sm.ui.food.restaurantdetail.RestaurantDetailFragment.newInstance(ids.first, ids.second)
        fragmentBackStackManager.addFragment(fragment, true)
    }

    /**
     * Reached from bannerClickLiveData, from bannerClicked and from the pop-up dialog's click
     * callback, which writes to bannerClicked.
     */
    fun onBannerClickedResponse(banner: Any?) {
        val clicked = banner as? Banner ?: return
        clickedBannerIdSet.add(clicked.id)
        navigateBanner(clicked)
    }

    /**
     * Does nothing until freeBoxAdapter is initialized. A null list submits an empty one.
     */
    fun setFreeBoxAdapter(items: List<Any?>?) {
        if (!::freeBoxAdapter.isInitialized) return
        freeBoxAdapter.submitList(items.orEmpty())
    }

    fun navigateBanner(banner: Any?) {
        // A banner opens its call-to-action deep link; a null URL is opened as an empty string.
        val clicked = banner as? Banner ?: return
        // Dispatched directly with the banner's own referrer id, skipping the login gate in
        // handleDeepLink.
        deepLinkDispatcher.dispatch(DeepLinkArgs(clicked.callToActionUrl ?: "", referrerId = clicked.referrerEventId))
    }

    /**
     * Fed by both products and paginatedHeroProducts, so the latest emission from either replaces
     * items. Null entries are dropped.
     */
    fun handleHeroProducts(products: Any?) {
        items = (products as? List<*>).orEmpty().filterNotNull()
    }

    fun renderSearchAreaPromotes(promotes: Any?) {
        // The promotes feed the hint slider; without any the slider keeps its default hint.
        val slider = binding.foodHintSliderHome as com.branotra.sm.view.foodhintslider.FoodHintSlider
        // Each emission shows the slider and makes sure auto-slide is running.
        // openSearchRestaurant reads the promotes from the view model.
        slider.isVisible = true
        slider.ensureAutoSlideRunning()
    }

    fun showTooltip(tooltip: Any?) {
        // A tooltip is shown only while this screen is visible; otherwise open ones are dismissed.
        if (tooltip == null || hidden) {
            // Fed by both the tooltips and showTooltip streams. It relies on hidden having been
            // set by onHiddenChanged.
            TooltipManager.dismiss()
        }
    }
}
