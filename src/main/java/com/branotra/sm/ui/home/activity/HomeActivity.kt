/*
 * Hosts the app's main screen. It reads a navigation argument from the launching intent, builds a
 * bottom navigation that depends on the company, and sends every screen change through
 * fragmentBackStackManager. onCreate runs its steps in a fixed order: setData stores the argument
 * in homeViewModel.navArg, then the menu and its listeners are built, then the view-model streams
 * are observed, and only after that is navArg acted on by switching a tab, pushing a fragment or
 * launching a coroutine. Each observed stream ends in one of the handler methods below, and those
 * handlers push screens, show the shortfall dialog or update the cart and campaign badges.
 * onResume compares the permission states saved in permissionManager with the system's current
 * ones.
 */
package com.branotra.sm.ui.home.activity

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.MenuItem
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.activity.addCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.core.view.forEach
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import app.fragment.AddFragment
import app.fragment.FragmentAction
import app.fragment.ServicePolicyItemEvent
import app.navigation.FragmentTitle
import app.navigation.ScreenRoute
import com.branotra.sm.data.checkout.exception.ShortFallException
import com.branotra.sm.data.exception.ServiceException
import com.branotra.sm.data.food.cart.CartCountRevenueInfo
import com.branotra.sm.data.map.MapFragmentType
import com.branotra.sm.data.model.response.DynamicContent
import com.branotra.sm.data.model.response.campaign.ShoppingListCampaign
import com.branotra.sm.data.model.response.cart.CartInfo
import com.branotra.sm.data.model.response.cart.UnavailableLineItem
import com.branotra.sm.data.model.response.order.OrderInfo
import com.branotra.sm.data.model.response.product.ShoppingListInfo
import com.branotra.sm.deeplink.CategoryDeepLink
import com.branotra.sm.ui.account.addresses.DeliveryAddressListFragment
import com.branotra.sm.ui.base.exception.UIException
import com.branotra.sm.ui.checkout.success.CheckoutSuccessFragment
import com.branotra.sm.ui.common.unavailableitems.UnavailableOrigin
import com.branotra.sm.ui.dynamiccontent.DynamicContentFragment
import com.branotra.sm.ui.map.MapFragmentArgs
import com.branotra.sm.ui.productlist.ProductListFragmentFactory
import com.branotra.sm.ui.serviceselection.ServiceSelectionFragment
import com.branotra.sm.ui.serviceselection.search.ServiceSelectionSearchResultsFragment
import com.branotra.sm.util.ext.orFalse
import app.fragment.CrmServicePolicy
import app.location.LocationChecker
import app.order.state.EnabledState
import app.order.state.OrderState
import app.search.state.SearchFilterState
import app.settings.PreferenceStore
import app.support.ActivityHomeBinding
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.branotra.sm.R
import com.branotra.sm.analytics.AnalyticsTracker
import com.branotra.sm.data.CompanyStore.CompanyType
import com.branotra.sm.data.map.MapTypeStore
import com.branotra.sm.data.model.ProductModel
import com.branotra.sm.data.model.response.product.CategoryInfo
import com.branotra.sm.data.model.response.product.ProductListCriteria
import com.branotra.sm.data.serviceselection.FoodMenuSearchModel
import com.branotra.sm.data.serviceselection.SearchProductModel
import com.branotra.sm.deeplink.DeepLinkArgs
import com.branotra.sm.deeplink.DeepLinkResolver
import com.branotra.sm.location.LocationTracker
import com.branotra.sm.manager.MarketingCloudManager
import com.branotra.sm.ui.account.orders.list.OrderListFragment
import com.branotra.sm.ui.account.referral.ReferralFragment
import com.branotra.sm.ui.cart.fragment.CartFragment
import com.branotra.sm.ui.common.unavailableitems.UnavailableItemsDialog
import com.branotra.sm.ui.deeplink.DeepLinkHandler
import com.branotra.sm.ui.food.cart.FoodCartFragment
import com.branotra.sm.ui.food.foodorderdetail.FoodOrderDetailFragment
import com.branotra.sm.ui.food.orders.FoodOrdersFragment
import com.branotra.sm.ui.lottery.cart.LotteryCartFragment
import com.branotra.sm.ui.productlist.ProductListFragment
import com.branotra.sm.ui.recommendationcart.RecommendationCartFragment
import com.branotra.sm.ui.saveRegion.deliveryPreferences.DeliveryPreferencesDialogFragment
import com.branotra.sm.ui.search.SearchFragment
import com.branotra.sm.ui.serviceselection.search.ServiceSelectionSearchFragment
import com.branotra.sm.util.StateEmitter
import com.branotra.sm.util.StatusBarController
import com.branotra.sm.util.ext.isAnonymousUser
import com.branotra.sm.util.ext.isTrue
import com.branotra.sm.util.ext.launchInScopeWithDefaults
import com.branotra.sm.util.getThousandDotSeparatedText
import dagger.hilt.android.AndroidEntryPoint
import fragmentnav.FragmentNavigator2
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize
import logging.Logger
import permission.PermissionManager
import permission.PermissionState
import permission.PermissionType

/**
 * The home shell: a bottom navigation over the tab stacks of [fragmentBackStackManager]. Its
 * listeners, observers and collectors are the classes of this package: HomeActivityNavigationListener
 * and BottomNavReselectListener for the tabs, HomeActivityCallbacks for back, tab and location
 * callbacks, HomeEventHandler for the view models' streams, HomeDeepLinkHandler for deep links.
 */
@AndroidEntryPoint
class HomeActivity : Hilt_HomeActivity() {

