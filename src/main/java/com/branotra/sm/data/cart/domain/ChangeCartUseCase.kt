/*
 * Batches product quantity changes, sends them to the cart backend and publishes the cart that
 * comes back, along with analytics events. execute records each change in a pending map keyed by
 * product and pushes a snapshot of every pending item into a shared flow. The collector started in
 * init waits for a quiet window, then calls sendRequest. sendRequest cancels any request still in
 * flight, checks that the selected location is served, sets the discount flags and picks one of
 * three repository calls based on the company and the CRM policy. On success the sent entries
 * leave the map and the cart subjects, status and analytics are updated on the main thread; on
 * failure the map is cleared and the error goes to one of two error subjects.
 */
package com.branotra.sm.data.cart.domain

import app.address.AddressSelectionManager
import com.branotra.sm.analytics.AnalyticsEventTask
import com.branotra.sm.analytics.AnalyticsTracker
import com.branotra.sm.analytics.CartEventTask
import com.branotra.sm.analytics.ProductViewEventTask
import com.branotra.sm.analytics.model.ScreenViewEvent
import com.branotra.sm.data.CompanyStore
import com.branotra.sm.data.UnitUseCase
import com.branotra.sm.data.address.domain.GetSelectedAddressUseCase
import com.branotra.sm.data.cart.exception.ServiceAreaNotSelectedException
import com.branotra.sm.data.cart.model.CartsSourceParam
import com.branotra.sm.data.cart.model.DefaultEmptyCart
import com.branotra.sm.data.cart.model.SpecialCampaignBox
import com.branotra.sm.data.checkout.exception.ShortFallException
import com.branotra.sm.data.home.model.CartStatusUpdate
import com.branotra.sm.data.model.ProductModel
import com.branotra.sm.data.model.TrackingDetails
import com.branotra.sm.data.model.request.CartItemRequest
import com.branotra.sm.data.model.request.CartItemsRequest
import com.branotra.sm.data.model.response.cart.CartInfo
import com.branotra.sm.data.model.response.cart.CartInfoScreen
import com.branotra.sm.data.model.response.product.InsuranceEventInfo
import com.branotra.sm.data.repository.CartRepository
import com.branotra.sm.util.ext.isElektronik
import app.fragment.CrmServicePolicy
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.rx2.asObservable
import logging.Logger2
import app.logging2.AppLogger
import app.order.state.OrderStateHolder
import app.navigation.UniqueIdGenerator

/**
 * cartInfoSubject is the only BehaviorSubject here, and its current value is read as the cart
 * before a change: to spot a first add, to pass the old cart to analytics, and to re-emit after an
 * error.
 */
