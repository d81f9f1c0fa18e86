/*
 * Handles one View click by running one of many screen-specific actions, chosen by an integer
 * action code, so a single View.OnClickListener class can serve adapters, fragments, bindings and
 * models across food, lottery, inbox, pickup and product screens. Each code fixes the types that
 * target and payload must have, and the branch casts both without checking, so a mismatched pair
 * fails with ClassCastException at click time rather than when the listener is built. Most
 * branches do one of three things: pass the payload to a callback held by the target, build a
 * fragment with a Bundle and push it on a back stack manager, or hand a DeepLinkArgs to a
 * deep-link dispatcher. Any code without its own branch, including negative values and values
 * above 28, falls to the product-list banner branch.
 */
package com.branotra.sm.ui.food

import android.os.Bundle
import android.view.View
import android.view.accessibility.AccessibilityEvent
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.branotra.sm.analytics.TgaEventTask
import com.branotra.sm.analytics.model.ScreenViewEvent
import com.branotra.sm.data.address.model.SelectedDeliveryAddressInfo
import com.branotra.sm.data.food.cart.RecommendationProductModel
import com.branotra.sm.data.food.restaurantdetail.MenuItemBasicModel
import com.branotra.sm.data.lottery.model.LotteryModel
import com.branotra.sm.data.lottery.model.TicketDraw
import com.branotra.sm.data.lottery.model.WinnerModel
import com.branotra.sm.data.map.MapFragmentType
import com.branotra.sm.data.model.BannerLocation
import com.branotra.sm.data.model.FeedbackReason
import com.branotra.sm.data.model.UserGoalModel
import com.branotra.sm.data.model.request.IsItemUsableRequest
import com.branotra.sm.data.model.response.Banner
import com.branotra.sm.data.model.response.CategoryTree
import com.branotra.sm.data.model.response.cart.CartItemInfo
import com.branotra.sm.data.model.response.foodsearch.search.StoreInfo
import com.branotra.sm.data.model.response.inbox.RestInboxResponse
import com.branotra.sm.data.model.response.nps.NpsReasonOption
import com.branotra.sm.data.model.response.order.OrderLine
import com.branotra.sm.data.model.response.product.InsuranceProductDetails
import com.branotra.sm.data.model.response.product.ProductListCriteria
import com.branotra.sm.data.model.response.product.ShoppingListInfo
import com.branotra.sm.data.model.response.product.TagInfo
import com.branotra.sm.deeplink.DeepLinkArgs
import com.branotra.sm.ui.campaigns.crossretentioncampaign.CrossRetentionCampaignDetailsFragment
import com.branotra.sm.ui.food.badge.FoodBadgeInfoDialogFragment
import com.branotra.sm.ui.food.badge.FoodBadgeViewModel
import com.branotra.sm.ui.food.cart.RecommendationAdapter
import com.branotra.sm.ui.food.cuisines.BannerAdapter
import com.branotra.sm.ui.food.foodorderdetail.FoodOrderDetailFragment
import com.branotra.sm.ui.food.restaurantdetail.MenuHeaderViewHolder
import com.branotra.sm.ui.food.restaurantdetail.RestaurantDetailFragment
import com.branotra.sm.ui.food.search.RestaurantSearchAdapter
import com.branotra.sm.ui.foodsearch.SearchRestaurantFragment
import com.branotra.sm.ui.home.fragment.ui.HomeFragment
import com.branotra.sm.ui.inbox.all.CouponLoadHandler
import com.branotra.sm.ui.inbox.all.InboxAllFragment
import com.branotra.sm.ui.inbox.all.NotificationAdapter
import com.branotra.sm.ui.infinitescroll.InfiniteScrollListFragment
import com.branotra.sm.ui.lottery.active.ActiveLotteriesFragment
import com.branotra.sm.ui.lottery.active.ActiveLotteryAdapter
import com.branotra.sm.ui.lottery.active.detail.ActiveLotteryDetailFragment
import com.branotra.sm.ui.lottery.cart.CartAdapter
import com.branotra.sm.ui.lottery.cart.CartItemViewHolder
import com.branotra.sm.ui.lottery.cart.LotteryCartFragment
import com.branotra.sm.ui.lottery.result.LotteryResultAdapter
import com.branotra.sm.ui.lottery.result.TicketItem
import com.branotra.sm.ui.lottery.search.LotterySearchViewModel
import com.branotra.sm.ui.lottery.search.SearchByTicketNumberFragment
import com.branotra.sm.ui.lottery.ticket.TicketAdapter
import com.branotra.sm.ui.lottery.winner.WinnerAdapter
import com.branotra.sm.ui.nps.NpsReasonAdapter
import com.branotra.sm.ui.orderdetail.orderDetailContactForm.ReasonAdapter
import com.branotra.sm.ui.pickupstore.PickupFilterUiModel
import com.branotra.sm.ui.pickupstore.PickupStoreFilterAdapter
import com.branotra.sm.ui.pickupstore.search.SearchPlaceAdapter
import com.branotra.sm.ui.productdetail.DetailItemAdapter
import com.branotra.sm.ui.productdetail.ProductDetailFragment
import com.branotra.sm.ui.productdetail.ProductInsuranceInfoBottomSheetDialogFragment
import com.branotra.sm.ui.productlist.ProductListFragment
import com.branotra.sm.util.AppUtils
import com.branotra.sm.util.DialogUtils
import com.branotra.sm.util.ext.isHemen
import com.branotra.sm.util.ext.launchInScopeWithDefaults
import app.binding2.ActiveLotteryDetailBinding
import app.binding2.HomeScreenBinding
import app.binding2.SearchByTicketNumberBinding
import kotlinx.coroutines.launch
import app.resources.DrawableIds
import app.resources.StringResources
import app.support.ActivityHomeBinding
import io.reactivex.Completable

