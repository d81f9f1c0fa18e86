/*
 * Holds the state of the food cart screen. It loads the cart and the restaurant detail, exposes
 * them through LiveData and flows, and turns user actions into use-case and repository calls:
 * changing item amounts, applying a listed coupon or a typed code, and approving the cart. Cart
 * changes arrive through cartUpdateSubject and through the two mediator sources, and each one runs
 * a FoodCartCallback with a numeric selector. The star discount and discount campaign coroutines
 * start in init. Coupon state is split three ways: couponsLiveData holds the list,
 * appliedCouponIdFlow holds the applied listed coupon, and couponCodeStateFlow holds the typed
 * code, and the coupon-applied handlers keep these consistent. The analytics methods read
 * restaurantDetailLiveData and cartLiveData at call time, so coupon views reported before the
 * detail exists are held in pendingTrackingQueue.
 */
package com.branotra.sm.ui.food.cart

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ui.misc.ScreenViewViewModel
import com.branotra.sm.analytics.AnalyticsTracker
import com.branotra.sm.analytics.CartViewedTracker
import com.branotra.sm.analytics.CouponAppliedTask
import com.branotra.sm.analytics.CouponConflictTask
import com.branotra.sm.analytics.CouponViewTask
import com.branotra.sm.analytics.model.AnalyticsAddToCartFoodModel
import com.branotra.sm.analytics.model.ScreenViewEvent
import com.branotra.sm.data.CompanyStore
import com.branotra.sm.data.address.domain.GetSelectedAddressUseCase
import com.branotra.sm.data.cart.domain.FoodGetCartUseCase
import com.branotra.sm.data.checkout.domain.CreateCheckoutUseCase
import com.branotra.sm.data.eta.GetEtaUseCase
import com.branotra.sm.data.food.FoodCartRepository
import com.branotra.sm.data.food.cart.CartOptionModel
import com.branotra.sm.data.food.cart.FoodCartInfo
import com.branotra.sm.data.food.cart.RecommendationProductModel
import com.branotra.sm.data.food.placeholders.StoreInfos
import com.branotra.sm.data.food.cart.ItemInfoModel
import com.branotra.sm.data.food.cart.ItemModel
import com.branotra.sm.data.food.cart.LineModel
import com.branotra.sm.data.food.domain.FavoriteRestaurantUseCase
import com.branotra.sm.data.food.domain.FoodChangeCartUseCase
import com.branotra.sm.data.food.foodmenu.FoodCartItemRequest
import com.branotra.sm.data.food.foodmenu.SingleFoodToCartRequest
import com.branotra.sm.data.food.restaurantdetail.FoodDiscountCampaign
import com.branotra.sm.data.food.restaurantdetail.GetRestaurantDetailResponse
import com.branotra.sm.data.model.AppliedCouponModel
import com.branotra.sm.data.model.CartCouponModel
import com.branotra.sm.data.model.CartCouponResponse
import com.branotra.sm.data.model.FoodCouponConflictModel
import com.branotra.sm.data.model.response.food.cart.ActionDetailsModel
import com.branotra.sm.data.model.TrackingDetails
import com.branotra.sm.data.model.request.food.cart.FoodCouponApplyRequest
import com.branotra.sm.data.model.response.product.StoreProductDetailInfo
import com.branotra.sm.data.model.toCartCouponModelOrNull
import com.branotra.sm.data.stardiscount.domain.GetStarDiscountStoreProgressUseCase
import com.branotra.sm.manager.ToastMessageModel2
import com.branotra.sm.util.ext.addTo
import com.branotra.sm.util.ext.launchInScopeWithDefaults
import com.branotra.sm.util.ext.orZeroLong
import app.logging2.AppLogger
import com.branotra.sm.data.model.response.cart.CheckoutInfo
import com.branotra.sm.data.user.model.LocationInfo
import com.branotra.sm.data.stardiscount.model.StarDiscountInfo
import com.branotra.sm.ui.food.stardiscount.DetailedState
import com.branotra.sm.ui.food.stardiscount.TimedState
import com.branotra.sm.util.ext.launchCoroutine
import com.branotra.sm.util.ext.orZero
import com.branotra.sm.util.ext.orZeroNumber
import coupon.CouponCodeUiState
import app.food.discount.FoodDiscountSuggestionUiState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.ui.events.UnitLiveData
import logging.Logger
import app.navigation.UniqueIdGenerator
import app.resources.StringResources
import toast.InfoToastStyle
import toast.SuccessToastStyle
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.Completable

