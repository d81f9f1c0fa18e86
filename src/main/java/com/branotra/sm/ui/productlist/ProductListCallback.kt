/*
 * Routes one-argument callbacks for ProductListFragment: each instance is built with a fixed kind,
 * and invoke casts its argument to the type that kind expects, then acts on the fragment, its
 * binding, adapters and view model. Several branches share state kept on the ProductListAdapter.
 * Branch 11 sets firstSeparatorPosition. The final branch derives secondSeparatorPosition from it
 * and either inserts a MayaRecommendation item or parks it in mayaRecommendation, and branch 5
 * inserts the parked item once a loaded page makes the list long enough. Branch 13 stores
 * itemCount and currentName on the view model before a favourite toggle, and branch 0 reads them
 * back. Branch 8 builds further instances with kinds 15 and 16 as the popup's action and close
 * callbacks.
 */
package com.branotra.sm.ui.productlist

import android.content.Intent
import android.os.Bundle
import android.view.View
import ads.AdClickArgs
import ads.AdImpressionArgs
import app.heartbeat.SessionHooks
import app.resources.StringResources
import app.productlist2.ProductListAdapter
import app.widget.BannerPopUpDialog
import coil3.request.ImageRequest
import com.branotra.sm.bus.AppEventBus
import com.branotra.sm.bus.FavouriteCmsContentUpdatedEvent
import com.branotra.sm.data.RequestResponseHandler
import com.branotra.sm.data.banner.domain.SendBannersCountAndRankUseCase
import com.branotra.sm.data.banner.domain.SendClickExternalBannerUseCase
import com.branotra.sm.data.cms.ClickedDynamicPagePart
import com.branotra.sm.data.common.model.ClickAndCollectCustomTextModel
import com.branotra.sm.data.model.ProductListItemType
import com.branotra.sm.data.model.ProductModel
import com.branotra.sm.data.model.ServiceArea
import com.branotra.sm.data.model.converter.ProductConverter
import com.branotra.sm.data.model.request.BannerSeenRequest
import com.branotra.sm.data.model.request.DynamicPageIdRequest
import com.branotra.sm.data.model.request.DynamicPagePartIdRequest
import com.branotra.sm.data.model.response.Banner
import com.branotra.sm.data.model.response.MayaRecommendationsResponse
import com.branotra.sm.data.model.response.cart.CartInfo
import com.branotra.sm.data.model.response.cart.CheckoutInfo
import com.branotra.sm.data.model.response.product.ProductSearchInfo
import com.branotra.sm.data.product.model.ProductListType
import com.branotra.sm.data.product.model.toProductListType
import com.branotra.sm.data.product.model.toProductModelList
import com.branotra.sm.data.user.model.UserInfo
import com.branotra.sm.deeplink.DeepLinkArgs
import com.branotra.sm.manager.ad.AdUnit
import com.branotra.sm.ui.cart.usernotloggedin.UserNotLoggedInDialogFragment
import com.branotra.sm.ui.checkout.CheckoutActivity
import com.branotra.sm.ui.common.ClickAndCollectAttributeView
import com.branotra.sm.ui.food.FoodActionClickListener
import com.branotra.sm.ui.food.loginorregister.LoginOrRegisterDialogFragment
import com.branotra.sm.ui.lottery.cart.CartCallback
import com.branotra.sm.ui.orderdetail.ordertrack.OrderTrackDispatchLambda
import com.branotra.sm.util.ext.insertAt
import com.branotra.sm.util.ext.launchInScopeWithDefaults
import com.branotra.sm.util.ext.dispatchTo
import com.branotra.sm.util.ext.isLoggedIn
import com.branotra.sm.util.ext.locationInfoOf
import com.branotra.sm.util.ext.orFalse
import com.branotra.sm.util.ext.getErrorMessage
import com.branotra.sm.util.ext.loadImage
import java.util.ArrayList

/**
 * Callbacks used by [ProductListFragment]; [kind] selects which one runs.
 */