/**
 * actionType selects the branch in onClick, while target and payload stay Any? until that branch
 * casts them, so whoever creates the listener must pair them as that branch expects. The listener
 * keeps no other state, but changes made through target, such as the cart selection map or a menu
 * item's favourite flag, last between clicks.
 */
class FoodActionClickListener(val actionType: Int, val target: Any?, val payload: Any?) : View.OnClickListener {

    /**
     * Exactly one branch runs per click, and v itself is never read, so the clicked view matters
     * only through what target and payload refer to.
     */
    override fun onClick(v: View) {
        when (actionType) {
            // Plain banner callback
            8 -> {
                (target as ((Banner) -> Unit)).invoke(payload as Banner)
            }

            // Open the selected shopping list tab as a product list
            10 -> {
                // Here target is the list of shopping lists shown as tabs, and payload is the home
                // fragment whose tab layout picks one of them.
                val list = target as List<*>
                val fragment = payload as HomeFragment

                // An empty list makes the click do nothing; otherwise the selected tab position is
                // used directly as the list index, so the list order must match the tab order.
                if (list.isNotEmpty()) {
                    val selectedTabIndex = (fragment.binding as HomeScreenBinding).tabLayout.selectedTabPosition
                    val shoppingListInfo = list[selectedTabIndex] as ShoppingListInfo
                    val criteria = ProductListCriteria.createFromShoppingListInfo(shoppingListInfo, null)
                    // The flag is set on the returned criteria before it goes into the bundle, so
                    // the product list receives it marked as a shopping list.
                    criteria.isShoppingList = true
                    val referrerEventId = shoppingListInfo.referrerEventId
                    val productListFragment = ProductListFragment()
                    val bundle = Bundle()
                    bundle.putSerializable("criteria", criteria)
                    bundle.putBoolean("ARG_IS_FAVOURITE", false)
                    bundle.putBoolean("ARG_IS_FROM_ADTECH", false)
                    // The referrer id is optional: when it is absent the key is left out of the
                    // bundle, and when it is present it is widened with toLong(), so 42 is stored
                    // as 42L.
                    if (referrerEventId != null) {
                        bundle.putLong("ARG_REFERRER_EVENT_ID", referrerEventId.toLong())
                    }
                    productListFragment.arguments = bundle
                    // false is passed as the second push argument here, while the pickup map and
                    // lottery detail branches pass true.
                    fragment.fragmentBackStackManager.push(productListFragment, false)
                }
            }

            // Winner rows have no click action
            20 -> {
                // These casts still run, so a wrong target or payload type throws
                // ClassCastException even though nothing else happens.
                target as WinnerAdapter
                payload as WinnerModel
            }

            // Only the wrapped recommendationProduct is handed to the adapter's click handler, not
            // the whole model.
            2 -> {
                (target as RecommendationAdapter).onItemClick((payload as RecommendationProductModel).recommendationProduct)
            }

            5 -> {
                (target as RestaurantDetailFragment).apply {
                    val justRestaurant = payload as UserGoalModel
                    val fragment = CrossRetentionCampaignDetailsFragment()
                    // The goal model is stored whole under ARG_PARAMETERS, so it must be a type
                    // that bundleOf accepts; bundleOf throws IllegalArgumentException for any
                    // other value type.
                    fragment.arguments = bundleOf("ARG_PARAMETERS" to justRestaurant)
                    fragmentBackStackManager.push(fragment, isReplace = false)
                }
            }

            // Search inline banner click
            9 -> {
                (target as SearchRestaurantFragment).apply {
                    val banner = payload as Banner
                    // The banner is tracked with position 0 before dispatch, so the view is
                    // recorded even when the banner has no URL.
                    analyticsWorker.trackBannerView(banner, 0, BannerLocation.SEARCH_INLINE.value)
                    // A null callToActionUrl becomes an empty string and is still dispatched,
                    // unlike the home inline banner branch, which skips navigation when the URL is
                    // null.
                    DeepLinkArgs(banner.callToActionUrl.orEmpty()).let {
                        deepLinkDispatcher.resolveAndPublish(it)
                    }
                }
            }

            7 -> {
                (target as RestaurantSearchAdapter).apply {
                    val store: StoreInfo = payload as StoreInfo
                    // Both ids are read through safe calls, so a StoreInfo without a store passes
                    // two nulls to onStoreClick.
                    onStoreClick(store.store?.id, store.store?.storeGroupId)
                }
            }

            3 -> {
                (target as BannerAdapter).apply {
                    val banner = payload as Banner
                    onBannerClick(banner)
                }
            }

            // Home inline banner click
            0 -> {
                (target as FoodFragment).apply {
                    val banner = payload as Banner
                    analyticsWorker.trackBannerView(banner, 0, BannerLocation.HOME_INLINE.value)
                    // A null URL here means the banner is tracked but no navigation happens.
                    banner.callToActionUrl?.let { handleDeepLink(it) }
                }
            }

            // Copy the badge code to the clipboard
            1 -> {
                (target as FoodBadgeInfoDialogFragment).apply {
                    val friendCode = payload as String
                    val badgeViewModel = viewModel
                    // loadingToggle is launched in the view model's scope while the copy below
                    // runs at once on the click thread, so the clipboard write does not wait for
                    // it.
                    badgeViewModel.viewModelScope.launch { badgeViewModel.loadingToggle() }
                    // The coupon string is used as the clip label, and the payload code is the
                    // copied text.
                    AppUtils.copyToClipboard(requireContext(), getString(StringResources.coupon), friendCode)
                }
            }

            // Toggle the favourite state of a menu item
            6 -> {
                (target as MenuItemBasicModel).apply {
                    val viewHolder = payload as MenuHeaderViewHolder
                    // isFavourite is nullable: true becomes false, while false and null both
                    // become true, so an item that was never set turns favourite on its first
                    // click.
                    isFavourite = isFavourite != true
                    // The icon is redrawn from the new value right away; this branch changes only
                    // the model and the view and sends no request.
                    viewHolder.binding.favouriteIcon.apply {
                        setImageDrawable(
                            if (isFavourite == true) {
                                ContextCompat.getDrawable(viewHolder.itemView.context, DrawableIds.ic_food_favourite)
                            } else {
                                ContextCompat.getDrawable(viewHolder.itemView.context, DrawableIds.ic_food_favourite_disabled)
                            }
                        )
                    }
                }
            }

            4 -> {
                (target as FoodOrderDetailFragment).let {
                    val lineBase = payload as OrderLine
                    val viewModel = it.viewModel
                    val id = lineBase.id
                    // The line id is captured before launching, so the coroutine loads the receipt
                    // for that line; nothing is returned to this listener.
                    viewModel.launchInScopeWithDefaults { viewModel.loadReceiptUrl(id) }
                }
            }

            // Open the pickup store map at the delivery address
            11 -> {
                // In this branch target is the address model and payload is the home fragment, the
                // reverse of the roles most branches use.
                val model: SelectedDeliveryAddressInfo = (target as SelectedDeliveryAddressInfo)
                (payload as HomeFragment).let {
                    // The map is centred on the delivery address's latitude and longitude.
                    // newFragmentByMapType can return null, and then nothing is pushed, but the
                    // analytics event below is still tracked.
                    val mapFragment = it.mapTypeStore.newFragmentByMapType(MapFragmentType.PickupStoreMap(Pair(model.latitude, model.longitude), isFromCurrentLocationPage = true))
                    if (mapFragment != null) {
                        it.fragmentBackStackManager.push(mapFragment, true)
                    }
                    val analyticsWorker = it.analyticsWorker
                    // The screen-view task is wrapped in Completable.fromAction, so it does not
                    // run until that Completable is subscribed.
                    analyticsWorker.track(
                        Completable.fromAction(TgaEventTask(
                                analyticsWorker,
                                ScreenViewEvent.Home.screenName,
                                it.companyStore,
                                true,
                            ))
                    )
                }
            }

            12 -> {
                // If the adapter has no attached fragment, the click does nothing.
                val response = payload as RestInboxResponse
                (target as NotificationAdapter).attachedFragment?.also { holder ->
                    val fragment = holder.b as InboxAllFragment
                    // Coupon and instant-discount messages first go through a usability check;
                    // every other message is passed to handleInboxClick and may open a deep link.
                    if (response.isCouponOrInstantDiscount) {
                        val viewModel = fragment.viewModel
                        val request = IsItemUsableRequest(response.targetObjectType, response.companyId)
                        // toRequest turns the repository call into a request object that
                        // requestSender sends, together with a CouponLoadHandler built from the
                        // view model and the original response.
                        val usabilityRequest = viewModel.inboxRepository.checkItemUsability(response.targetObjectId, request).toRequest()
                        viewModel.requestSender.sendRequest(usabilityRequest, CouponLoadHandler(viewModel, response, 1))
                    } else {
                        val viewModel = fragment.viewModel
                        // handleInboxClick is launched and not awaited, so the deep link below is
                        // published whether or not it has finished.
                        viewModel.launchInScopeWithDefaults { viewModel.handleInboxClick(response) }
                        if (response.callToActionUrlWithHost != null) {
                            // The !! depends on the property still being non-null right after the
                            // check above.
                            val callToActionUrlWithHost = response.callToActionUrlWithHost!!
                            // replaceFirst() swaps only the prefix:
                            // "/brandstore/x/brandstore" becomes "/brandshop/x/brandstore".
                            val url = if (callToActionUrlWithHost.startsWith("/brandstore")) {
                                callToActionUrlWithHost.replaceFirst("/brandstore", "/brandshop")
                            } else {
                                callToActionUrlWithHost
                            }
                            fragment.deepLinkDispatcher.resolveAndPublish(DeepLinkArgs(url))
                        }
                    }
                }
            }

            13 -> {
                (target as ActiveLotteryAdapter).apply {
                    // The back stack is reached through the adapter's click callback, whose owner
                    // must be an ActiveLotteriesFragment or the cast below throws.
                    val callback = clickCallback
                    val id = (payload as LotteryModel).id
                    val fragment = ActiveLotteryDetailFragment()
                    val bundle = Bundle()
                    // The lottery id is the only argument given to the detail fragment.
                    bundle.putLong("ARG_LOTTERY_ID", id)
                    fragment.arguments = bundle
                    (callback.owner as ActiveLotteriesFragment).fragmentBackStackManager.push(fragment, true)
                }
            }

            14 -> {
                (target as ActiveLotteryDetailFragment).apply {
                    val binding = payload as ActiveLotteryDetailBinding
                    binding.numberPicker.let {
                        // The cart amount is reset to 1 before the picker is shown, and the picker
                        // value is then read back from the model, so the picker always starts at 1
                        // when it replaces the add button.
                        lotteryModel.cartAmount = 1
                        it.visibility = View.VISIBLE
                        binding.addButton.visibility = View.GONE
                        it.value = lotteryModel.cartAmount
                    }
                }
            }

            15 -> {
                (target as CartAdapter).apply {
                    actionCallback(payload as CartItemInfo)
                }
            }

            // Toggle the selection of a cart item
            16 -> {
                (target as CartItemViewHolder).apply {
                    val model = payload as CartItemInfo
                    val item = model.item
                    // selectedItems is keyed by productId, so two cart items sharing a productId
                    // count as one selection, and toggling either one removes the shared entry.
                    val map = adapter.selectedItems
                    // Selection comes from whether the map holds the product, not from the
                    // checkbox state, and the checkbox is set from that result at the end.
                    val isSelected = !map.containsKey(item.productId)
                    if (isSelected) {
                        map[item.productId] = model
                    } else {
                        map.remove(item.productId)
                    }
                    (adapter.cartBinding.owner as LotteryCartFragment).updateSelectAll(map.size == adapter.items.size)
                    binding.checkBox.isChecked = isSelected
                }
            }

            17 -> {
                (target as LotteryResultAdapter).apply {
                    // Like the other adapter branches, this one only passes the typed payload to
                    // the adapter's callback.
                    infiniteScrollHandler(payload as TicketItem)
                }
            }

            18 -> {
                (target as SearchByTicketNumberBinding).let {
                    val fragment = payload as SearchByTicketNumberFragment
                    val orderId = it.orderIdInput.text.toString()
                    // Numbers are comma-separated and trimmed: "12, 34 ,5" → ["12","34","5"]. Empty
                    // entries are dropped, so an empty field gives an empty list and the warning
                    // shows.
                    val ticketNumbers = ArrayList(it.ticketNumbersInput.text.toString().split(",").map { number ->
                        number.trim()
                    }.filter { number -> number.isNotEmpty() }.toList())

                    // orderId is already a String, so isNullOrEmpty checks only for emptiness;
                    // both fields must be non-empty for the search to start.
                    if (orderId.isNullOrEmpty().not() && ticketNumbers.isNullOrEmpty().not()) {
                        // The order id is set on the view model before the search coroutine is
                        // launched.
                        fragment.viewModel.orderId = orderId.toLong()
                        fragment.viewModel.apply {
                            this.viewModelScope.launch { lookForExactTicket(ticketNumbers) }
                        }
                    } else {
                        DialogUtils.showMessageDialog(fragment.requireContext(), fragment.getString(StringResources.please_fill_the_fields_warning_text))
                    }
                }
            }

            19 -> {
                (target as TicketAdapter).apply {
                    listener(payload as TicketDraw)
                }
            }

            21 -> {
                (target as NpsReasonAdapter).apply {
                    listener(payload as NpsReasonOption)
                }
            }

            22 -> {
                (target as ReasonAdapter).apply {
                    listener(payload as FeedbackReason)
                }
            }

            23 -> {
                (target as PickupStoreFilterAdapter).apply {
                    listener(payload as PickupFilterUiModel)
                }
            }

            24 -> {
                (target as SearchPlaceAdapter).apply {
                    clickListener(payload as AutocompletePrediction)
                }
            }

            // Category row click on the product detail page
            25 -> {
                (target as CategoryTree).let {
                    // payload is the adapter, and its callback must be the ProductDetailFragment.
                    val adapter = payload as DetailItemAdapter
                    val categoryId = it.id
                    val prettyName = it.prettyName
                    val name = it.name

                    // A category missing any of the three fields makes the click do nothing, and
                    // return leaves onClick entirely.
                    if (categoryId == null || prettyName == null || name == null) {
                        return
                    }

                    val productDetailFragment = adapter.callback as ProductDetailFragment
                    // When isHemen matches the company, the category opens in an in-app infinite
                    // list; otherwise prettyName is dispatched as a deep link.
                    if (isHemen(productDetailFragment.companyStore.company)) {
                        val categories = productDetailFragment.viewModel.categories
                        val backStackManager = productDetailFragment.fragmentBackStackManager
                        val fragment = InfiniteScrollListFragment()
                        val bundle = Bundle()
                        // Every category's data from the view model is passed, not just the
                        // clicked one, which is marked by its id and pretty name.
                        bundle.putSerializable("ARG_CATEGORIES", ArrayList(categories.map { category -> category.data }))
                        bundle.putLong("ARG_SELECTED_CATEGORY_ID", categoryId)
                        bundle.putString("ARG_SELECTED_PRETTY_NAME", prettyName)
                        fragment.arguments = bundle
                        backStackManager.push(fragment, false)
                    } else {
                        DeepLinkArgs(prettyName).let { value ->
                            productDetailFragment.deepLinkDispatcher.resolveAndPublish(value)
                        }
                    }
                }
            }

            /** Tag Click */
            26 -> {
                (target as DetailItemAdapter).apply {
                    callback(payload as TagInfo)
                }
            }

            27 -> {
                (target as ActivityHomeBinding).let {
                    val product = payload as ProductDetailFragment
                    // The checkbox is toggled first and its new state copied to the fragment
                    // before updateAccessibilityState runs, so the update sees the new value.
                    it.checkBox.toggle()
                    product.isAccessibilityChecked = it.checkBox.isChecked
                    product.updateAccessibilityState()
                    // A selection event on the root layout lets accessibility services announce
                    // the change.
                    it.rootLayout.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_SELECTED)
                }
            }

            // Show the insurance details bottom sheet
            28 -> {
                (target as ProductDetailFragment).apply {
                    ProductInsuranceInfoBottomSheetDialogFragment().apply {
                        arguments = Bundle().apply {
                            // The payload is stored as a Parcelable, and the sheet is then shown
                            // through parentFragmentManager under a fixed tag.
                            putParcelable("ARG_INSURANCE_PRODUCT_DETAILS", payload as InsuranceProductDetails)
                        }
                    }.show(parentFragmentManager, "InsuranceDetailBottomSheetDialogFragment")
                }
            }

            else -> {
                (target as ProductListFragment).apply {
                    // Every action code without its own branch reaches this point, so target must
                    // then be a ProductListFragment.
                    val banner = payload as Banner
                    // The location string embeds the current search query; for example, a query of
                    // shoes gives search/shoes.
                    analyticsWorker.trackBannerView(banner, 0, "search/$searchQuery")
                    DeepLinkArgs(banner.callToActionUrl.orEmpty()).let {
                        deepLinkDispatcher.resolveAndPublish(it)
                    }
                }
            }
        }
    }
}
