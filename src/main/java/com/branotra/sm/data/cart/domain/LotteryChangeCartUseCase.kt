/*
 * Collects cart amount changes for lottery products and sends them to the cart repository in
 * debounced batches. execute records each change in a per-product map and pushes a snapshot of all
 * pending items into debounceSubject. After 500 ms without a new change, only the last snapshot
 * reaches sendRequest on the main thread, which cancels any request still in flight and starts a
 * new one. A response publishes the returned cart, a status update and analytics events. An error
 * routes the throwable to an error subject, drops the pending changes and re-emits the last known
 * cart.
 */
package com.branotra.sm.data.cart.domain

import com.branotra.sm.analytics.AnalyticsTracker
import com.branotra.sm.analytics.AnalyticsEventTask
import com.branotra.sm.analytics.LotteryCartTask
import com.branotra.sm.data.UnitUseCase
import com.branotra.sm.data.checkout.exception.ShortFallException
import com.branotra.sm.data.home.model.CartStatusUpdate
import com.branotra.sm.data.lottery.model.LotteryModel
import com.branotra.sm.data.model.request.CartItemRequest
import com.branotra.sm.data.model.request.CartItemsRequest
import com.branotra.sm.data.model.response.cart.CartInfo
import com.branotra.sm.data.repository.CartRepository
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.TimeUnit
import logging.Logger
import app.logging2.AppLogger
import app.navigation.UniqueIdGenerator

/**
 * cartInfoSubject holds the last known cart. It is read to detect an empty cart and to restore
 * state after an error.
 */
