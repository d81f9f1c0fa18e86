/*
 * Turns each cart event into UI work on a CartFragment. One instance is built per action code, and
 * the code chosen at construction picks which branch of invoke handles every later payload.
 * Branches read and write shared fields on the fragment (cartAdapter, cartInfo,
 * additionalOrderInfo, alternativeChoice, hasSpecialCampaigns, productCampaigns,
 * isSelectionDialogShowing) and its view binding, so the order in which events arrive decides what
 * later branches see. Action 11 renders the cart: it builds or refreshes the item adapter, wires
 * swipe-to-delete to a second handler with code 17, and then feeds recommendation and posted-cart
 * state back into the view model. Other branches fill recommendation lists, open checkout or
 * dialogs, show errors and drive the staged delivery progress view.
 */
package com.branotra.sm.ui.cart.fragment

import android.animation.ValueAnimator
import android.content.Intent
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.util.Pair
import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import campaignlist.CampaignListAdapter
import app.cart.adapter.CartItemAdapter
import cart.CartMode
import com.branotra.sm.R
import com.branotra.sm.analytics.AnalyticsEventTask
import com.branotra.sm.analytics.CartAndCheckoutEventTask
import com.branotra.sm.data.cart.model.AlternativeChoice
import com.branotra.sm.data.cart.model.CartCustomTextModel
import com.branotra.sm.data.exception.ServiceException
import com.branotra.sm.data.model.ProductModel
import com.branotra.sm.data.model.ServiceArea
import com.branotra.sm.data.model.converter.ProductConverter
import com.branotra.sm.data.model.request.checkout.RecommendationsProductRequest
import com.branotra.sm.data.model.response.User
import com.branotra.sm.data.model.response.cart.CartCampaign
import com.branotra.sm.data.model.response.cart.CartInfo
import com.branotra.sm.data.model.response.cart.ProductCampaign
import com.branotra.sm.data.model.response.cart.CheckoutInfo
import com.branotra.sm.data.model.response.cart.DeliveryPriceTierInfo
import com.branotra.sm.data.model.response.location.Address
import com.branotra.sm.data.product.model.CategorizedProductType
import com.branotra.sm.data.user.model.LocationInfo
import com.branotra.sm.ui.base.exception.UIException
import com.branotra.sm.ui.cart.insurance.InsuranceProtectDeviceBottomSheetDialogFragment
import com.branotra.sm.ui.cart.specialcampaigns.SpecialCampaignsDialogFragment
import com.branotra.sm.ui.cart.stageddelivery.CompletedState
import com.branotra.sm.ui.cart.stageddelivery.DeliveryTierItem
import com.branotra.sm.ui.cart.stageddelivery.FirstState
import com.branotra.sm.ui.cart.stageddelivery.EmptyState
import com.branotra.sm.ui.cart.stageddelivery.LastState
import com.branotra.sm.ui.cart.stageddelivery.MiddleState
import com.branotra.sm.ui.checkout.CheckoutActivity
import com.branotra.sm.ui.location.LocationNotVerifiedDialogFragment
import com.branotra.sm.util.FirebaseUtils
import com.branotra.sm.util.HorizontalSpaceDecoration
import com.branotra.sm.util.ext.CompanyTypes
import com.branotra.sm.util.ext.locationInfoOf
import com.branotra.sm.util.ext.orZero
import com.branotra.sm.util.ext.setHtmlText
import com.branotra.sm.util.ext.setImageResourceId
import com.branotra.sm.util.ext.setVisible
import com.branotra.sm.view.StagedDeliveryView
import dialogs.showUserNotLoggedInDialog
import app.checkout.slots.ContentDialog
import java.text.SimpleDateFormat
import java.util.Locale
import io.reactivex.Completable

/**
 * Dispatches on actionType, which is fixed per instance. The runtime type of content depends on
 * it, and a mismatched value fails its cast with ClassCastException. Types are: List<ProductModel>
 * for 1, 2 and 13; Address? for 3; List<CartCampaign> for 4; Long for 5;
 * InsuranceProtectDeviceBottomSheetUiModel for 6; Pair for 7, 8 and 12; String for 9; CartInfo for 11; View
 * for 15; Throwable? for 16; Int for 17; List for 14, 18 and the fallback; AlternativeChoice for
 * 19; DeliveryTierItem? for 22; CartCustomTextModel for 23; CheckoutInfo for 24. Actions 0, 10, 20
 * and 21 ignore content.
 */
