/*
 * Dispatches the food screen's observer and click callbacks. The caseId fixed at construction
 * picks the branch, so one class serves as many distinct lambdas. Each branch first casts the
 * untyped argument to the type its callback expects. It then acts on state owned by the
 * FoodFragment: its view models, nearby restaurants adapter, view bindings, fragment managers and
 * back stack. Several branches read fragment properties that must already be set and fail through
 * uninitialized with the same exception an unset lateinit gives. Some branches start work in a
 * view model scope through launchInScope with a matching error handler, while others open dialogs
 * or push fragments.
 */
package com.branotra.sm.ui.food

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import coil3.SingletonImageLoader
import coil3.request.ImageRequest
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.branotra.sm.data.CompanyStore
import com.branotra.sm.data.cms.ClickedDynamicPagePart
import com.branotra.sm.data.food.placeholders.FoodPlaceholdersResponse
import com.branotra.sm.data.map.MapFragmentType
import com.branotra.sm.data.model.response.Banner
import com.branotra.sm.data.model.response.DynamicPagePartType
import com.branotra.sm.data.model.response.cart.UnavailableLineItem
import com.branotra.sm.data.model.response.food.NearbyRestaurants
import com.branotra.sm.data.model.response.nps.NpsResponse
import com.branotra.sm.data.nps.model.NpsShowStatus
import com.branotra.sm.data.stardiscount.model.StarDiscountResponse
import com.branotra.sm.deeplink.DeepLinkArgs
import com.branotra.sm.ui.account.addresses.DeliveryAddressListFragment
import com.branotra.sm.ui.cms.dynamicpagepart.CmsResultHandler
import com.branotra.sm.ui.common.unavailableitems.UnavailableItemsDialog
import com.branotra.sm.ui.common.unavailableitems.UnavailableOrigin
import com.branotra.sm.ui.food.loginorregister.LoginOrRegisterDialogFragment
import com.branotra.sm.ui.food.stardiscount.DetailedState
import com.branotra.sm.ui.food.stardiscount.StarDiscountManager
import com.branotra.sm.ui.foodfilterrestaurants.GalneToFragment
import com.branotra.sm.ui.home.activity.HomeActivity
import com.branotra.sm.ui.home.activity.HomeTab
import com.branotra.sm.ui.home.activity.LoadStarDiscountDetailCoroutine
import com.branotra.sm.ui.map.MapFragmentArgs
import com.branotra.sm.ui.nps.NpsBottomSheetDialogFragment
import com.branotra.sm.ui.nps.NpsSurveyThanksBottomSheetDialogFragment
import com.branotra.sm.ui.serviceselection.ServiceSelectionFragment
import com.branotra.sm.util.NpsState
import com.branotra.sm.util.ext.defaultErrorHandler
import com.branotra.sm.util.ext.isUserLoggedIn
import com.branotra.sm.util.ext.launchInScope
import app.bridge.CallbackDispatcher
import cache.AddressCache
import app.order.state.CartState
import login.ensureLoggedInOrShowDialog

/**
 * Handles the food screen's observer and click callbacks; [caseId] selects which one.
 */
