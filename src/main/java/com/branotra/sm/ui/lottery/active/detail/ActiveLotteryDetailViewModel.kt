/*
 * Keeps the lottery detail screen's cart and detail state. The constructor subscribes to the
 * shared cart subject and copies each emitted CartInfo into cartLiveData, and the subscription
 * goes into disposables from ScreenViewViewModel. getProductAmount reads the latest copy, so it
 * returns 0 until the subject has emitted. LotteryDetailLoader writes detailLiveData from outside.
 */
package com.branotra.sm.ui.lottery.active.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.android.schedulers.AndroidSchedulers
import app.ui.misc.ScreenViewViewModel
import io.reactivex.schedulers.Schedulers
import com.branotra.sm.analytics.AnalyticsTracker
import com.branotra.sm.data.cart.domain.LotteryChangeCartUseCase
import com.branotra.sm.data.model.response.cart.CartInfo
import com.branotra.sm.data.repository.LotteryRepository
import com.branotra.sm.util.ext.dispatchTo
import io.reactivex.subjects.BehaviorSubject
import timber.log.Timber

class ActiveLotteryDetailViewModel(
    val repository: LotteryRepository,
    val analytics: AnalyticsTracker,
    val changeCartUseCase: LotteryChangeCartUseCase,
    cartSubject: BehaviorSubject<CartInfo>,
) : ScreenViewViewModel() {

    val cartLiveData = MutableLiveData<CartInfo?>()
    val detailLiveData = MutableLiveData<Any?>()
    val detailLiveDataView: LiveData<Any?> get() = detailLiveData

    init {
        // Delivery is switched to the main thread because setting LiveData.value anywhere else
        // throws. A BehaviorSubject replays its latest cart on subscribe, so cartLiveData fills at
        // once if a cart already exists.
        cartSubject.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe({ updateCart(it) }, { Timber.e(it) }).dispatchTo(disposables)
    }

    private fun updateCart(cartInfo: CartInfo) {
        cartLiveData.value = cartInfo
    }

    fun getProductAmount(productId: Long): Int {
        val cart = cartLiveData.value ?: return 0
        // A null itemInfos, or no item with that productId, gives 0. For example, a cart holding
        // product 7 with amount 3 returns 3 for id 7 and 0 for id 8.
        val cartAmount = cart.itemInfos?.find { it.item.productId == productId }?.item?.amount ?: return 0
        return cartAmount
    }
}