internal class ProductListCallback(
    private val fragment: ProductListFragment,
    private val kind: Int,
) : Function1<Any?, Unit> {
    /**
     * Any kind outside 0–21 falls to the last branch, which expects a MayaRecommendationsResponse.
     * Every branch casts a1 with as, so an argument of another type, or null where the cast is
     * non-nullable, throws rather than being skipped.
     */
    override fun invoke(a1: Any?) {
        when (kind) {
            // Favourite result: only true shows the toast and tracks the event, using currentName
            // with null turned into an empty name. The bus event is posted for both true and false
            // and carries the itemCount that branch 13 stored before starting the request.
            0 -> {
                val a = a1 as Boolean
                if (a) {
                    fragment.toastManager.showSubtitledToast(
                        title = fragment.getString(StringResources.maya_favorite_toast_heading),
                        subtitle = fragment.getString(StringResources.maya_favorite_toast_body)
                    )
                }
                AppEventBus.post(
                    FavouriteCmsContentUpdatedEvent(
                        itemCount = fragment.viewModel.itemCount,
                        isFavourite = a
                    )
                )

                if (a) {
                    fragment.analyticsWorker.trackFavouriteEvent(fragment.viewModel.currentName.orEmpty())
                }
            }
            1 -> {
                // The raw string is wrapped in DeepLinkArgs and dispatched with no checks.
                val deepLinkArgs = DeepLinkArgs(a1 as String)
                fragment.deepLinkDispatcher.dispatch(deepLinkArgs)
            }
            2 -> {
                // Starts CheckoutActivity with the checkout info and the cached phone number. The
                // foundation-mode extra is added only when the location's service area is
                // FOUNDATION, so a null location or any other area leaves it out.
                val checkoutInfo = a1 as CheckoutInfo
                val fragment = fragment
                val intent = Intent(fragment.requireContext(), CheckoutActivity::class.java)
                intent.addFlags(268435456)
                intent.putExtra("ARG_CHECKOUT_INFO", checkoutInfo)
                intent.putExtra("ARG_PHONE_NUMBER", fragment.viewModel.userCacheHelper.getPhoneNumber())
                val locationInfo = fragment.viewModel.locationInfoOf()
                if (locationInfo?.serviceAreaObjectType == ServiceArea.FOUNDATION) {
                    intent.putExtra("ARG_IS_FOUNDATION_MODE", true)
                }
                fragment.startActivity(intent)
            }
            3 -> {
                val cartInfo = a1 as CartInfo
                // With a null productAdapter nothing is updated, not even the recommendation
                // adapters.
                val adapter = fragment.productAdapter
                if (adapter != null) {
                    // fillCartInfo writes the cart state into the models taken from the adapter's
                    // products; the same cart info is then applied to every recommendation
                    // adapter's current list.
                    val productModelList = adapter.products.toProductModelList()
                    ProductConverter.fillCartInfo(productModelList, cartInfo)
                    // The pool is cleared before any adapter is fully re-notified; the main
                    // adapter is notified last, after all recommendation adapters.
                    fragment.binding.o.recycledViewPool.clear()
                    val it = fragment.adapters.iterator()
                    while (it.hasNext()) {
                        val recommendationAdapter = it.next()
                        val products = recommendationAdapter.currentList
                        ProductConverter.fillCartInfo(products, cartInfo)
                        recommendationAdapter.notifyDataSetChanged()
                    }
                    adapter.notifyDataSetChanged()
                }
            }
            4 -> {
                // Only Triple itself is checked by this cast; wrong component types fail when they
                // are passed on. Note the reordering: first is the search info, second the cart
                // info, third the separator.
                val triple = a1 as Triple<ProductSearchInfo, CartInfo, Int>
                fragment.bindSearchResult(
                    cartInfo = triple.second,
                    productSearchInfo = triple.first,
                    seperator = triple.third
                )
            }
            5 -> {
                // Next search page: its store products become STANDARD items tracked as
                // product_list, are appended to the adapter, and loading is switched off.
                val pair = a1 as Pair<ProductSearchInfo, CartInfo>
                val productSearchInfo = pair.first
                val cartInfo = pair.second
                val displays = productSearchInfo.storeProductInfos
                var convertToProductModels = ProductConverter.convertToProductModels(
                    storeProductInfos = displays,
                    cartInfo = cartInfo,
                    productListItemType = ProductListItemType.STANDARD,
                    trackingList = "product_list"
                )
                val searchInfo = fragment.productSearchInfo
                if (searchInfo != null) {
                    val displays2 = searchInfo.storeProductInfos
                    displays2?.let {
                        ArrayList(it).addAll(productSearchInfo.storeProductInfos)
                    }
                }
                fragment.binding.o.recycledViewPool.clear()
                fragment.productAdapter?.appendItems(convertToProductModels.toProductListType())
                fragment.productAdapter?.setLoading(false)

                // Outside cart mode, a MayaRecommendation parked by the last branch is inserted at
                // secondSeparatorPosition once the list holds at least that many items. The field
                // is then cleared so the item goes in only once; if the list is still too short,
                // it stays parked for a later page.
                if (!fragment.isFromCart) {
                    val mayaRecommendationAdapter =
                        fragment.productAdapter as? ProductListAdapter
                    mayaRecommendationAdapter?.let { adapter ->
                        val currentList = adapter.currentList

                        val remainingItem = adapter.mayaRecommendation
                        remainingItem?.let { item ->
                            if (currentList.size >= adapter.secondSeparatorPosition) {
                                val updatedList = currentList.insertAt(item, adapter.secondSeparatorPosition)
                                adapter.submitList(updatedList)
                                adapter.mayaRecommendation = null
                            }
                        }

                    }
                }

                // Paging ends when the adapter holds at least hitCount products or this page came
                // back empty; a null adapter counts as not enough. Example: hitCount 45, with 40
                // shown and 5 appended, gives 45 and ends paging.
                if ((fragment.productAdapter?.let { it.products.size >= productSearchInfo.hitCount }).orFalse() ||
                    displays.isEmpty()) {

                    // The footer is added when this page brought items or no footer model exists
                    // yet. An empty page that arrives after the footer was made adds nothing, so
                    // repeated empty pages do not stack footers.
                    if (convertToProductModels.isNotEmpty() || fragment.footerProductModel == null) {
                        if (fragment.isEligibleForFooterProduct()) {
                            var footerProductModel = fragment.footerProductModel
                            // The footer model is built once with id -1 and cached on the
                            // fragment, so later calls append the same object.
                            if (footerProductModel == null) {
                                footerProductModel = ProductModel.from()
                                footerProductModel.id = -1
                                fragment.footerProductModel = footerProductModel
                            }
                            // The variable is reused so that only the footer is appended here, not
                            // the page again.
                            convertToProductModels = mutableListOf(footerProductModel)
                            fragment.productAdapter?.appendItems(convertToProductModels.toProductListType())
                        }
                    }
                    // Marked as loaded whether or not the fragment is eligible for a footer.
                    fragment.isLastPageLoaded = true
                    fragment.showCompanyRecommendation(fragment.companyBasedProductRecommendationInfo)
                }
            }
            6 -> {
                // true shows the empty state; false hides q, g, f, d and i and shows only o.
                val a = a1 as Boolean
                if (a) {
                    fragment.showEmptyState()
                } else {
                    with(fragment.binding) {
                        q.visibility = View.GONE
                        g.visibility = View.GONE
                        f.visibility = View.GONE
                        d.visibility = View.GONE
                        o.visibility = View.VISIBLE
                        i.visibility = View.GONE
                    }
                }
            }
            7 -> {
                // Only the first banner is used. j becomes visible for any non-empty list, but the
                // impression, image and click listener are set only when that banner has an image
                // URL; the impression uses rank 0 and a screen name built from searchQuery. An
                // empty list hides j.
                val list = a1 as List<Banner>
                if (list.isNotEmpty()) {
                    fragment.binding.j.visibility = View.VISIBLE
                    val banner = list[0]
                    if (!banner.imageUrl.isNullOrEmpty()) {
                        fragment.analyticsWorker.trackBannerImpression(
                            banner = banner,
                            rank = 0,
                            screenName = "search/${fragment.searchQuery}"
                        )
                        fragment.binding.j.loadImage(banner.imageUrl) {
                            listener(ProductImageListener(fragment))
                        }
                        fragment.binding.j.setOnClickListener(
                            FoodActionClickListener(29, fragment, banner)
                        )
                    }
                } else {
                    fragment.binding.j.visibility = View.GONE
                }
            }
            8 -> {
                // The popup opens only for a non-null banner and a logged-in user. popupLive is
                // reset to null first so it no longer holds this banner; kind 15 handles the
                // popup's action and kind 16 its close.
                val banner = a1 as Banner?
                if (banner != null &&
                    fragment.viewModel.userCacheHelper.isLoggedIn) {
                    fragment.viewModel.popupLive.value = null
                    BannerPopUpDialog(
                        activity = fragment.requireActivity(),
                        analyticsWorker = fragment.analyticsWorker,
                        banner = banner,
                        actionCallback = ProductListCallback(fragment, 15),
                        closeCallback = ProductListCallback(fragment, 16)
                    ).show()
                }
            }
            9 -> {
                // Nothing changes when the model is null or the list shows favourites. Click and
                // collect counts as available for both PICK_POINT and FOUNDATION areas; the
                // locationInfoOf lookup runs once for each comparison.
                val model = a1 as ClickAndCollectCustomTextModel?
                if (model != null && !fragment.isFavourite) {
                    val isPickupPointAvailable =
                        fragment.viewModel.locationInfoOf()?.serviceAreaObjectType == ServiceArea.PICK_POINT
                                || fragment.viewModel.locationInfoOf()?.serviceAreaObjectType == ServiceArea.FOUNDATION
                    val resultText = model.searchNoResultClickAndCollectText
                    // Without a no-result text, f is hidden instead of being filled from
                    // companyStore.
                    if (resultText != null) {
                        ClickAndCollectAttributeView.updateCompanyView(
                            view = fragment.binding.f,
                            storeProductInfos = fragment.companyStore,
                            clickAndCollectAvailable = isPickupPointAvailable,
                            favoritesKeyEnabled = false,
                            customText = resultText,
                            boldTextRedirect = model.redirectBoldClickAndCollectText,
                            noResultsActionCallback = ProductListActionCallback(fragment, 0)
                        )
                    } else {
                        fragment.binding.f.visibility = View.GONE
                    }
                }
            }
            10 -> {
                // The context turns the throwable into a message, which is shown as a plain toast.
                val throwable = a1 as Throwable
                fragment.toastManager.showPlainToast(fragment.requireContext().getErrorMessage(throwable))
            }
            11 -> {
                val list = a1 as List<ProductListType>
                // An empty list inserts nothing and leaves firstSeparatorPosition unchanged, but
                // the refresh below still runs outside cart mode.
                if (list.isNotEmpty()) {
                    // This is a hard cast, unlike branch 5's safe cast: productAdapter must be a
                    // ProductListAdapter here.
                    val adapter = fragment.productAdapter as ProductListAdapter
                    // The hero row goes after at most four items past the header, clamped for
                    // short lists. Example: 10 items and headerCount 1 give min(9, 4) = 4, so
                    // position 5; 3 items give 2; an empty list gives max(0, -1) = 0.
                    val offset = maxOf(0, minOf(adapter.currentList.size - 1, 4))
                    adapter.firstSeparatorPosition = adapter.headerCount + offset
                    val currentList = adapter.currentList
                    // The whole list becomes one HeroList item at that position.
                    val updatedList = currentList.insertAt(ProductListType.HeroList(list),
                        adapter.firstSeparatorPosition
                    )

                    adapter.submitList(updatedList)
                }
                if (fragment.isFromCart) {
                } else {
                    fragment.refreshProductList()
                }
            }
            12 -> {
                val clicked = a1 as ClickedDynamicPagePart
                val viewModel = fragment.viewModel
                // The referrer event is sent before the part-click request is launched, and that
                // request requires login.
                viewModel.eventSender.sendReferrerEvent(clicked.referrerEventId)
                val request = DynamicPagePartIdRequest(clicked.id)
                viewModel.launchInScopeWithDefaults(
                    isLoginRequired = true,
                    block = DynamicPagePartClickContinuation(viewModel, request, clicked)
                )
            }
            13 -> {
                val clicked = a1 as ClickedDynamicPagePart
                // Without login, the not-logged-in flow is shown and the part's state is
                // untouched.
                if (!fragment.viewModel.isLoggedIn()) {
                    SessionHooks.showUserNotLoggedIn(fragment, false, null, null, 990)
                } else {
                    val viewModel = fragment.viewModel
                    val id = clicked.id
                    val isFavourite = clicked.isFavourite
                    val name = clicked.name
                    // itemCount and currentName are set before launching, so branch 0 can read
                    // them when the favourite result arrives.
                    viewModel.itemCount = id
                    viewModel.currentName = name
                    // The clicked part's current state picks the toggle: already a favourite
                    // removes it with result kind 6; otherwise it is added with result kind 2.
                    if (isFavourite) {
                        val request = DynamicPageIdRequest(id)
                        viewModel.launchInScopeWithDefaults(
                            resultHandler = ProductListViewModelCallback(viewModel, 6),
                            block = RemoveFavouriteContinuation(viewModel, request)
                        )
                    } else {
                        val request = DynamicPageIdRequest(id)
                        viewModel.launchInScopeWithDefaults(
                            resultHandler = ProductListViewModelCallback(viewModel, 2),
                            block = AddFavouriteContinuation(viewModel, request)
                        )
                    }
                }
            }
            14 -> {
                // Attaches the same ProductImageListener that branch 7 uses to an image request
                // builder.
                val builder = a1 as ImageRequest.Builder
                builder.listener(ProductImageListener(fragment))
            }
            15 -> {
                val banner = a1 as Banner
                // A null call-to-action URL becomes empty args. Logged-in and anonymous users
                // follow the link; anyone else gets the login-or-register dialog, targeted at this
                // fragment.
                val deepLinkArgs = DeepLinkArgs(banner.callToActionUrl.orEmpty())
                if (fragment.viewModel.userCacheHelper.isLoggedIn || fragment.viewModel.userCacheHelper.isAnonymous) {
                    fragment.deepLinkDispatcher.dispatch(deepLinkArgs)
                } else {
                    val dialog = LoginOrRegisterDialogFragment()
                    dialog.setTargetFragment(fragment, 0)
                    dialog.show(fragment.parentFragmentManager, "LoginOrRegisterDialogFragment")
                }
            }
            16 -> {
                // Reports the closed banner as seen by its id; the subscription is added to the
                // view model's disposables.
                val banner = a1 as Banner
                val viewModel = fragment.viewModel
                RequestResponseHandler.get().sendRequest(
                    viewModel.bannerRepository.getBannerSeen(BannerSeenRequest(banner.id))
                        .d(),
                    {},
                    CartCallback(22)
                ).dispatchTo(viewModel.disposables)
            }
            17 -> {
                // Null click args send nothing; otherwise the external-banner click is sent and
                // its result goes to clickExternalBannerLive.
                val args = a1 as AdClickArgs?
                if (args != null) {
                    val viewModel = fragment.viewModel
                    val params = SendClickExternalBannerUseCase.Params(args)
                    val observable = viewModel.sendClickExternalBannerUseCase(params).toObservable()
                    viewModel.requestResponseHandler.sendRequest(
                        observable,
                        OrderTrackDispatchLambda(9, args, viewModel),
                        viewModel.clickExternalBannerLive::setValue
                    )
                }
            }
            18 -> {
                // Only InternalAdUnit impressions are reported, without screen locking and with no
                // result or error handler; other ad units and null args are dropped.
                val args = a1 as AdImpressionArgs?
                if (args != null) {
                    val viewModel = fragment.viewModel
                    val adUnit = args.adUnit
                    if (adUnit is AdUnit.InternalAdUnit) {
                        val params = SendBannersCountAndRankUseCase.Params(adUnit)
                        val observable = viewModel.sendBannersCountAndRankUseCase(params).toObservable()
                        viewModel.requestResponseHandler.sendRequestWithoutScreenLocking(observable, null, null)
                    }
                }
            }
            19 -> {
                // Quick buy: a null userInfo counts as not logged in. The not-logged-in dialog is
                // told it comes from the cart fragment, is a quick buy, and which product id to
                // resume with.
                val productModel = a1 as ProductModel
                val userInfo = fragment.viewModel.userCacheHelper.userInfo
                if (!userInfo?.let { UserInfo.isLoggedIn(it) }.orFalse()) {
                    val productId = productModel.id
                    val dialog = UserNotLoggedInDialogFragment()
                    val bundle = Bundle()
                    bundle.putBoolean("ARG_FROM_CART_FRAGMENT", true)
                    bundle.putBoolean("ARG_IS_QUICK_BUY", true)
                    bundle.putLong("ARG_PRODUCT_ID", productId)
                    dialog.arguments = bundle
                    dialog.setTargetFragment(fragment, 0)
                    dialog.show(fragment.parentFragmentManager, "UserNotLoggedInDialogFragment")
                } else {
                    val viewModel = fragment.viewModel
                    viewModel.launchInScopeWithDefaults(
                        block = QuickBuyContinuation(viewModel, productModel)
                    )
                }
            }
            20 -> {
                val productModel = a1 as ProductModel
                // The reminder is scheduled only for logged-in users, right after the confirmation
                // toast; others get the not-logged-in flow.
                if (fragment.viewModel.isLoggedIn()) {
                    fragment.toastManager.showSubtitledToast(
                        title = fragment.getString(StringResources.product_remind_we_will_notify_you_title),
                        subtitle = fragment.getString(StringResources.product_remind_we_will_notify_you_detail)
                    )
                    fragment.reminderManager.scheduleReminder(productModel)
                } else {
                    SessionHooks.showUserNotLoggedIn(fragment, false, null, null, 1022)
                }
            }
            21 -> {
                // p and n are always toggled opposite to each other.
                val a = a1 as Boolean
                val binding = fragment.binding
                if (a) {
                    binding.p.visibility = View.VISIBLE
                    binding.n.visibility = View.GONE
                } else {
                    binding.p.visibility = View.GONE
                    binding.n.visibility = View.VISIBLE
                }
            }
            else -> {
                // Nothing happens in cart mode or for a response with no dynamic pages. The item
                // goes at headerCount + index, and it is moved past the hero row when one exists,
                // which this code marks with -1 when absent.
                val response = a1 as MayaRecommendationsResponse
                if (!fragment.isFromCart &&
                    response.dynamicPages.isNotEmpty()) {
                    val adapter = fragment.productAdapter as ProductListAdapter
                    val currentList = adapter.currentList


                    val isThereTypeFirstSeparator = adapter.firstSeparatorPosition != -1


                    adapter.secondSeparatorPosition = adapter.headerCount + response.index
                    if (isThereTypeFirstSeparator) {
                        // The index is shifted by one for the hero row and then kept at least one
                        // slot after it. Example: headerCount 1 and index 2 give 3, then 4; with
                        // the hero row at 5 it is raised to 6.
                        adapter.secondSeparatorPosition++
                        if (adapter.secondSeparatorPosition < adapter.firstSeparatorPosition + 1) {
                            adapter.secondSeparatorPosition = adapter.firstSeparatorPosition + 1
                        }
                    }
                    val newItem = ProductListType.MayaRecommendation(response)
                    // When the list is already long enough, the item is inserted now. Otherwise it
                    // is parked in mayaRecommendation and branch 5 inserts it once later pages
                    // fill the list; with 4 items and position 6 it stays parked.
                    if (currentList.size >= adapter.secondSeparatorPosition) {
                        val updatedList = currentList.insertAt(newItem, adapter.secondSeparatorPosition)
                        adapter.submitList(updatedList)
                    } else {
                        adapter.mayaRecommendation = newItem
                    }

                }
            }
        }
    }
}