/**
 * appliedCouponIdFlow and couponCodeStateFlow are the repository's own flow objects, not copies.
 * Assigning their value here therefore changes the state the repository caches.
 */
class FoodCartViewModel(
    val cartRepository: FoodCartRepository,
    val cartEventSubject: io.reactivex.subjects.BehaviorSubject<FoodCartInfo>,
    val cartUpdateSubject: io.reactivex.subjects.PublishSubject<FoodCartInfo>,
    val changeCartUseCase: FoodChangeCartUseCase,
    val etaUseCase: GetEtaUseCase,
    val checkoutUseCase: CreateCheckoutUseCase,
    val analyticsTracker: AnalyticsTracker,
    val selectedAddressUseCase: GetSelectedAddressUseCase,
    val starDiscountProgressUseCase: GetStarDiscountStoreProgressUseCase,
    val getCartUseCase: FoodGetCartUseCase,
    val referrerTracker: UniqueIdGenerator,
    val favoriteRestaurantUseCase: FavoriteRestaurantUseCase?,
    val companyStore: CompanyStore
) : ScreenViewViewModel() {

    /**
     * Passed as the last argument to CartViewedTracker by trackCartViewed.
     */
    var starDiscountFlag: Boolean = false

    var isCouponPending: Boolean = false
    var isCartLoading: Boolean = false

    /**
     * Merges cartLiveData (callback 4) and restaurantDetailLiveData (callback 5). As with any
     * MediatorLiveData, the callbacks run only while the mediator has an active observer.
     */
    val mediatorCartState: MediatorLiveData<Any?> = MediatorLiveData()
    /**
     * The last known cart. removeItem indexes its itemInfoList, and updateCartItem reads the
     * current amount from it. trackCouponApplied and trackCouponConflict send nothing while it is
     * null.
     */
    val cartLiveData = MutableLiveData<FoodCartInfo?>()

    /**
     * Supplies the storeId for coupon requests, which is 0 through orZero when the detail is
     * absent, and the store id and name for every analytics event here.
     */
    val restaurantDetailLiveData = MutableLiveData<GetRestaurantDetailResponse?>()

    /** The empty-cart page's placeholder (title, call-to-action url, restaurants); null when it failed. */
    val cartItemsLiveData = MutableLiveData<Triple<String, String, List<StoreInfos>>?>()

    val loadingLiveData3 = MutableLiveData<Boolean>()

    /**
     * A recommendation list paired with a Boolean; its list part feeds
     * minimumOrderRecommendationsLiveData.
     */
    val errorLiveData6 = MutableLiveData<Pair<List<RecommendationProductModel>, Boolean>?>()

    val itemSelectionLiveData = MutableLiveData<StarDiscountInfo?>()

    val couponStateLiveData = MutableLiveData<DetailedState?>()

    val discountCampaignLiveData = MutableLiveData<TimedState?>()
    /**
     * The first campaign of the last non-empty list given to updateDiscountCampaign, plus the
     * isCartExpanded flag; null until the first such list arrives.
     */
    val discountCampaignFlow = MutableStateFlow<FoodDiscountSuggestionUiState?>(null)
    /**
     * This and the other ...State and ...View names refer to the same objects as the properties
     * they copy. Writes through either name change the same holder.
     */
    val discountCampaignState = discountCampaignFlow

    /**
     * updateCartItem's error path posts (item id or 0, false) here.
     */
    val pendingOptionsLiveData = MutableLiveData<Any?>()
    val pendingOptionsView = pendingOptionsLiveData
    val cartActionLiveData = MutableLiveData<Any?>()
    val eventQueue = UnitLiveData()

    val itemOptionsLiveData = MutableLiveData<Pair<CheckoutInfo, LocationInfo>?>()
    /**
     * Set by selectItemOptions to the item, its distinct parent option ids and its distinct option
     * ids, each in first-seen order.
     */
    val selectedItemOptionsLiveData = MutableLiveData<Triple<ItemInfoModel?, List<Long?>?, List<Long?>?>?>()

    /**
     * The coupons from the last onCouponsLoaded, with responses that toCartCouponModelOrNull
     * rejects dropped. onCouponCodeApplied searches it to tell a listed coupon from a typed code.
     */
    val couponsLiveData = MutableLiveData<List<CartCouponModel>?>()
    val couponsView = couponsLiveData
    val selectedCouponLiveData = MutableLiveData<Long?>()
    val selectedCouponView = selectedCouponLiveData
    /**
     * Id of the applied listed coupon. It is null when no coupon is applied and also when a typed
     * code is applied, because onCouponCodeApplied clears it in that case.
     */
    val appliedCouponIdFlow = cartRepository.cachedCouponIdFlow
    val appliedCouponIdState = appliedCouponIdFlow
    /**
     * The last code sent by applyCouponCode, posted once the response arrives whether or not it
     * reported a conflict.
     */
    val couponCodeLiveData = MutableLiveData<String?>()
    val couponCodeView = couponCodeLiveData

    /**
     * Set only by onCouponsLoaded when it gets a selectedCouponId; null if that id is not in the
     * mapped list.
     */
    val selectedCartCouponLiveData = MutableLiveData<CartCouponModel?>()
    val selectedCartCouponView = selectedCartCouponLiveData

    /**
     * Created with no replay, so anything emitted while no collector is active is not delivered
     * later.
     */
    val couponEventFlow = MutableSharedFlow<Any>()
    val couponEventState = couponEventFlow

    val messageLiveData = MutableLiveData<Any?>()
    val messageView = messageLiveData

    /**
     * Typed-code state (id, text, applied, error). It is reset to a default CouponCodeUiState
     * whenever a listed coupon is applied.
     */
    val couponCodeStateFlow = cartRepository.cachedCouponCodeState
    val couponCodeState = couponCodeStateFlow

    val toastLiveData = MutableLiveData<ToastMessageModel2?>()
    val toastView = toastLiveData

    val snackbarLiveData = MutableLiveData<Collection<*>?>()
    val snackbarView = snackbarLiveData

    /**
     * Limits trackCartViewed to one event per view model instance; cleared after the first
     * enqueue.
     */
    var isInitialCartTracking = true
    /**
     * Coupon views (index, coupon) reported before restaurantDetailLiveData had a value. Being a
     * LinkedHashSet, it keeps equal pairs once and preserves arrival order.
     */
    val pendingTrackingQueue = LinkedHashSet<Pair<Int, CartCouponModel>>()

    // What ApplyCouponCoroutine publishes: the sheet to close, a conflict to show, or the discount's action messages.
    val dismissCouponBottomSheet = MutableLiveData<Boolean>()
    val couponRemovedFromBottomSheetLiveData = MutableLiveData<Boolean>()
    val couponConflict = MutableLiveData<FoodCouponConflictModel?>()
    val couponActionMessages = MutableLiveData<Pair<Long, ActionDetailsModel?>?>()

    // Streams the cart screen (FoodCartFragment) observes; nothing in this class posts them yet.
    /** (recommendation position, like status) of a recommended product whose like changed. */
    val likeStatus = MutableLiveData<Pair<Int, Any?>>()
    val totalPriceLiveData = MutableLiveData<String>()
    val priceChangeWarningLiveData = MutableLiveData<Boolean>()
    val approveButtonEnabled = MutableLiveData<Boolean>()
    val starDiscountProgress = MutableLiveData<Any?>()

    /** The recommended products of the cart (the list part of errorLiveData6), for the minimum order dialog. */
    val minimumOrderRecommendationsLiveData: androidx.lifecycle.LiveData<List<RecommendationProductModel>> =
        MediatorLiveData<List<RecommendationProductModel>>().apply {
            // A null errorLiveData6 value maps to an empty list, so observers always receive a
            // list.
            addSource(errorLiveData6) { value = it?.first.orEmpty() }
        }

    /** How the minimum order dialog was left (DISMISS when closed without opening a product). */
    val minimumOrderDialogResult = MutableLiveData<navigation.NavigationTarget>()

    /**
     * Uses setValue, so it must be called on the main thread.
     */
    fun onDismissed(target: navigation.NavigationTarget) {
        minimumOrderDialogResult.value = target
    }

    /** The user session the cart screen checks (anonymous / logged in). */
    fun getSession(): com.branotra.sm.data.user.UserCacheHelper = userCacheHelper

    /** Approve cart: creates the checkout and publishes it with the location (CheckoutLoader -> itemOptionsLiveData). */
    fun processCartAction() {
        launchInScopeWithDefaults { CheckoutLoader(this@FoodCartViewModel).load() }
    }

    /** Reloads the cart after a refresh request (GUESS: the ad-tech check has no service here; the cart reload brings the cart back). */
    fun loadIsAdtechInService() = loadCartInfo()

    /** The page this view model currently serves (cart or coupon detail drawer). */
    var pageType: page.PageType = page.PageType.FOOD_CART
        /**
         * Only setPageType changes it from outside the class.
         */
        private set

    fun setPageType(type: page.PageType) {
        pageType = type
    }
    val emptyCartStarDiscountProgress = MutableLiveData<Any?>()
    val discountBadgeModel = MutableLiveData<Any?>()
    val emptyCartRestaurants = MutableLiveData<List<StoreInfos>>()
    val alternativeRestaurantsEvent = MutableLiveData<Pair<List<*>, com.branotra.sm.data.food.restaurantdetail.RestaurantStatus>>()
    val couponDetailEvent = MutableLiveData<Pair<Int, CartCouponModel>>()
    val productDetailEvent = MutableLiveData<StoreProductDetailInfo>()
    /** Cart changes the screen reloads on while resumed. */
    val cartEvents = MutableSharedFlow<Any>()

    /**
     * Wires the three cart callbacks (4, 5 and 6) and starts the long-running coroutines once,
     * when the view model is created.
     */
    init {
        mediatorCartState.addSource(cartLiveData) { FoodCartCallback(this@FoodCartViewModel, 4).invoke(it) }
        mediatorCartState.addSource(restaurantDetailLiveData) { FoodCartCallback(this@FoodCartViewModel, 5).invoke(it) }

        // Delivery on the main thread lets callback 6 set LiveData values directly. The
        // subscription is kept in disposables with the class's other Rx work.
        cartUpdateSubject
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { FoodCartCallback(this@FoodCartViewModel, 6).invoke(it) }
            .addTo(disposables)

        // Both star discount coroutines are started here, once; their work lives in the
        // continuation classes, which receive this view model.
        launchCoroutine(false) { StarDiscountProgressContinuation(this@FoodCartViewModel)() }

        launchCoroutine(false) { StarDiscountCollectContinuation(this@FoodCartViewModel)() }

        // Runs in viewModelScope on Main, so it is cancelled when the view model is cleared.
        viewModelScope.launch(Dispatchers.Main) { DiscountFlowLauncher(this@FoodCartViewModel).launch() }
    }

    /**
     * Enqueues a CouponViewTask for the coupon at [index]. Example: with no detail loaded, (2,
     * coupon) is added to pendingTrackingQueue and nothing is sent. With a detail, the event goes
     * out only if both its id and title are present.
     */
    fun trackCouponViewed(index: Int, coupon: CartCouponModel) {
        val detail = restaurantDetailLiveData.value
        if (detail == null) {
            // Tracked later, once the restaurant detail is known
            pendingTrackingQueue += Pair(index, coupon)
            return
        }

        val storeId = detail.id
        val storeName = detail.title
        val screen = ScreenViewEvent.FoodCart
        val screenType = screen.screenType
        val screenName = screen.screenName

        // A detail lacking an id or a title drops the event without queuing it.
        if (storeId != null && storeName != null) {
            analyticsTracker.enqueue(
                Completable.fromAction(CouponViewTask(analyticsTracker, storeId, storeName, screenName, screenType, coupon, index, 1))
            )
        }
    }

    /**
     * Reloads the cart through CartLoader: getCartUseCase publishes the cart to the cart subjects
     * (cartLiveData via callback 6), then coupons and the discount campaign are published.
     */
    fun loadCartInfo() {
        // Failures from CartLoader are written to errorLiveData.
        launchInScopeWithDefaults(false, { errorLiveData.value = it }) { CartLoader(this@FoodCartViewModel).load() }
    }

    /**
     * Swipe-to-delete: the cart line at [position] of cartLiveData's itemInfoList (the list the cart
     * adapter shows) is set to amount 0 with its options kept; an unknown position does nothing.
     */
    fun removeItem(position: Int) {
        // Example: position 5 in a three-line cart gives null from getOrNull, so nothing is sent.
        val itemInfo = cartLiveData.value?.itemInfoList?.getOrNull(position) ?: return
        // The existing amount is above 0, so updateCartItem treats this as a decrease and not as
        // an add-to-cart flow.
        updateCartItem(0, itemInfo.item, itemInfo.options)
    }

    fun showToast(toastMessage: ToastMessageModel2) {
        viewModelScope.launch { ToastMessageEmitCoroutine(this@FoodCartViewModel, toastMessage).emitToast() }
    }

    /**
     * Handles a successful coupon response. If [couponId] matches a listed coupon, it becomes the
     * applied coupon and the typed-code state is reset. Otherwise the id is recorded as an applied
     * typed code. Either way it tracks the result, pushes the returned cart and shows a success
     * toast.
     */
    fun onCouponCodeApplied(couponId: Long, cart: FoodCartInfo?) {
        val selectedCoupon = couponsLiveData.value?.find { coupon -> coupon.id == couponId }

        // Used only in the branch where the coupon was found, so there it is a real index and
        // never -1.
        val selectedIndex = couponsLiveData.value?.indexOf(selectedCoupon)

        if (selectedCoupon != null) {
            appliedCouponIdFlow.value = couponId

            couponCodeStateFlow.value = CouponCodeUiState()
            trackCouponApplied(selectedIndex, selectedCoupon, null, true)
        } else {
            // A typed code is not a listed coupon, so no listed coupon may look applied.
            appliedCouponIdFlow.value = null

            couponCodeStateFlow.update { state ->
                state.copy(couponCodeId = couponId, isCouponCodeApplied = true)
            }
            trackCouponApplied(null, null, couponId, true)
        }

        // A null cart leaves the cart and campaign untouched, but the success toast still shows.
        cart?.let {
            changeCartUseCase.updateCart(it)
            updateDiscountCampaign(it.foodDiscountCampaign)
        }

        showToast(ToastMessageModel2(SuccessToastStyle, StringResources.coupon_code_used))
    }

    /**
     * Unlike onCouponCodeApplied, it trusts [couponId] without checking couponsLiveData and sends
     * no analytics event.
     */
    fun onCouponApplied(couponId: Long, cart: FoodCartInfo?) {
        appliedCouponIdFlow.value = couponId

        if (cart != null) {
            changeCartUseCase.updateCart(cart)
            updateDiscountCampaign(cart.foodDiscountCampaign)
        }

        showToast(ToastMessageModel2(SuccessToastStyle, StringResources.coupon_used))

        couponCodeStateFlow.value = CouponCodeUiState()
    }

    /**
     * Only the first campaign is used; a null or empty list leaves the flow unchanged. Example:
     * with the flow null, [A, B] gives (A, false). If the user then expands the cart and [C]
     * arrives, the state becomes (C, true).
     */
    fun updateDiscountCampaign(value: List<FoodDiscountCampaign>?) {
        value?.let { campaigns ->
            val flow = discountCampaignFlow

            campaigns.firstOrNull()?.also { first ->
                if (flow.value == null) {
                    flow.value = FoodDiscountSuggestionUiState(first, false)
                } else {
                    // Only the campaign is replaced; isCartExpanded keeps its current value.
                    flow.update { holder ->
                        holder?.let { FoodDiscountSuggestionUiState(first, it.isCartExpanded) }
                    }
                }
            }
        }
    }

    /**
     * Result of the alternative restaurant dialog opened for [markets]: the cart is reloaded so
     * the chosen restaurant's cart shows. GUESS: nothing in this version sets that fragment
     * result, so [result] carries no known keys.
     */
    fun onAlternativeRestaurantSelected(markets: List<*>, result: android.os.Bundle) {
        loadCartInfo()
    }

    /**
     * Applies a typed coupon code to the cart of the loaded restaurant; on success the result goes
     * through [onCouponCodeApplied].
     */
    fun applyCouponCode(code: String) {
        // Without a loaded detail, the request goes out with storeId 0.
        val storeId = restaurantDetailLiveData.value?.id.orZero()
        val request = FoodCouponApplyRequest(
            discountId = null,
            couponCode = code,
            storeId = storeId,
            rank = null
        )
        // postValue is used because this block may run off the main thread. A conflicting response
        // does not call onCouponCodeApplied and is not otherwise handled in this method.
        launchCoroutine(false) {
            val response = cartRepository.applyFoodCoupon(request)
            couponCodeLiveData.postValue(code)
            if (!response.hasConflict) onCouponCodeApplied(response.discountId, response.foodCartInfo)
        }
    }

    /**
     * Applies a listed coupon. The coupon id becomes a Long discountId, its code is sent as
     * couponCode, and [value] is sent as the rank. ApplyCouponCoroutine does the request and gets
     * [value] and [isClickable] as well.
     */
    fun applyCoupon(coupon: CartCouponModel, value: Int, isClickable: Boolean) {
        val id = coupon.id.toLong()
        val couponNumber = coupon.code
        val detail = restaurantDetailLiveData.value
        val storeId = detail?.id.orZero()
        val couponId = id
        val number = couponNumber
        val store = value
        val param = FoodCouponApplyRequest(
            discountId = couponId,
            couponCode = number,
            storeId = storeId,
            rank = store
        )
        launchCoroutine(block = ApplyCouponCoroutine(
            this,
            param,
            coupon,
            value,
            isClickable
        ))
    }

    /**
     * Collects the ids of the item's chosen options for the options screen. Example: parent ids 7,
     * 7, null and option ids 10, 11, 12 give [7] and [10, 11, 12]; nulls are skipped and repeats
     * are kept once.
     */
    fun selectItemOptions(item: ItemInfoModel) {
        val parentHeaders = LinkedHashSet<Long>()
        val options = LinkedHashSet<Long>()

        item.options?.forEach { meta ->
            meta.option?.parentOptionId?.let { parentOptionId ->
                parentHeaders.add(parentOptionId.toLong())
            }
            meta.option?.optionId?.let { optionId ->
                options.add(optionId.toLong())
            }
        }

        selectedItemOptionsLiveData.value = Triple(
            first = item,
            second = ArrayList(parentHeaders),
            third = ArrayList(options)
        )
    }

    /**
     * Replaces the coupon list and derives the applied coupon from isApplied == true, so a null
     * flag counts as not applied and the first applied coupon wins. Example: if coupon 42 was
     * applied and the new list has none applied, a coupon_removed toast shows and the applied id
     * becomes null.
     */
    fun onCouponsLoaded(selectedCouponId: Long?, coupons: List<CartCouponResponse>) {
        val mappedCoupons = coupons.mapNotNull { it.toCartCouponModelOrNull() }
        this.couponsLiveData.value = mappedCoupons
        val appliedCoupon = mappedCoupons.find { it.isApplied == true }
        val x = appliedCouponIdFlow

        if (x.value != null && appliedCoupon == null) {
            showToast(ToastMessageModel2(InfoToastStyle, StringResources.coupon_removed))
        }

        x.value = appliedCoupon?.id

        // With no selectedCouponId, the previous selection is kept as is.
        selectedCouponId?.let { id ->
            selectedCartCouponLiveData.value = mappedCoupons.find { it.id == id }
        }
    }

    /**
     * Sends the cart-viewed event only on the first call. A null detail is sent as an empty title
     * and star discount disabled.
     */
    fun trackCartViewed(cart: FoodCartInfo?, detail: GetRestaurantDetailResponse?) {
        if (!isInitialCartTracking) return
        analyticsTracker.enqueue(
            Completable.fromAction(CartViewedTracker(
                    analyticsTracker,
                    cart,
                    companyStore,
                    detail?.title.orEmpty(),
                    detail?.isStarDiscountEnabled ?: false,
                    starDiscountFlag
                ))
        )
        // Cleared even when the cart or detail was null, so a later call with full data sends
        // nothing.
        isInitialCartTracking = false
    }

    /**
     * Sends CouponAppliedTask with either a listed coupon and its index, or only a typed-code id
     * in [selectedCoupon]. It needs the cart and the detail, and drops the event if the store id,
     * store name or cart line id is null.
     */
    fun trackCouponApplied(selectedIndex: Int?, coupon: CartCouponModel?, selectedCoupon: Long?, isCouponCodeFlagged: Boolean) {
        val detail = restaurantDetailLiveData.value
        val cart = cartLiveData.value ?: return
        if (detail == null) return

        val storeId = detail.id
        val storeName = detail.title
        val screen = ScreenViewEvent.FoodCart
        val screenType = screen.screenType
        val screenName = screen.screenName
        val source = cart.line?.id

        if (storeId != null && storeName != null && source != null) {
            analyticsTracker.enqueue(
                Completable.fromAction(CouponAppliedTask(
                        analyticsTracker,
                        storeId,
                        storeName,
                        screenName,
                        screenType,
                        coupon,
                        selectedIndex,
                        source,
                        isCouponCodeFlagged,
                        selectedCoupon
                    ))
            )
        }
    }

    /**
     * The error is always logged. The analytics event follows the same cart, detail and null-id
     * checks as trackCouponApplied.
     */
    fun trackCouponConflict(eventName: String, errorCode: String, errorMessage: String) {
        Logger.logError("$eventName $errorCode $errorMessage")

        val storeInfo = restaurantDetailLiveData.value
        val cart = cartLiveData.value ?: return

        if (storeInfo == null) return

        val storeId = storeInfo.id
        val storeName = storeInfo.title
        val screen = ScreenViewEvent.FoodCart
        val screenType = screen.screenType
        val screenName = screen.screenName
        val source = cart.line?.id

        if (storeId != null && storeName != null && source != null) {
            analyticsTracker.enqueue(
                Completable.fromAction(CouponConflictTask(
                        analyticsTracker,
                        storeId,
                        storeName,
                        screenName,
                        screenType,
                        source,
                        eventName,
                        errorCode,
                        errorMessage
                    ))
            )
        }
    }

    /**
     * Adds one unit of a recommended product with no options. hasToAddSmAnalyticData makes the
     * request carry TrackingDetails with isFromRecommendation set to true.
     */
    fun addProductToCart(product: StoreProductDetailInfo) {
        updateCartItem(
            1,
            ItemModel(1, null, null, null, product.id, product.storeId, product.unit.value, product.referrerEventId),
            emptyList(),
            hasToAddSmAnalyticData = true
        )
    }

    /**
     * Builds the add-to-cart event from the changed line. Missing prices, ids and quantity become
     * 0 and missing names become empty. The category comes from the restaurant's first cuisine,
     * giving an empty label and id 0 when there is none.
     */
    fun trackAddToCart(productUpdate: ItemInfoModel?) {
        val detail = restaurantDetailLiveData.value

        if (productUpdate != null && detail != null) {
            val categoryInfo = detail.cuisines?.firstOrNull()

            val addToCartModel = AnalyticsAddToCartFoodModel(
                price = productUpdate.product?.regularPrice.orZeroNumber().toInt(),
                discountedPrice = productUpdate.product?.shownPrice.orZeroNumber().toInt(),
                productName = productUpdate.product?.name.orEmpty(),
                productId = productUpdate.item?.productId.orZero(),
                restaurantTitle = detail.title.orEmpty(),
                restaurantId = detail.id.orZero(),
                categoryName = categoryInfo?.label.orEmpty(),
                categoryId = categoryInfo?.id.orZero(),
                quantity = productUpdate.item?.amount.orZeroNumber().toInt()
            )

            analyticsTracker.enqueue(
                Completable.fromAction { analyticsTracker.trackAddToCartFood(addToCartModel) }
            )
        }
    }

    /**
     * Shows an eligible code when showCode is set. Otherwise it clears a code that was applied,
     * with a coupon_code_removed toast. Example: applied before and [eligible] null gives id null,
     * text "", applied false. If no code was applied, nothing changes.
     */
    fun updateCouponCodeState(eligible: AppliedCouponModel?) {
        if (eligible != null && eligible.showCode) {
            couponCodeStateFlow.update { state ->
                state.copy(couponCodeId = eligible.id, couponCodeText = eligible.couponCodeText, isCouponCodeApplied = true, isCouponCodeError = false)
            }
        } else if (couponCodeStateFlow.value.isCouponCodeApplied) {
            couponCodeStateFlow.update { state -> state.copy(couponCodeId = eligible?.id, couponCodeText = "", isCouponCodeApplied = false, isCouponCodeError = false) }
            showToast(ToastMessageModel2(InfoToastStyle, StringResources.coupon_code_removed))
        }
    }

    /**
     * Sends one cart change that sets the line to [count]. The current line is matched by item id
     * in cartLiveData, and that line, as it was before the request, goes to ChangeCartContinuation
     * with the tracking flags.
     */
    fun updateCartItem(count: Int, item: ItemModel?, options: List<CartOptionModel>?, marketProductId: Long? = null, hasToAddSmAnalyticData: Boolean = false) {
        val requestOptions = ArrayList<FoodCartItemRequest.FoodItemOptionRequest>()
        val cartInfo = cartLiveData.value
        val itemInfo = cartInfo?.itemInfoList?.find { it.item?.id == item?.id }

        options?.forEach { option ->
            // Negative parent option ids are sent as null
            val parentOptionId = option.option?.parentOptionId
            // An option without a quantity is sent as 1.
            requestOptions += FoodCartItemRequest.FoodItemOptionRequest(
                excluded = option.option?.excluded,
                optionHeaderId = option.option?.optionHeaderId,
                optionId = option.option?.optionId,
                parentOptionHeaderId = option.option?.parentOptionHeaderId,
                parentOptionId = if (parentOptionId == null || parentOptionId < 0) null else parentOptionId,
                quantity = option.option?.quantity ?: 1
            )
        }
        val request = SingleFoodToCartRequest(
            item = FoodCartItemRequest(
                id = item?.id,
                storeId = item?.storeId,
                productId = item?.productId,
                unit = item?.unit,
                amount = count,
                note = item?.note,
                options = requestOptions
            ),
            onCartDetails = true,
            trackingDetails = TrackingDetails(isFromRecommendation = hasToAddSmAnalyticData)
        )
        // An item not yet in the cart counts as an increase from zero
        val amount = itemInfo?.item?.amount ?: 0
        // Example: an existing amount of 2 with count 3 gives true, while count 0 or 2 gives
        // false.
        val isAddItemTrackingFlow = amount < count
        var referrerTracked = false
        // The cart line's referrer id wins over the item's. When either exists it is pushed before
        // the request, and referrerTracked tells the continuation this was done.
        val referrerId =
            itemInfo?.referrerEventId?.toLong() ?: item?.referrerEventId
        if (referrerId != null) {
            referrerTracker.pushId(referrerId.toLong())
            referrerTracked = true
        }
        // The third flag is true only when a marketProductId was given.
        val params = FoodChangeCartUseCase.Params(
            request,
            true,
            marketProductId != null
        )
        // A failed change is logged, shown, and reported as a failed update of the item (id 0 for a null item).
        val onError: (Throwable) -> Unit = { error ->
            AppLogger.logError(error)
            errorLiveData.value = error
            pendingOptionsLiveData.value = item?.id.orZeroLong() to false
        }
        // Runs the change through ChangeCartContinuation, with failures going to the onError
        // handler above.
        launchInScopeWithDefaults(
            false,
            onError
        ) { ChangeCartContinuation(this@FoodCartViewModel, item, params, marketProductId, referrerTracked, isAddItemTrackingFlow, itemInfo)() }
    }
}