class FoodActionHandler(private val foodFragment: FoodFragment, private val caseId: Int) : (Any?) -> Any? {
    /**
     * Always returns Unit. If the argument has the wrong type, the cast in the chosen branch
     * throws ClassCastException before any side effect. Ids 29 and above, and negative ids, all
     * fall to the else branch.
     */
    override operator fun invoke(it: Any?): Any {
        when (caseId) {
            0 -> {
                it as CompanyStore.CompanyType
                // The company type is only cast-checked. The cart state is reset to the CartState
                // object, and HomeActivity starts with NEW_TASK and CLEAR_TASK, so the existing
                // task, this fragment's activity included, is cleared rather than kept beneath the
                // new screen.
                foodFragment.foodViewModel.cartStateHolder.state.value = CartState
                val intent = HomeActivity.createIntent(foodFragment.requireContext())
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                foodFragment.startActivity(intent)
            }

            1 -> {
                val intValue = it as Int
                // The placeholder fields are read with safe calls, so a missing response passes
                // nulls into tracking, whereas a missing adapter throws.
                val callToActionUrl = foodFragment.foodViewModel.placeholdersResponse?.callToActionUrl
                val hitCount = foodFragment.foodViewModel.placeholdersResponse?.hitCount
                val title = foodFragment.foodViewModel.placeholdersResponse?.title
                val adapter = foodFragment.nearbyRestaurantsAdapter
                    ?: uninitialized("nearbyRestaurantsAdapter")
                // Reports a store view for the BOTTOM list, passing on the received int unchanged
                // together with the adapter's current stores, the fragment's campaign ids and the
                // bottom sheet's tracking source.
                foodFragment.trackStoreViewed(
                    intValue,
                    title,
                    callToActionUrl,
                    hitCount,
                    adapter.stores,
                    foodFragment.campaignIdSet,
                    "BOTTOM",
                    foodFragment.bottomSheetHolder.trackingSource()
                )
            }

            2 -> {
                val npsResponse = it as NpsResponse
                val isHomeTab = foodFragment.activityViewModel.selectedTab.value == HomeTab.HOME
                val isSameCompany = NpsState.companyType == foodFragment.companyStore.company
                // The survey sheet opens only when all three conditions hold: it is not answered
                // yet, the home tab is selected, and NpsState's company matches the current
                // company. If any one fails, NPS is marked COMPLETED and its visibility flag is
                // set to false.
                if (!npsResponse.isAnswered && isHomeTab && isSameCompany) {
                    val npsBottomSheetCallback = CallbackDispatcher(foodFragment, 17)
                    val npsBottomSheetDialogFragment = NpsBottomSheetDialogFragment()
                    // The response reaches the sheet through its arguments under
                    // NPS_RESPONSE_DATA, and the sheet's submit listener is a CallbackDispatcher
                    // built on this fragment.
                    npsBottomSheetDialogFragment.arguments = bundleOf("NPS_RESPONSE_DATA" to npsResponse)
                    npsBottomSheetDialogFragment.submitListener = npsBottomSheetCallback
                    npsBottomSheetDialogFragment.show(
                        foodFragment.parentFragmentManager,
                        "NpsBottomSheetDialogFragment"
                    )
                } else {
                    NpsState.updateShowStatus(NpsShowStatus.COMPLETED)
                    foodFragment.foodViewModel.npsVisible.value = false
                }
            }

            3 -> {
                val foodPlaceholdersResponse = it as FoodPlaceholdersResponse
                // The adapter is created lazily from the first response it sees; later responses
                // reuse it and only append to its stores.
                if (foodFragment.nearbyRestaurantsAdapter == null) {
                    foodFragment.initNearbyRestaurantsAdapter(foodPlaceholdersResponse)
                }
                val adapter = foodFragment.nearbyRestaurantsAdapter
                    ?: uninitialized("nearbyRestaurantsAdapter")
                // storeInfos must be non-null here, or the !! throws NullPointerException before
                // anything is appended.
                val storeInfos = foodPlaceholdersResponse.storeInfos!!
                // The size is captured before appending so the inserted range starts at the old
                // end. With 5 stores and 3 new ones, positions 5 through 7 are notified.
                val size = adapter.stores.size
                adapter.stores.addAll(storeInfos)
                adapter.notifyItemRangeInserted(size, storeInfos.size)
                // The title follows only this batch, while the list below follows all accumulated
                // stores. An empty later batch therefore hides the title but leaves earlier stores
                // visible.
                foodFragment.binding.nearbyRestaurantsTitle.setVisibility(
                    if (foodPlaceholdersResponse.storeInfos.orEmpty().isNotEmpty()) View.VISIBLE else View.GONE
                )
                val nearbyRestaurantsList = foodFragment.binding.nearbyRestaurantsRecyclerView
                val currentAdapter = foodFragment.nearbyRestaurantsAdapter
                    ?: uninitialized("nearbyRestaurantsAdapter")
                nearbyRestaurantsList.setVisibility(
                    if (currentAdapter.stores.isEmpty()) View.GONE else View.VISIBLE
                )
            }

            4 -> {
                if (it as Boolean) {
                    // Only a true value opens the thanks sheet, with a CartCallback on this
                    // fragment as its dismiss listener; false does nothing.
                    val thanksCallback = CartCallback(foodFragment, 10)
                    val thanksDialogFragment = NpsSurveyThanksBottomSheetDialogFragment()
                    thanksDialogFragment.dismissListener = thanksCallback
                    thanksDialogFragment.show(
                        foodFragment.parentFragmentManager,
                        "NpsSurveyThanksBottomSheetDialogFragment"
                    )
                }
            }

            5 -> {
                if (it as Boolean) {
                    // True checks the star discount prompt. False instead loads and selects the
                    // current address in the view model scope, with failures routed to
                    // defaultErrorHandler.
                    foodFragment.checkStarDiscountPrompt()
                } else {
                    val foodViewModel = foodFragment.foodViewModel
                    foodViewModel.launchInScope(false, defaultErrorHandler) {
                        LoadAndSelectCurrentAddress(foodViewModel)()
                    }
                }
            }

            6 -> {
                it as Unit
                // A missing or already empty adapter is left untouched. Otherwise the count is
                // taken before clearing, so notifyItemRangeRemoved covers every old row, for
                // example positions 0 to 3 for four stores.
                val adapter = foodFragment.nearbyRestaurantsAdapter
                if (adapter != null && adapter.stores.isNotEmpty()) {
                    val size = adapter.stores.size
                    adapter.stores.clear()
                    adapter.notifyItemRangeRemoved(0, size)
                }
            }

            7 -> {
                val list = it as List<UnavailableLineItem>
                val bundle = Bundle()
                // The items are packed as a parcelable array with a price left of 0 and the CART
                // origin.
                bundle.putParcelableArray(
                    "ARG_UNAVAILABLE_ITEMS",
                    list.toTypedArray()
                )
                bundle.putInt("ARG_PRICE_LEFT_FOR_CHECKOUT", 0)
                bundle.putSerializable("ARG_SOURCE_FRAGMENT", UnavailableOrigin.CART)
                val unavailableItemsDialog = UnavailableItemsDialog()
                unavailableItemsDialog.setArguments(bundle)
                // The dialog is shown through the child fragment manager, so it is tied to this
                // fragment rather than to its parent.
                unavailableItemsDialog.show(
                    foodFragment.childFragmentManager,
                    unavailableItemsDialog.tag
                )
            }

            8 -> {
                it as Unit
                val serviceSelectionFragment = ServiceSelectionFragment()
                // Pushes a fresh service selection screen through the back stack manager's
                // pushAndReplace.
                foodFragment.fragmentBackStackManager.pushAndReplace(serviceSelectionFragment, true)
            }

            9 -> {
                it as Unit
                foodFragment.refreshAddressCard()
            }

            10 -> {
                val list2 = it as List<Banner>
                val adapter = foodFragment.nearbyRestaurantsAdapter
                    ?: uninitialized("nearbyRestaurantsAdapter")
                // Banner lists replace the adapter's MIDDLE page parts here and its BOTTOM page
                // parts in the next branch. Both branches require the adapter to exist already.
                adapter.updatePageParts(DynamicPagePartType.MIDDLE, list2)
            }

            11 -> {
                val list3 = it as List<Banner>
                val adapter = foodFragment.nearbyRestaurantsAdapter
                    ?: uninitialized("nearbyRestaurantsAdapter")
                adapter.updatePageParts(DynamicPagePartType.BOTTOM, list3)
            }

            12 -> {
                it as Boolean
                val screenRestriction = foodFragment.starDiscountScreenRestriction
                    ?: uninitialized("starDiscountScreenRestriction")
                // The star discount state resets first: both shown and queued sheets are cleared
                // and the dialog reference is dropped, before NPS is considered.
                screenRestriction.shownSheets.clear()
                screenRestriction.queuedSheets.clear()
                foodFragment.starDiscountDialog = null
                // The NPS survey loads only for a logged-in user while NPS is still WAITING; in
                // every other case NPS is hidden. Search enablement is refreshed afterwards on
                // both paths.
                if (foodFragment.foodViewModel.isUserLoggedIn() && NpsState.npsShowStatus == NpsShowStatus.WAITING) {
                    val foodViewModel = foodFragment.foodViewModel
                    foodViewModel.launchInScope(false, ViewModelCallback(foodViewModel, 13)) {
                        LoadNpsSurvey(foodViewModel)()
                    }
                } else {
                    foodFragment.foodViewModel.npsVisible.value = false
                }
                foodFragment.foodViewModel.updateSearchEnabled()
            }

            13 -> {
                val deepLink = it as String
                // The string is wrapped unchanged in DeepLinkArgs and handed to the fragment's
                // deep link dispatcher.
                foodFragment.deepLinkDispatcher.dispatch(DeepLinkArgs(deepLink))
            }

            14 -> {
                // The address list opens, flagged as coming from the delivery preferences dialog,
                // only when the value is true and no address is selected yet; otherwise nothing
                // happens.
                if (it as Boolean && AddressCache.selectedAddress == null) {
                    val backStackManager = foodFragment.fragmentBackStackManager
                    val deliveryAddressListFragment = DeliveryAddressListFragment()
                    val bundle = Bundle()
                    bundle.putBoolean("ARG_FROM_DELIVERY_PREFERENCES_DIALOG_SCREEN", true)
                    deliveryAddressListFragment.arguments = bundle
                    backStackManager.pushAndReplace(deliveryAddressListFragment, true)
                }
            }

            15 -> {
                // There are four outcomes. During the initial load, either value shows the login
                // or register dialog, with CartCallback id 9 for true and 0 for false. After the
                // initial load, true opens the address list and false opens a map fragment.
                if (it as Boolean) {
                    if (foodFragment.foodViewModel.initialLoad) {
                        val loginCallback = CartCallback(foodFragment, 9)
                        val loginOrRegisterDialogFragment = LoginOrRegisterDialogFragment()
                        loginOrRegisterDialogFragment.listener = loginCallback
                        // The dialog gets this fragment as its target and is shown through the
                        // parent fragment manager under a fixed tag.
                        loginOrRegisterDialogFragment.setTargetFragment(foodFragment, 0)
                        loginOrRegisterDialogFragment.show(
                            foodFragment.parentFragmentManager,
                            "LoginOrRegisterDialogFragment"
                        )
                    } else {
                        val backStackManager = foodFragment.fragmentBackStackManager
                        val deliveryAddressListFragment = DeliveryAddressListFragment()
                        val bundle = Bundle()
                        bundle.putBoolean("ARG_FROM_DELIVERY_PREFERENCES_DIALOG_SCREEN", true)
                        deliveryAddressListFragment.arguments = bundle
                        backStackManager.pushAndReplace(deliveryAddressListFragment, true)
                    }
                } else if (foodFragment.foodViewModel.initialLoad) {
                    val loginCallback = CartCallback(foodFragment, 0)
                    val loginOrRegisterDialogFragment = LoginOrRegisterDialogFragment()
                    loginOrRegisterDialogFragment.listener = loginCallback
                    loginOrRegisterDialogFragment.setTargetFragment(foodFragment, 0)
                    loginOrRegisterDialogFragment.show(
                        foodFragment.parentFragmentManager,
                        "LoginOrRegisterDialogFragment"
                    )
                } else {
                    // The map fragment comes from mapStore, which must be set. If mapStore returns
                    // no fragment for the Map type, nothing is pushed.
                    val mapFragmentArgs = MapFragmentArgs()
                    val mapStore = foodFragment.mapStore ?: uninitialized("mapStore")
                    val newFragment = mapStore.newFragmentByMapType(MapFragmentType.Map(mapFragmentArgs))
                    if (newFragment != null) {
                        foodFragment.fragmentBackStackManager.pushAndReplace(newFragment, true)
                    }
                }
            }

            16 -> {
                if (it as Boolean) {
                    val homeViewModel = foodFragment.homeViewModel
                    // The star discount detail loads only with an active session and a logged-in
                    // user, using CmsResultHandler(28) as its error handler; otherwise
                    // StarDiscountManager's state is cleared. A false value does nothing at all.
                    if (homeViewModel.userSession.isActive() && homeViewModel.user.isLoggedIn()) {
                        homeViewModel.launchInScope(false, CmsResultHandler(28)) {
                            LoadStarDiscountDetailCoroutine(homeViewModel, true)()
                        }
                    } else {
                        StarDiscountManager.clearState()
                    }
                }
            }

            17 -> {
                it as Unit
                // The emitted value is only checked to be Unit; the call passes false.
                foodFragment.ensureLoggedInOrShowDialog(false)
            }

            18 -> {
                it as View
                // The dialog gets an empty argument bundle and this fragment as its target, then
                // is shown under a fixed tag through the parent fragment manager.
                val galneToFragment = GalneToFragment()
                galneToFragment.arguments = Bundle()
                galneToFragment.setTargetFragment(foodFragment, 0)
                galneToFragment.show(
                    foodFragment.parentFragmentManager,
                    "GalneToFragment"
                )
            }

            19 -> {
                val starDiscountResponse = it as StarDiscountResponse?
                if (foodFragment.homeViewModel.isStarDiscountAvailable(starDiscountResponse)) {
                    // Availability is judged on the emitted response, but the banner URL is read
                    // from the home view model's current value. Coil's singleton loader fetches
                    // it, and FoodImageListener receives the outcome.
                    val builder = ImageRequest.Builder(foodFragment.requireActivity())
                    val bannerUrl =
                        foodFragment.homeViewModel.starDiscountResponse.value?.bannerUrls?.starDiscountHomeHd
                    val request = builder.data(bannerUrl).listener(FoodImageListener(foodFragment)).build()
                    SingletonImageLoader.get(foodFragment.requireContext()).enqueue(request)
                }
            }

            20 -> {
                // A null sheet is skipped, but any pending star discount dialog is still shown; a
                // non-null sheet uses its class's simple name as its tag.
                val bottomSheetDialogFragment = it as BottomSheetDialogFragment?
                if (bottomSheetDialogFragment != null) {
                    bottomSheetDialogFragment.show(
                        foodFragment.parentFragmentManager,
                        bottomSheetDialogFragment::class.simpleName
                    )
                }
                foodFragment.starDiscountDialog?.show()
            }

            21 -> {
                val clickedDynamicPagePart = it as ClickedDynamicPagePart
                // Forwards the clicked page part to the view model unchanged.
                foodFragment.foodViewModel.onDynamicPagePartClicked(clickedDynamicPagePart)
            }

            22 -> {
                // Cases 22 to 29 come in pairs for the second, first and fifth placeholder
                // responses. The restaurant branch passes the clicked item along, while the store
                // group branch only type-checks it and uses the response alone.
                val nearbyRestaurants = it as NearbyRestaurants
                foodFragment.onRestaurantClicked(
                    foodFragment.placeHolderSecondResponse
                        ?: uninitialized("placeHolderSecondResponse"),
                    nearbyRestaurants
                )
            }

            23 -> {
                it as NearbyRestaurants
                foodFragment.onStoreGroupClicked(
                    foodFragment.placeHolderSecondResponse
                        ?: uninitialized("placeHolderSecondResponse")
                )
            }

            24 -> {
                val nearbyRestaurants2 = it as NearbyRestaurants
                foodFragment.onRestaurantClicked(
                    foodFragment.placeHolderFirstResponse
                        ?: uninitialized("placeHolderFirstResponse"),
                    nearbyRestaurants2
                )
            }

            25 -> {
                it as NearbyRestaurants
                foodFragment.onStoreGroupClicked(
                    foodFragment.placeHolderFirstResponse
                        ?: uninitialized("placeHolderFirstResponse")
                )
            }

            26 -> {
                val detailedState = it as DetailedState
                val starDiscountWidget = foodFragment.binding.starDiscountWidget
                // Rebinds the star discount widget with each new detailed state.
                starDiscountWidget.bind(detailedState)
            }

            27 -> {
                val callToActionUrl = (it as Banner).callToActionUrl
                // Banners without a call-to-action URL are ignored.
                if (callToActionUrl != null) {
                    foodFragment.handleDeepLink(callToActionUrl)
                }
            }

            28 -> {
                val nearbyRestaurants3 = it as NearbyRestaurants
                foodFragment.onRestaurantClicked(
                    foodFragment.placeHolderFifthResponse
                        ?: uninitialized("placeHolderFifthResponse"),
                    nearbyRestaurants3
                )
            }

            else -> {
                // Reached for case 29 and any unmatched id; the argument must still be
                // NearbyRestaurants, or the cast throws.
                it as NearbyRestaurants
                foodFragment.onStoreGroupClicked(
                    foodFragment.placeHolderFifthResponse
                        ?: uninitialized("placeHolderFifthResponse")
                )
            }
        }
        return Unit
    }
}

// Same failure as reading a lateinit property before it has been set.
private fun uninitialized(propertyName: String): Nothing =
    throw UninitializedPropertyAccessException("lateinit property $propertyName has not been initialized")
