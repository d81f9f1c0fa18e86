/*
 * Dispatches single-argument callbacks from home-screen observers and listeners into the object
 * they are bound to. The object is HomeActivity for most low indexes, then a LiveData, a banner
 * fragment, a shopping-list tab fragment, and HomeFragment from index 20 on. Each branch casts the
 * argument and the receiver to the types that branch needs. It then updates views, pushes
 * fragments through fragmentBackStackManager, shows dialogs, or starts view-model work. The class
 * keeps no state of its own beyond caseIndex. Everything it reads or changes lives on the
 * receiver, so caseIndex must always be paired with a receiver and argument of the matching types.
 */
package com.branotra.sm.ui.home.activity

import androidx.compose.runtime.currentComposer
import android.os.Bundle
import android.view.View
import com.branotra.sm.util.ext.isLoggedIn
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.tabs.TabLayoutMediator
import com.branotra.sm.R
import com.branotra.sm.analytics.AnalyticsTask
import com.branotra.sm.data.CompanyStore
import com.branotra.sm.data.checkout.exception.ShortFallException
import com.branotra.sm.data.exception.ServiceException
import com.branotra.sm.data.food.cart.CartCountRevenueInfo
import com.branotra.sm.data.map.MapFragmentType
import com.branotra.sm.data.model.ProductListItemType
import com.branotra.sm.data.model.ProductModel
import com.branotra.sm.data.model.QuickActionRequest
import com.branotra.sm.data.model.converter.ProductConverter
import com.branotra.sm.data.model.response.DynamicContent
import com.branotra.sm.data.model.response.DynamicPagePart
import com.branotra.sm.data.model.response.DynamicPagePartType
import com.branotra.sm.data.model.response.campaign.ShoppingListCampaign
import com.branotra.sm.data.model.response.cart.CartInfo
import com.branotra.sm.data.model.response.cart.UnavailableLineItem
import com.branotra.sm.data.model.response.order.OrderInfo
import com.branotra.sm.data.model.response.product.CategoryInfo
import com.branotra.sm.data.model.response.product.ProductListCriteria
import com.branotra.sm.data.model.response.product.ShoppingListInfo
import com.branotra.sm.data.product.model.ProductListType
import com.branotra.sm.data.serviceselection.ShowCaseUiModel
import com.branotra.sm.data.user.model.UserInfo
import com.branotra.sm.data.user.model.agreement.AgreementStatus
import com.branotra.sm.deeplink.CategoryDeepLink
import com.branotra.sm.deeplink.DeepLinkArgs
import com.branotra.sm.ui.account.addresses.DeliveryAddressListFragment
import com.branotra.sm.ui.base.exception.UIException
import com.branotra.sm.ui.cart.fragment.CartFragment
import com.branotra.sm.ui.cart.usernotloggedin.UserNotLoggedInDialogFragment
import com.branotra.sm.ui.checkout.success.CheckoutSuccessFragment
import com.branotra.sm.ui.cms.dynamicpagepart.DynamicPagePartSlider
import com.branotra.sm.ui.common.unavailableitems.UnavailableItemsDialog
import com.branotra.sm.ui.common.unavailableitems.UnavailableOrigin
import com.branotra.sm.ui.dynamiccontent.DynamicContentFragment
import com.branotra.sm.ui.food.FoodActionClickListener
import com.branotra.sm.ui.food.cart.FoodCartFragment
import com.branotra.sm.ui.home.fragment.banners.BannerImageFragment
import com.branotra.sm.ui.home.fragment.tabbedshoppinglist.ShoppingListPagerAdapter
import com.branotra.sm.ui.home.fragment.tabbedshoppinglist.ShoppingListTabFragment
import com.branotra.sm.ui.home.fragment.tabbedshoppinglist.VisiblePositionsLayoutListener
import com.branotra.sm.ui.home.fragment.ui.BasketCardImpressionListener
import com.branotra.sm.ui.home.fragment.ui.DeliveredOrderTracker
import com.branotra.sm.ui.home.fragment.ui.HomeCallbackListener
import com.branotra.sm.ui.home.fragment.ui.HomeFragment
import com.branotra.sm.ui.home.fragment.ui.HomeTabConfigurator
import com.branotra.sm.ui.home.fragment.ui.LoadUnratedOrdersCoroutine
import com.branotra.sm.ui.home.fragment.ui.QuickActionCoroutine
import com.branotra.sm.ui.home.fragment.ui.RecommendProductsContent
import com.branotra.sm.ui.home.fragment.ui.RecommendProductsSection
import com.branotra.sm.ui.home.fragment.ui.ShoppingListTabListener
import com.branotra.sm.ui.home.fragment.ui.ViewModelResponseHandler
import com.branotra.sm.ui.lottery.cart.LotteryCartFragment
import com.branotra.sm.ui.map.MapFragmentArgs
import com.branotra.sm.ui.membershipagreement.MembershipAgreementDialogFragment
import com.branotra.sm.ui.orderdelivered.OrderDeliveredBottomSheetDialogFragment
import com.branotra.sm.ui.productlist.ProductListFragment
import com.branotra.sm.ui.productlist.ProductListFragmentFactory
import com.branotra.sm.ui.serviceselection.ServiceSelectionFragment
import com.branotra.sm.ui.serviceselection.search.ServiceSelectionSearchResultsFragment
import com.branotra.sm.util.ext.CompanyTypes
import com.branotra.sm.util.ext.RecyclerViewUtils
import com.branotra.sm.util.ext.addTo
import com.branotra.sm.util.ext.defaultErrorHandler
import com.branotra.sm.util.ext.isLoggedIn2
import com.branotra.sm.util.ext.launchInScope
import com.branotra.sm.util.ext.orFalse
import app.fragment.AddFragment
import app.fragment.FragmentAction
import app.fragment.ServicePolicyItemEvent
import app.checkout.slots.SpacingDecoration
import app.checkout.slots.SpacingStyle
import kotlinx.coroutines.launch
import app.navigation.FragmentTitle
import app.navigation.ScreenRoute
import app.order.state.CartState
import app.order.state.EnabledState
import app.order.state.OrderState
import productadapter.ProductListAdapterFactory
import io.reactivex.Completable

