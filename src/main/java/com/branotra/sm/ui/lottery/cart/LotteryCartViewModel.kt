/*
 * Holds the lottery cart screen's state. Cart updates pushed on a shared PublishSubject are moved
 * to the main thread and handed to CartDataObserver. changeLottery starts a single item change
 * through its use case. The fragment reads the public use cases, request handler and disposables
 * directly, for example to run a full cart reset whose results return through CartDataObserver
 * with kinds 1 and 2. Loading state comes from the base class.
 */
package com.branotra.sm.ui.lottery.cart

import androidx.lifecycle.MutableLiveData
import app.logging2.AppLogger
import app.ui.events.UnitLiveData
import app.ui.misc.ScreenViewViewModel
import com.branotra.sm.analytics.AnalyticsTracker
import com.branotra.sm.data.RequestResponseHandler
import com.branotra.sm.data.cart.domain.GetCartUseCase
import com.branotra.sm.data.cart.domain.LotteryChangeCartUseCase
import com.branotra.sm.data.cart.domain.ResetCartUseCase
import com.branotra.sm.data.lottery.model.LotteryModel
import com.branotra.sm.util.ext.dispatchTo
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.branotra.sm.data.model.response.cart.CartInfo
import com.branotra.sm.data.model.response.cart.CartItemInfo
import io.reactivex.subjects.PublishSubject

class LotteryCartViewModel(
    val getCartUseCase: GetCartUseCase,
    val resetCartUseCase: ResetCartUseCase,
    val lotteryChangeCartUseCase: LotteryChangeCartUseCase,
    cartEvents: PublishSubject<CartInfo>,
    val requestResponseHandler: RequestResponseHandler,
    val analyticsTracker: AnalyticsTracker
) : ScreenViewViewModel() {

    val cartLiveData = MutableLiveData<CartInfo>()
    val messageLiveData = MutableLiveData<CartInfo>()
    val eventBus = UnitLiveData()

    /**
     * Set by the fragment before a full cart reset to the items chosen for deletion.
     */
    var pendingItems: List<CartItemInfo> = emptyList()

    /** The base's loading flag under the name this screen uses. */
    val loadingLiveData: MutableLiveData<Boolean> get() = loading

    init {
        // subscribeOn does not change the thread a PublishSubject emits on. observeOn is what
        // delivers items on the main thread.
        val subscription = cartEvents
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
        // Kind 0 handles every cart pushed on the subject.
        val cartDataObserver = CartDataObserver(this, 0)
        // Stream errors are logged instead of crashing the subscription.
        val disposable = subscription.subscribe(
            { cartDataObserver.invoke(it) },
            { AppLogger.instance.error(it) }
        )
        // Tracked in disposables alongside the view model's other subscriptions.
        disposable.dispatchTo(disposables)
    }

    /**
     * The parameters are passed crosswise: quantity is sent as index, lotteryIndex as amount, and
     * previousSelectedLotteryIndex as oldAmount.
     */
    fun changeLottery(
        selectedLottery: LotteryModel,
        quantity: Int,
        lotteryIndex: Int,
        previousSelectedLotteryIndex: Int,
    ) {
        // Loading is raised before the change request is issued.
        loadingLiveData.value = true
        lotteryChangeCartUseCase.execute(
            LotteryChangeCartUseCase.Params(
                item = selectedLottery,
                amount = lotteryIndex,
                oldAmount = previousSelectedLotteryIndex,
                index = quantity,
                listName = "sepetim",
                listCategory = "cart",
                applyDiscounts = true,
            )
        )
    }

}