class CartFragmentActionHandler(val cartFragment: CartFragment, val actionType: Int) : Function1<Any?, Unit> {
    /**
     * Runs one branch per call. Generic list casts are unchecked for their element type because of
     * erasure, so a list of the wrong element type fails only later, when its items are read.
     */
    override fun invoke(content: Any?) {
        when (actionType) {
            // Leaves addition mode. Clearing additionalOrderInfo matters because action 11 shows
            // the addition banner only while it is non-null, and action 8 sets
            // ARG_IS_ADDITION_MODE from it. The cart for the selected line is then reloaded.
            0 -> {
                cartFragment.additionalOrderInfo = null
                cartFragment.binding.thirdSection.visibility = View.GONE
                cartFragment.cartViewModel.refreshCartWithId(cartFragment.selectedLineId)
            }
            1 -> {
                // Main recommendation list. An empty list hides both the list and its status
                // title, whichever adapter would have been used.
                val data = content as List<ProductModel>
                val loadState = cartFragment.cartViewModel.cartSelectionLiveData.value
                // Posts Pair(true, cartInfo) only when the first value is explicitly false. A null
                // value, meaning nothing has been posted yet, is left untouched. After the post
                // the first value is true, so later calls skip it until something sets it back to
                // false.
                if (loadState?.first == false) {
                    cartFragment.cartViewModel.cartSelectionLiveData.value = Pair(true, cartFragment.cartInfo)
                }

                // The triple grid adapter, with items wrapped as CategorizedProductType.Product,
                // is used only when both the remote boolean flag and the isHemen check on the
                // store's company hold. In every other case the plain recommendation adapter takes
                // the raw ProductModel list.
                if (FirebaseUtils.getFirebase().getBoolean("hemenBasketRecommendationUIchange") && CompanyTypes.isHemen(cartFragment.companyStore.company)) {
                    val products = data.map { CategorizedProductType.Product(it) }
                    cartFragment.binding.run {
                        if (products.isEmpty()) {
                            thirdList.visibility = View.GONE
                            statusText.visibility = View.GONE
                        } else {
                            cartFragment.updateRecommendationTitle()
                            statusText.visibility = View.VISIBLE
                            thirdList.visibility = View.VISIBLE
                            cartFragment.tripleGridRecommendationAdapter.apply {
                                // The identity check assigns the adapter only on the first call,
                                // or after another adapter has taken the list. Later calls just
                                // swap items and notify.
                                if (thirdList.adapter !== this) thirdList.adapter = this
                                this.items = products
                                notifyDataSetChanged()
                            }
                        }
                    }
                } else {
                    if (data.isEmpty()) {
                        cartFragment.binding.thirdList.visibility = View.GONE
                        cartFragment.binding.statusText.visibility = View.GONE
                    } else {
                        cartFragment.updateRecommendationTitle()
                        cartFragment.binding.statusText.visibility = View.VISIBLE
                        cartFragment.binding.thirdList.visibility = View.VISIBLE
                        cartFragment.recommendationAdapter.apply {
                            // Same reuse rule as the grid path: the adapter is assigned only when
                            // a different one is attached.
                            if (cartFragment.binding.thirdList.adapter !== this) cartFragment.binding.thirdList.adapter = this
                            this.items = data
                            notifyDataSetChanged()
                        }
                    }
                }
            }
            2 -> {
                // An existing secondary adapter that already has items is updated in place.
                // Otherwise a new horizontal adapter is built from data, which also covers an
                // earlier adapter that was created with an empty list.
                val data = content as List<ProductModel>
                val adapter = cartFragment.secondaryRecommendationAdapter
                if (adapter != null && adapter.items.isNotEmpty()) {
                    adapter.items = data
                    adapter.notifyDataSetChanged()
                    adapter.notifyDataSetChanged()
                } else {
                    cartFragment.binding.secondList.layoutManager =
                        LinearLayoutManager(cartFragment.context, RecyclerView.HORIZONTAL, false)
                    // The spacing decoration is added only while none is attached, because this
                    // path can run many times and each added decoration would apply its spacing
                    // again.
                    if (cartFragment.binding.secondList.itemDecorationCount == 0) cartFragment.binding.secondList.addItemDecoration(
                        HorizontalSpaceDecoration(
                            cartFragment.resources.getDimensionPixelSize(
                                R.dimen.spacing_small
                            )
                        )
                    )
                    cartFragment.secondaryRecommendationAdapter =
                        cartFragment.createRecommendationAdapter(data, false)
                    cartFragment.binding.secondList.adapter = cartFragment.secondaryRecommendationAdapter
                    // The shipping title and the list follow data's emptiness only when a new
                    // adapter is created. The in-place update leaves their visibility unchanged.
                    cartFragment.binding.shippingText.setVisible(data.isNotEmpty())
                    cartFragment.binding.secondList.setVisible(data.isNotEmpty())
                }
                cartFragment.updateCartBottomBar()
            }
            3 -> {
                // The address, which may be null, is stored before the dialog check, so the
                // fragment keeps it even when no dialog is shown.
                val data = content as Address?
                cartFragment.deliveryAddress = data
                if (cartFragment.shouldShowLocationDialog) {
                    LocationNotVerifiedDialogFragment().apply {
                        callback = cartFragment
                        arguments = Bundle().apply {
                            // The dialog receives the same possibly null address as a serializable
                            // argument, and the fragment itself acts as its callback.
                            putSerializable("ARG_ADDRESS", data)
                        }
                        show(cartFragment.parentFragmentManager, "LocationNotVerifiedDialogFragment")
                    }
                }
            }
            4 -> {
                // Campaign details are merged into the current cart only when cartInfo has items.
                // Otherwise the event is dropped.
                val data = content as List<CartCampaign>
                val itemInfos = cartFragment.cartInfo?.itemInfos
                if (!itemInfos.isNullOrEmpty()) {
                    cartFragment.cartInfo?.let { cartInfo ->
                        val items = CartViewModel.groupCartItemsByCampaign(cartInfo.itemInfos)
                            .map { itemInfo ->
                                val campaign = data.firstOrNull { cartCampaign ->
                                    cartCampaign.campaignId.equals(itemInfo.cartCampaignSuggestionId, ignoreCase = false)
                                }
                                if (campaign != null) {
                                    itemInfo.campaignName = campaign.campaignName
                                    itemInfo.campaignDescription = campaign.campaignDescription
                                }
                                itemInfo
                            }
                            .let {
                                // Insurance linking runs after campaign naming, so the adapter
                                // receives the final list. If no cartAdapter exists yet, the
                                // result is discarded.
                                CartViewModel.linkInsuranceItems(it)
                            }
                        cartFragment.cartAdapter?.apply {
                            this.setItems(items.toMutableList())
                        }
                    }
                }
            }
            5 -> {
                // Marks a product id as loading in each recommendation adapter that exists, then
                // refreshes only that product's row in the cart list.
                val data = content as Long
                listOfNotNull(
                    cartFragment.recommendationAdapter,
                    cartFragment.secondaryRecommendationAdapter
                ).forEach { adapter ->
                    adapter.setLoadingProduct(data)
                }
                val adapter = cartFragment.cartAdapter
                if (adapter != null) {
                    // Only the first matching row is refreshed. For example, with productIds 10,
                    // 42, 42 and data 42, position 1 gets the partial update and position 2 is
                    // left as is.
                    val position = adapter.items.indexOfFirst { data == it.item.productId }
                    if (position != -1) {
                        // Sending the PAYLOAD_LOADING payload lets the adapter's payload-aware
                        // binding update part of the row instead of rebinding all of it.
                        adapter.notifyItemChanged(position, "PAYLOAD_LOADING")
                    }
                }
            }
            6 -> {
                // Copies the UI model field by field into the dialog's Args, in the order its
                // constructor takes them.
                val data = content as InsuranceProtectDeviceBottomSheetUiModel
                val args = InsuranceProtectDeviceBottomSheetDialogFragment.Args(
                    data.title,
                    data.description,
                    data.insuranceProductDetails,
                    data.parentProductId,
                    data.currentInsuranceQuantity,
                    data.maxInsuranceQuantity,
                    data.productModel,
                    data.cartId
                )
                // The result listener is registered before the dialog is shown and is tied to the
                // view lifecycle, so CartEventListener only gets results while the view exists.
                // Registering again with the same key replaces the earlier listener.
                cartFragment.parentFragmentManager.setFragmentResultListener(
                    "InsuranceProtectDeviceBottomSheetResult",
                    cartFragment.viewLifecycleOwner,
                    CartEventListener(cartFragment)
                )
                InsuranceProtectDeviceBottomSheetDialogFragment().apply {
                    arguments = Bundle().apply {
                        putParcelable("ARG_INSURANCE_PROTECT_DEVICE", args)
                    }
                }.show(
                    cartFragment.parentFragmentManager,
                    "InsuranceProtectDeviceBottomSheetDialogFragment",
                )
            }
            7 -> {
                // A pair of a String and a nullable Int, passed unchanged to updateItemNote.
                val data = content as Pair<String, Int?>
                cartFragment.updateItemNote(data.first, data.second)
            }
            8 -> {
                // Launches checkout with the checkout info and the phone number.
                val data = content as Pair<CheckoutInfo, LocationInfo?>
                val checkoutInfo: CheckoutInfo = data.first
                val locationInfo = data.second
                val intent = Intent(cartFragment.context, CheckoutActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.putExtra("ARG_CHECKOUT_INFO", checkoutInfo)
                intent.putExtra("ARG_PHONE_NUMBER", cartFragment.userPhoneNumber)
                // The foundation extra is added only when location info exists and its service
                // area is FOUNDATION. Without it the extra is absent, not false.
                if (locationInfo != null && locationInfo.serviceAreaObjectType == ServiceArea.FOUNDATION) {
                    intent.putExtra("ARG_IS_FOUNDATION_MODE", true)
                }
                // Addition mode is read from additionalOrderInfo at launch time, so if action 0
                // has run before, the extra is false.
                intent.putExtra(
                    "ARG_IS_ADDITION_MODE",
                    cartFragment.additionalOrderInfo != null,
                )
                cartFragment.startActivity(intent)
            }
            9 -> {
                val data = content as String
                // The choice is applied only while the fragment is added and has an activity. An
                // event that arrives after detach is dropped.
                if (cartFragment.isAdded && cartFragment.activity != null) {
                    cartFragment.selectAlternativeChoice(data)
                }
            }
            10 -> {
                // The dialog receives the key of the current alternative choice, which action 19
                // sets. If none has been chosen yet, it receives UP_TO_PERSONNEL.
                cartFragment.showUserNotLoggedInDialog(
                    true,
                    cartFragment.alternativeChoice?.key ?: "UP_TO_PERSONNEL"
                )
            }
            11 -> {
                // Main cart render, in this order: price details are bound for every cart, then
                // the addition banner, then either the item list or the empty layout, and last the
                // view model's recommendation state.
                val data = content as CartInfo
                cartFragment.bindPriceDetails(data)
                if (cartFragment.additionalOrderInfo != null) {
                    cartFragment.binding.thirdSection.visibility = View.VISIBLE
                    // The delivery date is formatted as dd.MM.yyyy with a fixed tr-TR locale. A
                    // missing line or date becomes an empty string.
                    val deliveryDate = cartFragment.additionalOrderInfo?.line?.deliveryDate?.let {
                        SimpleDateFormat("dd.MM.yyyy", Locale("tr", "TR")).format(
                            it
                        )
                    } ?: ""
                    val timeSlotDetails = cartFragment.additionalOrderInfo?.line?.timeSlotDetails ?: ""
                    // The date and the time slot fill the resource string's format arguments in
                    // that order.
                    val text = cartFragment.getString(R.string.cart_addition_mode_info).format(
                        deliveryDate,
                        timeSlotDetails
                    )
                    val spannable = SpannableStringBuilder(text)
                    // Take a 10-character date found at index 9 and an 11-character slot found at
                    // index 20: bold covers 9 to 31. With an empty slot, the end becomes 9 + 10 =
                    // 19, so only the date is bold. An empty date makes indexOf return 0, so bold
                    // starts at 0.
                    val dateStartIndex = text.indexOf(deliveryDate)
                    val timeStartIndex = if (timeSlotDetails.isEmpty()) dateStartIndex + deliveryDate.length else text.indexOf(timeSlotDetails)
                    // Bold from the start of the date to the end of the time slot
                    spannable.setSpan(
                        StyleSpan(Typeface.BOLD),
                        dateStartIndex,
                        timeStartIndex + timeSlotDetails.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                    )
                    // titleText is replaced only in addition mode. Otherwise it keeps whatever it
                    // held before.
                    cartFragment.binding.titleText.text = spannable
                }
                // Product items
                val itemInfos = data.itemInfos
                // A cart with items hides the footer and shows the bottom bar and the delivery
                // address view.
                if (itemInfos.isNotEmpty()) {
                    cartFragment.binding.run {
                        footerLayout.visibility = View.GONE
                        bottomBar.visibility = View.VISIBLE
                        deliveryAddressView.rootView.visibility = View.VISIBLE
                        // Service options are shown only when an alternative choice exists. This
                        // branch never hides them.
                        if (cartFragment.alternativeChoice != null) {
                            serviceOptionsView.container.visibility = View.VISIBLE
                        }
                    }
                    val currentAdapter = cartFragment.cartAdapter
                    // The first render with items creates the adapter and does the one-time
                    // wiring. Later renders reuse the adapter and only replace its items.
                    if (currentAdapter == null) {
                        val items = data.itemInfos
                        val selectedOfferIds = cartFragment.cartAdapter?.selectedProducts ?: HashMap()
                        // The first build links insurance items directly on itemInfos, without
                        // grouping by campaign.
                        val cartItems = CartViewModel.linkInsuranceItems(items)
                        cartFragment.cartAdapter =
                            CartItemAdapter(
                                ArrayList(cartItems),
                                cartFragment.selectionMode,
                                CartFragmentListener2(cartFragment),
                                CartQuantityListener(cartFragment),
                                CartFragmentListener(cartFragment),
                                CartQuantityListener(cartFragment),
                                cartFragment.companyStore,
                            ).apply {
                                // The discounted price is shown only when the session user's CRM
                                // status is VERIFIED. A null user gives false.
                                showDiscountedPrice = cartFragment.cartViewModel.userSession.getUser()?.crmStatus == User.CrmStatus.VERIFIED
                                selectedProducts = selectedOfferIds
                            }
                        // Swiping an item forwards its position to action 17
                        if (cartFragment.swipeToDeleteCallback == null) {
                            // The swipe callback is created once and kept on the fragment. A swipe
                            // sends the row position to a new handler with code 17.
                            cartFragment.swipeToDeleteCallback = SwipeToDeleteCallback(
                                cartFragment.requireContext(),
                                CartFragmentActionHandler(cartFragment, 17)
                            )
                        }
                        val itemTouchHelper = cartFragment.itemTouchHelper
                        // An existing ItemTouchHelper is attached to positionsList again.
                        // Otherwise one is made from the stored callback and kept, so later
                        // renders reuse it.
                        if (itemTouchHelper != null) {
                            itemTouchHelper.attachToRecyclerView(cartFragment.binding.positionsList)
                        } else {
                            cartFragment.swipeToDeleteCallback?.let {
                                cartFragment.itemTouchHelper = ItemTouchHelper(it).also { helper ->
                                    helper.attachToRecyclerView(cartFragment.binding.positionsList)
                                }
                            }
                        }
                        cartFragment.binding.positionsList.adapter = cartFragment.cartAdapter
                        // On this first-build path, price details are bound a second time, after
                        // the adapter is set, and cart info is bound once.
                        cartFragment.bindPriceDetails(data)
                        cartFragment.bindCartInfo(data)
                        // One Rect is reused by the scroll listener on every event, so no new Rect
                        // is made per scroll.
                        val scrollBounds = Rect()
                        cartFragment.binding.scrollView.setOnScrollChangeListener(View.OnScrollChangeListener { _, _, _, _, _ ->
                            cartFragment.binding.scrollView.getHitRect(scrollBounds)
                            // getLocalVisibleRect returns true while any part of the bottom bar is
                            // on screen, which hides the separator. The separator is shown only
                            // once the bar is fully clipped.
                            cartFragment.binding.separatorBottom.visibility =
                                if (cartFragment.binding.bottomBar.getLocalVisibleRect(scrollBounds)) View.INVISIBLE else View.VISIBLE
                        })
                        // These menu and banner updates run here and again at the end of the
                        // branch.
                        cartFragment.updateDeleteMenuVisibility()
                        cartFragment.updateFavoriteMenuItem()
                        cartFragment.updateCartMoneyBanner()
                    } else {
                        // Reuse the existing adapter
                        currentAdapter.setMode(cartFragment.selectionMode)
                        // The reuse path groups items by campaign before linking insurance, the
                        // same order action 4 uses.
                        val items = CartViewModel.groupCartItemsByCampaign(itemInfos)
                        val cartItems = CartViewModel.linkInsuranceItems(items)
                        cartFragment.cartAdapter?.setItems(cartItems.toMutableList())
                        cartFragment.bindCartInfo(data)
                    }
                } else {
                    // Empty cart: reset to standard mode and show the footer layout
                    cartFragment.cartAdapter?.setItems(arrayListOf())
                    // Clearing hasSpecialCampaigns lets action 20 hide the campaign card. In this
                    // branch, cartInfo is assigned only on the empty path.
                    cartFragment.hasSpecialCampaigns = false
                    cartFragment.cartInfo = data
                    // An empty cart switches the adapter back to STANDARD mode, whatever selection
                    // mode it was in.
                    cartFragment.cartAdapter?.setMode(CartMode.STANDARD)
                    cartFragment.binding.run {
                        bottomBar.visibility = View.VISIBLE
                        serviceOptionsView.container.visibility = View.GONE
                        fourthSection.visibility = View.VISIBLE
                        fifthSection.visibility = View.GONE
                        footerLayout.visibility = View.VISIBLE
                        secondSection.visibility = View.GONE
                        separatorBottom.visibility = View.GONE
                        linearContainer.visibility = View.GONE
                        membershipCard.visibility = View.GONE
                        stagedDeliveryView.visibility = View.GONE
                        deliveryAddressView.rootView.visibility = View.GONE
                    }
                    // The cart note is cleared because an empty cart has no items to annotate.
                    cartFragment.setCartNote("")
                    cartFragment.updateDeliveryPriceViews(
                        data.deliveryPrice,
                        data.shownDeliveryFee,
                        true,
                    )
                }
                cartFragment.updateDeleteMenuVisibility()
                cartFragment.updateFavoriteMenuItem()
                cartFragment.cartViewModel.apply {
                    val cartItems = data.itemInfos ?: emptyList()
                    // isLoadingFlag chooses between fetching fresh recommendations and re-filling
                    // the existing ones from this cart. An empty cart clears the list in both
                    // cases.
                    if (isLoadingFlag) {
                        if (cartItems.isEmpty()) {
                            cartItemsLiveData.value = emptyList()
                        } else {
                            val requestParams = RecommendationsProductRequest("REGULAR", "CART_RECOMMENDATION")
                            // The request uses the latest cartInfoSubject value. Its success goes
                            // to CartStateUpdater code 7 and its failure to code 8.
                            requestResponseHandler.sendRequest(
                                recommendationsRepository.getRecommendationsProduct(requestParams, cartInfoSubject.value).toObservable(),
                                CartStateUpdater(this, 7),
                                CartStateUpdater(this, 8)
                            )
                        }
                    } else {
                        if (cartItems.isEmpty()) {
                            cartItemsLiveData.value = emptyList()
                        } else {
                            // If no earlier list was posted, nothing is posted. An existing list
                            // is re-filled from this cart with ProductConverter.fillCartInfo.
                            cartItemsLiveData.value?.let {
                                cartItemsLiveData.value = ProductConverter.fillCartInfo(it, data)
                            }
                        }
                    }
                    // isPostLoadingFlag likewise chooses between loading recommended products anew
                    // and re-filling the posted value that already exists.
                    if (isPostLoadingFlag) {
                        loadRecommendedProducts()
                    } else {
                        cartInfoPostedLiveData.value?.let {
                            cartInfoPostedLiveData.value = ProductConverter.fillCartInfo(it, data)
                        }
                    }
                }
                cartFragment.updateCartMoneyBanner()
            }
            12 -> {
                // Analytics fire only when the flag is true and a CartInfo is present. The
                // recommended products value may be null and is passed unchanged.
                val data = content as Pair<Boolean, CartInfo?>
                if (data.first) {
                    cartFragment.analyticsWorker.apply {
                        val cartInfo = data.second
                        val recommendedProducts = cartFragment.cartViewModel.cartItemsLiveData.value
                        val companyStore = cartFragment.companyStore
                        // Store id and name come from the selected delivery address in the view
                        // model's location info. Each is null if any link in the chain is missing.
                        val storeId = locationInfoOf(cartFragment.cartViewModel)?.selectedDeliveryAddressInfo?.storeId
                        val storeName = locationInfoOf(cartFragment.cartViewModel)?.selectedDeliveryAddressInfo?.storeInfo?.name
                        if (cartInfo != null) {
                            // Completable.fromAction defers running the event task until the
                            // Completable is subscribed.
                            track(
                                Completable.fromAction(CartAndCheckoutEventTask(this, cartInfo, recommendedProducts, companyStore, storeId, storeName))
                            )
                        }
                    }
                }
            }
            13 -> {
                // Free delivery recommendations. An empty list hides both the list and its
                // discount title.
                val data = content as List<ProductModel>
                cartFragment.binding.run {
                    if (data.isEmpty()) {
                        firstList.visibility = View.GONE
                        discountText.visibility = View.GONE
                    } else {
                        firstList.visibility = View.VISIBLE
                        discountText.visibility = View.VISIBLE
                        cartFragment.freeDeliveryRecommendedProductsAdapter.let { adapter ->
                            if (firstList.adapter !== adapter) firstList.adapter = adapter
                            adapter.items = data
                            adapter.notifyDataSetChanged()
                        }
                    }
                }
            }
            14 -> {
                // An untyped list is copied into an ArrayList. lazyAdapter.value is read only on
                // the non-empty path, where its items are replaced and all rows are notified.
                val data = content as List<*>
                cartFragment.binding.browseButton.run {
                    val items = ArrayList(data)
                    if (items.isEmpty()) {
                        visibility = View.GONE
                    } else {
                        visibility = View.VISIBLE
                        lazyAdapter.value.run {
                            this.items = items
                            notifyDataSetChanged()
                        }
                    }
                }
            }
            15 -> {
                content as View
                // Resets the cart list to STANDARD mode before proceeding to checkout.
                cartFragment.cartAdapter?.setMode(CartMode.STANDARD)
                cartFragment.proceedToCheckout()
            }
            16 -> {
                // A null throwable means nothing is shown.
                val data = content as Throwable?
                if (data != null) {
                    val c = cartFragment.requireContext()
                    val errorMessage =
                        when {
                            // Messages are checked in priority order: a ServiceException's own
                            // non-empty message, then a UIException's string resource, then the
                            // general error text. A ServiceException with an empty message falls
                            // through to the next checks.
                            data is ServiceException && !data.message.isNullOrEmpty() -> data.message

                            data is UIException && data.messageRes != null ->
                                c.getString(data.messageRes!!)

                            else ->
                                c.getString(R.string.error_message_general)
                        }
                    cartFragment.showAlert(errorMessage)
                }
            }
            17 -> {
                // The position of the swiped row. The guard flag allows only one delete dialog at
                // a time. While one is open, a further swipe only calls notifyItemChanged on its
                // own row, so that row is redrawn.
                val data = content as Int
                if (!cartFragment.isSelectionDialogShowing) {
                    cartFragment.isSelectionDialogShowing = true
                    // Any earlier dialog is dismissed before the new one takes its place in
                    // contentDialog.
                    cartFragment.contentDialog?.dismiss()
                    // getOrNull guards against a stale position. If that position has no product,
                    // the flag is cleared again so later swipes are not blocked.
                    val cartItem = cartFragment.cartAdapter?.items?.getOrNull(data)
                    val product = cartItem?.product
                    if (product != null) {
                        // Confirming the dialog returns the list to STANDARD mode, then removes
                        // the item through the isHemen view model or the regular one.
                        val dialog = ContentDialog(cartFragment.requireContext(), product) {
                            cartFragment.cartAdapter?.setMode(CartMode.STANDARD)
                            if (cartFragment.isHemen) {
                                cartFragment.hemenCartActionsViewModel.removeFromCart(cartItem)
                            } else {
                                cartFragment.cartActionsViewModel.removeFromCart(cartItem)
                            }
                        }
                        cartFragment.contentDialog = dialog
                        // The cancel listener receives the fragment and the same swiped position.
                        dialog.content = CartItemCancelListener(cartFragment, data)
                        dialog.show()
                    } else {
                        cartFragment.isSelectionDialogShowing = false
                    }
                } else {
                    cartFragment.cartAdapter?.notifyItemChanged(data)
                }
            }
            18 -> {
                // Stores the untyped campaign list and marks special campaigns as present. The
                // fallback branch later keeps only the ProductCampaign elements, and action 20
                // leaves the card visible while the flag is set.
                val data = content as List<*>
                cartFragment.productCampaigns = ArrayList(data)
                cartFragment.hasSpecialCampaigns = true
            }
            19 -> {
                // The choice is kept in memory, saved under KEY_CART_ALTERNATIVE_CHOICE, and then
                // shown as HTML text in the service options view.
                val data = content as AlternativeChoice
                cartFragment.alternativeChoice = data
                val editor = cartFragment.preferenceStore.editor
                editor.putString("KEY_CART_ALTERNATIVE_CHOICE", data.key)
                editor.commit()
                cartFragment.alternativeChoice?.let {
                    cartFragment.binding.serviceOptionsView.alternativeText.setHtmlText(
                        cartFragment.getAlternativeDisplayText(it),
                    )
                }
            }
            20 -> {
                cartFragment.binding.run {
                    // The use case is told the preview is gone only when the card was visible. The
                    // card itself is hidden only if action 18 has not stored special campaigns, so
                    // with campaigns present the report is sent while the card stays visible.
                    if (this.cardView.visibility == View.VISIBLE) {
                        cartFragment.cartViewModel.updateCartInfoScreenUseCase.onSpecialCampaignPreviewGone()
                    }
                    if (cartFragment.hasSpecialCampaigns.not()) {
                        this.cardView.visibility = View.GONE
                    }
                }
            }
            21 -> {
                // Reloads the selected line through the callback variant. Unlike action 0, it
                // keeps additionalOrderInfo and the third section as they are.
                cartFragment.cartViewModel.refreshCartWithCallback(cartFragment.selectedLineId)
            }
            22 -> {
                // A null tier item does nothing and leaves the staged delivery view as it was.
                val item = content as DeliveryTierItem?
                if (item != null) {
                    val isTazeDirekt = CompanyTypes.isTazeDirekt(cartFragment.companyStore.company)
                    // The courier icon depends on the company: one drawable for the isTazeDirekt
                    // check, another for isHemen, and none otherwise. None hides the van image
                    // further down.
                    val deliveryCourierIcon = when {
                        isTazeDirekt -> R.drawable.ic_staged_delivery_price_courier_tazedirekt
                        CompanyTypes.isHemen(cartFragment.companyStore.company) -> R.drawable.ic_hemen_courier
                        else -> null
                    }
                    val stagedDeliveryView = cartFragment.binding.stagedDeliveryView
                    // The view is shown before the state switch. EmptyState hides it again after
                    // the animation has already started.
                    stagedDeliveryView.visibility = View.VISIBLE
                    stagedDeliveryView.deliveryCourierIcon = deliveryCourierIcon
                    val viewBinding = stagedDeliveryView.binding
                    val tierInfo = item.tierInfo
                    // Progress is scaled to 0..10000 for a smooth animation
                    val targetProgress = (tierInfo?.normalizedProgress.orZero() * 10000).toInt()
                    val progressIndicator = viewBinding.linearProgressIndicatorStagedDeliveryPercentage
                    // The animation starts from the bar's current progress, so a new tier update
                    // moves on from the previous value instead of restarting from zero.
                    val animator = ValueAnimator.ofInt(progressIndicator.progress, targetProgress)
                    progressIndicator.max = 10000
                    animator.duration = 500L
                    animator.addUpdateListener {
                        // The cast holds because the animator was built with ofInt.
                        progressIndicator.progress = animator.animatedValue as Int
                    }
                    animator.start()
                    val courierIcon = stagedDeliveryView.deliveryCourierIcon
                    val vanImage = viewBinding.imageViewStagedDeliveryCourier
                    // The van image follows the courier icon just stored on the view. With no
                    // icon, the image is hidden.
                    if (courierIcon != null) {
                        vanImage.visibility = View.VISIBLE
                        vanImage.setImageResourceId(courierIcon)
                    } else {
                        vanImage.visibility = View.GONE
                    }
                    when (item) {
                        is EmptyState -> {
                            stagedDeliveryView.visibility = View.GONE
                        }

                        is FirstState -> {
                            // The first state fills only the next tier text, using the remaining
                            // revenue and the next tier fee. Missing tier fields become empty
                            // strings.
                            stagedDeliveryView.applyStepVisibility(DeliveryPriceTierInfo.State.FIRST)
                            stagedDeliveryView.applySpacerVisibility(DeliveryPriceTierInfo.State.FIRST)
                            StagedDeliveryView.highlightText(
                                viewBinding.textViewStagedDeliveryNextTierText,
                                tierInfo?.nextTierText ?: "",
                                tierInfo?.nextTierRemainingRevenue ?: "",
                                tierInfo?.nextTierDeliveryFee ?: "",
                            )
                        }

                        is MiddleState -> {
                            // The middle state fills both texts: the current tier with the first
                            // and current fees, and the next tier with the remaining revenue and
                            // the next fee.
                            stagedDeliveryView.applyStepVisibility(DeliveryPriceTierInfo.State.MIDDLE)
                            stagedDeliveryView.applySpacerVisibility(DeliveryPriceTierInfo.State.MIDDLE)
                            StagedDeliveryView.highlightText(
                                viewBinding.textViewStagedDeliveryCurrentTierText,
                                tierInfo?.currentTierText ?: "",
                                tierInfo?.firstTierDeliveryFee ?: "",
                                tierInfo?.currentTierDeliveryFee ?: "",
                            )
                            StagedDeliveryView.highlightText(
                                viewBinding.textViewStagedDeliveryNextTierText,
                                tierInfo?.nextTierText ?: "",
                                tierInfo?.nextTierRemainingRevenue ?: "",
                                tierInfo?.nextTierDeliveryFee ?: "",
                            )
                        }

                        is LastState -> {
                            // The last state fills only the current tier text, with the first and
                            // current fees.
                            stagedDeliveryView.applyStepVisibility(DeliveryPriceTierInfo.State.LAST)
                            stagedDeliveryView.applySpacerVisibility(DeliveryPriceTierInfo.State.LAST)
                            StagedDeliveryView.highlightText(
                                viewBinding.textViewStagedDeliveryCurrentTierText,
                                tierInfo?.currentTierText ?: "",
                                tierInfo?.firstTierDeliveryFee ?: "",
                                tierInfo?.currentTierDeliveryFee ?: "",
                            )
                        }

                        is CompletedState -> {
                            // Completed state: the fee text shows the free string when the current
                            // tier fee is missing or empty. The title shows deliveryPrice inside
                            // the price string.
                            val price = tierInfo?.deliveryPrice ?: ""
                            val deliveryPrice = tierInfo?.currentTierDeliveryFee.orEmpty()
                            stagedDeliveryView.applyStepVisibility(DeliveryPriceTierInfo.State.COMPLETED)
                            stagedDeliveryView.applySpacerVisibility(DeliveryPriceTierInfo.State.COMPLETED)
                            val context = stagedDeliveryView.context
                            viewBinding.textViewStagedDeliveryCurrentTierText.text =
                                context.getString(R.string.delivery_price_info_title)
                            viewBinding.textViewStagedDeliveryCompletedDeliveryPrice.text =
                                deliveryPrice.ifEmpty {
                                    context.getString(R.string.staged_delivery_view_free)
                                }
                            viewBinding.textViewStagedDeliveryCompletedDeliveryTitle.run {
                                text =
                                    context.getString(R.string.staged_delivery_view_price, price)
                                // Adds the strike-through flag with or, so any paint flags already
                                // set are kept.
                                paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                            }
                        }
                    }
                }
            }
            23 -> {
                val data = content as CartCustomTextModel
                // Only the insurance title is taken from the model, and only if the cart adapter
                // already exists.
                cartFragment.cartAdapter?.insuranceTitle = data.insuranceCardAndDrawerTitle
            }
            24 -> {
                // Opens checkout in addition mode. ARG_IS_ADDITION_MODE is true in this branch,
                // and the line's payment type is added even when it is null. Unlike action 8, no
                // NEW_TASK flag and no foundation extra are set.
                val data = content as CheckoutInfo
                val intent = Intent(cartFragment.context, CheckoutActivity::class.java)
                intent.putExtra("ARG_PHONE_NUMBER", cartFragment.userPhoneNumber)
                intent.putExtra("ARG_IS_ADDITION_MODE", true)
                intent.putExtra("ARG_CHECKOUT_INFO", data)
                intent.putExtra(
                    "ARG_ADDITION_MODE_PAYMENT_TYPE",
                    cartFragment.additionalOrderInfo?.line?.paymentType,
                )
                cartFragment.startActivity(intent)
            }
            else -> {
                // Any code not listed above lands here with a campaign list. It fills the
                // horizontal campaign preview, shows the card, reports the preview as visible (the
                // counterpart of action 20), and sends card clicks to CartClickListener code 6.
                val data = content as List<*>
                CampaignListAdapter(data).let {
                    cartFragment.binding.run {
                        fourthList.layoutManager =
                            LinearLayoutManager(cartFragment.context, RecyclerView.HORIZONTAL, false)
                        fourthList.adapter = it
                        cardView.visibility = View.VISIBLE
                        cartFragment.cartViewModel.updateCartInfoScreenUseCase.onSpecialCampaignPreviewVisible()
                        cardView.setOnClickListener(CartClickListener(cartFragment, 6))
                        // suppressLayout(true) stops layout and scroll calls on the preview list
                        // until it is released.
                        fourthList.suppressLayout(true)
                    }
                    // Needs cartInfo to be set. The special campaigns sheet opens automatically at
                    // most once per preference key: one key is used for the isSanalMarket check
                    // and another for isHemen. Stores of any other company skip the automatic
                    // sheet.
                    cartFragment.cartInfo?.run {
                        if (CompanyTypes.isSanalMarket(cartFragment.companyStore.company)) {
                            if (cartFragment.preferenceStore.preferences.getBoolean("KEY_IS_BASKET_OFFERS_SHOWN_DIRECTLY", false).not()
                            ) {
                                val navigator = cartFragment.fragmentBackStackManager
                                val productCampaigns = cartFragment.productCampaigns
                                val changeCartListener = CartFragmentListener2(cartFragment)
                                val tracker = cartFragment.analyticsWorker
                                // The analytics event is queued before the sheet is pushed onto
                                // the back stack.
                                tracker.track(
                                    Completable.fromAction(AnalyticsEventTask(tracker, 11))
                                )
                                navigator.push(
                                    SpecialCampaignsDialogFragment().also { fragment ->
                                        fragment.productCampaigns = productCampaigns.filterIsInstance<ProductCampaign>()
                                        fragment.cartInfo = this
                                        fragment.changeCartListener = changeCartListener
                                        fragment.analyticsWorker = tracker
                                    }, true
                                )
                                // The shown flag is written only after the push, so if the push
                                // throws, the flag stays unset and the sheet can open on a later
                                // preview.
                                val editor = cartFragment.preferenceStore.editor
                                editor.putBoolean("KEY_IS_BASKET_OFFERS_SHOWN_DIRECTLY", true)
                                editor.commit()
                            }
                        } else if (CompanyTypes.isHemen(cartFragment.companyStore.company) &&
                            cartFragment.preferenceStore.preferences.getBoolean("KEY_IS_BASKET_OFFERS_SHOWN_DIRECTLY_HEMEN", false).not()
                        ) {
                            // Same steps as the branch above, using the separate _HEMEN preference
                            // key.
                            val navigator = cartFragment.fragmentBackStackManager
                            val productCampaigns = cartFragment.productCampaigns
                            val changeCartListener = CartFragmentListener2(cartFragment)
                            val tracker = cartFragment.analyticsWorker
                            tracker.track(
                                Completable.fromAction(AnalyticsEventTask(tracker, 11))
                            )
                            navigator.push(
                                SpecialCampaignsDialogFragment().also { fragment ->
                                    fragment.productCampaigns = productCampaigns.filterIsInstance<ProductCampaign>()
                                    fragment.cartInfo = this
                                    fragment.changeCartListener = changeCartListener
                                    fragment.analyticsWorker = tracker
                                }, true
                            )
                            val editor = cartFragment.preferenceStore.editor
                            editor.putBoolean("KEY_IS_BASKET_OFFERS_SHOWN_DIRECTLY_HEMEN", true)
                            editor.commit()
                        }
                    }
                }
            }
        }
    }
}
