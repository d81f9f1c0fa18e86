/*
 * Holds the cart screen's state as LiveData and turns cart requests and pushed cart updates into
 * that state. In init, the injected Rx subjects and the change-cart use case's publisher are
 * subscribed and delivered on the main thread to CartStateUpdater, which gets this view model and
 * a numeric kind. The request methods send use-case calls through RequestResponseHandler, with
 * CartStateUpdater instances of other kinds as handlers. Subscriptions from init and the sent
 * requests are added to the base class's disposables. The companion's helpers build change-cart
 * parameters and reshape cart item lists in place.
 */
package com.branotra.sm.ui.cart.fragment

import android.util.Pair
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ui.misc.ScreenViewViewModel
import com.branotra.sm.analytics.AnalyticsTracker
import com.branotra.sm.data.RequestResponseHandler
import com.branotra.sm.data.address.domain.GetSelectedAddressUseCase
import com.branotra.sm.data.cart.domain.ChangeCartUseCase
import com.branotra.sm.data.cart.domain.GetCartCustomTextUseCase
import com.branotra.sm.data.cart.domain.GetCartUseCase
import com.branotra.sm.data.cart.domain.ResetCartUseCase
import com.branotra.sm.data.cart.domain.UpdateCartInfoScreenUseCase
import com.branotra.sm.data.cart.model.CartCustomTextModel
import com.branotra.sm.data.cart.model.CartsSourceParam
import com.branotra.sm.data.checkout.domain.CreateAdditionCheckoutUseCase
import com.branotra.sm.data.checkout.domain.CreateCheckoutUseCase
import com.branotra.sm.data.common.domain.GetStatePackItemsUseCase
import com.branotra.sm.data.eta.GetEtaUseCase
import com.branotra.sm.data.model.ProductModel
import com.branotra.sm.data.model.request.checkout.RecommendationsProductRequest
import com.branotra.sm.data.model.response.cart.CartInfo
import com.branotra.sm.data.model.response.cart.CheckoutInfo
import com.branotra.sm.data.user.model.LocationInfo
import com.branotra.sm.data.model.response.cart.CartItemInfo
import com.branotra.sm.data.model.converter.ProductConverter
import com.branotra.sm.data.model.response.cart.CartCampaign
import com.branotra.sm.data.model.response.cart.ProductCampaign
import com.branotra.sm.data.model.response.product.StoreProductInfoDisplay
import com.branotra.sm.data.repository.ButtonClickRepository
import com.branotra.sm.data.repository.FavouriteRepository
import com.branotra.sm.data.repository.ProductRepository
import com.branotra.sm.data.repository.RecommendationsRepository
import com.branotra.sm.data.user.UserRepository
import com.branotra.sm.data.user.UserCacheHelper
import com.branotra.sm.data.model.request.CartResetRequest
import com.branotra.sm.ui.cart.stageddelivery.StagedDeliveryState
import com.branotra.sm.util.SingleEventLiveData
import com.branotra.sm.util.ext.addTo
import com.branotra.sm.util.ext.launchInViewModel
import app.navigation.UniqueIdGenerator
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import kotlinx.coroutines.launch
import app.order.state.OrderStateHolder
import app.address.AddressSelectionManager
import app.ui.events.UnitLiveData
import app.logging2.AppLogger
import java.util.Objects

/**
 * Many constructor values are public vals, so outside code reaches the use cases directly, as
 * changeProductQuantity does with changeCartUseCase. cartRefreshSubject and cartLoadSubject are
 * plain parameters used only in init.
 */
