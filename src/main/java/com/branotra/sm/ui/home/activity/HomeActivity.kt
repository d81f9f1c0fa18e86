package com.branotra.sm.ui.home.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.view.MenuItem
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.TextView
import android.widget.Toast
import androidx.activity.addCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.core.view.forEach
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import fragmentnav.FragmentNavigator2
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.branotra.sm.R
import com.branotra.sm.analytics.AnalyticsTracker
import com.branotra.sm.bus.AppBus
import com.branotra.sm.bus.PermissionGrantedEvent
import com.branotra.sm.data.CompanyStore.CompanyType
import com.branotra.sm.data.checkout.exception.ShortFallException
import com.branotra.sm.data.food.cart.CartCountRevenueInfo
import com.branotra.sm.data.map.MapTypeStore
import com.branotra.sm.data.model.response.DynamicContent
import com.branotra.sm.data.model.response.cart.CartInfo
import com.branotra.sm.data.model.response.order.OrderInfo
import com.branotra.sm.data.model.response.product.CategoryInfo
import com.branotra.sm.data.model.response.product.ProductListCriteria
import com.branotra.sm.data.model.response.product.ShoppingListInfo
import com.branotra.sm.data.serviceselection.FoodMenuSearchModel
import com.branotra.sm.data.serviceselection.SearchProductModel
import app.support.ActivityHomeBinding
import com.branotra.sm.databinding.NotificationBadgeLayoutBinding
import com.branotra.sm.deeplink.DeepLinkArgs
import com.branotra.sm.ui.deeplink.DeepLinkHandler
import com.branotra.sm.location.LocationHandler
import com.branotra.sm.manager.MarketingCloudManager
import com.branotra.sm.manager.addition.OrderAdditionArgs
import com.branotra.sm.ui.account.orders.list.OrderListFragment
import com.branotra.sm.ui.account.referral.ReferralFragment
import com.branotra.sm.ui.cart.FragmentStackAction
import com.branotra.sm.ui.cart.fragment.CartFragment
import com.branotra.sm.ui.categorytree.CategoryTreeFragment
import com.branotra.sm.ui.common.unavailableitems.UnavailableItemsDialog
import com.branotra.sm.ui.deeplink.DeepLinkDispatcher
import com.branotra.sm.ui.food.cart.FoodCartFragment
import com.branotra.sm.ui.food.foodorderdetail.FoodOrderDetailFragment
import com.branotra.sm.ui.food.orders.FoodOrdersFragment
import com.branotra.sm.ui.home.fragment.ui.HomeFragment
import com.branotra.sm.ui.lottery.cart.LotteryCartFragment
import com.branotra.sm.ui.productlist.ProductListFragment
import com.branotra.sm.ui.recommendationcart.RecommendationCartFragment
import com.branotra.sm.ui.saveRegion.deliveryPreferences.DeliveryPreferencesDialogFragment
import com.branotra.sm.ui.search.SearchFragment
import com.branotra.sm.ui.serviceselection.search.ServiceSelectionSearchFragment
import com.branotra.sm.util.AppUtilsHelper
import com.branotra.sm.util.LocationSelectionHelper
import com.branotra.sm.util.ext.getUserInformation
import com.branotra.sm.util.ext.isAnonymousUser
import com.branotra.sm.util.ext.isTrue
import com.branotra.sm.util.ext.setVisible
import com.branotra.sm.util.getThousandDotSeparatedText
import com.branotra.sm.view.OrderAdditionView
import config.AppConfig
import dagger.hilt.android.AndroidEntryPoint
import gps.GpsManager
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize
import logging.Logger
import navigator.NavigatorRouter
import permission.PermissionEventHelper
import permission.PermissionState
import permission.PermissionType
import prefs.SharedPrefHandler
import settings.SettingsManager

@AndroidEntryPoint
class HomeActivity : Hilt_HomeActivity() {

    @Inject
    lateinit var deeplinkHandler: DeepLinkHandler

    @Inject
    lateinit var navigatorRouter: NavigatorRouter

    @Inject
    lateinit var deepLinkDispatcher: DeepLinkDispatcher

