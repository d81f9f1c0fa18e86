/*
 * Runs one of many small UI, analytics and delegation actions, chosen by the integer type passed
 * at construction, so a single function object can be passed wherever a no-argument callback is
 * expected. Each branch casts arg1 and arg2 to the types that branch needs; passing the wrong
 * types for a type code throws ClassCastException when invoke runs, not at construction. Most
 * branches return Unit, while the view-binding branches and the delegating branches return their
 * own result. Any type code not listed, including negative ones, falls to the sponsored-restaurant
 * branch.
 */
package com.branotra.sm.ui.food

import android.content.Context
import android.os.Handler
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBindings
import androidx.window.reflection.ReflectionUtils
import com.google.android.material.card.MaterialCardView
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView
import com.branotra.sm.analytics.MixpanelNamedEventTask
import com.branotra.sm.analytics.model.ScreenViewEvent
import com.branotra.sm.bus.AdViewDeleteEvent
import com.branotra.sm.bus.AppEventBus
import com.branotra.sm.compose.screen.updateinvoiceaddress.model.InvoiceAddressUIModel
import com.branotra.sm.data.CompanyStore
import com.branotra.sm.data.model.ProductModel
import com.branotra.sm.data.model.TrackingDetails
import com.branotra.sm.data.model.response.Banner
import com.branotra.sm.data.model.response.DynamicPagePart
import com.branotra.sm.data.model.response.food.CuisinesAdapterItem
import com.branotra.sm.data.model.response.order.OrderInfo
import com.branotra.sm.data.model.response.product.SortCriteria
import com.branotra.sm.data.serviceselection.ShowCaseUiModel
import com.branotra.sm.data.user.model.UserInfo
import com.branotra.sm.deeplink.DeepLinkArgs
import com.branotra.sm.manager.ad.AdUnit
import com.branotra.sm.ui.cart.fragment.UiCallbackHandler
import com.branotra.sm.ui.cms.search.CmsSearchFragment
import com.branotra.sm.ui.food.restaurantlist.RestaurantListFragment
import com.branotra.sm.ui.foodsearch.FoodSearchBarView
import com.branotra.sm.ui.foodsearch.model.ChainRestaurantUiModel
import com.branotra.sm.ui.home.activity.HomeActivity
import com.branotra.sm.ui.home.fragment.banners.AdViewBannerImageFragment
import com.branotra.sm.ui.home.fragment.ui.HomeFragment
import com.branotra.sm.ui.introduction.onboarding.prefference.PreferenceSelectionUiModel
import com.branotra.sm.ui.orderdetail.neworderdetail.OrderDetailFragment
import com.branotra.sm.ui.recommendationconceptcart.CloseClicked
import com.branotra.sm.ui.recommendationconceptcart.RecommendationConceptCartGeneralModel
import com.branotra.sm.ui.serviceselection.view.dynamicshowcases.DynamicShowcaseClickedEvent
import com.branotra.sm.ui.splash.SplashViewModel
import com.branotra.sm.ui.webview.ContentSource
import com.branotra.sm.ui.webview.WebViewFragment
import com.branotra.sm.util.ext.locationInfoOf
import com.branotra.sm.util.ext.setVisible
import com.branotra.sm.view.InformationView
import com.branotra.sm.view.OrderAdditionView
import com.branotra.sm.view.ad.AdView
import com.welrorex.mpfoundation.component.components.input.radio_group.onRadioOptionClick
import com.welrorex.qrpaymentlib.core.analytic.enums.EventKey
import com.welrorex.qrpaymentlib.core.ui.QRBaseViewModel
import com.welrorex.qrpaymentlib.core.ui.onDismissDialogRequest
import com.welrorex.qrpaymentlib.util.PermissionHelper
import app.adview.AdViewConfig
import app.binding2.AdCardBinding
import app.binding2.FoodNumberPickerBinding
import app.binding2.FoodTagBinding
import app.binding2.InformationViewBinding
import errors.Errors
import app.event.SelectInvoiceAddress
import app.json.JsonUtil
import permission.PermissionRequest
import app.productlist.ProductListAdapter
import app.productlist2.ProductViewHolder
import app.productlist2.ProductViewHolder2
import app.res.Ids
import app.res.Layouts
import app.res.Strings
import java.lang.reflect.Method
import io.reactivex.Completable