    // Written by Hilt_HomeActivity.inject().
    lateinit var deepLinkHandler: DeepLinkHandler
    /**
     * Every screen this activity opens goes through this navigator. onCreate installs its
     * fragment-added, stack-changed and tab-selected callbacks.
     */
    lateinit var fragmentBackStackManager: FragmentNavigator2
    lateinit var preferenceStore: PreferenceStore
    lateinit var locationHandler: LocationTracker
    lateinit var marketingCloudManager: MarketingCloudManager
    lateinit var analyticsTracker: AnalyticsTracker
    lateinit var crmServicePolicy: CrmServicePolicy
    /**
     * In onCreate, its resolutionHandler is pointed at HomeActivityCallbacks with code 7.
     */
    lateinit var locationChecker: LocationChecker
    lateinit var deepLinkResolver: DeepLinkResolver
    /**
     * showShortFall reads showPrice from this state to hide prices in the dialog. showDestination
     * sets showRating back to true whenever HOME is shown.
     */
    lateinit var searchFilterState: SearchFilterState
    /**
     * openDeliveryAddress builds the map screen through this store. When it returns null, no
     * screen is pushed.
     */
    lateinit var mapTypeStore: MapTypeStore
    /**
     * Updated from permission results with code 14, and again in onResume when a stored state no
     * longer matches the system.
     */
    lateinit var permissionManager: PermissionManager
    lateinit var stateEmitter: StateEmitter

    /** The home screens' view model (feed, cart badges, screen mode). */
    val homeViewModel by viewModels<HomeViewModel2>()
    /** The activity's own view model (tab index, navigation events, company change). */
    val activityViewModel by viewModels<HomeViewModel>()
    /**
     * Assigned in onCreate before setContentView. Any access before that throws
     * UninitializedPropertyAccessException, because the property is lateinit.
     */
    lateinit var binding: ActivityHomeBinding
    /**
     * Holds the most recent shortfall dialog. showShortFall dismisses the visible one before it
     * replaces it, and onDestroy dismisses it if it is still visible.
     */
    var unavailableItemsDialog: UnavailableItemsDialog? = null
    /**
     * Assigned only in the hasCart branch of onCreate, from the badge layout inflated into the
     * fourth item view. updateCartBadge writes its visibility, text and background.
     */
    private lateinit var badgeCountTextView: TextView
    @JvmField val menuItemIds = arrayListOf<Int>()
    /** Screens listening for a reselect of the current tab while it shows its root. */
    @JvmField val reselectListeners = ArrayList<com.google.android.material.navigation.NavigationBarView.OnItemReselectedListener>()
    /**
     * Built on first access and reused after that. The value comes from HomeActivityAction with
     * code 1 and is cast, so a result of another type fails at that first access.
     */
    val statusBarController: StatusBarController by lazy { HomeActivityAction(this, 1).invoke() as StatusBarController }