class LotteryChangeCartUseCase(
    private val cartInfoSubject: BehaviorSubject<CartInfo>,
    private val lotteryCartInfoPublisherSubject: PublishSubject<CartInfo>,
    private val cartStatusUpdateSubject: PublishSubject<CartStatusUpdate>,
    private val cartRepository: CartRepository,
    private val analyticsWorker: AnalyticsTracker,
    private val cartInfoErrorSubject: PublishSubject<Throwable>,
    private val cartErrorSubject: PublishSubject<Throwable>,
    private val referrerIdManager: UniqueIdGenerator,
) : UnitUseCase<LotteryChangeCartUseCase.Params>() {

    /**
     * Holds the one in-flight update. sendRequest disposes it before starting another, so an older
     * response cannot overwrite a newer cart.
     */
    private var changeCartDisposable: Disposable? = null

    /**
     * Pending changes keyed by product id, so a newer amount for the same product replaces the
     * older one. Entries a successful response confirms are removed and the map is cleared after
     * an error, so each request carries all products changed and not yet confirmed.
     */
    private val cartItemRequestMap = HashMap<Long, CartItemRequest>()
    /**
     * Each snapshot already holds every pending item, so dropping earlier snapshots in the
     * debounce loses no change.
     */
    private val debounceSubject = PublishSubject.create<Pair<CartItemsRequest, Params>>()
    private val compositeDisposable = CompositeDisposable()

    init {
        // Example: changes at 0, 200 and 400 ms yield one emission at about 900 ms, carrying the
        // third snapshot and its Params.
        debounceSubject
            .debounce(DEBOUNCE_AMOUNT_MILLISECONDS, TimeUnit.MILLISECONDS)
            .switchMap { requestAndParamsPair ->
                Observable.create<Pair<CartItemsRequest, Params>> { emitter ->
                    try {
                        emitter.onNext(requestAndParamsPair)
                    } catch (e: Exception) {
                        emitter.onError(e)
                    }
                }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    sendRequest(it)
                },
                {
                    // Errors here are only logged, and an error terminates this chain.
                    changeCartError(it)
                }
            ).also { compositeDisposable.add(it) }
    }

    private fun changeCartError(throwable: Throwable) {
        AppLogger.instance.debug(throwable)
    }

    /**
     * Equal amounts count as a removal: old 2 and new 3 gives true, while old 3 and new 3 gives
     * false.
     */
    private fun isAdded(oldAmount: Int, newAmount: Int) = oldAmount < newAmount

    private fun sendEvents(params: Params) {
        val isAdded = isAdded(params.oldAmount, params.amount)
        val product = params.item
        val index = params.index

        // LotteryCartTask receives 0 when the amount rose and 1 otherwise, with the list index of
        // the item.
        if (isAdded) {
            product?.let {
                val task = LotteryCartTask(analyticsWorker, product, index, 0)
                analyticsWorker.track(Completable.fromAction { task.run() })
            }
        } else {
            product?.let {
                val task = LotteryCartTask(analyticsWorker, product, index, 1)
                analyticsWorker.track(Completable.fromAction { task.run() })
            }
        }
    }

    private fun handleChangeCartError(e: Throwable) {
        if (e is ShortFallException) {
            cartInfoErrorSubject.onNext(e)

        } else {
            cartErrorSubject.onNext(e)
        }
        // Unconfirmed changes are discarded, so the next request carries only later changes.
        // Re-emitting the last cart lets observers revert what they showed optimistically; if no
        // cart is known yet, nothing is re-emitted.
        cartItemRequestMap.clear()
        val lastCart = cartInfoSubject.value ?: return
        cartInfoSubject.onNext(lastCart)
        lotteryCartInfoPublisherSubject.onNext(lastCart)
    }

    override fun execute(params: Params?) {
        if (params != null) {
            referrerIdManager.pushId(params.item.referrerEventId)
            val cartItemRequest = CartItemRequest().apply {
                productId = params.item.id
                storeId = params.item.storeId
                amount = params.amount
                unit = "PIECE"
            }
            // Example: A set to 2, then B to 1, then A to 3 leaves {A: 3, B: 1}, so the snapshot
            // sends two items.
            cartItemRequestMap[params.item.id] = cartItemRequest
            val cartItemsRequest = CartItemsRequest().apply {
                // The values are copied into a new list, so later map changes do not alter this
                // snapshot's list.
                items = ArrayList(cartItemRequestMap.values)
            }
            debounceSubject.onNext(cartItemsRequest to params)
        } else {
            Logger.error("Params can't be null!")
        }
    }

    fun sendRequest(requestAndParamsPair: Pair<CartItemsRequest, Params>) {
        // Discount flags are cleared both on the request body and on the Params passed along with
        // it.
        requestAndParamsPair.first.applyCrmDiscounts = false
        requestAndParamsPair.first.applySpecialDiscounts = false
        requestAndParamsPair.second.applyDiscounts = false

        if (changeCartDisposable != null && changeCartDisposable?.isDisposed == false) {
            // The cancelled request's entries stay in the map and are already part of this newer
            // snapshot.
            changeCartDisposable?.dispose()
        }
        referrerIdManager.pushId(requestAndParamsPair.second.item.referrerEventId)
        changeCartDisposable = cartRepository
            .updateCartItemSingle(requestAndParamsPair.first)
            .map { Pair(it, requestAndParamsPair.second) }
            .toObservable()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { pair ->
                    requestAndParamsPair.first.items?.let { sent ->
                        cartItemRequestMap.values.removeAll { pending -> sent.any { it === pending } }
                    }
                    handleSendRequestSuccess(pair)
                },
                {
                    handleSendRequestError(it)
                }
            )
    }

    private fun handleSendRequestSuccess(pair: Pair<CartInfo, Params>) {
        // This is read before the onNext below, so it reflects the cart before this response. A
        // null or empty item list tracks event 26.
        val itemInfos = cartInfoSubject.value?.itemInfos
        if (itemInfos.orEmpty().isEmpty()) {
            // the cart was empty before this change
            val task = AnalyticsEventTask(analyticsWorker, 26)
            analyticsWorker.track(Completable.fromAction { task.run() })
        }
        cartInfoSubject.onNext(pair.first)
        lotteryCartInfoPublisherSubject.onNext(pair.first)
        val isAdded = isAdded(pair.second.oldAmount, pair.second.amount)
        // Observers learn whether the change added or removed items.
        cartStatusUpdateSubject.onNext(CartStatusUpdate(isAdded, null))
        sendEvents(pair.second)
    }

    private fun handleSendRequestError(e: Throwable) {
        handleChangeCartError(e)
    }

    companion object {
        const val DEBOUNCE_AMOUNT_MILLISECONDS: Long = 500
    }

    data class Params(

        val item: LotteryModel,

        val amount: Int,
        val oldAmount: Int,
        val index: Int,
        val listName: String,
        val listCategory: String,

        var applyDiscounts: Boolean,
    )
}