/**
 * Holds a type code and two untyped arguments whose meaning depends on that code; the same
 * instance can be invoked repeatedly and repeats its action each time.
 */
class FoodActionInvoker(
    val type: Int,
    val arg1: Any?,
    val arg2: Any?
) : () -> Any? {

    /**
     * Fixes the type to 17 and stores the context first and the helper second, matching the casts
     * in branch 17 even though the parameters are declared the other way round.
     */
    constructor(permissionHelper: PermissionHelper, context: Context) : this(17, context, permissionHelper)

    /**
     * Dispatches on type; branches that return early skip the final return Unit, so callers get a
     * binding, a delegated result or Unit depending on the code.
     */
    override fun invoke(): Any? {
        when (type) {
            // Forwards the sort criteria unchanged to the callback.
            19 -> {
                val callback = arg1 as (SortCriteria) -> Unit
                val sortCriteria = arg2 as SortCriteria
                callback(sortCriteria)
            }
            // Does nothing when the adapter has no pagination listener set, so a missing listener
            // is not an error.
            20 -> {
                val adapter = arg1 as ProductListAdapter
                val ProductModel = arg2 as ProductModel
                val paginationListener = adapter.paginationListener
                if (paginationListener != null) {
                    paginationListener(ProductModel)
                }
            }
            // Collects the product id, its availability and the holder's analytics page, section,
            // position and editable flag, then passes the result of that call to the holder's
            // imageLoader push.
            25 -> {
                val ProductModel = arg1 as ProductModel
                val holder = arg2 as ProductViewHolder
                val productId = ProductModel.getId()
                val isAvailable = JsonUtil.isProductAvailable(ProductModel)
                val screenName = holder.analyticsPageName
                val section = holder.analyticsSection
                // Uses RecyclerView's bindingAdapterPosition, which is NO_POSITION (-1) if the
                // holder is no longer bound when the click is handled.
                val position = holder.bindingAdapterPosition
                val isEditable = holder.isEditable
                val detailFragment = com.datadog.android.rum.tracking.b_2.m(
                    productId,
                    isAvailable,
                    true,
                    section,
                    screenName,
                    null,
                    position,
                    TrackingDetails(
                        fromSuggestions = true,
                        isEditable = isEditable,
                    ),
                    32
                )
                holder.imageLoader.push(detailFragment, true)
            }
            // Forwards the product to the holder's eventSink only if one is set; a null sink makes
            // this a no-op.
            26 -> {
                val holder = arg1 as ProductViewHolder2
                val ProductModel = arg2 as ProductModel
                val clickHandler = holder.eventSink
                if (clickHandler != null) {
                    clickHandler(ProductModel)
                }
            }
            // Inflates the number picker layout without attaching it, adds it to the picker by
            // hand, then looks up each child in order and returns a binding only when all four are
            // found.
            0 -> {
                val context = arg1 as Context
                val picker = arg2 as FoodNumberPicker
                val view = LayoutInflater.from(context).inflate(Layouts.layout_food_number_picker, picker, false)
                picker.addView(view)
                // Holds the ID of the view being looked up, for the error message below
                var id = Ids.buttonAdd
                // The lookups are nested so that, on the first missing child, id still names that
                // child for the failure message.
                val buttonAdd = ViewBindings.findChildViewById<ShapeableImageView>(view, id)
                if (buttonAdd != null) {
                    id = Ids.buttonSubtract
                    val buttonSubtract = ViewBindings.findChildViewById<ShapeableImageView>(view, id)
                    if (buttonSubtract != null) {
                        val root = view as LinearLayout
                        id = Ids.progressBarNumberPickerCounter
                        val progressBar = ViewBindings.findChildViewById<ProgressBar>(view, id)
                        if (progressBar != null) {
                            id = Ids.tvCounter
                            val counter = ViewBindings.findChildViewById<TextView>(view, id)
                            if (counter != null) {
                                // The root LinearLayout is passed twice, once as the binding root
                                // and once as a container field.
                                return FoodNumberPickerBinding(root, buttonAdd, buttonSubtract, root, progressBar, counter)
                            }
                        }
                    }
                }
                // Reached only when a lookup returned null; the null return after it is only seen
                // if Errors.fail returns normally.
                Errors.fail("Missing required view with ID: " + view.resources.getResourceName(id))
                return null
            }
            // Inflates the food tag layout into the tag layout and builds its binding with the
            // same look-up-in-order pattern as branch 0, over three children.
            1 -> {
                val context = arg1 as Context
                val tagLayout = arg2 as FoodTagLayout
                val view = LayoutInflater.from(context).inflate(Layouts.custom_food_tag_layout, tagLayout, false)
                tagLayout.addView(view)
                var id = Ids.constraintLayoutRestaurantDiscount
                val discountLayout = ViewBindings.findChildViewById<ConstraintLayout>(view, id)
                if (discountLayout != null) {
                    id = Ids.imageViewDiscountBadgeLeft
                    val badge = ViewBindings.findChildViewById<AppCompatImageView>(view, id)
                    if (badge != null) {
                        id = Ids.textViewCustomFoodTagDiscount
                        val discountText = ViewBindings.findChildViewById<TextView>(view, id)
                        if (discountText != null) {
                            val root = view as MaterialCardView
                            return FoodTagBinding(root, discountLayout, badge, discountText)
                        }
                    }
                }
                Errors.fail("Missing required view with ID: " + view.resources.getResourceName(id))
                return null
            }
            // Leaves the screen when the view model's isFromAdtech is set; otherwise it stays on
            // the list and clears the search query.
            2 -> {
                val restaurantList = arg1 as RestaurantListFragment
                val searchBar = arg2 as FoodSearchBarView
                val adTechResponse = restaurantList.viewModel.isFromAdtech
                if (adTechResponse != null) {
                    restaurantList.fragmentBackStackManager.pop(false)
                } else {
                    searchBar.setQuery("")
                }
            }
            // Fills the order addition view from the order before showing it, so the information
            // text already holds the formatted creation date when the container becomes visible.
            3 -> {
                val activity = arg1 as HomeActivity
                val orderInfo = arg2 as OrderInfo
                val binding = activity.binding
                (binding.orderAdditionView as OrderAdditionView).apply {
                    this.orderInfo = orderInfo
                    val date = orderInfo.line.createdAt
                    (this.binding.textViewInformation as TextView).text = context.getString(
                        Strings.order_addition_information,
                        OrderAdditionView.dateFormat.format(date)
                    )
                }
                // Makes the container visible and then tells the view's visibilityListener it is
                // shown, keeping that listener in step with the actual visibility.
                val orderAdditionView = activity.binding.orderAdditionView as OrderAdditionView
                (orderAdditionView.binding.layoutContainer as ConstraintLayout).setVisible(true)
                orderAdditionView.visibilityListener(true)
            }
            // Builds a Google ad unit from the banner's ad unit id and custom format id, then
            // either requests an ad into the card's AdView or announces that unit for removal.
            4 -> {
                val banner = arg1 as Banner
                val fragment = arg2 as AdViewBannerImageFragment
                val unit = AdUnit.GoogleAdUnit(
                    banner.adUnitId,
                    banner.customFormatId
                )
                val adView = (fragment.binding as AdCardBinding).adView
                // The infix or and and calls have equal precedence and run left to right, so this
                // reads as (SANALMARKET or HEMEN) and not donation-foundation-selected.
                if ((fragment.companyStore.company == CompanyStore.CompanyType.SANALMARKET) or
                    (fragment.companyStore.company == CompanyStore.CompanyType.HEMEN) and
                    !fragment.sharedPrefHandler.isDonationFoundationSelected()
                ) {
                    // Load failures go to UiCallbackHandler code 25 and paid events to
                    // FoodCallbackInvoker code 17, both bound to this fragment's unit.
                    AdView.requestAd(
                        adView,
                        AdViewConfig(unit, null, 6),
                        onAdFailedToLoad = UiCallbackHandler(fragment, 25),
                        onPaidEventInvoked = FoodCallbackInvoker(unit, 17)
                    )
                } else {
                    // Posts a delete event for the same unit so that whoever holds this ad slot
                    // can drop it.
                    AppEventBus.post(AdViewDeleteEvent(unit))
                }
            }
            // Records a Home screen view through a Mixpanel task run as a Completable, tracks the
            // page part's event id (null when the part has none), then opens the CMS search
            // screen.
            5 -> {
                val fragment = arg1 as HomeFragment
                val dynamicPagePart = arg2 as DynamicPagePart
                val analyticsWorker = fragment.analyticsWorker
                val task = MixpanelNamedEventTask(
                    analyticsWorker,
                    fragment.companyStore,
                    ScreenViewEvent.Home.screenName,
                    null
                )
                analyticsWorker.trackEvent(Completable.fromAction(task))
                fragment.homeViewModel.trackEvent(dynamicPagePart.eventId?.toLong())
                fragment.fragmentBackStackManager.push(CmsSearchFragment(), true)
            }
            // Hands the URL to the deep link dispatcher wrapped in DeepLinkArgs with the code 14.
            6 -> {
                val fragment = arg1 as HomeFragment
                val url = arg2 as String
                fragment.deepLinkDispatcher.checkAndHandle(
                    DeepLinkArgs(url, null, 14)
                )
            }
            // Opens the policy activation page in a web view; a null state value yields an empty
            // URL rather than a crash.
            7 -> {
                val fragment = arg1 as OrderDetailFragment
                val oid = arg2 as State<*>
                val url = (oid.value as String?).orEmpty()
                val title = fragment.getString(Strings.insurance_activate_policy_title)
                val args = WebViewFragment.Args(url, ContentSource.URL, title, true)
                val webViewFragment: Fragment = WebViewFragment()
                // WebViewFragment reads its arguments under the key "KeyArgs", so the key must
                // match.
                webViewFragment.arguments = bundleOf("KeyArgs" to args)
                fragment.fragmentBackStackManager.push(webViewFragment, true)
            }
            // Wraps the model in a CloseClicked event before handing it to the callback.
            8 -> {
                val callback = arg1 as (CloseClicked) -> Unit
                val model = arg2 as RecommendationConceptCartGeneralModel
                callback(CloseClicked(model))
            }
            // Wraps the showcase model in a DynamicShowcaseClickedEvent before handing it to the
            // callback.
            9 -> {
                val callback = arg1 as (DynamicShowcaseClickedEvent) -> Unit
                val model = arg2 as ShowCaseUiModel
                callback(DynamicShowcaseClickedEvent(model))
            }
            // Publishes the user to the splash UI state only when logged in, setting analytics
            // user info first; a null or logged-out user sets the state to null.
            10 -> {
                val viewModel = arg1 as SplashViewModel
                val user = arg2 as UserInfo?
                val state = viewModel.uiState
                if (UserInfo.isLoggedIn(user)) {
                    viewModel.analyticsTracker.setUserInfo(user, locationInfoOf(viewModel))
                    state.value = user
                } else {
                    state.value = null
                }
            }
            // Example of the 500 ms debounce: with the last accepted click at 1000 ms, a click at
            // 1400 ms is dropped and one at 1500 ms runs the action and becomes the new baseline.
            11 -> {
                val action = arg1 as () -> Unit
                val lastClickTimeMillis = arg2 as MutableLongState
                val currentClickTimeMillis = System.currentTimeMillis()
                // Ignores clicks that come within 500 ms of the last accepted one
                if (currentClickTimeMillis - lastClickTimeMillis.longValue >= 500L) {
                    // The timestamp is stored before the action runs, so a repeat click triggered
                    // from inside the action is also ignored.
                    lastClickTimeMillis.longValue = currentClickTimeMillis
                    action()
                }
            }
            // Cancels any pending posts of this runnable on the handler; nothing happens if none
            // are queued.
            12 -> {
                val handler = arg1 as Handler
                val runnable = arg2 as Runnable
                handler.removeCallbacks(runnable)
            }
            // Returns whatever onRadioOptionClick returns for the clicked option and callback.
            13 -> {
                val callback = arg1 as (Any?) -> Unit
                return onRadioOptionClick(arg2, callback)
            }
            // Returns the result of re-checking the permission request's status against the given
            // state on resume.
            14 -> {
                val permissionRequest = arg1 as PermissionRequest
                val result = arg2 as MutableState<*>
                return com.welrorex.mpfoundation.utils.PermissionHelper.checkStatusOnResume(permissionRequest, result)
            }
            // Returns the result of onDismissDialogRequest for this view model and exit state.
            15 -> {
                val vm = arg1 as QRBaseViewModel
                val shouldExitAction = arg2 as State<*>
                return onDismissDialogRequest(vm, shouldExitAction)
            }
            // Returns the result of onExitCancelled with the analytics key and view model.
            16 -> {
                val analyticsKey = arg1 as EventKey
                val viewModel = arg2 as QRBaseViewModel
                return QRBaseViewModel.onExitCancelled(analyticsKey, viewModel)
            }
            // Returns the result of opening the app settings screen through the permission helper.
            17 -> {
                val context = arg1 as Context
                val permissionHelper = arg2 as PermissionHelper
                return PermissionHelper.openAppSettings(permissionHelper, context)
            }
            // Applies the selected sort only when one is chosen; a null selection leaves
            // onSortApplied uncalled.
            18 -> {
                val selectedSortCriteria = arg1 as MutableState<SortCriteria?>
                val onSortApplied = arg2 as (SortCriteria) -> Unit
                selectedSortCriteria.value?.let(onSortApplied)
            }
            // Returns the delegated result for the class and method pair.
            21 -> {
                val clazz = arg1 as Class<*>
                val methodHandle = arg2 as Method
                return ReflectionUtils.a(clazz, methodHandle)
            }
            // Passes the preference model to the callback unchanged.
            22 -> {
                val callback = arg1 as (PreferenceSelectionUiModel) -> Unit
                val model = arg2 as PreferenceSelectionUiModel
                callback(model)
            }
            // Inflates the information view layout into the parent and binds its image and text
            // children in order; the ConstraintLayout root is passed twice, as binding root and as
            // container.
            23 -> {
                val context = arg1 as Context
                val parent = arg2 as InformationView
                val view = LayoutInflater.from(context).inflate(Layouts.layout_information_view, parent, false)
                parent.addView(view)
                var id = Ids.returnInfoImageView
                val infoImage = ViewBindings.findChildViewById<AppCompatImageView>(view, id)
                if (infoImage != null) {
                    val root = view as ConstraintLayout
                    id = Ids.returnInfoTextView
                    val infoText = ViewBindings.findChildViewById<MaterialTextView>(view, id)
                    if (infoText != null) {
                        return InformationViewBinding(root, infoImage, root, infoText)
                    }
                }
                // Reports the first child that could not be found, named through the view's
                // resources.
                Errors.fail("Missing required view with ID: " + view.resources.getResourceName(id))
                return null
            }
            // Passes only the address from the UI model to the callback, wrapped in a
            // SelectInvoiceAddress event.
            24 -> {
                val callback = arg1 as (SelectInvoiceAddress) -> Unit
                val model = arg2 as InvoiceAddressUIModel
                callback(SelectInvoiceAddress(model.address))
            }
            // Returns the delegated result for the input character sequence.
            27 -> {
                val regex = arg1 as gw.m
                val input = arg2 as CharSequence
                return regex.b(input)
            }
            // Returns the delegated result, cast to io.ktor.utils.io.m.
            28 -> {
                val context = arg1 as kotlin.coroutines.CoroutineContext
                val content = arg2 as nr.d
                return io.ktor.utils.io.f0_2.r(
                    kotlinx.coroutines.b1.a,
                    context,
                    io.ktor.client.engine.okhttp.g_2(content, null),
                    2
                ).b as io.ktor.utils.io.m
            }
            else -> {
                // Wraps the chain restaurant model in a SponsoredRestaurantItem before handing it
                // to the callback.
                val callback = arg1 as (CuisinesAdapterItem.SponsoredRestaurantItem) -> Unit
                val model = arg2 as ChainRestaurantUiModel
                callback(CuisinesAdapterItem.SponsoredRestaurantItem(model))
            }
        }
        return Unit
    }
}