class ChangeCartUseCase(
    private val cartInfoSubject: BehaviorSubject<CartInfo>,
    private val cartInfoPublisherSubject: PublishSubject<CartInfo>,
    private val cartStatusUpdateSubject: PublishSubject<CartStatusUpdate>,
    private val cartInfoScreenSubject: PublishSubject<CartInfoScreen>,
    private val cartRepository: CartRepository,
    private val analyticsWorker: AnalyticsTracker,
    private val cartInfoErrorSubject: PublishSubject<Throwable>,
    private val cartErrorSubject: PublishSubject<Throwable>,
    private val showServiceAreaSelectionSubject: PublishSubject<Unit>,
    private val addressSelectionManager: AddressSelectionManager,
    private val crmServicePolicy: CrmServicePolicy,
    private val referrerIdManager: UniqueIdGenerator,
    private val getSelectedAddressUseCase: GetSelectedAddressUseCase,
    private val additionManager: OrderStateHolder,
    private val companyStore: CompanyStore,
) : UnitUseCase<ChangeCartUseCase.Params>() {

    /**
     * Pending item changes keyed by product id, so a later change to the same product replaces the
     * earlier one. Every request sends all entries; on success the sent entries are removed, and
     * on error the map is cleared.
     */
    private val cartItemRequestMap = hashMapOf<Long, CartItemRequest>()
    /**
     * Holds the subscription of the last request sent. sendRequest disposes it before starting
     * another, so an older, slower response is never applied over a newer one.
     */
    private var changeCartDisposable: Disposable? = null

    /**
     * The SupervisorJob keeps a failed child coroutine from cancelling the whole scope, and IO is
     * the dispatcher the debounce collector runs on.
     */
    private val parentJob = SupervisorJob()
    private val coroutineContext = parentJob + Dispatchers.IO
    private val coroutineScope = CoroutineScope(coroutineContext)

    /**
     * Gets the same CartInfoScreen as cartInfoScreenSubject on every successful response; only
     * non-null values are emitted here.
     */
    val cartInfoRemainingRevenueRecommendationsPublisherSubject =
        PublishSubject.create<CartInfoScreen?>()

    /**
     * amount is the new quantity and oldAmount the previous one; comparing them selects the added
     * or removed analytics path. applyDiscounts is rewritten by sendRequest.
     */
    data class Params(
        val item: ProductModel,
        val amount: Int,
        val oldAmount: Int,
        val index: Int,
        val listName: String?,
        val listCategory: String?,
        var applyDiscounts: Boolean,
        var applyReferrerEventId: Boolean = true,
        val cartsSourceParam: CartsSourceParam? = null,
        val isInsuranceItem: Boolean = false,
        val isFromAdTech: Boolean = false,
        val isFromStarRestaurant: Boolean = false,
        val isFromMaya: Boolean = false,
        val isFromRecommendation: Boolean = false,
        val isFromPersonalizedBasket: Boolean = false,
        val isInsuranceAvailable: Boolean = false,
        val isInsuranceAdded: Boolean = false,
        val insuranceQuantity: Int = 0
    )

    /**
     * DROP_OLDEST with a spare buffer means tryEmit never suspends or fails. Dropping old pairs
     * loses no items, because each pair already holds a snapshot of all pending items.
     */
    private val cartItemsFlow = MutableSharedFlow<Pair<CartItemsRequest, Params>>(
        extraBufferCapacity = EXTRA_BUFFER_CAPACITY,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    /**
     * Carries the product id of every pair that passes the debounce, emitted just before its
     * request is built.
     */
    private val _itemUpdatedFlow = MutableSharedFlow<Long>(
        extraBufferCapacity = EXTRA_BUFFER_CAPACITY,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    val itemUpdatedFlow = _itemUpdatedFlow.asSharedFlow()

    /**
     * The special campaigns box of every cart screen this use case publishes: its special-discount campaigns
     * (SpecialCampaignsViewModel collects it).
     */
    fun getSpecialCampaignBoxFlow(): Flow<SpecialCampaignBox> =
        cartInfoScreenSubject.asFlow().map { SpecialCampaignBox(it.specialDiscountCampaigns.orEmpty()) }


    init {
        // Starts the collector when the object is created, so pairs emitted by execute have a
        // consumer from the start.
        observeCartItems()
    }

    /**
     * Strictly greater: 2 to 3 counts as added, while 3 to 3 and 3 to 2 both count as not added.
     */
    private fun isAdded(oldAmount: Int, newAmount: Int) = oldAmount < newAmount

    private fun onCartItemsChanged(requestAndParamsPair: Pair<CartItemsRequest, Params>) {
        // Non-suspending, so execute can be called from plain, non-coroutine code.
        cartItemsFlow.tryEmit(requestAndParamsPair)
    }

    fun observeCartItems() {
        coroutineScope.launch {
            // Only the last pair of a burst is handled: with taps at 0, 200 and 400 ms, just the
            // 400 ms pair goes on, at about 900 ms. It still carries all earlier pending items.
            cartItemsFlow
                .debounce(500) // sonrasında emit
                .collect { requestAndParamsPair ->
                    try {
                        // The id comes from the pair that survived the debounce, which may differ
                        // from the other products bundled in the same request.
                        _itemUpdatedFlow.emit(requestAndParamsPair.second.item.id)
                        sendRequest(requestAndParamsPair)
                    } catch (e: Exception) {
                        // Catching here keeps the collect loop alive, because an exception
                        // escaping it would end the coroutine and stop all later cart changes.
                        // Failures inside the Rx chain go to the subscribe error handler instead.
                        changeCartError(e)
                    }
                }
        }
    }

    override fun execute(params: Params?) {
        // A null params is only logged; nothing is queued or sent.
        params ?: run {
            Logger2.log("Params can't be null!")
            return
        }
        if (params.applyReferrerEventId) {
            // This runs on every call. sendRequest pushes the id again, but only for the call
            // whose pair survives the debounce.
            referrerIdManager.pushId(params.item.referrerEventId)
        }
        // Built from this call only, so a batched request carries the tracking details of the
        // latest change, not of the earlier products in it.
        val trackingDetails = TrackingDetails(
            params.isFromStarRestaurant,
            params.isFromAdTech,
            params.isFromMaya,
            params.isFromRecommendation,
            additionManager.isEnabled(),
            params.isFromPersonalizedBasket,
            params.isInsuranceItem,
            params.isInsuranceAvailable,
            params.isInsuranceAdded,
            params.insuranceQuantity,
            params.listName
        )

        // An insurance item from the cart screen adds no map entry of its own. Its line is
        // appended in sendRequest's electronics branch, and the pending items are still sent.
        if (params.isInsuranceItem && params.cartsSourceParam == CartsSourceParam.CART_SCREEN) {
            //do nothing
        } else {
            // Keyed by product id, so setting product 7 to 2 and then to 4 leaves one entry with
            // quantity 4. storeId is null when no address is selected.
            cartItemRequestMap[params.item.id] = CartItemRequest(
                productId = params.item.id,
                quantity = params.amount,
                unit = params.item.cartUnit,
                storeId = addressSelectionManager.selectedAddress?.storeId,
                quantityCount = params.amount
            )
        }

        val requestAndParamsPair = Pair(
            CartItemsRequest().apply {
                // A copy of the values, so later map changes do not alter this request. It holds
                // the same instances as the map, which the identity check in the success handler
                // relies on.
                items = ArrayList(cartItemRequestMap.values)
                this.trackingDetails = trackingDetails
            },
            params
        )

        onCartItemsChanged(requestAndParamsPair)
    }

    @Throws(Exception::class)
    private fun sendRequest(requestAndParamsPair: Pair<CartItemsRequest, Params>) {
        // The disposed request's result and error handlers never run, so the entries it carried
        // stay in the map.
        changeCartDisposable?.let {
            if (!it.isDisposed) {
                it.dispose()
            }
        }
        // Wraps the suspending location lookup as an Observable so the rest of the chain can stay
        // in Rx.
        changeCartDisposable = flow {
            emit(getSelectedAddressUseCase.getLocationInfo())
        }.asObservable()
            .doOnNext { locationInfo ->
                if (!addressSelectionManager.isServiceAvailable(locationInfo)) {
                    showServiceAreaSelectionSubject.onNext(Unit)
                    cartInfoSubject.onNext(DefaultEmptyCart.from())
                    cartInfoPublisherSubject.onNext(DefaultEmptyCart.from())
                    throw ServiceAreaNotSelectedException
                }
            }.flatMap { locationInfo ->
                if (requestAndParamsPair.second.applyDiscounts) {
                    requestAndParamsPair.first.applyCrmDiscounts = true
                    requestAndParamsPair.first.applySpecialDiscounts = true
                    requestAndParamsPair.second.applyDiscounts = true
                    requestAndParamsPair.first.isIncludeDeliveryFee = true
                } else {
                    requestAndParamsPair.first.applyCrmDiscounts = false
                    requestAndParamsPair.first.applySpecialDiscounts = false
                    requestAndParamsPair.second.applyDiscounts = false
                }
                if (requestAndParamsPair.second.applyReferrerEventId) {
                    referrerIdManager.pushId(requestAndParamsPair.second.item.referrerEventId)
                }
                val params = requestAndParamsPair.second
                // The electronics path is used only when a source is given. Otherwise the CRM
                // policy chooses between the cart screen endpoint and the plain one.
                if (companyStore.company.isElektronik() && params.cartsSourceParam != null) {
                    val request = requestAndParamsPair.first

                    // The insurance is added to the cart as a separate item linked to its parent product
                    params.takeIf { it.isInsuranceItem }?.item?.insuranceProductDetails?.firstOrNull()
                        ?.let { insuranceDetails ->
                            request.items = request.items + CartItemRequest(
                                productId = insuranceDetails.productId,
                                unit = params.item.cartUnit,
                                storeId = addressSelectionManager.selectedAddress?.storeId,
                                quantityCount = params.amount,
                                isInsuranceItem = true,
                                parentProductId = params.item.id
                            )
                        }

                    // The response is a bare CartInfo, wrapped into a CartInfoScreen with the
                    // other fields null so all three branches give the same pair type.
                    cartRepository.updateCartItemForEkstra(
                        request,
                        params.cartsSourceParam
                    ).toObservable()
                        .map { cartInfo -> Pair(CartInfoScreen(cartInfo, null, null, null), params) }

                } else if (crmServicePolicy.enabled) {
                    // Only this branch returns a full CartInfoScreen from the backend.
                    cartRepository.updateCartItemForCartScreen(
                        requestAndParamsPair.first
                    ).toObservable()
                        .map { cartInfoScreen -> Pair(cartInfoScreen, requestAndParamsPair.second) }

                } else {
                    cartRepository.updateCartItemSingle(
                        requestAndParamsPair.first
                    ).toObservable()
                        .map { cartInfo ->
                            Pair(CartInfoScreen(cartInfo, null, null, null), requestAndParamsPair.second)
                        }
                }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { requestAndParams ->
                    val currentCartInfo = cartInfoSubject.value
                    val cartInfo = requestAndParams.first.cartInfo
                    val item = requestAndParams.second.item

                    // Removes only the exact instances that were sent. If product 7 was sent with
                    // 2 and then changed to 3 while in flight, map[7] is a new object, so it stays
                    // and goes out with the next request. The appended insurance entry was never
                    // in the map.
                    cartItemRequestMap.values.removeAll { pending ->
                        requestAndParamsPair.first.items.any { sent -> sent === pending }
                    }
                    // A null cart or one with no item lines counts as empty, so the task with code
                    // 26 is queued only on the first add.
                    if ((currentCartInfo?.itemInfos ?: emptyList()).isEmpty()) {
                        analyticsWorker.enqueue(
                            Completable.fromAction(AnalyticsEventTask(analyticsWorker, 26))
                        )
                    }
                    // The BehaviorSubject is updated first, so its value already holds the new
                    // cart when the other subjects fire.
                    cartInfoSubject.onNext(cartInfo)
                    cartInfoPublisherSubject.onNext(cartInfo)
                    cartInfoScreenSubject.onNext(requestAndParams.first)
                    cartInfoRemainingRevenueRecommendationsPublisherSubject.onNext(requestAndParams.first)
                    cartStatusUpdateSubject.onNext(CartStatusUpdate(
                        isAdded(requestAndParams.second.oldAmount, requestAndParams.second.amount),
                        requestAndParams.second.item.storePortfolio
                    ))
                    // Cart events use the params of the pair that survived the debounce only.
                    sendEvents(cartInfo, requestAndParams.second)
                    analyticsWorker.enqueue(
                        Completable.fromAction(
                            ProductViewEventTask(
                                analyticsWorker,
                                item,
                                currentCartInfo,
                                cartInfo,
                                5
                            )
                        )
                    )
                },
                {
                    // A ShortFallException goes to cartInfoErrorSubject. Every other error,
                    // including the service-area one, goes to cartErrorSubject.
                    when (it) {
                        is ShortFallException -> cartInfoErrorSubject.onNext(it)
                        else -> cartErrorSubject.onNext(it)
                    }
                    // Drops every pending change, including changes queued after this request was
                    // built.
                    cartItemRequestMap.clear()
                    // Re-sends the last known cart so observers redraw from it; if there is no
                    // value yet, nothing is emitted.
                    cartInfoSubject.value?.let { cartInfo ->
                        cartInfoSubject.onNext(cartInfo)
                        cartInfoPublisherSubject.onNext(cartInfo)
                    }
                }
            )
    }


    private fun sendEvents(cartInfo: CartInfo, params: Params) {
        // True only for an electronics company when this call is not itself an insurance item; it
        // gates the insurance event below.
        val isInsuranceItemAdded =
            companyStore.company.isElektronik() && !params.isInsuranceItem
        // The last argument is 1 for an increase and 0 otherwise, so an unchanged amount is
        // reported on the 0 path.
        if (isAdded(params.oldAmount, params.amount)) {
            params.item?.let { itemNotNull ->
                cartInfo?.let {
                    analyticsWorker.enqueue(
                        Completable.fromAction(
                            CartEventTask(
                                analyticsWorker,
                                itemNotNull,
                                it,
                                params.listName.orEmpty(),
                                params.listCategory.orEmpty(),
                                params.index,
                                params.amount,
                                1
                            )
                        )
                    )
                }
            }
        } else {
            params.item?.let { itemNotNull ->
                cartInfo?.let {
                    analyticsWorker.enqueue(
                        Completable.fromAction(
                            CartEventTask(
                                analyticsWorker,
                                itemNotNull,
                                it,
                                params.listName.orEmpty(),
                                params.listCategory.orEmpty(),
                                params.index,
                                params.amount,
                                0
                            )
                        )
                    )
                }
            }
        }

        if (isInsuranceItemAdded)
            sendProductUpdatedInsuranceMixpanelEvent(cartInfo, params)
    }

    private fun sendProductUpdatedInsuranceMixpanelEvent(
        cartInfo: CartInfo,
        params: Params
    ) {
        val item = params.item
        // The insurance line is the one whose parentProductId is this product, or any insurance
        // item whose productId is among this product's insurance product ids. It is null when
        // neither is in the cart.
        val lineId = cartInfo.line.id
        val insurances =
            item.insuranceProductDetails.orEmpty().map { it.productId }
        val insuranceItem =
            cartInfo.itemInfos.find {
                it.item.parentProductId == item.id
                        || (it.item.isInsuranceItem && insurances.contains(it.item.productId))
            }

        // The offer counts as available when the product lists at least one insurance detail. The
        // reported quantity is 0 when no insurance line was found.
        val isOfferAvailable = !item.insuranceProductDetails.orEmpty().isNullOrEmpty()
        val isInsuranceAddedInCart = insuranceItem != null
        analyticsWorker.sendInsuranceProductUpdatedEvent(
            item,
            ScreenViewEvent.ShoppingCart.screenType,
            ScreenViewEvent.ShoppingCart.screenName,
            lineId,
            InsuranceEventInfo(
                isOfferAvailable,
                isInsuranceAddedInCart,
                insuranceItem?.item?.amount ?: 0
            )
        )
    }

    private fun changeCartError(throwable: Throwable) {
        // Only logs, so errors caught in the collector never reach the error subjects.
        AppLogger.logError(throwable)
    }

    companion object {
        /**
         * Shared by both shared flows as the spare buffer size.
         */
        const val EXTRA_BUFFER_CAPACITY = 64
        const val DEBOUNCE_AMOUNT_MILLISECONDS = 500L
    }
}
