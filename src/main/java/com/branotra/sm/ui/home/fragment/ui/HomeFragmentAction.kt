/*
 * Turns one HomeFragment and an integer id into a single (Any?) -> Any? callback, so each
 * home-screen event is handled by one branch of invoke. Events include banner and ad clicks,
 * search entry, region dialogs, feed and category binding, cart refresh, order tracking, popups
 * and surveys. The incoming value travels as Any?, and each branch casts it to the type it needs,
 * then works directly on the fragment's binding, view model, stores and navigation helpers.
 * Branches share fragment state: id 8 builds dynamicPartAdapter and stores shoppingListInfos, and
 * id 9 later walks that adapter to push cart changes into visible rows. Id 21 swaps the feed
 * adapter for the Kurban product list. Nothing checks that the id matches the argument, so each
 * instance must be created with the id whose branch expects what its caller passes.
 */
package com.branotra.sm.ui.home.fragment.ui

import timber.log.Timber
import ads.AdClickArgs
import ads.AdImpressionArgs
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import app.widget.BannerPopUpDialog
import com.branotra.sm.bus.AppEventBus
import com.branotra.sm.bus.RecommendationsShoppingListEvent
import com.branotra.sm.data.CompanyStore
import com.branotra.sm.data.CompanyStore.CompanyType
import com.branotra.sm.data.banner.domain.SendBannersCountAndRankUseCase
import com.branotra.sm.data.banner.domain.SendClickExternalBannerUseCase
import com.branotra.sm.data.eta.EtaResult
import com.branotra.sm.data.kurban.KurbanExtraResponse
import com.branotra.sm.data.model.ProductModel
import com.branotra.sm.data.model.ServiceArea
import com.branotra.sm.data.model.converter.ProductConverter
import com.branotra.sm.data.model.response.Banner
import com.branotra.sm.data.model.response.SurveyResponse
import com.branotra.sm.data.model.response.cart.CartInfo
import com.branotra.sm.data.model.response.order.OrderInfo
import com.branotra.sm.data.model.response.order.SimpleOrderFeedback
import com.branotra.sm.data.model.response.product.Category
import com.branotra.sm.data.model.response.product.ShoppingListInfo
import com.branotra.sm.data.model.response.product.StatusEnum
import com.branotra.sm.data.order.model.DeliveryStatusType
import com.branotra.sm.data.order.model.OrderTrackResponse
import com.branotra.sm.data.product.model.ProductListType
import com.branotra.sm.data.user.model.UserInfo
import com.branotra.sm.deeplink.DeepLinkArgs
import com.branotra.sm.manager.PreferenceKey
import com.branotra.sm.manager.ad.AdUnit
import com.branotra.sm.ui.account.addresses.AddressListFragment
import com.branotra.sm.ui.categorytree.CategoryTreeAdapter
import com.branotra.sm.ui.categorytree.CategoryTreeType
import com.branotra.sm.ui.checkout.payment.ordernote.OrderNoteAdapter
import com.branotra.sm.ui.home.activity.HomeActivityIntents
import com.branotra.sm.ui.home.fragment.region.LocationState
import com.branotra.sm.ui.orderdetail.neworderdetail.OrderDetailFragment
import com.branotra.sm.ui.saveRegion.SaveRegionFragment
import com.branotra.sm.ui.saveRegion.deliveryPreferences.DeliveryPreferencesDialogFragment
import com.branotra.sm.ui.search.SearchFragment
import com.branotra.sm.ui.survey.SurveyBottomSheetDialogFragment
import com.branotra.sm.util.FirebaseUtils
import com.branotra.sm.util.ext.RecyclerViewUtils
import com.branotra.sm.util.ext.defaultErrorHandler
import com.branotra.sm.util.ext.isAnyOf
import com.branotra.sm.util.ext.isElektronik
import com.branotra.sm.util.ext.isHemen
import com.branotra.sm.util.ext.isKurban
import com.branotra.sm.util.ext.isMacroCenter
import com.branotra.sm.util.ext.isMion
import com.branotra.sm.util.ext.isPet
import com.branotra.sm.util.ext.isSanalMarket
import com.branotra.sm.util.ext.isTazeDirekt
import com.branotra.sm.util.ext.isTrueString
import com.branotra.sm.util.ext.launchSafely
import com.branotra.sm.util.ext.locationInfoOf
import com.branotra.sm.util.ext.orTrue
import com.branotra.sm.util.ext.orZeroLong
import com.branotra.sm.util.ext.setHtmlText
import app.company.RemoteConfig
import app.checkout.slots.ProductListAdapter
import app.checkout.slots.ShoppingListAdapter
import cart.CartInsuranceListener
import app.checkout.slots.UniformSpacingDecoration
import kotlin.jvm.internal.Ref
import app.home.list.UnratedOrderAdapter
import recommendation.ResetState
import app.resources.DrawableIds
import app.resources.LayoutIds
import app.resources.StringResources
import app.productlist3.ShoppingListAdapter as ShoppingListWithBannerAdapter
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Handles the HomeFragment callbacks; [actionId] selects which one runs.
 */