    @Inject
    lateinit var mapTypeStore: MapTypeStore

    @Inject
    lateinit var permissionEventHelper: PermissionEventHelper

    @Inject
    lateinit var appUtilsHelper: AppUtilsHelper

    val homeViewModel by viewModels<HomeViewModel>()
    val activityViewModel by viewModels<HomeViewModel2>()
    lateinit var binding: ActivityHomeBinding
    @Inject
    lateinit var sharedPrefHandler: SharedPrefHandler
    private val pendingItems = arrayListOf<PassResponse>()
    private var unavailableItemsDialog: UnavailableItemsDialog? = null
    private lateinit var badgeCountTextView: TextView
    /**
     * Ids of the navigable tabs in menu order, cart excluded.
     */
    private val menuItemIds = arrayListOf<Int>()
    @Inject
    lateinit var fragmentBackStackManager: FragmentNavigator2
    @Inject
    lateinit var locationHandler: LocationHandler
    @Inject
    lateinit var marketingCloudManager: MarketingCloudManager
    @Inject
    lateinit var analyticsTracker: AnalyticsTracker

    /**
     * Registered as a property initializer, so the launcher exists before the activity reaches
     * STARTED, as the Activity Result API requires.
     */
    private val intentSenderLauncher: ActivityResultLauncher<IntentSenderRequest> =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) {
            onGpsForLocationRequestSuccess(it)
        }

    @Inject
    lateinit var gpsManager: GpsManager

    @Inject
    lateinit var settingsManager: SettingsManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent?.extras?.let { setData(it) }
        binding = ActivityHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Registered disabled, so by default back presses pass it by. If it is ever enabled, the
        // first press turns it off again and re-dispatches, so that press goes to the next
        // callback or the default behaviour.
        onBackPressedDispatcher.addCallback(this, false) {
            isEnabled = false
            onBackPressedDispatcher.onBackPressed()
        }

        // Both stacks report their actions to the same CRM policy handler.
        fragmentBackStackManager.onFragmentChanged = ::sendReferrerScreen
        val stackActionHandler: (FragmentStackAction) -> Unit = ::setCrmServicePolicy
        fragmentBackStackManager.primaryStack.onStackAction = stackActionHandler
        fragmentBackStackManager.secondaryStack.onStackAction = stackActionHandler
        // Emptying the secondary stack finishes this activity and every activity below it in the
        // task.
        fragmentBackStackManager.secondaryStack.onStackEmpty = {
            finishAffinity()
        }

        binding.bottomNavigation.apply {
            // Both lists are cleared before inflating so re-running this block cannot leave
            // duplicate ids or items.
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
                // The positions in menuItemIds serve as tab indices for
                // setPendingSelectedBottomNavigationIndex. The cart is left out, so the tabs after
                // it are not shifted by it.
                if (it.itemId != R.id.action_cart) menuItemIds.add(it.itemId)
            }
            when (companyStore.company) {
                CompanyType.YEMEK -> R.color.bottom_navigation_title_state_selector
                CompanyType.MION -> R.color.bottom_navigation_title_state_selector_mion
                else -> null
            }?.let {
                itemTextColor =
                    ContextCompat.getColorStateList(context, it)
            }
            // A null tint keeps the icons' own drawable colours.
            itemIconTintList = null
            // Carts rely on the fourth child of the menu view being a BottomNavigationItemView. If
            // it is not, badgeCountTextView is never assigned and the visibility call below
            // throws.
            if (companyStore.company.hasCart) {
                (getChildAt(0) as? BottomNavigationMenuView)?.getChildAt(3)?.let { shoppingCartItemList ->
                    (shoppingCartItemList as? BottomNavigationItemView)?.run {
                        layoutInflater.inflate(R.layout.notification_badge_layout, this)
                        badgeCountTextView = NotificationBadgeLayoutBinding.bind(this).notificationBadge
                    }
                }

                badgeCountTextView.visibility = View.GONE
            }

            // A hard cast, so a container of another type throws here. The reflection failures
            // below are only logged, and the view keeps its default shifting behaviour.
            val menu: BottomNavigationMenuView =
                getChildAt(0) as BottomNavigationMenuView // this is the container
            // Turns off the shifting mode of the menu view through reflection
            try {
                val shiftingMode = menu.javaClass.getDeclaredField("mShiftingMode") // finds field
                shiftingMode.isAccessible = true
                shiftingMode.setBoolean(menu, false)
                shiftingMode.isAccessible = false
                (0 until menu.childCount).forEach {
                    val item = menu.getChildAt(it) as BottomNavigationItemView // finds items
                    item.itemData?.let { itemData ->
                        item.isChecked = itemData.isChecked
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

            // Reselecting the cart gives index -1 and is ignored. Reselecting a tab re-sends its
            // index and id.
            setOnItemReselectedListener { item: MenuItem ->
                val index = menuItemIds.indexOf(item.itemId)

                if (index != -1) {
                    homeViewModel.setPendingSelectedBottomNavigationIndex(index)
                    activityViewModel.selectTab(item.itemId)
                }
            }
            // Returning true lets the view mark a navigable tab as checked. The cart returns
            // false, so the previous tab stays highlighted while the cart fragment opens on top.
            setOnItemSelectedListener { item ->
                val index = menuItemIds.indexOf(item.itemId)
                if (item.itemId in menuItemIds) {
                    if (fragmentBackStackManager.getCurrentFragment() !is HomeFragment) {
                        homeViewModel.setPendingSelectedBottomNavigationIndex(index)
                    }
                    activityViewModel.selectTab(item.itemId)
                    true
                } else {
                    showCart(false)
                    false
                }
            }
        }

        // The M button always selects the first navigable tab; getOrNull skips the call when there
        // are no tabs.
        binding.shapeableBottomMButton.setOnClickListener {
            homeViewModel.setPendingSelectedBottomNavigationIndex(DEFAULT_INDEX)
            menuItemIds.getOrNull(DEFAULT_INDEX)?.let { activityViewModel.selectTab(it) }
        }

        // Coming from the splash starts in service selection mode, where renderScreenMode hides
        // the bottom navigation. Every other argument starts on HOME.
        val screenMode = when (homeViewModel.navArg) {
            is NavArg.FromSplash -> {
                HomeScreenMode.SERVICE_SELECTION
            }

            else -> {
                HomeScreenMode.HOME
            }
        }
        homeViewModel.mutableScreenModeTab.value = screenMode
        // When location settings need user action, the resolution dialog is started here. Its
        // result goes to onGpsForLocationRequestSuccess, where only RESULT_OK sets up the
        // location.
        gpsManager.onResolutionRequired = {
            intentSenderLauncher.launch(it)
        }

        homeViewModel.screenModeTab.observe(this, ::renderScreenMode)
        homeViewModel.getHomeTabs.observe(this) { activityViewModel.updateHomeTabs(it) }
        homeViewModel.error.observe(this, ::showAlerter)
        homeViewModel.bottomNavigationVisibility.observe(this) { binding.bottomNavigation.isVisible = it }
        homeViewModel.getCategoryCache.observe(this, ::enableBottomNavigation)
        homeViewModel.navigateToProductListFromCategory.observe(this, ::navigateToProductListFromCategory)
        homeViewModel.navigateToProductListFromShoppingList.observe(this, ::navigateToProductListFromShoppingList)
        homeViewModel.navigateToExternalShoppingList.observe(this, ::navigateToExternalShoppingList)
        homeViewModel.navigateToDynamicContent.observe(this, ::showDynamicContent)
        homeViewModel.orderHasBeenSent.observe(this, ::showOrderSuccessfulFragment)
        homeViewModel.shortFallExceptionData.observe(this, ::showUnavailableItems)
        homeViewModel.getCartCache.observe(this, ::cartAmountChanged)
        homeViewModel.getAMPlifeCartCache.observe(this) { cartAmountChanged(it) }
        homeViewModel.foodCartCache.observe(this, ::foodCartAmountChanged)
        homeViewModel.orderBadgeUpdate.observe(this, ::setBubbleToActionAccount)
        homeViewModel.orderAdditionModeArgs.observe(this, ::processAdditionModeArgs)
        homeViewModel.checkAddress.observe(this, ::continueAddressFlow)

        activityViewModel.permissionRequests.observe(this) { permissionRequest ->
            ActivityCompat.requestPermissions(
                this,
                arrayOf(permissionRequest.permission),
                permissionRequest.requestCode
            )
        }
        activityViewModel.navEvent.observe(this, ::processNavEvent)
        activityViewModel.orderAdditionEvent.observe(this) { processAdditionModeArgs(it) }

        // Each NavArg subtype needs a branch here, because a when over a sealed type must be
        // exhaustive. A new subtype will not compile until it is handled.
        when (val navArg = homeViewModel.navArg) {
            NavArg.ToCategory -> {
                val bundle = Bundle()
                val fragment = CategoryTreeFragment().apply { arguments = bundle }
                val tag = CategoryTreeFragment::class.java.toString()
                // If CategoryTreeFragment is already in the secondary stack history, the stack
                // pops back to it instead of adding a duplicate. Dialogs are dismissed first so
                // none stays above the popped-to screen.
                val existingFragmentPosition = fragmentBackStackManager.secondaryStack.history.entries
                    .indexOfFirst { it.info.tag == tag }
                    .takeIf { it != -1 }
                if (existingFragmentPosition != null) {
                    fragmentBackStackManager.dismissDialogs()
                    fragmentBackStackManager.popToPosition(existingFragmentPosition)
                } else {
                    fragmentBackStackManager.addFragment(
                        fragment,
                        addToBackStack = true
                    )
                }
            }
            NavArg.ToOrders -> {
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
                activityViewModel.selectTab(R.id.action_products)
            }
            NavArg.ToReferralScreen -> {
                fragmentBackStackManager.addFragment(ReferralFragment(), true)
            }
            is NavArg.ToFoodOrderDetail -> {
                FoodOrderDetailFragment.FoodOrderDetailArgs(
                    null,
                    navArg.orderId,
                    false,
                    homeViewModel.getUser().isAnonymous
                ).let {
                    FoodOrderDetailFragment().apply {
                        arguments = bundleOf("KeyArgs" to it)
                    }
                }.let { fragmentBackStackManager.addFragment(it, true) }
            }
            is NavArg.ToCart -> {
                showCart(navArg.verifyLocation)
            }
            is NavArg.ToMarketingCloud -> {
                deepLinkNavigator.navigate(DeepLinkArgs(navArg.url))
            }
            is NavArg.ToProductDetail -> {
                navArg.searchProductModel
                    .let { lifecycleScope.launch { homeViewModel.openProductDetail(it) } }
            }
            is NavArg.ToRestaurantDetail -> {
                // A store id or group id of 0 is treated as absent, and the detail is opened only
                // for anonymous users.
                if (homeViewModel.isAnonymousUser() && navArg.storeId != 0L && navArg.storeGroupId != 0L) {
                    lifecycleScope.launch {
                        homeViewModel.openRestaurantDetail(navArg.storeId, navArg.storeGroupId)
                    }
                }
            }
            is NavArg.ToFoodDetail -> {
                if (homeViewModel.isAnonymousUser()) {
                    lifecycleScope.launch {
                        navArg
                            .foodMenuSearchModel
                            .let { homeViewModel.openFoodDetail(it) }
                    }
                }
            }
            NavArg.ToLotteryTickets -> {
                activityViewModel.selectTab(R.id.action_lottery_ticket)
            }
            NavArg.ToServiceSelection -> {
                homeViewModel.mutableScreenModeTab.value = HomeScreenMode.SERVICE_SELECTION
            }
            is NavArg.ToPickUpStoreMap -> {
                lifecycleScope.launch {
                    homeViewModel.openPickUpStoreMap()
                }
            }
            // FromSplash needs no navigation; its effect is the screen mode set above.
            NavArg.FromSplash, null -> {
                // Do nothing
            }
            is NavArg.ToRecommendationCart -> {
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

        // Collection restarts on every resume and stops when paused. Checking the menu item
        // directly updates only the highlight, and findItem returning null for an id not in the
        // current menu is ignored.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                activityViewModel.selectedTabId.collect { itemId ->
                    binding.bottomNavigation.menu.findItem(itemId)?.isChecked = true
                }
            }
        }

        // An empty category list leaves the previous extended menu flag as it is. Otherwise the
        // flag is true when at least one category has children.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                with(homeViewModel) {
                    foodCategories.collect {
                        if (it.isNotEmpty()) {
                            appUtilsHelper.updateShowExtendedMenu(it.any { foodCategoryInfo ->
                                foodCategoryInfo.childCategories.isNotEmpty()
                            })
                        }
                    }
                }
            }
        }

        // This runs from CREATED, unlike the collectors above, so the addition view keeps tracking
        // the mode while the activity is stopped. A null value hides it.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                homeViewModel.isOrderAdditionModeActivated.collect { isOrderAdditionModeActivated ->
                    binding.viewOrderAddition.isVisible = isOrderAdditionModeActivated ?: false
                }
            }
        }

        binding.viewOrderAddition.apply {
            setOnCancelOrderAddition {
                activityViewModel.disableOrderAdditionMode()
            }

            setOnOrderAdditionVisibilityChanged { visible ->
                this.isVisible = visible
            }
        }

        // Initial data is loaded here only for anonymous users.
        if (homeViewModel.isAnonymousUser()) {
            homeViewModel.loadInitialData()
        }

        // Location settings are checked 500 ms after onCreate on the main thread.
        Handler(Looper.getMainLooper()).postDelayed({ gpsManager.checkLocationSettings(this) }, 500L)
    }

    /**
     * Only the nav argument is taken from the new intent; setIntent is not called, so the intent
     * property still returns the original one. The onCreate dispatch does not run again, so only
     * ToMarketingCloud is acted on immediately, and other values just replace the stored navArg.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val extras = intent.extras
        homeViewModel.navArg = if (extras != null) {
            when {
                // API 33 reads through BundleCompat, API 34 and above use the typed platform
                // overload, and older versions use the untyped call with a safe cast. A missing
                // key or another type yields null on every path.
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
            deepLinkNavigator.navigate(DeepLinkArgs(url))
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Request code 13 returns early, so a granted phone permission neither posts
        // PermissionGrantedEvent nor reaches the current fragment. Codes 14 and 123 fall through
        // to both steps below.
        when (requestCode) {
            // Phone call permission
            13 -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PERMISSION_GRANTED) {
                    val phoneNumber = when (companyStore.company) {
                        CompanyType.TAZEDIREKT -> {
                            getString(R.string.customer_service_phone_tazedirekt)
                        }
                        else -> AppConfig.getCustomerServicePhoneNumber()
                    }.replace(" ", "")
                    val intent = Intent(Intent.ACTION_CALL)
                    intent.data = Uri.parse("tel:$phoneNumber")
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
                val currentFragment = fragmentBackStackManager.getCurrentFragment()
                // SearchFragment is excluded here; it still receives the raw result through the
                // forwarding below.
                if (currentFragment !is SearchFragment) {
                    val source: String = when (currentFragment) {
                        is ServiceSelectionSearchFragment -> "app_selection_search"
                        else -> "unknown"
                    }
                    permissionEventHelper.sendPermissionEvent(
                        PermissionType.MICROPHONE,
                        isGranted,
                        source
                    )
                }
            }
            // Notification permission
            123 -> {
                // An empty grant array gives null here, which leaves the denied count unchanged.
                savePermissionDeniedCount(grantResults.getOrNull(0))
            }
        }
        // Only the first result is checked, since each request above asks for a single permission.
        if (grantResults.isNotEmpty() && grantResults[0] == PERMISSION_GRANTED) {
            AppBus.post(PermissionGrantedEvent)
        }
        fragmentBackStackManager.getCurrentFragment()?.onRequestPermissionsResult(
            requestCode,
            permissions,
            grantResults
        )
    }

    override fun onResume() {
        super.onResume()
        // Registration needs a masterId, so it is skipped when user information or the id is
        // missing.
        val masterId = homeViewModel.getUserInformation()?.masterId?.toString()
        if (masterId != null) {
            marketingCloudManager.saveRegistrationId(masterId)
        }
        activityViewModel.run {
            // Delivery preferences are fetched only while none are known.
            if (AppConfig.deliveryPreferences.isEmpty())
                updateDeliveryPreferences()
        }

        // A change event is sent only when a stored state exists and differs from the current one.
        // With no stored state (null), nothing is reported.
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
            PermissionType.LOCATION to locationHandler.isLocationPermissionGranted()
                .let { if (it) PermissionState.GRANTED else PermissionState.DENIED }
        )

        with(permissionEventHelper) {
            currentPermissionStates[PermissionType.CAMERA]?.let { currentState ->
                if (permissionStateStore.getState(PermissionType.CAMERA) != currentState && permissionStateStore.getState(
                        PermissionType.CAMERA
                    ) != null
                ) {
                    sendPermissionEvent(
                        PermissionType.CAMERA,
                        currentState == PermissionState.GRANTED,
                        "permission_settings_changed"
                    )
                }
            }
            currentPermissionStates[PermissionType.MICROPHONE]?.let { currentState ->
                if (permissionStateStore.getState(PermissionType.MICROPHONE) != currentState && permissionStateStore.getState(
                        PermissionType.MICROPHONE
                    ) != null
                ) {
                    sendPermissionEvent(
                        PermissionType.MICROPHONE,
                        currentState == PermissionState.GRANTED,
                        "permission_settings_changed"
                    )
                }
            }
            currentPermissionStates[PermissionType.LOCATION]?.let { currentState ->
                if (permissionStateStore.getState(PermissionType.LOCATION) != currentState && permissionStateStore.getState(
                        PermissionType.LOCATION
                    ) != null
                ) {
                    sendPermissionEvent(
                        PermissionType.LOCATION,
                        currentState == PermissionState.GRANTED,
                        "permission_settings_changed"
                    )
                }
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Clearing the bundle after super discards the saved fragment and view state, so a
        // recreated activity gets an empty bundle and rebuilds its screens from the intent extras
        // instead of restoring the old back stack.
        outState.clear()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismissal is attempted only when the dialog is showing.
        if (unavailableItemsDialog?.isVisible.isTrue) {
            unavailableItemsDialog?.dismiss()
        }
    }

    private fun sendReferrerScreen(fragment: Fragment?) {
        // Every fragment change except to HomeFragment updates the referrer screen, and that
        // includes a null fragment.
        if (fragment !is HomeFragment)
            fragmentBackStackManager.updateReferrerScreen()
    }

    /**
     * CLEAR_TASK with NEW_TASK drops the current task, so home starts as a fresh single activity.
     */
    fun restartHome() {
        val intent = createHomeIntent(this)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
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
        homeViewModel.navArg = when {
            Build.VERSION.SDK_INT == 33 ->
                BundleCompat.getParcelable(extras, "KEY_NAV_ARG", NavArg::class.java)
            Build.VERSION.SDK_INT > 33 ->
                extras.getParcelable("KEY_NAV_ARG", NavArg::class.java)
            else -> extras.getParcelable<Parcelable>("KEY_NAV_ARG") as? NavArg
        }
    }

    /**
     * YEMEK and LOTTERY have their own carts. All other companies get CartFragment with the order
     * addition info.
     */
    private fun showCart(verifyLocation: Boolean) {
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
                // Pending addition args are processed before orderInfo is read, so the cart is
                // built from whatever the addition view holds at this point.
                homeViewModel.orderAdditionModeArgs.value?.let { processAdditionModeArgs(it) }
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

    private fun navigateToProductListFromCategory(categoryInfo: CategoryInfo) {
        val criteria = ProductListCriteria.createFromCategoryInfo(categoryInfo)
        ProductListFragment().apply {
            arguments = bundleOf(
                "criteria" to criteria,
                "ARG_IS_FAVOURITE" to false
            )
        }.also {
            // The category product list is added without a back stack entry, unlike the shopping
            // list variant, so back skips over it.
            fragmentBackStackManager.addFragment(
                it,
                addToBackStack = false
            )
        }
    }

    private fun navigateToProductListFromShoppingList(shoppingListInfo: ShoppingListInfo) {
        val criteria = ProductListCriteria.createFromShoppingListInfo(shoppingListInfo)
        ProductListFragment().apply {
            arguments = bundleOf(
                "criteria" to criteria,
                "ARG_IS_FAVOURITE" to false
            )
        }.also {
            fragmentBackStackManager.addFragment(it, addToBackStack = true)
        }
    }

    private fun navigateToExternalShoppingList(shoppingListInfo: ShoppingListInfo) {
        navigateToProductListFromShoppingList(shoppingListInfo)
    }

    private fun processAdditionModeArgs(orderAdditionArgs: OrderAdditionArgs) {
        when (orderAdditionArgs) {
            is OrderAdditionArgs.Inactive -> {
                activityViewModel.disableOrderAdditionMode()
                val orderAdditionView: OrderAdditionView = binding.viewOrderAddition
                orderAdditionView.binding.layoutOrderAddition.setVisible(false)
                orderAdditionView.onOrderAdditionVisibilityChanged(false)
            }
            is OrderAdditionArgs.Active -> {
                // The addition view gets orderInfo only through the success callback; the failure
                // callback switches addition mode off.
                val orderInfo = orderAdditionArgs.orderInfo
                homeViewModel.startOrderAdditionProcess(
                    orderInfo.line.id,
                    { binding.viewOrderAddition.orderInfo = orderInfo },
                    { activityViewModel.disableOrderAdditionMode() }
                )
            }
        }
    }

    private fun onGpsForLocationRequestSuccess(resolveResult: ActivityResult) {
        when (resolveResult.resultCode) {
            Activity.RESULT_OK -> {
                homeViewModel.setupLocation()
            }
        }
    }

    private fun showDeliveryPreferences() {
        val currentFragment = fragmentBackStackManager.getCurrentFragment()
        // The dialog targets the current fragment and uses its parent manager, so nothing is shown
        // when there is no current fragment. Without delivery or pickup, location selection opens
        // and refreshes the preferences when done.
        if (AppConfig.isDeliveryAvailable() || AppConfig.isPickUpAvailable()) {
            currentFragment?.let {
                DeliveryPreferencesDialogFragment().apply {
                    setTargetFragment(it, 0)
                    this.show(
                        it.parentFragmentManager,
                        DeliveryPreferencesDialogFragment::class.java.simpleName
                    )
                }
            }
        } else {
            LocationSelectionHelper.showLocationSelection(
                this,
                { activityViewModel.updateDeliveryPreferences() },
                false,
                null
            )
        }
    }

    private fun updateCartBadge(cartCount: Int, price: Int) {
        // The badge is hidden first and shown again only when the count is positive.
        badgeCountTextView.visibility = View.GONE

        val defaultCartTitle = if (companyStore.company == CompanyType.YEMEK)
            resources.getString(R.string.label_bottom_nav_yemek_cart)
        else
            resources.getString(R.string.label_bottom_nav_cart)

        // Position 3 must be the cart item, the same slot that received the badge layout in
        // onCreate. This is only reached from cart observers, and badgeCountTextView exists only
        // for companies with a cart.
        val cartMenuItem: MenuItem = binding.bottomNavigation.menu.getItem(3)

        with(badgeCountTextView) {
            if (cartCount > 0) {
                val previousBadgeCount = text.toString()
                val currentBadgeCount = cartCount.toString()

                visibility = View.VISIBLE
                setBackgroundResource(R.drawable.count_background_orange)
                isSelected = false
                text = currentBadgeCount
                // The bounce runs only when the displayed count changes, so a price-only update
                // does not animate.
                if (previousBadgeCount != currentBadgeCount) animation =
                    AnimationUtils.loadAnimation(this@HomeActivity, R.anim.bounce_in)

                // With items in the cart, the title shows the formatted price and the currency
                // string separated by a space. A price of 0 falls back to the default title, and
                // the price is ignored when the count is 0.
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
     * HOME shows the bottom navigation and every other mode hides it. The
     * bottomNavigationVisibility observer writes the same property, so the later update wins.
     */
    private fun renderScreenMode(screenMode: HomeScreenMode) {
        binding.bottomNavigation.isVisible = screenMode == HomeScreenMode.HOME
    }

    private fun showAlerter(throwable: Throwable) {
        Toast.makeText(this, throwable.message, Toast.LENGTH_SHORT).show()
    }

    private fun enableBottomNavigation(isEnabled: Boolean) {
        binding.bottomNavigation.menu.forEach { it.isEnabled = isEnabled }
    }

    private fun showDynamicContent(dynamicContent: DynamicContent) {
        deepLinkNavigator.navigate(DeepLinkArgs(dynamicContent.deepLink))
    }

    private fun showOrderSuccessfulFragment(orderInfo: OrderInfo) {
        activityViewModel.onOrderSent(orderInfo)
    }

    /**
     * The reference is kept so onDestroy can dismiss the dialog. A newer dialog replaces it.
     */
    private fun showUnavailableItems(shortFallException: ShortFallException) {
        unavailableItemsDialog = UnavailableItemsDialog().apply {
            arguments = bundleOf("KeyArgs" to shortFallException)
            show(supportFragmentManager, UnavailableItemsDialog::class.java.simpleName)
        }
    }

    private fun cartAmountChanged(cartInfo: CartInfo) {
        updateCartBadge(cartInfo.totalQuantity, cartInfo.totalPrice)
    }

    private fun foodCartAmountChanged(cartCountRevenueInfo: CartCountRevenueInfo) {
        updateCartBadge(cartCountRevenueInfo.count, cartCountRevenueInfo.revenue)
    }

    private fun processNavEvent(navEvent: HomeNavEvent) {
        fragmentBackStackManager.addFragment(navEvent.fragment, navEvent.addToBackStack)
    }

    @Parcelize
    data object Args : Parcelable

    /**
     * Passed in the intent extras under KEY_NAV_ARG and dispatched once in onCreate.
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
        @Parcelize
        data class ToCart(val verifyLocation: Boolean) : NavArg()
        @Parcelize
        data object ToPickUpStoreMap : NavArg()
        @Parcelize
        data class ToRecommendationCart(val productList: List<PassProduct>) : NavArg()
    }

    private fun setBubbleToActionAccount(unreadMessageCount: Int) {
        binding.bottomNavigation.let { bottomNavigation ->
            bottomNavigation.getOrCreateBadge(R.id.action_account).let { badge ->
                badge.clearNumber()
                badge.isVisible = unreadMessageCount > 0
                badge.number = unreadMessageCount
            }
        }
    }

    private fun continueAddressFlow(shouldContinue: Boolean) {
        if (!shouldContinue) return
        showDeliveryPreferences()
    }

    private fun setCrmServicePolicy(fragmentStackAction: FragmentStackAction) {
        homeViewModel.setCrmServicePolicy(fragmentStackAction)
    }

    /**
     * The counter resets to 0 on grant and rises by one on each denial, for example 2 becomes 3. A
     * null result, from an empty grant array, leaves it untouched. commit writes synchronously.
     */
    private fun savePermissionDeniedCount(permissionResult: Int?) {
        if (permissionResult == PERMISSION_GRANTED) {
            val editor = sharedPrefHandler.editor
            editor.putInt("KEY_SYSTEM_PERMISSION_DENIED_COUNT", 0)
            editor.commit()
        } else if (permissionResult != null) {
            val deniedCount =
                sharedPrefHandler.preferences.getInt("KEY_SYSTEM_PERMISSION_DENIED_COUNT", 0) + 1
            val editor = sharedPrefHandler.editor
            editor.putInt("KEY_SYSTEM_PERMISSION_DENIED_COUNT", deniedCount)
            editor.commit()
        }
    }

    companion object {
        /**
         * Index of the first navigable tab in menuItemIds.
         */
        private const val DEFAULT_INDEX = 0
    }
}