@StabilityInferred(parameters = 0)
class CartViewModel(
    private val getCartUseCase: GetCartUseCase,
    val changeCartUseCase: ChangeCartUseCase,
    val updateCartInfoScreenUseCase: UpdateCartInfoScreenUseCase,
    val cartInfoSubject: BehaviorSubject<CartInfo>,
    cartRefreshSubject: PublishSubject<Any>,
    cartLoadSubject: PublishSubject<Any>,
    val createCheckoutUseCase: CreateCheckoutUseCase,
    val createAdditionCheckoutUseCase: CreateAdditionCheckoutUseCase,
    val userRepository: UserRepository,
    val analyticsTracker: AnalyticsTracker,
    val requestResponseHandler: RequestResponseHandler,
    private val getEtaUseCase: GetEtaUseCase,
    private val resetCartUseCase: ResetCartUseCase,
    val getSelectedAddressUseCase: GetSelectedAddressUseCase,
    private val addressSelectionManager: AddressSelectionManager,
    val recommendationsRepository: RecommendationsRepository,
    val cartIdProvider: UniqueIdGenerator,
    @JvmField val cartStateHolder: OrderStateHolder,
    val getStatePackItemsUseCase: GetStatePackItemsUseCase,
    val stagedDeliveryManager: StagedDeliveryState,
    private val favouriteRepository: FavouriteRepository,
    val buttonClickRepository: ButtonClickRepository,
    val getCartCustomTextUseCase: GetCartCustomTextUseCase,
    productRepository: ProductRepository
) : ScreenViewViewModel() {

    /**
     * resetCart and loadRecommendedProducts read this value, so both see null until something sets
     * it.
     */
    val cartInfoLiveData = MutableLiveData<CartInfo?>()
    val cartErrorLiveData = MutableLiveData<Any?>()
    val cartScreenLiveData = MutableLiveData<Any?>()
    val cartItemsLiveData = MutableLiveData<List<ProductModel>?>()
    val cartLoadingLiveData = MutableLiveData<Any?>()
    val cartEmptyLiveData = MutableLiveData<Any?>()

    val cartLoadTrigger = UnitLiveData()
    val checkoutLiveData = MutableLiveData<Any?>()
    val etaLiveData = MutableLiveData<Any?>()
    val selectedAddressLiveData = MutableLiveData<Any?>()
    val recommendationsLiveData = MutableLiveData<Any?>()
    val cartResetLiveData = MutableLiveData<Any?>()
    val cartRefreshTrigger = UnitLiveData()
    /**
     * Starts empty; as a plain field, changing it notifies no observer.
     */
    var pendingItems: List<CartItemInfo> = emptyList()
    /**
     * Starts as (false, null), so an observer receives a pair as soon as it subscribes; this is
     * android.util.Pair, read through first and second.
     */
    val cartSelectionLiveData = MutableLiveData(Pair<Boolean, CartInfo?>(false, null))
    val cartStateLiveData = MutableLiveData<Any?>()
    /**
     * Both start true, and no code in this class changes them.
     */
    var cartFirstLoad = true
    var cartVisible = true
    val cartRecommendationTrigger = UnitLiveData()

    val cartPriceLiveData = MutableLiveData<Any?>()
    val cartPromoLiveData = MutableLiveData<Any?>()
    val cartBannerLiveData = MutableLiveData<Any?>()
    val cartInsuranceLiveData = MutableLiveData<List<CartItemInfo>>()
    val cartFreeDeliveryLiveData = MutableLiveData<String?>()
    val cartScrollState = SingleEventLiveData<Any>()
    /** The cart's custom texts (LoadCartCustomText). */
    val cartCustomText = MutableLiveData<CartCustomTextModel?>()
    /** The user's last alternative-product choice preference (loadLatestAlternativeChoice). */
    val latestAlternativeChoice = MutableLiveData<String?>()
    /** The selected address's location info, loaded by loadLocationInfo2. */
    val locationInfo = MutableLiveData<LocationInfo?>()
    /** Results CartStateUpdater hands on: posted item list, campaigns of the cart screen and their products. */
    val cartInfoPostedLiveData = MutableLiveData<List<ProductModel>>()
    val campaignSuggestionsLiveData = MutableLiveData<List<CartCampaign>?>()
    val campaignsLiveData = MutableLiveData<List<ProductCampaign>>()
    val productsLiveData = MutableLiveData<List<StoreProductInfoDisplay>>()
    /** Cleared by CartStateUpdater when its item list (7) or posted list (other kinds) arrives. */
    var isLoadingFlag = true
    var isPostLoadingFlag = true
    /** The checkout created for an addition order (CreateAdditionCheckoutAction). */
    val checkoutInfoLiveData = MutableLiveData<CheckoutInfo>()
    /** A created checkout with the remote selected location (CreateCheckoutAndLoadAddress). */
    val checkoutLocationLiveData = MutableLiveData<Pair<CheckoutInfo, LocationInfo>>()
    /** The staged-delivery tier state (CollectStagedDeliveryFlow). */
    val stagedDeliveryTier = MutableLiveData<Any?>()
    /** The device-protection offer of a cart item (CartFragmentListener2), shown as a sheet. */
    @JvmField
    val cartInsuranceData = MutableLiveData<InsuranceProtectDeviceBottomSheetUiModel>()
    /** The signed-in user's cache (the base's helper). */
    val userSession: UserCacheHelper get() = userCacheHelper

    /**
     * Subscriptions start when the view model is built, before any request method runs. Each one
     * logs an error through AppLogger, and in RxJava that onError also ends the subscription.
     */
    init {
        // Kind 5 handles every item; observeOn(main) decides where onNext runs, so the subscribeOn
        // position does not change the delivery thread.
        val cartUnitObservable = cartRefreshSubject
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { CartStateUpdater(this, 5).invoke(it) },
                { AppLogger.instance.error(it) }
            )
        cartUnitObservable.addTo(disposables)

        val cartInfoObservable = changeCartUseCase.cartInfoRemainingRevenueRecommendationsPublisherSubject
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(
                { CartStateUpdater(this, 6).invoke(it) },
                { AppLogger.instance.error(it) }
            )
        cartInfoObservable.addTo(disposables)

        // The use case returns its own subscription, which is kept with the others.
        updateCartInfoScreenUseCase.execute().addTo(disposables)
        // Runs in viewModelScope, so it is cancelled when the view model is cleared.
        viewModelScope.launch { collectItemUpdates() }

        val cartRefreshObservable = cartLoadSubject
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(
                { CartStateUpdater(this, 9).invoke(it) },
                { AppLogger.instance.error(it) }
            )
        cartRefreshObservable.addTo(disposables)

        launchInViewModel(false) { loadCartCustomText() }
        launchInViewModel { collectStagedDeliveryFlow() }
    }

    /**
     * Fires cartRefreshTrigger, records req (which may be null) with cartIdProvider, then sends
     * the get-cart call with a kind 4 updater in the second handler slot.
     */
    fun refreshCartWithCallback(req: Long?) {
        cartRefreshTrigger.call()
        cartIdProvider.pushId(req)
        requestResponseHandler.sendRequest(
            getCartUseCase.execute().toObservable(),
            CartStateUpdater(this, 4),
            null
        ).addTo(disposables)
    }

    /**
     * Same steps as refreshCartWithCallback, but sendRequest gets no handlers, so nothing in this
     * class reacts to this response directly.
     */
    fun refreshCartWithId(req: Long?) {
        cartRefreshTrigger.call()
        cartIdProvider.pushId(req)
        requestResponseHandler.sendRequest(
            getCartUseCase.execute().toObservable(),
            null,
            null
        ).addTo(disposables)
    }

    /**
     * Empties the current cart; the reset cart is published by the use case, and the pending
     * items are tracked on success (CartStateUpdater 2).
     */
    fun resetCart() {
        // With no cart loaded the line id is null; if the use case returns null, no request is
        // sent.
        val request = resetCartUseCase.execute(CartResetRequest(cartInfoLiveData.value?.line?.id)) ?: return
        // Kind 2 and kind 3 updaters fill the second and third handler slots, the same slots
        // loadRecommendedProducts uses.
        requestResponseHandler.sendRequest(
            request.toObservable(),
            CartStateUpdater(this, 2),
            CartStateUpdater(this, 3)
        ).addTo(disposables)
    }

    /** Sets a product's cart amount from a list outside the cart screen (home carousels). */
    fun changeCartAmount(product: ProductModel, amount: Int, oldAmount: Int, index: Int, listName: String?, listCategory: String?) {
        // Goes straight to the use case with a final flag of true; no fixed defaults or argument
        // mask are applied, unlike changeProductQuantity.
        changeCartUseCase.execute(
            ChangeCartUseCase.Params(product, amount, oldAmount, index, listName, listCategory, true)
        )
    }

    /**
     * Removes one cart row (the swipe-to-delete confirm), the same call the selection delete makes
     * per item.
     */
    fun removeFromCart(cartItem: CartItemInfo) {
        // Example: a row of amount 3 with non-empty insuranceProductIds and a linked row of amount
        // 1 gives i 0, cartId 3, requestId -1, both flags true, linked amount 1. Its mask of 0
        // keeps every value.
        changeProductQuantity(
            this, ProductConverter.convertToProductModel(cartItem), 0, cartItem.item.amount, -1,
            "sepetim", "cart",
            !cartItem.product.insuranceProductIds.isNullOrEmpty(),
            cartItem.linkedInsuranceItemInfo != null,
            cartItem.linkedInsuranceItemInfo?.item?.amount ?: 0,
            0
        )
    }

    /**
     * Sends an empty product id list and the current cart, which is null before one is set; kinds
     * 11 and 1 are the handlers.
     */
    fun loadRecommendedProducts() {
        val recommendationProductRequest = RecommendationsProductRequest(
            "REGULAR",
            "PREVIOUSLY_ADDED_PRODUCTS",
            productIds = ArrayList()
        )
        requestResponseHandler.sendRequest(
            recommendationsRepository.getRecommendationsProduct(
                recommendationProductRequest,
                cartInfoLiveData.value
            ).toObservable(),
            CartStateUpdater(this, 11),
            CartStateUpdater(this, 1)
        ).addTo(disposables)
    }

    companion object {

        /**
         * Builds ChangeCartUseCase.Params from the arguments plus fixed values and runs the given
         * view model's change-cart use case. removeFromCart passes 0 as i and the row's current
         * amount as cartId.
         */
        fun changeProductQuantity(
            creditCartFragment: CartViewModel,
            productModel: ProductModel,
            i: Int,
            cartId: Int,
            requestId: Int,
            movementId: String?,
            requestCode: String?,
            z: Boolean,
            z2: Boolean,
            linkedCartItemId: Int,
            comboCampaignId: Int
        ) {
            // The last argument flags which of the optional arguments fall back to their defaults.
            val optionProvided = (comboCampaignId and 0x40) == 0
            // Each set bit overrides one value: 0x40 clears optionProvided, 0x80 and 0x100 force
            // the two booleans to false, and 0x200 forces the linked id to 0. With mask 0x180, z
            // and z2 become false and the linked id passes through unchanged.
            val resolvedZ = if ((comboCampaignId and 0x80) != 0) false else z
            val resolvedZ2 = if ((comboCampaignId and 0x100) != 0) false else z2
            val resolvedLinkedCartItemId = if ((comboCampaignId and 0x200) != 0) 0 else linkedCartItemId
            // These values are the same for every call made here, with CART_SCREEN as the call
            // source.
            val shouldAutoSelect = true
            val triggerPriceCalculation = false
            val callSource = CartsSourceParam.CART_SCREEN
            val navigateIfNotAvailable = false
            val isInsuranceItem = false
            val suggestionActiity = false
            val canBeImportedGiftCardFromSignals = false

            // requireNonNull throws NullPointerException for a null productModel, movementId or
            // requestCode, so callers must pass all three even though the string parameters are
            // nullable.
            creditCartFragment.changeCartUseCase.execute(
                ChangeCartUseCase.Params(
                    Objects.requireNonNull(productModel),
                    i,
                    cartId,
                    requestId,
                    Objects.requireNonNull(movementId),
                    Objects.requireNonNull(requestCode),
                    shouldAutoSelect,
                    triggerPriceCalculation,
                    callSource,
                    navigateIfNotAvailable,
                    isInsuranceItem,
                    canBeImportedGiftCardFromSignals,
                    suggestionActiity,
                    optionProvided,
                    false,
                    resolvedZ,
                    resolvedZ2,
                    resolvedLinkedCartItemId
                )
            )
        }

        /**
         * Places the rows of each campaign suggestion id in one consecutive block and numbers the
         * rows within each block. The passed items are changed in place, and the returned list
         * holds the same objects. Example: keys B, A, B, where A sorts first, give A (0 of 1), B
         * (0 of 2), B (1 of 2). The B rows keep their input order because sortedBy is stable.
         */
        fun groupCartItemsByCampaign(cartItems: List<CartItemInfo>): ArrayList<CartItemInfo> {
            val sortedItems = cartItems.sortedBy { it.cartCampaignSuggestionId }
            // groupBy keeps keys in the order it first sees them, so the blocks follow the sorted
            // order.
            val groupedByCampaign = sortedItems.groupBy { cartItemInfo: CartItemInfo -> cartItemInfo.cartCampaignSuggestionId }
            val shouldUseRoundedCorner = ArrayList<CartItemInfo>()
            for ((_, value) in groupedByCampaign) {
                val campaignGroupSize = value.size
                // Overwrites campaignGroupId with the index inside the block and campaignGroupSize
                // with the block length.
                shouldUseRoundedCorner.addAll(value.mapIndexed { groupingIndex: Int, cartItemInfo: CartItemInfo ->
                    val newCampaignGroupId = groupingIndex
                    val newCampaignGroupSize = campaignGroupSize
                    cartItemInfo.apply {
                        campaignGroupId = newCampaignGroupId
                        this.campaignGroupSize = newCampaignGroupSize
                    }
                })
            }
            return shouldUseRoundedCorner
        }

        fun linkInsuranceItems(cartItems: List<CartItemInfo>): List<CartItemInfo> {
            val insuranceLinkedItems = ArrayList<Long>()
            for (item in cartItems) {
                insuranceLinkedItems.addAll(
                    item.product.insuranceProductIds ?: emptyList()
                )
            }
            // The set collapses ids listed by several rows and gives quick membership checks.
            val linkedItemIds = insuranceLinkedItems.toSet()
            val filteredItems =
                cartItems.filter { it.item.isInsuranceItem || (it.item.parentProductId != null) || linkedItemIds.contains(it.item.productId) }
            val insuranceItems = cartItems.filter {
                !it.item.isInsuranceItem &&
                        (it.item.parentProductId == null) &&
                        !linkedItemIds.contains(it.item.productId)
            }
            for (insuranceItem in insuranceItems) {
                // find keeps only the first matching row. A plain row with no match gets null,
                // which overwrites any earlier link.
                val linkedItem = filteredItems.find {
                    insuranceItem.item.productId == it.item.parentProductId ||
                            insuranceItem.product.insuranceProductIds?.contains(it.item.productId) == true
                }
                insuranceItem.linkedInsuranceItemInfo = linkedItem
            }
            // Filtered rows are reachable only through linkedInsuranceItemInfo, and any that
            // matched no plain row are dropped.
            return insuranceItems
        }
    }
}