    /**
     * Registered as a property initializer, so the launcher exists before the activity reaches
     * STARTED, as the Activity Result API requires. The result is the GPS switch's.
     */
    val intentSenderLauncher: ActivityResultLauncher<IntentSenderRequest> =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult(), HomeActivityNavigationListener(this))

    /**
     * The order of the steps matters. navArg must be stored before the when that reads it near the
     * end. Observers are registered before pendingItems is set, and LiveData delivers to them only
     * once the activity is at least STARTED. So showDestination runs after onCreate returns, not
     * inside it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments come only from the intent, never from savedInstanceState. onSaveInstanceState
        // clears that bundle anyway, so a recreated activity rebuilds its state from the same
        // intent extras.
        intent?.extras?.let { setData(it) }
        binding = ActivityHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Because the activity is passed as lifecycle owner, the callback is active only while the
        // activity is at least STARTED and is removed when it is destroyed. Passing true enables
        // it at once, so it takes the place of the default back handling.
        onBackPressedDispatcher.addCallback(this, true, HomeActivityCallbacks(this, 0))

        // Screens pushed are reported as screen views; stack changes decide the cart policy; a tab
        // shown checks its menu item.
        fragmentBackStackManager.onFragmentAdded = { fragment: Fragment -> trackScreenView(fragment) }
        // The same lambda is given to both the host and the state, so onStackChanged runs
        // whichever of the two reports the change.
        val stackChanged = { action: FragmentAction -> onStackChanged(action) }
        fragmentBackStackManager.host.onStackChanged = stackChanged
        fragmentBackStackManager.state.onStackChanged = stackChanged
        fragmentBackStackManager.host.onTabSelected = HomeActivityCallbacks(this, 3)

        binding.bottomNavigation.apply {
            // inflateMenu adds to the items already there. Both lists are cleared first so a
            // rebuild adds no duplicates, and so positions in menuItemIds still match the menu.
            menuItemIds.clear()
            menu.clear()

            inflateMenu(
                when (companyStore.company) {
                    CompanyType.MACROCENTER,
                    CompanyType.SANALMARKET, CompanyType.TAZEDIREKT,
                    CompanyType.PET, CompanyType.ELEKTRONIK -> R.menu.menu_bottom_navigation_default
                    CompanyType.KURBAN -> R.menu.kurban_bottom_navigation_menu
                    CompanyType.HEMEN -> R.menu.hemen_bottom_navigation_menu
                    CompanyType.YEMEK -> R.menu.yemek_bottom_navigation_menu
                    CompanyType.MION -> R.menu.mion_bottom_navigation_menu
                    CompanyType.LOTTERY -> R.menu.lottery_bottom_navigation_menu
                },
            )

            // The cart item is handled separately from the navigable tabs
            menu.forEach {
                // The positions in menuItemIds serve as the navigator's tab indices. The cart is
                // left out, so the tabs after it are not shifted by it.
                if (it.itemId != R.id.action_cart) menuItemIds.add(it.itemId)
            }
            // Only YEMEK and MION get their own text color selector. For every other company the
            // when yields null, the let is skipped, and the default item text color stays.
            when (companyStore.company) {
                CompanyType.YEMEK -> R.color.bottom_navigation_title_state_selector
                CompanyType.MION -> R.color.bottom_navigation_title_state_selector_mion
                else -> null
            }?.let {
                itemTextColor =
                    ContextCompat.getColorStateList(context, it)
            }
            // A null tint list makes the item icons draw in their own drawable colors instead of a
            // tint applied by the navigation view.
            itemIconTintList = null
            // The badge goes into the menu view's fourth child. updateCartBadge reads
            // menu.getItem(3) for the cart title, so the cart has to stay the fourth item in every
            // menu that has a cart.
            if (companyStore.company.hasCart) {
                (getChildAt(0) as? BottomNavigationMenuView)?.getChildAt(3)?.let { shoppingCartItemList ->
                    (shoppingCartItemList as? BottomNavigationItemView)?.run {
                        layoutInflater.inflate(R.layout.notification_badge_layout, this)
                        badgeCountTextView = findViewById<TextView>(R.id.notification_badge)!!
                    }
                }

                // The badge stays hidden until updateCartBadge receives a count above zero.
                badgeCountTextView.visibility = View.GONE
            }

            // This is an unchecked cast: if the first child is not a BottomNavigationMenuView, it
            // throws ClassCastException before the try below.
            val menu: BottomNavigationMenuView =
                getChildAt(0) as BottomNavigationMenuView // this is the container
            // Turns off the shifting mode of the menu view through reflection
            try {
                // The flag is a private field read through reflection. If the library has no field
                // by this name, NoSuchFieldException is caught and logged, and the menu keeps its
                // default mode.
                val shiftingMode = menu.javaClass.getDeclaredField("mShiftingMode") // finds field
                // Access is opened only for the write, then closed again right after setBoolean.
                shiftingMode.isAccessible = true
                shiftingMode.setBoolean(menu, false)
                shiftingMode.isAccessible = false
                (0 until menu.childCount).forEach {
                    val item = menu.getChildAt(it) as BottomNavigationItemView // finds items
                    item.itemData?.let { itemData ->
                        item.setChecked(itemData.isChecked)
                    }
                }
            } catch (exception: NoSuchFieldException) {
                Logger.apply {
                    ERR = "ERROR NO SUCH FIELD"
                    e("Unable to get shift mode field")
                }
            } catch (exception: IllegalAccessException) {
                Logger.apply {
                    ERR = "ERROR ILLEGAL ALG"
                    e("Unable to change value of shift mode")
                }
            }

            // The listeners are attached only after the menu is final, so they never see the
            // temporary empty menu.
            setOnItemSelectedListener(HomeActivityNavigationListener(this@HomeActivity))
            setOnItemReselectedListener(BottomNavReselectListener(this@HomeActivity))
        }

        binding.shapeableBottomMButton.setOnClickListener {
            // DEFAULT_INDEX is 0, so this selects the first navigable menu item. getOrNull does
            // nothing if menuItemIds is empty, where a plain index would throw.
            menuItemIds.getOrNull(DEFAULT_INDEX)?.let { activityViewModel.setTabIndex(it) }
        }

        // When location settings need user action, the resolution dialog is started through
        // intentSenderLauncher.
        locationChecker.resolutionHandler = HomeActivityCallbacks(this, 7)

        // The view models' streams go to this activity's handlers (HomeEventHandler cases 2-16).
        activityViewModel.companyTypeHolder.observe(this) { onHomeNavEvent(it as HomeNavEvent) }
        // Each observer casts its value to the type its handler expects. A value of another type
        // throws ClassCastException on delivery.
        homeViewModel.wishlistItems.observe(this) { onCheckoutCompleted(it as OrderInfo) }
        homeViewModel.shortFall.observe(this) { showShortFall(it as ShortFallException) }
        homeViewModel.cartCount.observe(this) { onCartInfo(it as CartInfo) }
        homeViewModel.cartCountRevenueInfo.observe(this) { onCartCountRevenue(it as CartCountRevenueInfo) }
        homeViewModel.companyShowCases.observe(this) { setCampaignBadge(it as Number) }
        homeViewModel.homeState.observe(this) { handleOrderAddition(it as OrderState) }
        homeViewModel.deliveryAddress.observe(this) { openDeliveryAddress(it as Boolean) }
        // pendingItems decides between HOME and service selection. It is written twice below: once
        // from navArg, and again for ToServiceSelection.
        homeViewModel.pendingItems.observe(this) { showDestination(it as HomeDestination) }
        homeViewModel.errorLiveData.observe(this) { showError(it as Throwable) }
        homeViewModel.categoryInfo.observe(this) { openCategoryProducts(it as CategoryInfo) }
        homeViewModel.loadingState.observe(this) { openShoppingList(it as ShoppingListInfo) }
        homeViewModel.dynamicContent.observe(this) { showDynamicContent(it as DynamicContent?) }
        // The index taken from the menu (menuItemIds) goes to HomeActivityCallbacks with code 2.
        // setTabIndex calls in this class send a menu item id through this stream.
        activityViewModel.tabIndex.observe(this) { HomeActivityCallbacks(this, 2).invoke(it) }
        homeViewModel.dynamicPage.observe(this) { HomeActivityCallbacks(this, 6).invoke(it) }
        activityViewModel.openDetailEvent.observe(this) { HomeActivityAction(this, 2).invoke() }
        // A company changed for a deep link (HomeViewModel.changeCompany): home restarts, built for that company.
        activityViewModel.successEvent.observe(this) { HomeActivityCallbacks(this, 1).invoke(it) }

        // Coming from the splash starts in service selection mode, where the bottom navigation is
        // hidden. Every other argument starts on HOME.
        homeViewModel.pendingItems.value = when (homeViewModel.navArg) {
            is NavArg.FromSplash -> HomeDestination.SERVICE_SELECTION
            else -> HomeDestination.HOME
        }

        // navArg was stored by setData just above. onNewIntent also writes it later, but this when
        // runs only during onCreate. When navArg is null or FromSplash, only the pendingItems
        // choice above has an effect.
        when (val navArg = homeViewModel.navArg) {
            NavArg.ToCategory -> {
                // The category tree is the root of the products tab.
                activityViewModel.setTabIndex(R.id.action_products)
            }
            NavArg.ToOrders -> {
                // YEMEK gets the food orders list and every other company gets the general order
                // list. Both receive isFromSupportPage = false.
                val fragment = if (companyStore.company == CompanyType.YEMEK) {
                    FoodOrdersFragment()
                        .apply {
                            arguments = bundleOf("isFromSupportPage" to false)
                        }
                } else {
                    OrderListFragment()
                        .apply {
                            arguments = bundleOf("isFromSupportPage" to false)
                        }
                }
                fragmentBackStackManager.addFragment(
                    fragment,
                    addToBackStack = true
                )
            }
            NavArg.ToProducts -> {
                activityViewModel.setTabIndex(R.id.action_products)
            }
            NavArg.ToReferralScreen -> {
                fragmentBackStackManager.addFragment(ReferralFragment(), true)
            }
            is NavArg.ToFoodOrderDetail -> {
                // The order id is the second argument, and the anonymity flag is computed when the
                // screen is opened, not stored in the NavArg.
                FoodOrderDetailFragment.FoodOrderDetailArgs(
                    null,
                    navArg.orderId,
                    false,
                    homeViewModel.isAnonymousUser()
                ).let {
                    FoodOrderDetailFragment().apply {
                        arguments = bundleOf("KeyArgs" to it)
                    }
                }.let { fragmentBackStackManager.addFragment(it, true) }
            }
            is NavArg.ToCart -> {
                // verifyLocation is passed on to CartFragment for companies other than YEMEK and
                // LOTTERY. Those two cart screens ignore it.
                showCart(navArg.verifyLocation)
            }
            is NavArg.ToMarketingCloud -> {
                deepLinkDispatcher.dispatch(DeepLinkArgs(navArg.url))
            }
            is NavArg.ToProductDetail -> {
                // Launched in lifecycleScope, so the coroutine is cancelled if the activity is
                // destroyed first.
                lifecycleScope.launch { OpenSearchedProductCoroutine(this@HomeActivity, navArg.searchProductModel).execute() }
            }
            is NavArg.ToRestaurantDetail -> {
                // The detail opens only when isAnonymousUser returns true and both ids are
                // non-zero. For example, storeId 5 with storeGroupId 0 opens nothing.
                if (homeViewModel.isAnonymousUser() && navArg.storeId != 0L && navArg.storeGroupId != 0L) {
                    lifecycleScope.launch { OpenRestaurantDetailCoroutine(navArg, this@HomeActivity).execute() }
                }
            }
            is NavArg.ToFoodDetail -> {
                // As with restaurants, the food detail opens only when isAnonymousUser returns
                // true; otherwise the argument is ignored.
                if (homeViewModel.isAnonymousUser()) {
                    lifecycleScope.launch { showFoodDetailCoroutine(navArg.foodMenuSearchModel) }
                }
            }
            NavArg.ToLotteryTickets -> {
                activityViewModel.setTabIndex(R.id.action_lottery_ticket)
            }
            NavArg.ToServiceSelection -> {
                // This overwrites the HOME set above. LiveData keeps only the latest value, so the
                // observer, once started, receives SERVICE_SELECTION alone and showDestination
                // never sees HOME here.
                homeViewModel.pendingItems.value = HomeDestination.SERVICE_SELECTION
            }
            is NavArg.ToPickUpStoreMap -> {
                lifecycleScope.launch { showPickupStoreMapCoroutine() }
            }
            // FromSplash has already been handled by the pendingItems choice above, and null means
            // the intent carried no NavArg.
            NavArg.FromSplash, null -> {
                // Do nothing
            }
            is NavArg.ToRecommendationCart -> {
                // Only the product list comes from the argument. The first three Args fields are
                // left null.
                RecommendationCartFragment()
                    .apply {
                        arguments = bundleOf(
                            "KeyArgs" to RecommendationCartFragment.Args(
                                null,
                                null,
                                null,
                                navArg.productList
                            )
                        )
                    }
                    .let { fragmentBackStackManager.addFragment(it, true) }
            }
        }


        binding.viewOrderAddition.apply {
            setOnCancelOrderAddition {
                // Cancelling runs the view model's exit coroutine in that view model's scope, so
                // the coroutine does not depend on this activity's lifecycle.
                activityViewModel.launchInScopeWithDefaults { activityViewModel.exitAdditionalOrderModeCoroutine() }
            }

            // The view reports its own visibility changes here, and the lambda applies them to
            // that same view.
            setOnOrderAdditionVisibilityChanged { visible ->
                this.isVisible = visible
            }
        }

        // Deep links while resumed, system bar requests, the bus events and the notification
        // permission check.
        HomeActivityRunnable(this, 1).run()
        // The system-bar observer and both repeat-on-lifecycle coroutines are tied to the CREATED
        // state of this activity.
        observeSystemBars(Lifecycle.State.CREATED)
        lifecycleScope.launch { RepeatOnLifecycleCoroutine(this@HomeActivity, Lifecycle.State.CREATED, this@HomeActivity, this@HomeActivity).execute() }
        lifecycleScope.launch { RepeatOnLifecycleCoroutine2(this@HomeActivity, Lifecycle.State.CREATED, this@HomeActivity, this@HomeActivity)() }
        checkNotificationPermission()
    }

    /**
     * super.onNewIntent does not call setIntent, so getIntent keeps returning the first intent;
     * only navArg reflects the new one. An intent without extras sets navArg to null.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val extras = intent.extras
        homeViewModel.navArg = if (extras != null) {
            when {
                // On API 33 the value is read through BundleCompat, and above 33 through the typed
                // getParcelable. Below 33 the untyped getter is used with a safe cast, so a value
                // of another type becomes null.
                Build.VERSION.SDK_INT == 33 ->
                    BundleCompat.getParcelable(extras, "KEY_NAV_ARG", NavArg::class.java)
                Build.VERSION.SDK_INT > 33 ->
                    extras.getParcelable("KEY_NAV_ARG", NavArg::class.java)
                else -> extras.getParcelable<Parcelable>("KEY_NAV_ARG") as? NavArg
            }
        } else {
            null
        }
        (homeViewModel.navArg as? NavArg.ToMarketingCloud)?.run {
            // Of all NavArg cases, only ToMarketingCloud takes effect at once on a new intent.
            // Every other case is only stored in the view model, because onCreate's when does not
            // run again.
            deepLinkDispatcher.dispatch(DeepLinkArgs(url))
        }
    }

    @Deprecated("Results of ActivityCompat.requestPermissions")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Results with codes 14, 123 and any unknown code fall through to the forward to the
        // current fragment at the end. Code 13 returns early and is not forwarded.
        when (requestCode) {
            // Phone call permission
            13 -> {
                // The call starts only when the first result is granted. An empty result array
                // counts as not granted.
                if (grantResults.isNotEmpty() && grantResults[0] == PERMISSION_GRANTED) {
                    // TAZEDIREKT uses its own customer service number, and every other company
                    // uses the shared one. Spaces are removed before the tel: URI is built, so "1
                    // 2 3" becomes tel:123.
                    val phoneNumber = when (companyStore.company) {
                        CompanyType.TAZEDIREKT -> {
                            getString(R.string.customer_service_phone_tazedirekt)
                        }
                        else -> getString(R.string.migros_phone_number)
                    }.replace(" ", "")
                    val intent = Intent(Intent.ACTION_CALL)
                    intent.data = Uri.parse("tel:$phoneNumber")
                    // ACTION_CALL can still throw SecurityException if the permission was revoked
                    // between grant and call. The exception is reported, and no call starts.
                    try {
                        startActivity(intent)
                    } catch (ex: SecurityException) {
                        Logger.reporter.report(ex)
                    }
                }
                return
            }
            // Microphone permission
            14 -> {
                val isGranted = grantResults.isNotEmpty() && grantResults[0] == PERMISSION_GRANTED
                val currentFragment = fragmentBackStackManager.currentFragmentOrNull()
                // While SearchFragment is on top, the activity records nothing. The forward below
                // still delivers the result to that fragment.
                if (currentFragment !is SearchFragment) {
                    val source: String = when (currentFragment) {
                        is ServiceSelectionSearchFragment -> "app_selection_search"
                        else -> "unknown"
                    }
                    permissionManager.updatePermission(
                        PermissionType.MICROPHONE,
                        isGranted,
                        source
                    )
                }
            }
            // Notification permission
            123 -> {
                // getOrNull gives null for an empty result array, which leaves the stored denied
                // count unchanged.
                savePermissionDeniedCount(grantResults.getOrNull(0))
            }
        }
        fragmentBackStackManager.currentFragmentOrNull()?.onRequestPermissionsResult(
            requestCode,
            permissions,
            grantResults
        )
    }

    /**
     * Runs on every resume, including a return from system settings, so permission changes made
     * outside the app are picked up here.
     */
    override fun onResume() {
        super.onResume()
        // Marketing cloud is initialised only for a cached user with a masterId, and on each
        // resume, not once.
        val masterId = homeViewModel.userCacheHelper.getUser()?.masterId?.toString()
        if (masterId != null) {
            marketingCloudManager.initMarketingCloud(masterId)
        }

        val currentPermissionStates = mapOf(
            PermissionType.CAMERA to ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.CAMERA
            )
                .let { if (it == PERMISSION_GRANTED) PermissionState.GRANTED else PermissionState.DENIED },
            PermissionType.MICROPHONE to ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.RECORD_AUDIO
            )
                .let { if (it == PERMISSION_GRANTED) PermissionState.GRANTED else PermissionState.DENIED },
            PermissionType.LOCATION to (locationHandler.isPermissionDenied() == false)
                .let { if (it) PermissionState.GRANTED else PermissionState.DENIED }
        )

        with(permissionManager) {
            // An update is sent only when a state was stored before and it differs from the system
            // state. For example, a stored GRANTED for a camera permission revoked in settings
            // gives updatePermission(CAMERA, false, "permission_settings_changed"). A permission
            // never stored is not reported.
            currentPermissionStates[PermissionType.CAMERA]?.let { currentState ->
                if (store.getPermission(PermissionType.CAMERA) != currentState && store.getPermission(
                        PermissionType.CAMERA
                    ) != null
                ) {
                    updatePermission(
                        PermissionType.CAMERA,
                        currentState == PermissionState.GRANTED,
                        "permission_settings_changed"
                    )
                }
            }
            currentPermissionStates[PermissionType.MICROPHONE]?.let { currentState ->
                if (store.getPermission(PermissionType.MICROPHONE) != currentState && store.getPermission(
                        PermissionType.MICROPHONE
                    ) != null
                ) {
                    updatePermission(
                        PermissionType.MICROPHONE,
                        currentState == PermissionState.GRANTED,
                        "permission_settings_changed"
                    )
                }
            }
            currentPermissionStates[PermissionType.LOCATION]?.let { currentState ->
                if (store.getPermission(PermissionType.LOCATION) != currentState && store.getPermission(
                        PermissionType.LOCATION
                    ) != null
                ) {
                    updatePermission(
                        PermissionType.LOCATION,
                        currentState == PermissionState.GRANTED,
                        "permission_settings_changed"
                    )
                }
            }
        }
    }

    /**
     * The bundle is cleared after super has written to it. That drops the saved view and fragment
     * state too, so a recreated activity starts from an empty bundle and rebuilds from its intent.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.clear()
    }

    override fun onDestroy() {
        super.onDestroy()
        // isTrue treats a null dialog or visibility as false, so dismiss is called only on a
        // dialog that is actually showing.
        if (unavailableItemsDialog?.isVisible.isTrue()) {
            unavailableItemsDialog?.dismiss()
        }
    }

    private fun setData(extras: Bundle) {
        val args = when {
            Build.VERSION.SDK_INT == 33 ->
                BundleCompat.getParcelable(extras, "KEY_ARGS", Args::class.java)
            Build.VERSION.SDK_INT > 33 ->
                extras.getParcelable("KEY_ARGS", Args::class.java)
            else -> extras.getParcelable<Parcelable>("KEY_ARGS") as? Args
        }
        args?.let {
            homeViewModel
        }
        // This is the only place besides onNewIntent that writes navArg. The same three SDK
        // branches are used here to read the sealed NavArg under KEY_NAV_ARG.
        homeViewModel.navArg = when {
            Build.VERSION.SDK_INT == 33 ->
                BundleCompat.getParcelable(extras, "KEY_NAV_ARG", NavArg::class.java)
            Build.VERSION.SDK_INT > 33 ->
                extras.getParcelable("KEY_NAV_ARG", NavArg::class.java)
            else -> extras.getParcelable<Parcelable>("KEY_NAV_ARG") as? NavArg
        }
    }

    /**
     * The cart screen depends on the company. YEMEK gets the food cart with both flags false,
     * LOTTERY gets the lottery cart with no arguments, and every other company gets CartFragment
     * with the order-addition info and the location-check flag.
     */
    fun showCart(verifyLocation: Boolean) {
        val fragment: Fragment
        when (companyStore.company) {
            CompanyType.YEMEK -> {
                fragment = FoodCartFragment().apply {
                    arguments = bundleOf(
                        "ARG_IS_FROM_ORDERS" to false,
                        "ARG_IS_FROM_ADTECH" to false
                    )
                }
            }
            CompanyType.LOTTERY -> {
                fragment = LotteryCartFragment()
            }
            else -> {
                // This is whatever orderInfo the order-addition view holds now.
                // handleOrderAddition sets it only while an order is open for additions.
                val orderInfo = binding.viewOrderAddition.orderInfo
                fragment = CartFragment().apply {
                    arguments = Bundle().apply {
                        putParcelable("ARG_ADDITIONAL_ORDER_INFO", orderInfo)
                        putSerializable("ARG_OPEN_LOCATION_VERIFY_DIALOG", verifyLocation)
                    }
                }
            }
        }
        fragmentBackStackManager.run {
            addFragment(fragment, addToBackStack = true)
        }
    }

    fun trackScreenView(fragment: Fragment) {
        // Fragments whose simple class name is listed in ScreenRoute.screenNames are not reported
        // from here. Every other fragment becomes a FragmentTitle for homeViewModel.
        if (fragment::class.simpleName !in ScreenRoute.screenNames) {
            val fragmentViewTitle = FragmentTitle(fragment::class.java)
            homeViewModel.trackScreenView(fragmentViewTitle)
        }
    }

    /** The cart policy is on while a cart screen is in the back stack. */
    fun onStackChanged(action: FragmentAction) {
        // Matching uses the exact class, so a subclass of one of these cart screens does not turn
        // the policy on.
        val parentClasses = setOf(CartFragment::class, LotteryCartFragment::class, FoodCartFragment::class)
        // The list is computed as it will be after the change: an added fragment is appended, and
        // a fragment in a ServicePolicyItemEvent is filtered out. For example, a stack of home and
        // CartFragment with CartFragment leaving gives just home, so enabled becomes false.
        val fragments = fragmentBackStackManager.getFragments()
        // The when is an expression, so it has to cover every FragmentAction case. A new action
        // type will not compile until it gets a branch here.
        val isParentBeingUsed = when (action) {
            is AddFragment -> {
                val updatedList = fragments + action.fragment
                updatedList.any { it::class in parentClasses }
            }
            is ServicePolicyItemEvent -> {
                val updatedList = fragments.filter { it != action.fragment }
                updatedList.any { it::class in parentClasses }
            }
        }
        crmServicePolicy.enabled = isParentBeingUsed
    }

    fun onHomeNavEvent(event: HomeNavEvent) {
        when (event) {
            HomeNavEvent.Cart -> showCart(false)
            HomeNavEvent.CampaignCoupon -> {
                // The campaigns tab is selected first. Then showCouponsTab is launched in
                // lifecycleScope, so it runs after this call returns.
                activityViewModel.setTabIndex(R.id.action_campaigns)
                lifecycleScope.launch { showCouponsTab() }
            }
            HomeNavEvent.CampaignCrossRetention -> {
                lifecycleScope.launch { openCampaignsCoroutine() }
            }
        }
    }

    fun onCheckoutCompleted(orderInfo: OrderInfo) {
        val args = CheckoutSuccessFragment.CheckoutSuccessArgs(orderInfo)
        val fragment = CheckoutSuccessFragment().apply {
            arguments = bundleOf("KeyArgs" to args)
        }
        // The success screen is pushed before the view model is told, so the view model's
        // follow-up runs with the screen already on the stack.
        fragmentBackStackManager.push(fragment, true)
        homeViewModel.onCheckoutCompleted()
    }

    fun showShortFall(e: ShortFallException) {
        val currentFragment = fragmentBackStackManager.currentFragmentOrNull()
        // No dialog is shown while search results are on top, and any dialog already open stays as
        // it is.
        if (currentFragment is ServiceSelectionSearchResultsFragment) return

        if (unavailableItemsDialog?.isVisible.orFalse()) unavailableItemsDialog?.dismiss()
        // Only CartFragment and LotteryCartFragment count as CART. Any other current fragment,
        // including FoodCartFragment, is reported as HOME.
        val source = if (currentFragment is CartFragment || currentFragment is LotteryCartFragment) {
            UnavailableOrigin.CART
        } else {
            UnavailableOrigin.HOME
        }
        val cartInfo = e.cartInfo
        // Unavailable items come first, then shortfall items, and a null list adds nothing. For
        // example, two unavailable items and one shortfall item give an array of three with the
        // shortfall item last.
        val unavailableItems: ArrayList<UnavailableLineItem> = arrayListOf()
        unavailableItems.addAll(cartInfo.unavailableItems.orEmpty())
        unavailableItems.addAll(cartInfo.shortfallItems.orEmpty())
        val priceLeftForCheckout = cartInfo.priceLeftForCheckout
        val args = Bundle().apply {
            putParcelableArray("ARG_UNAVAILABLE_ITEMS", unavailableItems.toTypedArray())
            putInt("ARG_PRICE_LEFT_FOR_CHECKOUT", priceLeftForCheckout)
            putSerializable("ARG_SOURCE_FRAGMENT", source)
        }
        unavailableItemsDialog = UnavailableItemsDialog().apply {
            arguments = args
            // Prices are hidden exactly when the search filter state has showPrice off.
            isPriceHidden = !searchFilterState.showPrice
            // Inside apply, tag is the dialog's own tag, which is still null before it is added.
            // The dialog can therefore only be reached through unavailableItemsDialog, not by a
            // tag lookup.
            show(supportFragmentManager, tag)
        }
    }

    fun onCartInfo(cartInfo: CartInfo) {
        if (companyStore.company.hasCart) {
            // The badge count is the number of entries in itemInfos, not a total of quantities.
            // Only companies with hasCart update it here.
            updateCartBadge(cartInfo.itemInfos.size, cartInfo.revenue)
        }
    }

    fun onCartCountRevenue(cartCountRevenue: CartCountRevenueInfo) {
        // Unlike onCartInfo, this path also updates the badge for YEMEK.
        if (companyStore.company.hasCart || companyStore.company == CompanyType.YEMEK) {
            updateCartBadge(cartCountRevenue.count, cartCountRevenue.revenue)
        }
    }

    fun setCampaignBadge(count: Number) {
        // getOrCreateBadge makes the badge on first use and reuses it after that. toInt truncates,
        // so 3.7 shows as 3.
        binding.bottomNavigation.getOrCreateBadge(R.id.action_campaigns).number = count.toInt()
    }

    fun openDeliveryAddress(isFromHome: Boolean) {
        // true opens the address list marked as coming from the delivery preferences dialog. false
        // asks mapTypeStore for a map fragment and pushes it only if one is returned.
        if (isFromHome) {
            fragmentBackStackManager.push(
                DeliveryAddressListFragment().apply {
                    arguments = bundleOf("ARG_FROM_DELIVERY_PREFERENCES_DIALOG_SCREEN" to true)
                },
                true
            )
        } else {
            val args = MapFragmentArgs()
            val fragment = mapTypeStore.newFragmentByMapType(MapFragmentType.Map(args))
            if (fragment != null) fragmentBackStackManager.push(fragment, true)
        }
    }

    fun showDestination(destinationType: HomeDestination) {
        when (destinationType) {
            // Returning to HOME turns rating display back on and then shows the navigator's root.
            HomeDestination.HOME -> {
                searchFilterState.showRating = true
                fragmentBackStackManager.showRoot()
            }
            HomeDestination.SERVICE_SELECTION -> fragmentBackStackManager.push(ServiceSelectionFragment(), true)
        }
        // Bottom navigation and the center button are visible only on HOME.
        val isHome = destinationType == HomeDestination.HOME
        binding.bottomNavigation.visibility = if (isHome) View.VISIBLE else View.GONE
        binding.shapeableBottomMButton.visibility = if (isHome) View.VISIBLE else View.GONE
    }

    fun showError(throwable: Throwable) {
        val errorMessage = when {
            // The branches are checked in order: a ServiceException message that is not empty,
            // then a UIException string resource, then the general error text. A ServiceException
            // with an empty message falls through to the general text, so the !! below always has
            // a non-null value.
            throwable is ServiceException && throwable.message.isNullOrEmpty().not() -> throwable.message
            throwable is UIException && throwable.messageRes != null -> getString(throwable.messageRes!!)
            else -> getString(R.string.error_message_general)
        }
        showAlert(errorMessage!!)
    }

    fun openShoppingList(shoppingList: ShoppingListInfo) {
        val deepLinkArgs = DeepLinkArgs(shoppingList.callToActionUrl.orEmpty())
        // When the call-to-action URL resolves to a category deep link with an id, the list opens
        // as that category's products under the list's name. Otherwise it opens as a product list.
        val rankCategory = deepLinkResolver.resolve(deepLinkArgs) as? CategoryDeepLink
        val categoryId = rankCategory?.categoryId
        if (categoryId != null) {
            val categoryInfo = CategoryInfo().apply {
                id = categoryId
                name = shoppingList.name.orEmpty()
            }
            openCategoryProducts(categoryInfo)
        } else {
            val campaign = ShoppingListCampaign().also {
                it.shoppingList = shoppingList
            }
            var productListCriteria: ProductListCriteria
            // Only the first image group is used. With no URLs the criteria come from the shopping
            // list itself. With URLs the CAMPAIGN_LIST entry becomes the campaign image, and that
            // entry may be null.
            val imageUrls = shoppingList.imageUrls?.getOrNull(0)?.urls
            if (imageUrls.isNullOrEmpty()) {
                productListCriteria = ProductListCriteria.createFromShoppingListInfo(shoppingList, null).also {
                    it.isShoppingList = true
                }
            } else {
                campaign.imageUrl = imageUrls["CAMPAIGN_LIST"]
                productListCriteria = ProductListCriteria.createFromCampaign(campaign).also {
                    it.isCampaign = true
                }
            }
            val referrerEventId: Long? = shoppingList.referrerEventId
            val isFromAdtech: Boolean = shoppingList.isFromAdtech.orFalse()
            val fragment = ProductListFragment().apply {
                val bundle = Bundle()
                bundle.putSerializable("criteria", productListCriteria)
                bundle.putBoolean("ARG_IS_FAVOURITE", false)
                bundle.putBoolean("ARG_IS_FROM_ADTECH", isFromAdtech)
                // The referrer event id goes into the bundle only when the list has one, so the
                // key is absent otherwise.
                referrerEventId?.let { bundle.putLong("ARG_REFERRER_EVENT_ID", it) }
                arguments = bundle
            }
            fragmentBackStackManager.push(fragment, false)
        }
    }

    /** Opens an external shopping list's products (HomeEventHandler case 15, from deep links). */
    fun openExternalShoppingList(shoppingList: ShoppingListInfo) {
        // Unlike openShoppingList, the criteria come from the external-list factory method and no
        // category lookup is made.
        val criteria = ProductListCriteria.createFromExternalShoppingList(shoppingList, null)
        val fragment: ProductListFragment = ProductListFragmentFactory.newInstance(criteria)
        fragmentBackStackManager.push(fragment, true)
    }

    fun showDynamicContent(content: DynamicContent?) {
        val args = Bundle()
        val fragment = DynamicContentFragment()
        // A null content is stored as a null parcelable, and the screen is still pushed.
        args.putParcelable("ARG_CONTENT", content)
        fragment.arguments = args
        fragmentBackStackManager.push(fragment, true)
    }

    /** Opens the product list of a category (HomeEventHandler cases 13 and 14). */
    fun openCategoryProducts(categoryInfo: CategoryInfo) {
        val criteria = ProductListCriteria.createFromCategoryInfo(categoryInfo)
        ProductListFragment().apply {
            arguments = bundleOf(
                "criteria" to criteria,
                "ARG_IS_FAVOURITE" to false
            )
        }.also {
            // addToBackStack is false here, unlike most screens this activity opens.
            fragmentBackStackManager.addFragment(it, addToBackStack = false)
        }
    }

    /**
     * The dialog targets the current fragment and uses its parent manager, so nothing is shown
     * when there is no current fragment.
     */
    fun showDeliveryPreferences() {
        // The dialog is tagged with its simple class name inside the current fragment's parent
        // manager, and the current fragment is set as its target with request code 0.
        fragmentBackStackManager.currentFragmentOrNull()?.let {
            DeliveryPreferencesDialogFragment().apply {
                setTargetFragment(it, 0)
                this.show(
                    it.parentFragmentManager,
                    DeliveryPreferencesDialogFragment::class.java.simpleName
                )
            }
        }
    }

    /** The order addition bar is shown while an order is open for additions. */
    fun handleOrderAddition(orderState: OrderState) {
        val enabled = orderState is EnabledState
        // Only an EnabledState carries orderInfo. When the state is not enabled, just the
        // visibility changes and the view keeps the last orderInfo, which showCart reads.
        if (enabled) binding.viewOrderAddition.orderInfo = (orderState as EnabledState).orderInfo
        binding.viewOrderAddition.isVisible = enabled
    }

    /** Before a deep link opens a tab-level screen, whatever is open above the tabs is closed. */
    fun onNavigatedFragment(fragment: Fragment?) {
        // reselectTab is called only when a fragment was given and the navigator is not already at
        // the tab root. A null fragment changes nothing.
        if (fragment != null && !fragmentBackStackManager.isAtTabRoot()) {
            fragmentBackStackManager.reselectTab()
        }
    }

    /**
     * The badge is hidden first, and each call then sets the text, visibility and cart title again
     * from scratch. cartMenuItem is the fourth menu item, the same position as the view the badge
     * was inflated into in onCreate.
     */
    fun updateCartBadge(cartCount: Int, price: Int) {
        badgeCountTextView.visibility = View.GONE

        val defaultCartTitle = if (companyStore.company == CompanyType.YEMEK)
            resources.getString(R.string.label_bottom_nav_yemek_cart)
        else
            resources.getString(R.string.label_bottom_nav_cart)

        val cartMenuItem: MenuItem = binding.bottomNavigation.menu.getItem(3)

        with(badgeCountTextView) {
            // A count above zero shows the badge. A count of zero or below hides it and restores
            // the default title.
            if (cartCount > 0) {
                val previousBadgeCount = text.toString()
                val currentBadgeCount = cartCount.toString()

                visibility = View.VISIBLE
                setBackgroundResource(R.drawable.count_background_orange)
                isSelected = false
                text = currentBadgeCount
                // The bounce animation is set only when the text changes, so going from "2" to "3"
                // animates, while "3" to "3" does not.
                if (previousBadgeCount != currentBadgeCount) animation =
                    AnimationUtils.loadAnimation(this@HomeActivity, R.anim.bounce_in)

                // A positive price replaces the cart title with the formatted price and the
                // currency string, joined by a space. A price of zero or less keeps the default
                // cart title.
                if (price > 0) {
                    cartMenuItem.title = "%s %s".format(
                        price.getThousandDotSeparatedText(),
                        getString(R.string.currency)
                    )
                } else {
                    cartMenuItem.title = defaultCartTitle
                }
            } else {
                visibility = View.GONE
                cartMenuItem.title = defaultCartTitle
            }
        }
    }

    /**
     * setData reads this under KEY_ARGS. Being a data object, it carries no fields.
     */
    @Parcelize
    data object Args : Parcelable

    /**
     * Every case is sent under KEY_NAV_ARG and read by setData and onNewIntent. onCreate's when
     * has a branch for each case, so a new case needs a branch there too.
     */
    sealed class NavArg : Parcelable {
        @Parcelize
        data object FromSplash : NavArg()
        @Parcelize
        data object ToOrders : NavArg()
        @Parcelize
        data object ToProducts : NavArg()
        @Parcelize
        data object ToReferralScreen : NavArg()
        @Parcelize
        data class ToFoodOrderDetail(val orderId: Long) : NavArg()
        @Parcelize
        data object ToCategory : NavArg()
        /**
         * Ids of 0 make onCreate ignore this argument.
         */
        @Parcelize
        data class ToRestaurantDetail(val storeId: Long, val storeGroupId: Long) : NavArg()
        @Parcelize
        data object ToServiceSelection : NavArg()
        @Parcelize
        data class ToMarketingCloud(val url: String) : NavArg()
        @Parcelize
        data class ToProductDetail(val searchProductModel: SearchProductModel) : NavArg()
        @Parcelize
        data class ToFoodDetail(val foodMenuSearchModel: FoodMenuSearchModel) : NavArg()
        @Parcelize
        data object ToLotteryTickets : NavArg()
        /**
         * verifyLocation goes through showCart, which passes it only to CartFragment.
         */
        @Parcelize
        data class ToCart(val verifyLocation: Boolean) : NavArg()
        @Parcelize
        data object ToPickUpStoreMap : NavArg()
        @Parcelize
        data class ToRecommendationCart(val productList: List<ProductModel>) : NavArg()
    }

    /**
     * A granted result resets the stored count to 0, and a denied one adds 1, so a stored 2
     * becomes 3. A null result, from an empty result array, writes nothing.
     */
    private fun savePermissionDeniedCount(permissionResult: Int?) {
        if (permissionResult == PERMISSION_GRANTED) {
            val editor = preferenceStore.editor
            editor.putInt("KEY_SYSTEM_PERMISSION_DENIED_COUNT", 0)
            editor.commit()
        } else if (permissionResult != null) {
            val deniedCount =
                preferenceStore.preferences.getInt("KEY_SYSTEM_PERMISSION_DENIED_COUNT", 0) + 1
            val editor = preferenceStore.editor
            editor.putInt("KEY_SYSTEM_PERMISSION_DENIED_COUNT", deniedCount)
            editor.commit()
        }
    }

    companion object {
        /**
         * The position in menuItemIds selected by the center button: the first navigable menu
         * item.
         */
        const val DEFAULT_INDEX = 0

        @JvmStatic
        fun launchFreshHome(activity: Activity) {
            val intent = HomeActivityIntents.createIntent(activity, null, 0)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            activity.startActivity(intent)
        }
    }
}