class HomeFragmentAction(
    @JvmField val fragment: HomeFragment,
    @JvmField val actionId: Int
) : (Any?) -> Any? {
    /**
     * Runs inside with(fragment), so unqualified names such as binding, homeViewModel and
     * companyStore resolve to the wrapped fragment's members. Each branch casts p1 to the type it
     * expects. A wrong type throws ClassCastException, and null given to a non-null cast throws
     * NullPointerException, so a mismatched argument is never silently ignored. Ids with no branch
     * of their own fall to the else branch, which also casts.
     */
    override fun invoke(p1: Any?): Any? {
        with(fragment) {
            when (actionId) {
                0 -> {
                    // Ids 0 and 24 lead to the same dialog, so either id can be bound to an
                    // order-edit callback.
                    showOrderEditExplanationDialog()
                }
                1 -> {
                    // A missing callToActionUrl is still dispatched, as an empty string. Unlike id
                    // 17, no referrer id travels with the link.
                    val banner = p1 as Banner
                    deepLinkDispatcher.dispatch(DeepLinkArgs(banner.callToActionUrl ?: ""))
                }
                2 -> {
                    val adClickArgs = p1 as AdClickArgs
                    val viewModel = homeViewModel
                    // The click is reported first, and the deep link is dispatched only in the
                    // success callback once a ReferrerEventIdResponse arrives. If the report
                    // fails, the error goes to errorLiveData and no navigation happens.
                    val request = viewModel.sendClickExternalBannerUseCase
                        .invoke(SendClickExternalBannerUseCase.Params(adClickArgs))
                        .toObservable()
                    viewModel.requestHandler.sendRequest(
                        request,
                        { _: com.branotra.sm.data.model.response.ReferrerEventIdResponse -> deepLinkDispatcher.dispatch(DeepLinkArgs(adClickArgs.deeplink)) },
                        viewModel.errorLiveData::setValue
                    )
                }
                3 -> {
                    val adImpressionArgs = p1 as AdImpressionArgs
                    val viewModel = homeViewModel
                    val adUnit = adImpressionArgs.adUnit
                    // Only internal ad units are counted
                    if (adUnit is AdUnit.InternalAdUnit) {
                        // This request is sent without screen locking and with null success and
                        // error callbacks, so the count-and-rank result is not observed here.
                        val request = viewModel.sendBannersCountAndRankUseCase
                            .invoke(SendBannersCountAndRankUseCase.Params(adUnit))
                            .toObservable()
                        viewModel.requestHandler.sendRequestWithoutScreenLocking(request, null, null)
                    }
                }
                4 -> {
                    // Ids 4 and 5 open the same SearchFragment and differ only in which of the two
                    // boolean flags is true. Both pass false as the second argument of
                    // addFragment, whereas ids 19, 23 and the TazeDirekt path of 25 pass true.
                    fragmentBackStackManager.addFragment(
                        SearchFragment().apply {
                            arguments = bundleOf(
                                "voice_search" to true,
                                "barcode_search" to false,
                            )
                        },
                        false
                    )
                }
                5 -> {
                    fragmentBackStackManager.addFragment(
                        SearchFragment().apply {
                            arguments = bundleOf(
                                "voice_search" to false,
                                "barcode_search" to true,
                            )
                        },
                        false
                    )
                }
                6 -> {
                    moveToRegionScreen()
                }
                7 -> {
                    showDeliveryAddressPreferencesDialog()
                }
                8 -> {
                    // The pair's type arguments are erased at runtime, so only Pair itself is
                    // checked here; wrong element types fail later, where the elements are used.
                    val pair = p1 as Pair<List<ShoppingListInfo>, CartInfo?>
                    // Copies the incoming list, so removing the recommendation entry below does
                    // not change the caller's list.
                    val pendingItems = ArrayList(pair.first)
                    val cartInfo: CartInfo? = pair.second
                    // The Rect taken from visibleRect is filled near the end of this branch by
                    // getGlobalVisibleRect on the scroll container.
                    val position: Rect = visibleRect
                    // With the remote flag off, the recommendation entry is pulled out of the home
                    // feed, loses its banner and is posted on AppEventBus together with the cart.
                    // With the flag on, it stays in the feed like any other list.
                    if (!FirebaseUtils.getFirebase().getBoolean("showRecommendationsAtHomePage")) {
                        // firstOrNull finds only the first match, so further entries with the same
                        // customId stay in the feed.
                        val shoppingListInfo = pendingItems.firstOrNull {
                            "RECOMMENDATION" == it.customId
                        }
                        if (shoppingListInfo != null) {
                            pendingItems.remove(shoppingListInfo)
                            shoppingListInfo.banner = null
                            // Without cart info, the event is not posted, but the entry has
                            // already been removed from pendingItems, so this branch shows it
                            // nowhere.
                            if (cartInfo != null) {
                                RecommendationsShoppingListEvent().apply {
                                    this.shoppingListInfo = shoppingListInfo
                                    this.cartInfo = cartInfo
                                }.also {
                                    AppEventBus.post(it)
                                }
                            }
                        }
                    }
                    // Runs before any new adapter is attached.
                    hideDynamicPageParts()
                    // The stored list is the filtered copy, and the standard adapter below reads
                    // it from this field.
                    shoppingListInfos = pendingItems
                    // There are three outcomes. Companies that are neither Kurban nor Elektronik
                    // get ShoppingListAdapter. Elektronik gets the banner variant. Kurban gets no
                    // adapter here, so dynamicPartAdapter and the feed adapter keep whatever they
                    // held before, and only the listeners after this if are set.
                    if (!companyStore.company.isKurban && !companyStore.company.isElektronik) {
                        val shoppingListAdapter = ShoppingListAdapter(
                            shoppingListInfos,
                            cartInfo,
                            // A row's cart change goes to the home cart use case (changeCart's parameters
                            // reach ChangeCartUseCase.Params as amount, oldAmount, index, listName, listCategory).
                            CartInsuranceListener { product, newAmount, oldAmount, position, pageName, section ->
                                homeViewModel.changeCart(product, newAmount, oldAmount, position, pageName.orEmpty(), section.orEmpty())
                            },
                            this,
                            analyticsWorker,
                            deepLinkHandler,
                            homeViewModel.favouriteRepository,
                            fragmentBackStackManager,
                            isLoggedIn(),
                            companyStore.company,
                            { args: DeepLinkArgs -> deepLinkDispatcher.dispatch(args) }
                        )
                        // id 9 later iterates this field to refresh cart amounts, so cart updates
                        // reach rows only after this assignment.
                        dynamicPartAdapter = shoppingListAdapter
                        binding.feedList.also {
                            // An adapter may be attached to only one list
                            check(shoppingListAdapter.recyclerView == null) { "Don't bind twice" }
                            shoppingListAdapter.recyclerView = it
                            it.adapter = shoppingListAdapter
                        }
                        binding.feedList.adapter = dynamicPartAdapter
                        // The standard feed hides the summary card and shows the search input. The
                        // Elektronik path shows the search input but leaves summaryCard as it was.
                        binding.summaryCard.isVisible = false
                        binding.appbarSearchInput.isVisible = true
                    } else if (companyStore.company.isElektronik) {
                        // Gets its own ArrayList<Any> copy of shoppingListInfos. It gets
                        // EmptyProductCallback in the slot where the standard adapter gets a
                        // CartInsuranceListener wired to homeViewModel.changeCart.
                        val bannerListAdapter = ShoppingListWithBannerAdapter(
                            ArrayList<Any>(shoppingListInfos),
                            cartInfo,
                            EmptyProductCallback(),
                            this,
                            analyticsWorker,
                            deepLinkHandler,
                            fragmentBackStackManager,
                            homeViewModel.favouriteRepository,
                            LayoutIds.item_shopping_list_with_banner,
                            { args: Any? -> deepLinkDispatcher.dispatch(args as DeepLinkArgs) },
                            ProductClickHandler(this, 0)
                        )
                        dynamicPartAdapter = bannerListAdapter
                        // Only the banner adapter is given a scroll listener.
                        bannerListAdapter.scrollListener = HomeFragmentHolder(this)
                        binding.feedList.also {
                            // An adapter may be attached to only one list
                            check(bannerListAdapter.recyclerView == null) { "Don't bind twice" }
                            bannerListAdapter.recyclerView = it
                            it.adapter = bannerListAdapter
                        }
                        binding.feedList.adapter = dynamicPartAdapter
                        binding.appbarSearchInput.isVisible = true
                    }
                    // The analytics listener is set for every company, including the Kurban case
                    // where no adapter was built in this call.
                    binding.feedList.setAnalyticDataListener(HomeCallbacks(this))
                    // The safe call installs no banner callback while dynamicPartAdapter is still
                    // null, as it can be for Kurban.
                    dynamicPartAdapter?.bannerActionCallback = HomeBannerActionHandler(this, 2)
                    // The container's current on-screen bounds are written into the Rect and
                    // stored as globalRect, so globalRect reflects where the container sat when
                    // the feed was bound. The scroll listener is then set to HomeCallbackListener
                    // id 3.
                    binding.scrollContainer.let { vip ->
                        vip.getGlobalVisibleRect(position)
                        vip.globalRect = position
                        vip.setOnScrollChangeListener(HomeCallbackListener(this, 3))
                    }
                }
                9 -> {
                    // A null cart is accepted. It skips the recommendation fetch below but is
                    // still passed to fillCartInfo and fillCartInfoItem for the visible rows.
                    val cartInfo = p1 as CartInfo?
                    if (companyStore.company.isSanalMarket || companyStore.company.isMacroCenter) {
                        val viewModel = homeViewModel
                        if (cartInfo != null) {
                            viewModel.launchSafely(
                                onError = {
                                    Timber.e(it)
                                    viewModel.isLoggedLoading.value = false
                                },
                                block = { viewModel.fetchRecommendedProducts(cartInfo) }
                            )
                        }
                    }
                    // Before id 8 has set dynamicPartAdapter, no row is touched. The local copy
                    // adapter is re-checked for null because a mutable property can change between
                    // reads.
                    if (dynamicPartAdapter != null) {
                        val isElektronik = companyStore.company.isElektronik
                        val adapter = dynamicPartAdapter
                        // Elektronik rows sit in bannerProductAdapters; their products are filled
                        // in place and then fully redrawn. Other companies' productAdapters expose
                        // currentList and submitList, so they receive a new list instead.
                        if (isElektronik) {
                            if (adapter != null) {
                                for (child in adapter.bannerProductAdapters.values) {
                                    ProductConverter.fillCartInfo(child.products, cartInfo)
                                    child.notifyDataSetChanged()
                                }
                            }
                        } else if (adapter != null) {
                            for (child in adapter.productAdapters.values) {
                                // A new list is submitted rather than mutating currentList. Each
                                // Product item is copied with cart data from cartInfo, and other
                                // entries pass through unchanged. Example: [header, Product(a),
                                // Product(b)] becomes [header, a with its cart amount, b with its
                                // cart amount].
                                child.submitList(child.currentList.map { item ->
                                    if (item is ProductListType.Product) {
                                        item.copy(
                                            product = ProductConverter.fillCartInfoItem(item.product, cartInfo)!!
                                        )
                                    } else {
                                        item
                                    }
                                })
                            }
                        }
                    }
                }
                10 -> {
                    // Id 10 and the non-TazeDirekt path of id 25 show this dialog with the same
                    // tag, this fragment as target and request code 0.
                    val region = DeliveryPreferencesDialogFragment()
                    region.setTargetFragment(this, 0)
                    val myManager = parentFragmentManager
                    region.show(myManager, "DeliveryPreferencesDialogFragment")
                }
                11 -> {
                    // A null or empty list hides recentList, but an adapter is still built and
                    // attached with that same possibly null list.
                    val items = p1 as List<String>?
                    binding.recentList.visibility = if (items != null && items.isNotEmpty()) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                    val recentAdapterOrder = OrderNoteAdapter(
                        items,
                        analyticsWorker,
                        false,
                        deepLinkDispatcher::dispatch
                    )
                    binding.recentList.adapter = recentAdapterOrder
                }
                12 -> {
                    val orders = p1 as List<SimpleOrderFeedback>?
                    orders?.toList()?.let {
                        // Hemen shows unrated orders in bannerList; all other companies use
                        // brandList.
                        val list = if (companyStore.company.isHemen) binding.bannerList else binding.brandList
                        if (it.isNotEmpty()) {
                            // A PagerSnapHelper is attached only while the list has no fling
                            // listener. Attaching sets one, so later calls skip this, and
                            // attaching a second helper would throw IllegalStateException.
                            if (list.onFlingListener == null) {
                                val pagerSnapHelperStatusBar = PagerSnapHelper()
                                pagerSnapHelperStatusBar.attachToRecyclerView(list)
                            }
                            list.adapter = UnratedOrderAdapter(
                                companyLanguageHelper,
                                it,
                                HomeFragmentHolder2(this)
                            )
                            list.visibility = View.VISIBLE
                            // Only the first order's id is used, both for the scroll listener and
                            // for the detail load below.
                            val orderId = it[0].orderId
                            // The listener is registered on the scroll container's
                            // viewTreeObserver, not on the list, so scrolling of the whole page
                            // drives it.
                            orderId.toString().let { id ->
                                binding.scrollContainer.viewTreeObserver.addOnScrollChangedListener(
                                    TabScrollListener(
                                        list,
                                        this,
                                        id
                                    )
                                )
                            }
                            // For TazeDirekt and MacroCenter, the order detail is loaded unless
                            // that company's shared-preference flag is already true. Both flags
                            // default to false, so an unset flag triggers the load.
                            if (companyStore.company.isTazeDirekt) {
                                if (!sharedPrefHandler.preferences.getBoolean(
                                        "KEY_IS_UNRATED_BOTTOM_SHEET_DIALOG_SHOWN_TD",
                                        false
                                    )
                                ) {
                                    val viewModel = homeViewModel
                                    // The load runs through launchSafely, with defaultErrorHandler
                                    // receiving any failure.
                                    viewModel.launchSafely(
                                        onError = defaultErrorHandler,
                                        block = { OrderDetailLoader2(viewModel, orderId).load() }
                                    )
                                }
                            } else if (companyStore.company.isMacroCenter &&
                                !sharedPrefHandler.preferences.getBoolean(
                                    "KEY_IS_UNRATED_BOTTOM_SHEET_DIALOG_SHOWN_MC",
                                    false
                                )
                            ) {
                                val viewModel = homeViewModel
                                viewModel.launchSafely(
                                    onError = defaultErrorHandler,
                                    block = { OrderDetailLoader2(viewModel, orderId).load() }
                                )
                            }
                        } else {
                            list.visibility = View.GONE
                        }
                    }
                }
                13 -> {
                    val locationState = p1 as LocationState
                    // Id 13 refreshes location state before binding it; id 14 binds the same
                    // LocationState type without that refresh.
                    updateLocationState()
                    binding.regionCard.bindState(locationState)
                }
                14 -> {
                    val locationState = p1 as LocationState
                    binding.regionCard.bindState(locationState)
                }
                15 -> {
                    val companyType = p1 as CompanyStore.CompanyType
                    // The new vertical and the current notification permission, as the string true
                    // or false, are saved before the activity restart below clears the task.
                    marketingCloudManager.saveKeyValue(PreferenceKey.TAB_CHANGED_VERTICAL, companyType.value)
                    marketingCloudManager.saveKeyValue(
                        PreferenceKey.PERMIT_NOTIF,
                        androidx.core.app.NotificationManagerCompat.from(requireContext()).areNotificationsEnabled().toString()
                    )
                    val recommendationStore = homeViewModel.recommendationStore
                    // The recommendation state is reset only when the store is enabled.
                    if (recommendationStore.isEnabled()) {
                        recommendationStore.state.value = ResetState
                    }
                    val intent = HomeActivityIntents.createIntent(requireContext(), null, 0)
                    // NEW_TASK combined with CLEAR_TASK finishes every activity in the current
                    // task and starts the home activity as the new root, so the whole UI is
                    // rebuilt for the chosen company.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    startActivity(intent)
                }
                16 -> {
                    val categories = p1 as Array<Category>
                    val isSanalMarketOrElektronik = companyStore.company.isSanalMarket || companyStore.company.isElektronik
                    // SanalMarket and Elektronik always get 4 columns, Hemen gets 4 when the
                    // remote flag is on, and everything else gets 3. && binds tighter than ||, so
                    // the flag matters only for Hemen.
                    val spanCount = if (isSanalMarketOrElektronik || companyStore.company.isHemen &&
                        FirebaseUtils.getFirebase().getBoolean("showHemenCategoriesWithFourColumn")
                    ) {
                        4
                    } else {
                        3
                    }
                    val layoutManager: RecyclerView.LayoutManager
                    // SanalMarket and Elektronik show at most 12 categories. Example: 15
                    // categories give length 12 and subList(0, 12), and the fourth adapter
                    // argument is true because 12 < 15. Other companies show all, so that argument
                    // is false.
                    val homeCategoryListLength = if (isSanalMarketOrElektronik && categories.size > 12) 12 else categories.size
                    val categoryItems = if (isSanalMarketOrElektronik && categories.size > 12) {
                        categories.toList().subList(0, 12)
                    } else {
                        categories.toList()
                    }
                    val categoryAdapter = CategoryTreeAdapter(
                        categoryItems,
                        CategoryTreeType.HOME_PAGE,
                        companyStore.company,
                        homeCategoryListLength < categories.size,
                        { value: Any? ->
                            val homeFragment = this@HomeFragmentAction.fragment
                            val click = value as com.branotra.sm.data.model.CategoryClick
                            val data = click.category.data
                            if (data != null) {
                                if (homeFragment.companyStore.company != com.branotra.sm.data.CompanyStore.CompanyType.TAZEDIREKT) {
                                    val criteria = com.branotra.sm.data.model.response.product.ProductListCriteria.createFromCategory(click.category)
                                    homeFragment.fragmentBackStackManager.push(com.branotra.sm.ui.productlist.ProductListFragmentFactory.newInstance(criteria), false)
                                } else {
                                    // Uses the full categories array, not the truncated
                                    // categoryItems, so the list screen receives all categories.
                                    // Each entry's data goes into the bundle, nulls included.
                                    val categoryList = categories.toCollection(ArrayList(categories.size))
                                    val navigator = homeFragment.fragmentBackStackManager
                                    val selectedCategoryId = data.id
                                    val prettyName = data.prettyName
                                    val listFragment = com.branotra.sm.ui.infinitescroll.InfiniteScrollListFragment()
                                    val bundle = Bundle()
                                    bundle.putSerializable(
                                        "ARG_CATEGORIES",
                                        categoryList.mapTo(ArrayList(categoryList.size)) { it.data }
                                    )
                                    bundle.putLong("ARG_SELECTED_CATEGORY_ID", selectedCategoryId)
                                    bundle.putString("ARG_SELECTED_PRETTY_NAME", prettyName)
                                    listFragment.arguments = bundle
                                    navigator.push(listFragment, false)
                                    val analytics = homeFragment.analyticsWorker
                                    val name = data.name
                                    val categoryId = data.id
                                    // Completable.fromAction defers the action, so logEvent runs
                                    // only when trackApiEventRxJava subscribes to the Completable.
                                    analytics.trackApiEventRxJava(io.reactivex.Completable.fromAction {
                                        analytics.logEvent("infinite_scroll_category_click", params = mapOf("category_name" to name, "category_id" to categoryId))
                                    })
                                }
                                // Tracked on both paths, after navigation, with the Home screen
                                // class name and the click index.
                                homeFragment.analyticsWorker.trackCategoryClick(data, com.branotra.sm.analytics.model.ScreenViewEvent.Home.className, click.index)
                            }
                            Unit
                        },
                        HomeActionHandler(this, 0)
                    )
                    // Kurban and Hemen leave emptyText untouched. For the rest, it is visible only
                    // when there are categories, and its text is company-specific, falling back to
                    // the SanalMarket string, for example for MacroCenter or TazeDirekt.
                    if (!companyStore.company.isAnyOf(CompanyType.KURBAN, CompanyType.HEMEN)) {
                        binding.emptyText.visibility = if (categories.isEmpty()) View.GONE else View.VISIBLE
                        binding.emptyText.text = when (companyStore.company) {
                            CompanyType.MION -> getString(StringResources.discover_migros_mion)
                            CompanyType.SANALMARKET -> getString(StringResources.discover_migros_sanal_market)
                            CompanyType.ELEKTRONIK -> getString(StringResources.discover_migros_elektronik)
                            CompanyType.PET -> getString(StringResources.discover_migros_pet)
                            else -> getString(StringResources.discover_migros_sanal_market)
                        }
                    }
                    if (companyStore.company.isSanalMarket) {
                        // Special categories share one row, so the grid is widened by their count
                        val specialCategoryCount = Ref.IntRef()
                        // A zero count is raised to 1, so totalSpanCount is never 0;
                        // GridLayoutManager rejects span counts below 1. Example: spanCount 4 with
                        // 3 special categories gives 12 spans, and with none it gives 4. The
                        // IntRef is handed to CategorySpanSizeLookup along with the totals.
                        specialCategoryCount.element = categories.count {
                            it.data?.specialCategory == true
                        }.let {
                            if (it == 0) 1 else it
                        }
                        val totalSpanCount = specialCategoryCount.element * spanCount
                        layoutManager = GridLayoutManager(context, totalSpanCount).apply {
                            spanSizeLookup = CategorySpanSizeLookup(categories, totalSpanCount, specialCategoryCount, spanCount)
                        }
                    } else {
                        layoutManager = GridLayoutManager(requireContext(), spanCount)
                    }
                    binding.categoryList.run {
                        // Layout manager, adapter and visibility are all reset on each call; the
                        // list is hidden when there are no categories.
                        this.layoutManager = layoutManager
                        adapter = categoryAdapter
                        isVisible = categories.isNotEmpty()
                        RecyclerViewUtils.addDecorationIfEmpty(this, UniformSpacingDecoration())
                    }
                    categoryAdapter.notifyDataSetChanged()
                }
                17 -> {
                    // Same as id 1, but the banner's referrerEventId travels with the deep link.
                    val banner = p1 as Banner
                    deepLinkDispatcher.dispatch(
                        DeepLinkArgs(
                            banner.callToActionUrl ?: "",
                            referrerId = banner.referrerEventId
                        )
                    )
                }
                18 -> {
                    // As a statement, this cast smart-casts p1 to EtaResult for the next line; a
                    // wrong type throws here.
                    p1 as EtaResult
                    binding.regionCard.setEta(p1)
                }
                19 -> {
                    val saveRegionFragment: Fragment = SaveRegionFragment()
                    saveRegionFragment.arguments = Bundle().apply {
                        // SaveRegionFragment is opened for the FOUNDATION service area and added
                        // with true as the second argument.
                        putSerializable("ARG_SERVICE_AREA", ServiceArea.FOUNDATION)
                    }
                    fragmentBackStackManager.addFragment(saveRegionFragment, true)
                }
                20 -> {
                    // This cast statement also smart-casts p1, so the OrderTrackResponse fields
                    // below are read without further casts.
                    p1 as OrderTrackResponse
                    val runnable = delayedRunnable
                    val handler = mainHandler
                    val statusType = DeliveryStatusType.fromName(p1.deliveryStatus.currentStatusObject?.name)
                    // statusText is resolved for every status, although only some branches below
                    // show it.
                    val statusText = getString(statusType.statusStringResource)
                    // True for any of five companies: SanalMarket, MacroCenter, TazeDirekt, Mion
                    // or Pet. Infix or on Booleans evaluates every operand.
                    val isSanalMarket =
                        companyStore.company.isSanalMarket or companyStore.company.isMacroCenter or companyStore.company.isTazeDirekt or companyStore.company.isMion or companyStore.company.isPet
                    // Dates are shown as day, month and four-digit year separated by dots,
                    // formatted with a Turkish locale.
                    val format = SimpleDateFormat("dd.MM.yyyy", Locale("tr", "TR"))
                    // For those five companies, the text is the active order's creation date, or
                    // null when there is no active order or date. Other companies get the ETA
                    // string built from p1.eta.
                    val text = if (isSanalMarket) {
                        activeOrder?.line?.creationDate?.let { format.format(it) }
                    } else {
                        getString(
                            StringResources.order_track_eta,
                            p1.eta
                        )
                    }
                    val deliveredIcon = if (isSanalMarket) {
                        DrawableIds.ic_solid_truck_blue
                    } else {
                        DrawableIds.ic_in_delivery_blue
                    }
                    // The description and its divider are made visible first. Only
                    // READY_FOR_PICK_UP_STORE hides them again, so every other status keeps them
                    // shown.
                    binding.sectionHeader.descriptionText.setHtmlText(
                        companyLanguageHelper.getAlternativeDescriptionText()
                    )
                    binding.sectionHeader.descriptionDivider.visibility = View.VISIBLE
                    binding.sectionHeader.descriptionText.visibility = View.VISIBLE
                    // The when is a statement, so any status without a branch leaves the header as
                    // set above. ACTIVE and PREPARING show the creation date and keep the old date
                    // text when there is none. The three delivery states use the date-or-ETA text.
                    when (statusType) {
                        DeliveryStatusType.ACTIVE -> {
                            activeOrder?.line?.creationDate?.let {
                                binding.sectionHeader.dateText.text = format.format(it)
                            }
                            binding.sectionHeader.statusIcon.setImageResource(DrawableIds.ic_thumbs_up_blue)
                            val languageHelper = companyLanguageHelper
                            // Reads the company through the language helper's own companyStore;
                            // only MacroCenter gets its own active-status string.
                            binding.sectionHeader.statusText.text = if (languageHelper.companyStore.company.isMacroCenter) {
                                languageHelper.getString(StringResources.macro_order_status_active)
                            } else {
                                languageHelper.getString(StringResources.active)
                            }
                        }
                        DeliveryStatusType.PREPARING -> {
                            activeOrder?.line?.creationDate?.let {
                                binding.sectionHeader.dateText.text = format.format(it)
                            }
                            binding.sectionHeader.statusIcon.setImageResource(DrawableIds.ic_preparing)
                            binding.sectionHeader.statusText.text = statusText
                        }
                        DeliveryStatusType.ON_DELIVERY -> {
                            binding.sectionHeader.dateText.text = text
                            // ON_DELIVERY and READY_FOR_DELIVERY share the truck or in-delivery
                            // icon chosen above; pick-up uses a separate icon.
                            binding.sectionHeader.statusIcon.setImageResource(deliveredIcon)
                            binding.sectionHeader.statusText.text = statusText
                        }
                        DeliveryStatusType.READY_FOR_DELIVERY -> {
                            binding.sectionHeader.dateText.text = text
                            binding.sectionHeader.statusIcon.setImageResource(deliveredIcon)
                            binding.sectionHeader.statusText.text = statusText
                        }
                        DeliveryStatusType.READY_FOR_PICK_UP_STORE -> {
                            binding.sectionHeader.dateText.text = text
                            binding.sectionHeader.statusIcon.setImageResource(DrawableIds.ic_ready_for_pickup_store)
                            binding.sectionHeader.statusText.text = statusText
                            binding.sectionHeader.descriptionDivider.visibility = View.GONE
                            binding.sectionHeader.descriptionText.visibility = View.GONE
                        }
                        // The timer and the delayed runnable are stopped here only when
                        // activeOrder is non-null. CANCELLED stops them
                        // unconditionally.
                        DeliveryStatusType.DELIVERED -> {
                            // onOrderDelivered runs last, after the timer and runnable stop, and
                            // receives the non-null activeOrder.
                            activeOrder?.let {
                                homeViewModel.removeTimer()
                                handler.removeCallbacks(runnable)
                                onOrderDelivered(it)
                            }
                        }
                        DeliveryStatusType.CANCELLED -> {
                            homeViewModel.removeTimer()
                            handler.removeCallbacks(runnable)
                        }
                    }
                }
                21 -> {
                    // With an empty list, the extra-service request and title listener are
                    // skipped, but the rest of the branch still switches feedList to this product
                    // list.
                    val products = p1 as List<ProductModel>
                    if (products.isNotEmpty()) {
                        // storeId comes from the selected address, which may be absent, through
                        // orZeroLong.
                        val storeId = addressSelectionManager.selectedAddress?.storeId.orZeroLong()
                        val viewModel = homeViewModel
                        // The extra-service response is posted to npsState; no error callback is
                        // passed.
                        viewModel.requestHandler.sendRequest(
                            viewModel.agreementRepository.getKurbanExtraService(storeId).toObservable(),
                            { viewModel.npsState.postValue(it) }
                        )
                        // The title click listener carries the same storeId as the request above.
                        binding.titleText.setOnClickListener(KurbanExtraServiceClickListener(this, storeId))
                    }
                    binding.appbarSearchInput.visibility = View.GONE
                    binding.summaryCard.visibility = View.VISIBLE
                    binding.summaryCard.setOnClickListener(HomeClickListener(this, 14))
                    kurbanProductListRecyclerViewAdapter = ProductListAdapter(
                        products,
                        fragmentBackStackManager,
                        HomeFragmentHolder(this)
                    )
                    // Replaces whatever adapter id 8 attached to feedList, so the Kurban feed
                    // shows this product list.
                    binding.feedList.adapter = kurbanProductListRecyclerViewAdapter
                    kurbanProductListRecyclerViewAdapter.notifyDataSetChanged()
                    // The subtitle is hidden as soon as one product is IN_SALE, and each earlier
                    // product sets it visible. Example: [not in sale, IN_SALE] ends GONE, and [not
                    // in sale] ends VISIBLE. An empty list leaves the subtitle as it was.
                    for (product in products) {
                        if (product.status != null && product.status == StatusEnum.IN_SALE) {
                            binding.subtitleText.visibility = View.GONE
                            break
                        }
                        binding.subtitleText.visibility = View.VISIBLE
                    }
                }
                22 -> {
                    (p1 as Banner).let {
                        val viewModel = homeViewModel
                        // The view model's pending popup is cleared before the dialog shows.
                        viewModel.pendingPopupBanner = null
                        viewModel.isPopupBannerPending = false
                        // Both click slots get a BannerClickHandler bound to the same banner,
                        // distinguished by ids 1 and 2.
                        BannerPopUpDialog(
                            requireActivity(),
                            analyticsWorker,
                            it,
                            BannerClickHandler(this, it, 1),
                            BannerClickHandler(this, it, 2)
                        ).show()
                    }
                    // Runs after the dialog is shown; a non-Banner argument throws earlier, so the
                    // flag stays unchanged then.
                    companyStore.company.showPopupBanner = false
                }
                23 -> {
                    val orderInfo = p1 as OrderInfo
                    // withOrderTrackMap is true; the detail is added with true as the second
                    // argument of addFragment.
                    val args = OrderDetailFragment.OrderDetailArgs(
                        orderInfo,
                        false,
                        withOrderTrackMap = true
                    )
                    val orderDetailFragment: Fragment = OrderDetailFragment()
                    orderDetailFragment.arguments = bundleOf("KeyArgs" to args)
                    fragmentBackStackManager.addFragment(orderDetailFragment, true)
                }
                24 -> {
                    showOrderEditExplanationDialog()
                }
                25 -> {
                    // TazeDirekt goes to the address list with
                    // ARG_FROM_DELIVERY_PREFERENCES_DIALOG_SCREEN set to false; other companies
                    // get the same dialog as id 10.
                    if (companyStore.company.isTazeDirekt) {
                        val addressListFragment: Fragment = AddressListFragment()
                        addressListFragment.arguments = Bundle().apply {
                            putBoolean("ARG_FROM_DELIVERY_PREFERENCES_DIALOG_SCREEN", false)
                        }
                        fragmentBackStackManager.addFragment(addressListFragment, true)
                    } else {
                        val region = DeliveryPreferencesDialogFragment()
                        region.setTargetFragment(this, 0)
                        val myManager = parentFragmentManager
                        region.show(myManager, "DeliveryPreferencesDialogFragment")
                    }
                }
                26 -> {
                    val userInfo = p1 as UserInfo?
                    defaultLoggedIn = UserInfo.isLoggedIn(userInfo)
                    if (userInfo?.user != null) {
                        bindEmailVerificationReminder(userInfo)
                        binding.inboxView.isVisible = UserInfo.isLoggedIn(userInfo)
                    }
                }
                27 -> {
                    val surveyResponse = p1 as SurveyResponse?
                    if (surveyResponse != null &&
                        surveyResponse.isAnsweredByUser != null &&
                        surveyResponse.isAnsweredByUser == false &&
                        sharedPrefHandler.preferences.getBoolean("KEY_SERVICE_SELECTION_SHOW_SURVEY_BOTTOM_SHEET", false)
                    ) {
                        // The image is set before the response is parceled into the arguments, so
                        // the dialog receives this drawable.
                        surveyResponse.surveyImage =
                            DrawableIds.service_selection_rate_survey

                        val paymentModeSelectBottomSheetDialogFragment =
                            SurveyBottomSheetDialogFragment(
                            ).apply {
                                arguments = Bundle().apply {
                                    putParcelable("ARG_SURVEY_RESPONSE", surveyResponse)
                                }
                            }
                        paymentModeSelectBottomSheetDialogFragment.setTargetFragment(
                            this,
                            0
                        )
                        paymentModeSelectBottomSheetDialogFragment.show(
                            parentFragmentManager,
                            "SurveyBottomSheetDialogFragment"
                        )
                        // Both writes use commit, which writes synchronously and returns a result
                        // that is not checked here.
                        val surveyEditor = sharedPrefHandler.editor
                        surveyEditor.putBoolean("KEY_SERVICE_SELECTION_SHOW_SURVEY_BOTTOM_SHEET", false)
                        surveyEditor.commit()
                        val countEditor = sharedPrefHandler.editor
                        countEditor.putLong("KEY_SERVICE_SELECTION_COMPANY_OPEN_COUNT", 0L)
                        countEditor.commit()
                    }
                }
                else -> {
                    // Any id without its own branch lands here and must carry a
                    // KurbanExtraResponse, or the cast throws.
                    p1 as KurbanExtraResponse
                    val titleText = binding.titleText
                    // titleText starts GONE and becomes VISIBLE only if all four checks pass:
                    // EXTRA.enabled, a userInfo on the view model, the remote kurbanExtraEnabled
                    // string checked with isTrueString with orTrue applied to the result, and a
                    // PICK_POINT service area.
                    var titleVisibility = View.GONE
                    // Shown only for pick-point deliveries when the extra service is enabled
                    if (p1.EXTRA.enabled && homeViewModel.userInfo != null) {
                        // A non-String value under this key makes the cast throw
                        // ClassCastException.
                        val enabledValue = RemoteConfig.configMap["kurbanExtraEnabled"] as String?
                        if (enabledValue?.let { string -> string.isTrueString() }.orTrue()) {
                            val locationInfo = locationInfoOf(homeViewModel)
                            if (locationInfo?.serviceAreaObjectType == ServiceArea.PICK_POINT) {
                                titleVisibility = View.VISIBLE
                            }
                        }
                    }
                    titleText.visibility = titleVisibility
                }
            }
        }
        // Every branch falls through to here, so callers always receive Unit.
        return Unit
    }
}