// Bound member reference whose body is selected by caseIndex; the bound object is read from the inherited receiver field.
class HomeEventHandler(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @JvmField val caseIndex: Int
) : kotlin.jvm.internal.m(arity, flags, owner, boundReceiver, name, signature), (Any?) -> Unit {

    /**
     * Every branch uses unchecked `as` casts, so a mismatched receiver or argument throws
     * ClassCastException instead of being ignored. Any caseIndex above 28 reaches the final else
     * branch, which expects a list of DynamicPagePart and a HomeFragment receiver.
     */
    override operator fun invoke(p1: Any?) {
        when (caseIndex) {
            0 -> {
                val fragment = p1 as Fragment
                val activity = receiver as HomeActivity
                // Case 0 records a screen view only for fragments whose simple class name is not
                // in ScreenRoute.screenNames; fragments named in that set are not tracked by this
                // branch.
                if (fragment::class.simpleName !in ScreenRoute.screenNames) {
                    val fragmentViewTitle = FragmentTitle(fragment::class.java)
                    activity.homeViewModel.trackScreenView(fragmentViewTitle)
                }
            }
            1 -> {
                val action = p1 as FragmentAction
                val activity = receiver as HomeActivity
                // The classes are compared with exact KClass equality, so a subclass of one of
                // these cart fragments does not count as a parent being in use.
                val parentClasses = setOf(CartFragment::class, LotteryCartFragment::class, FoodCartFragment::class)
                val fragments = activity.fragmentBackStackManager.getFragments()
                // This `when` is used as an expression without an else branch, so the compiler
                // requires these two branches to cover every FragmentAction subtype.
                val isParentBeingUsed = when (action) {
                    is AddFragment -> {
                        // The check runs on the stack as it will look after the add, so pushing
                        // any cart fragment turns the policy on in the same call.
                        val updatedList = fragments + action.fragment
                        updatedList.any { it::class in parentClasses }
                    }
                    is ServicePolicyItemEvent -> {
                        // For a removal event the fragment is filtered out first, so removing the
                        // last remaining cart fragment yields false and switches the policy off.
                        val updatedList = fragments.filter { it != action.fragment }
                        updatedList.any { it::class in parentClasses }
                    }
                }
                // The policy stays enabled exactly as long as at least one of the three cart
                // classes stays on the back stack after this action.
                activity.crmServicePolicy.enabled = isParentBeingUsed
            }
            2 -> {
                val event = p1 as HomeNavEvent
                val activity = receiver as HomeActivity
                when (event) {
                    HomeNavEvent.Cart -> activity.showCart(false)
                    HomeNavEvent.CampaignCoupon -> {
                        // The tab index is set synchronously before the coroutine starts, so the
                        // campaigns tab is selected before showCouponsTab runs. The launched work
                        // is bound to lifecycleScope and is cancelled when the activity is
                        // destroyed.
                        activity.activityViewModel.setTabIndex(R.id.action_campaigns)
                        activity.lifecycleScope.launch { activity.showCouponsTab() }
                    }
                    HomeNavEvent.CampaignCrossRetention -> {
                        activity.lifecycleScope.launch { activity.openCampaignsCoroutine() }
                    }
                }
            }
            3 -> {
                val orderInfo = p1 as OrderInfo
                val activity = receiver as HomeActivity
                // Case 3 runs after a completed checkout. It wraps the order in the success
                // screen's args and stores them under "KeyArgs", the key the success fragment must
                // read.
                val args = CheckoutSuccessFragment.CheckoutSuccessArgs(orderInfo)
                val fragment = CheckoutSuccessFragment().apply {
                    arguments = bundleOf("KeyArgs" to args)
                }
                activity.fragmentBackStackManager.push(fragment, true)
                // The view model is told about completion only after the success screen has been
                // pushed.
                activity.homeViewModel.onCheckoutCompleted()
            }
            4 -> {
                val e = p1 as ShortFallException
                val activity = receiver as HomeActivity
                val currentFragment = activity.fragmentBackStackManager.currentFragmentOrNull()
                // Case 4 does nothing while search results are on top, so no unavailable-items
                // dialog appears over that screen.
                if (currentFragment is ServiceSelectionSearchResultsFragment) return

                // A dialog that is still visible from an earlier shortfall is dismissed before it
                // is replaced. The field is then overwritten below, so it always points at the
                // newest dialog.
                if (activity.unavailableItemsDialog?.isVisible.orFalse()) activity.unavailableItemsDialog?.dismiss()
                // Only the two cart fragments listed here mark the origin as CART; any other top
                // fragment, or none at all, is reported as HOME.
                val source = if (currentFragment is CartFragment || currentFragment is LotteryCartFragment) {
                    UnavailableOrigin.CART
                } else {
                    UnavailableOrigin.HOME
                }
                val cartInfo = e.cartInfo
                val unavailableItems: ArrayList<UnavailableLineItem> = arrayListOf()
                // Unavailable items come first and shortfall items after them, and a null list
                // counts as empty. For example, 2 unavailable items and 1 shortfall item give an
                // array of 3 with the shortfall item last.
                unavailableItems.addAll(cartInfo.unavailableItems.orEmpty())
                unavailableItems.addAll(cartInfo.shortfallItems.orEmpty())
                val priceLeftForCheckout = cartInfo.priceLeftForCheckout
                val args = Bundle().apply {
                    putParcelableArray("ARG_UNAVAILABLE_ITEMS", unavailableItems.toTypedArray())
                    // These three keys are the contract with UnavailableItemsDialog. The
                    // remaining-price value is passed on unchanged from cartInfo.
                    putInt("ARG_PRICE_LEFT_FOR_CHECKOUT", priceLeftForCheckout)
                    putSerializable("ARG_SOURCE_FRAGMENT", source)
                }
                activity.unavailableItemsDialog = UnavailableItemsDialog().apply {
                    arguments = args
                    // isPriceHidden is set before show() so the dialog already has the price
                    // setting when it is first displayed.
                    isPriceHidden = activity.homeViewModel.priceSettings.isPriceHidden()
                    show(activity.supportFragmentManager, tag)
                }
            }
            5 -> {
                val cartInfo = p1 as CartInfo
                val activity = receiver as HomeActivity
                // Case 5 updates the badge only for companies whose hasCart flag is set. The count
                // is the size of itemInfos, one per entry in the list.
                if (activity.companyStore.company.hasCart) {
                    activity.updateCartBadge(cartInfo.itemInfos.size, cartInfo.revenue)
                }
            }
            6 -> {
                val cartCountRevenue = p1 as CartCountRevenueInfo
                val activity = receiver as HomeActivity
                // Case 6 also updates the badge for one extra company type that is compared by
                // equality, even when hasCart is false.
                if (activity.companyStore.company.hasCart ||
                    activity.companyStore.company == CompanyStore.CompanyType.YEMEK
                ) {
                    activity.updateCartBadge(cartCountRevenue.count, cartCountRevenue.revenue)
                }
            }
            7 -> {
                // The count arrives boxed as a Number and is narrowed with toInt. getOrCreateBadge
                // creates the badge on first use and reuses it on later calls.
                val campaignCount = (p1 as Number).toInt()
                val activity = receiver as HomeActivity
                (activity.binding.bottomNavigation as BottomNavigationView)
                    .getOrCreateBadge(R.id.action_campaigns).number = campaignCount
            }
            8 -> {
                val orderState = p1 as OrderState
                val activity = receiver as HomeActivity
                activity.handleOrderAddition(orderState)
            }
            9 -> {
                val isFromHome = p1 as Boolean
                val activity = receiver as HomeActivity
                // Case 9: true opens the address list with the delivery-preferences flag set;
                // false opens a map screen built with default MapFragmentArgs.
                if (isFromHome) {
                    activity.fragmentBackStackManager.push(
                        DeliveryAddressListFragment().apply {
                            arguments = bundleOf("ARG_FROM_DELIVERY_PREFERENCES_DIALOG_SCREEN" to true)
                        },
                        true
                    )
                } else {
                    val args = MapFragmentArgs()
                    val fragment = activity.mapTypeStore.newFragmentByMapType(MapFragmentType.Map(args))
                    // newFragmentByMapType can return null, and in that case nothing is pushed and
                    // the call has no visible effect.
                    if (fragment != null) activity.fragmentBackStackManager.push(fragment, true)
                }
            }
            10 -> {
                val destinationType = p1 as HomeDestination
                val activity = receiver as HomeActivity
                when (destinationType) {
                    // Case 10: going HOME turns rating display back on in the search filter state
                    // before returning the stack to its root fragment.
                    HomeDestination.HOME -> {
                        activity.searchFilterState.showRating = true
                        activity.fragmentBackStackManager.showRoot()
                    }
                    HomeDestination.SERVICE_SELECTION -> activity.fragmentBackStackManager.push(ServiceSelectionFragment(), true)
                }
                // The bottom navigation and the floating M button are visible only on HOME;
                // service selection hides both.
                val isHome = destinationType == HomeDestination.HOME
                (activity.binding.bottomNavigation as BottomNavigationView).visibility =
                    if (isHome) View.VISIBLE else View.GONE
                activity.binding.shapeableBottomMButton.visibility =
                    if (isHome) View.VISIBLE else View.GONE
            }
            11 -> {
                val throwable = p1 as Throwable
                val activity = receiver as HomeActivity
                // The message is chosen in priority order. A non-empty ServiceException message
                // comes first, then a UIException's string resource, then the general error text.
                // For example, a ServiceException with an empty message shows
                // error_message_general.
                val errorMessage = when {
                    throwable is ServiceException && throwable.message.isNullOrEmpty().not() -> throwable.message
                    throwable is UIException && throwable.messageRes != null -> activity.getString(throwable.messageRes!!)
                    else -> activity.getString(R.string.error_message_general)
                }
                activity.showAlert(errorMessage!!)
            }
            12 -> {
                val available = p1 as Boolean
                val activity = receiver as HomeActivity
                val menu = (activity.binding.bottomNavigation as BottomNavigationView).menu
                // Case 12 sets isEnabled on every bottom-navigation item to the same value. A
                // false value makes the whole bar unusable until a later true arrives.
                repeat(menu.size()) { index ->
                    val menuItem = menu.getItem(index)
                    menuItem.isEnabled = available
                }
                val disabledMenu = (activity.binding.bottomNavigation as BottomNavigationView).menu
                repeat(disabledMenu.size()) { index ->
                    val disabledMenuItem = (activity.binding.bottomNavigation as BottomNavigationView).menu.getItem(index)
                    disabledMenuItem.isEnabled = available
                }
            }
            13 -> {
                val categoryInfo = p1 as CategoryInfo
                (receiver as HomeActivity).openCategoryProducts(categoryInfo)
            }
            14 -> {
                val shoppingList = p1 as ShoppingListInfo
                val activity = receiver as HomeActivity
                // A missing call-to-action URL becomes an empty string before it is resolved. Only
                // a resolved CategoryDeepLink that carries a non-null categoryId takes the
                // category path.
                val deepLinkArgs = DeepLinkArgs(shoppingList.callToActionUrl.orEmpty())
                val rankCategory = activity.deepLinkResolver.resolve(deepLinkArgs) as? CategoryDeepLink
                val categoryId = rankCategory?.categoryId
                if (categoryId != null) {
                    // The category is built from just the resolved id and the shopping list's
                    // name, with null names becoming empty strings.
                    val categoryInfo = CategoryInfo().apply {
                        id = categoryId
                        name = shoppingList.name.orEmpty()
                    }
                    activity.openCategoryProducts(categoryInfo)
                } else {
                    val campaign = ShoppingListCampaign().also {
                        it.shoppingList = shoppingList
                    }
                    var productListCriteria: ProductListCriteria
                    // Only the first image entry is checked. With no URLs there, the criteria are
                    // built from the shopping list and flagged shoppingList; otherwise they come
                    // from the campaign and are flagged campaign.
                    val imageUrls = shoppingList.imageUrls?.getOrNull(0)?.urls
                    if (imageUrls.isNullOrEmpty()) {
                        productListCriteria = ProductListCriteria.createFromShoppingListInfo(shoppingList, null).also {
                            it.shoppingList = true
                        }
                    } else {
                        // If the URL map is non-empty but has no "CAMPAIGN_LIST" key, imageUrl is
                        // set to null, but the campaign path is still taken.
                        campaign.imageUrl = imageUrls["CAMPAIGN_LIST"]
                        productListCriteria = ProductListCriteria.createFromCampaign(campaign).also {
                            it.campaign = true
                        }
                    }
                    val referrerEventId: Long? = shoppingList.referrerEventId
                    // A null adtech flag is treated as false.
                    val isFromAdtech: Boolean = shoppingList.isFromAdtech.orFalse()
                    val fragment = ProductListFragment().apply {
                        val bundle = Bundle()
                        bundle.putSerializable("criteria", productListCriteria)
                        bundle.putBoolean("ARG_IS_FAVOURITE", false)
                        bundle.putBoolean("ARG_IS_FROM_ADTECH", isFromAdtech)
                        // The referrer id is written only when present, so the fragment can tell a
                        // missing id apart from any stored value.
                        referrerEventId?.let { bundle.putLong("ARG_REFERRER_EVENT_ID", it) }
                        arguments = bundle
                    }
                    // This push passes false as its second argument, unlike the other pushes in
                    // this handler, which pass true.
                    activity.fragmentBackStackManager.push(fragment, false)
                }
            }
            15 -> {
                val shoppingList = p1 as ShoppingListInfo
                val activity = receiver as HomeActivity
                // Case 15 builds criteria for an external shopping list with a null second
                // argument and creates the fragment through the factory rather than setting a
                // bundle by hand.
                val criteria = ProductListCriteria.createFromExternalShoppingList(shoppingList, null)
                val fragment: ProductListFragment = ProductListFragmentFactory.newInstance(criteria)
                activity.fragmentBackStackManager.push(fragment, true)
            }
            16 -> {
                val content = p1 as DynamicContent?
                val activity = receiver as HomeActivity
                val args = Bundle()
                val fragment = DynamicContentFragment()
                // The content may be null; putParcelable then stores null under "ARG_CONTENT", and
                // the pushed fragment receives no content.
                args.putParcelable("ARG_CONTENT", content)
                fragment.arguments = args
                activity.fragmentBackStackManager.push(fragment, true)
            }
            17 -> {
                val throwable = p1 as Throwable?
                (receiver as MutableLiveData<Throwable?>).value = throwable
            }
            18 -> {
                val throwable = p1 as Throwable?
                (receiver as BannerImageFragment).showError(throwable)
            }
            19 -> {
                val cartInfo = p1 as CartInfo
                val fragment = receiver as ShoppingListTabFragment
                // The adapter is a lateinit property; it is created on the first cart update.
                val existingAdapter = try {
                    fragment.shoppingListAdapter
                } catch (e: UninitializedPropertyAccessException) {
                    null
                }
                if (existingAdapter != null) {
                    // On later updates only Product entries get fresh cart data; every other list
                    // entry is kept as it is. submitList then diffs the new list against the
                    // current one.
                    val updatedList = existingAdapter.currentList.map { productListType ->
                        if (productListType is ProductListType.Product) {
                            val updatedProduct = ProductConverter.fillCartInfoItem(productListType.product, cartInfo)
                            productListType.copy(updatedProduct)
                        } else {
                            productListType
                        }
                    }
                    fragment.shoppingListAdapter.submitList(updatedList)
                } else {
                    // First build: the shopping list items from the view model args are converted
                    // into product models merged with the current cart, tagged with the source
                    // "shopping_list".
                    val args = fragment.viewModel.args
                    val shoppingListInfo = args.shoppingList
                    val converted = ProductConverter.convertToProductModels(
                        shoppingListInfo.itemInfos,
                        cartInfo,
                        ProductListItemType.STANDARD,
                        source = "shopping_list"
                    )
                    val adapterProvider = com.datadog.android.trace.internal.e(fragment, 23)
                    // The adapter is stored on the fragment before it is attached to the list, so
                    // later cart updates find it and take the update branch.
                    fragment.shoppingListAdapter = ProductListAdapterFactory.create(
                        company = fragment.viewModel.companyStore.company,
                        products = converted,
                        isQuickPurchaseOn = true,
                        collectionTag = shoppingListInfo.name.orEmpty(),
                        trackingTag = "list",
                        deliveryInfoProvider = adapterProvider,
                        host = fragment,
                        deliveryFeeViewHolder = fragment.viewModel.deliveryFeeViewHolder,
                        analyticsLogger = fragment.viewModel.analyticsLogger,
                        isGroupingProductsByBrand = true,
                        hasAddToListIcon = fragment.hasAddToListIcon(),
                        isLoggedIn = fragment.viewModel.isLoggedIn2()
                    )
                    val parentFragment = fragment.parentFragment
                    val rootView = parentFragment?.view
                    // The layout listener is attached only when the parent fragment and its view
                    // exist; otherwise visible positions are not tracked.
                    if (rootView != null) {
                        val listener = VisiblePositionsLayoutListener(fragment, rootView)
                        rootView.addOnLayoutChangeListener(listener)
                    }
                    fragment.binding.visiblePositionsList.apply {
                        // The product row scrolls horizontally and is not reversed.
                        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                        adapter = fragment.shoppingListAdapter
                        RecyclerViewUtils.addDecorationIfEmpty(
                            this,
                            SpacingDecoration(
                                context.resources.getDimensionPixelSize(R.dimen.spacing_tiny),
                                SpacingStyle.FLEXBOX
                            )
                        )
                    }
                }
            }
            20 -> {
                val showCase = p1 as ShowCaseUiModel
                val fragment = receiver as HomeFragment
                // Case 20: when a showcase requires login and the user is not logged in, a login
                // prompt is shown targeting this fragment with request code 0, and no quick action
                // or analytics runs.
                if (!fragment.isLoggedIn() && showCase.showCases.loginRequired) {
                    val userNotLoggedInDialog = UserNotLoggedInDialogFragment().apply {
                        arguments = bundleOf("ARG_FROM_CART_FRAGMENT" to false)
                        setTargetFragment(fragment, 0)
                    }
                    userNotLoggedInDialog.show(fragment.parentFragmentManager, "UserNotLoggedInDialogFragment")
                } else {
                    val viewModel = fragment.homeViewModel
                    val showCases = showCase.showCases
                    // The request combines the company id with the showcase's placeholder and id.
                    val request = QuickActionRequest(
                        viewModel.companyStore.company.companyId,
                        showCases.placeholder,
                        showCases.id
                    )
                    viewModel.launchInScope(
                        false,
                        defaultErrorHandler,
                    ) { QuickActionCoroutine(viewModel, request, showCases)() }
                    val eventBus = fragment.analyticsWorker
                    val analyticsTask = AnalyticsTask(eventBus, showCase, 2)
                    // Analytics is sent on the fragment's analytics worker only on this allowed
                    // path, after the quick action has been launched.
                    eventBus.execute(Completable.fromAction(analyticsTask))
                }
            }
            21 -> {
                val userStoryPopup = p1 as Boolean
                val fragment = receiver as HomeFragment
                // Case 21 fetches a popup banner only when the popup flag is true and the company
                // allows popup banners; otherwise it moves on to the next dialog.
                if (userStoryPopup && fragment.companyStore.company.showPopupBanner) {
                    val viewModel = fragment.homeViewModel
                    viewModel.requestHandler.sendRequestWithoutScreenLocking(
                        viewModel.bannerRepository.getPopupBanner().toObservable()
                    ) { viewModel.popupBanners.value = it }.addTo(viewModel.disposables)
                } else {
                    fragment.showNextDialog()
                }
            }
            22 -> {
                val shoppingLists = p1 as List<ShoppingListInfo>
                val fragment = receiver as HomeFragment
                val binding = fragment.binding
                // Tabs are shown only for a non-empty list and when the CompanyTypes electronics
                // check is false; otherwise the pager, tabs and action button are all hidden.
                if (shoppingLists.isNotEmpty() && !CompanyTypes.isElektronik(fragment.companyStore.company)) {
                    binding.tabLayout.visibility = View.VISIBLE
                    fragment.shoppingListTabViewPagerAdapter = ShoppingListPagerAdapter(fragment, shoppingLists)
                    binding.promoPager.apply {
                        adapter = fragment.shoppingListTabViewPagerAdapter
                        // Swiping is turned off, so pages change only through tab selection.
                        isUserInputEnabled = false
                        visibility = View.VISIBLE
                    }
                    binding.actionButton.apply {
                        visibility = View.VISIBLE
                        setOnClickListener(FoodActionClickListener(10, shoppingLists, fragment))
                    }
                    binding.tabLayout.addOnTabSelectedListener(ShoppingListTabListener(shoppingLists, fragment))
                    // The mediator links tabs and pages one to one, so tab count equals
                    // shoppingLists.size.
                    TabLayoutMediator(binding.tabLayout, binding.promoPager, HomeTabConfigurator(shoppingLists, 0)).attach()
                } else {
                    binding.promoPager.visibility = View.GONE
                    binding.tabLayout.visibility = View.GONE
                    binding.actionButton.visibility = View.GONE
                }
            }
            23 -> {
                val list = p1 as List<OrderInfo>?
                val fragment = receiver as HomeFragment
                val delayedRunnable = fragment.delayedRunnable
                // Case 23: a logged-in user with at least one order makes the first order active
                // and runs the delayed runnable at once.
                if (fragment.homeViewModel.isLoggedIn && !list.isNullOrEmpty()) {
                    fragment.activeOrder = list[0]
                    delayedRunnable.run()
                    val binding = fragment.binding
                    val languageHelper = fragment.companyLanguageHelper
                    // Three listed company types get the order-detail title; all other company
                    // types get the track-order title.
                    binding.sectionHeader.title.text = when (languageHelper.companyStore.company) {
                        CompanyStore.CompanyType.MACROCENTER, CompanyStore.CompanyType.SANALMARKET, CompanyStore.CompanyType.TAZEDIREKT -> languageHelper.resolveString(R.string.order_detail)
                        else -> languageHelper.resolveString(R.string.track_order)
                    }
                    binding.sectionHeader.container.visibility = View.VISIBLE
                } else {
                    val order = fragment.activeOrder
                    // The id is read before activeOrder is cleared below; reversing that order
                    // would lose the previous order.
                    val orderId = order?.line?.id
                    val dialogFragment = fragment.parentFragmentManager.findFragmentByTag("OrderDeliveredBottomSheet")
                    val isActivated = dialogFragment is OrderDeliveredBottomSheetDialogFragment && dialogFragment.dialog?.isShowing == true && dialogFragment.isAdded
                    // Delivery tracking for the previous order starts only when the delivered
                    // sheet is not already showing and attached, which avoids a second sheet for
                    // the same order.
                    if (!isActivated) {
                        val viewModel = fragment.homeViewModel
                        if (orderId != null) {
                            viewModel.launchInScope(
                                false,
                                defaultErrorHandler,
                            ) { DeliveredOrderTracker(viewModel, orderId.toLong()) }
                        }
                    }
                    fragment.activeOrder = null
                    val viewModel = fragment.homeViewModel
                    // Unrated orders are reloaded every time this branch runs, whether or not
                    // there was a previous order.
                    viewModel.launchInScope(false, defaultErrorHandler) { LoadUnratedOrdersCoroutine(viewModel)() }
                    fragment.binding.sectionHeader.container.visibility = View.GONE
                    // Pending posts of the delayed runnable are removed so it does not fire after
                    // the header has been hidden.
                    fragment.mainHandler.removeCallbacks(delayedRunnable)
                }
            }
            24 -> {
                val userInfo = p1 as UserInfo?
                val fragment = receiver as HomeFragment
                val agreementInfo = userInfo?.agreementInfo
                if (agreementInfo != null) {
                    // Case 24: FORCE and SHOW differ only in the dialog's constructor flag (false
                    // vs true) and the result listener's case (1 vs 2). A null agreementInfo or
                    // any other action does nothing.
                    if (agreementInfo.membershipAgreementEnforcementAction?.actionType == AgreementStatus.FORCE.actionType) {
                        val childFragmentManager = fragment.childFragmentManager
                        val resultListener = HomeCallbackListener(fragment, 1)
                        val dialogFragment = MembershipAgreementDialogFragment(false)
                        // The listener is registered before showNow so the dialog's result cannot
                        // arrive unheard. It is bound to the view lifecycle, and registering again
                        // under the same key replaces the earlier listener.
                        childFragmentManager.setFragmentResultListener(
                            "SHOW_MEMBERSHIP_AGREEMENT_REQUEST_KEY",
                            fragment.viewLifecycleOwner,
                            resultListener
                        )
                        dialogFragment.showNow(childFragmentManager, "MembershipAgreementDialogFragment")
                    } else if (agreementInfo.membershipAgreementEnforcementAction?.actionType == AgreementStatus.SHOW.actionType) {
                        val childFragmentManager = fragment.childFragmentManager
                        val resultListener = HomeCallbackListener(fragment, 2)
                        val dialogFragment = MembershipAgreementDialogFragment(true)
                        childFragmentManager.setFragmentResultListener(
                            "SHOW_MEMBERSHIP_AGREEMENT_REQUEST_KEY",
                            fragment.viewLifecycleOwner,
                            resultListener
                        )
                        dialogFragment.showNow(childFragmentManager, "MembershipAgreementDialogFragment")
                    }
                }
            }
            25 -> {
                val products = p1 as List<ProductModel>
                val fragment = receiver as HomeFragment
                val fragmentBinding = fragment.binding
                val recommendationView = fragmentBinding.composeBanner
                // The products are stored on the fragment even when the banner stays hidden.
                fragment.recommendProducts = products
                if (CompanyTypes.isMacroCenter(fragment.companyStore.company) && products.isNotEmpty()) {
                    // The banner takes at most the first five products' "PRODUCT_HD" URLs, with
                    // null for products that have no image. For example, 8 products give 5 entries
                    // to the banner and 8 to the footer.
                    val mints: List<String?> = products.take(5).map { model ->
                        model.images?.firstOrNull()?.urls?.get("PRODUCT_HD")
                    }
                    fragment.binding.scrollContainer.viewTreeObserver.addOnScrollChangedListener(
                        BasketCardImpressionListener(fragment)
                    )
                    recommendationView.visibility = View.VISIBLE
                    // Each composition is disposed when the view tree's lifecycle is destroyed,
                    // not when the view is detached.
                    recommendationView.setViewCompositionStrategy(
                        ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
                    )
                    recommendationView.setContent { (RecommendProductsSection(fragment, ArrayList(mints)) as (Any?, Any?) -> Any?)(currentComposer, 0) }
                } else {
                    recommendationView.visibility = View.GONE
                }
                // The footer always receives content, with one "PRODUCT_LIST" URL per product,
                // including an empty list when there are no products.
                val mints2: List<String?> = products.map { model ->
                    model.images?.firstOrNull()?.urls?.get("PRODUCT_LIST")
                }
                val footerView = fragmentBinding.composeFooter
                footerView.setViewCompositionStrategy(
                    ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
                )
                footerView.setContent { (RecommendProductsContent(fragment, ArrayList(mints2), fragmentBinding) as (Any?, Any?) -> Any?)(currentComposer, 0) }
            }
            26 -> {
                val order = p1 as OrderInfo
                (receiver as HomeFragment).showOrderDeliveredSheet(order)
            }
            27 -> {
                val state = p1 as OrderState?
                val fragment = receiver as HomeFragment
                // Case 27: CartState enables both region selectors and EnabledState disables them;
                // a null or any other state leaves them unchanged.
                when (state) {
                    is CartState -> {
                        val regionCardContent = fragment.binding.regionCard.content
                        (regionCardContent.addressSelector as ConstraintLayout).isEnabled = true
                        (regionCardContent.storeSelector as ConstraintLayout).isEnabled = true
                    }
                    is EnabledState -> {
                        val regionCardContent = fragment.binding.regionCard.content
                        (regionCardContent.addressSelector as ConstraintLayout).isEnabled = false
                        (regionCardContent.storeSelector as ConstraintLayout).isEnabled = false
                    }
                    else -> Unit
                }
            }
            28 -> {
                val item = p1 as DynamicPagePart
                (receiver as HomeFragment).openDynamicPagePart(item)
            }
            else -> {
                val parts = p1 as List<DynamicPagePart>
                val fragment = receiver as HomeFragment
                // Two company-type checks pick a dedicated slider binding, and every other company
                // falls through to null.
                val slider: DynamicPagePartSlider? = when {
                    CompanyTypes.isHemen(fragment.companyStore.company) -> fragment.binding.sliderSixth
                    CompanyTypes.isSanalMarket(fragment.companyStore.company) -> fragment.binding.sliderFifth
                    else -> null
                }
                if (slider != null) {
                    fragment.setupSlider(slider, parts)
                } else {
                    // Without a dedicated slider, the parts are handed to the generic TOP
                    // dynamic-part section instead.
                    fragment.updateDynamicParts(DynamicPagePartType.TOP, parts)
                }
            }
        }
    }
}
