/*
 * Holds the state for the active lotteries list: the lottery list loaded from LotteryRepository
 * and the latest CartInfo pushed through an injected BehaviorSubject. Both are exposed as
 * MutableLiveData for the fragment to observe. Cart changes made from the list are handed to
 * LotteryChangeCartUseCase and are not written into cartSummary here, so the subject is the only
 * way the list sees the updated cart.
 */
package com.branotra.sm.ui.lottery.active

import androidx.lifecycle.MutableLiveData
import com.branotra.sm.data.cart.domain.LotteryChangeCartUseCase
import com.branotra.sm.data.lottery.model.LotteryModel
import com.branotra.sm.data.model.response.cart.CartInfo
import com.branotra.sm.data.repository.LotteryRepository
import app.logging2.AppLogger
import com.branotra.sm.util.ext.addTo
import com.branotra.sm.util.ext.launchInScopeWithDefaults
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import app.ui.misc.ScreenViewViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ActiveLotteriesViewModel @Inject constructor(
    private val lotteryRepository: LotteryRepository,
    private val changeCartUseCase: LotteryChangeCartUseCase,
    cartEvents: BehaviorSubject<CartInfo>
) : ScreenViewViewModel() {
    val lotteries = MutableLiveData<List<LotteryModel>>()
    val cartSummary = MutableLiveData<CartInfo>()

    /**
     * Both steps run once per view model, so a configuration change reuses the subscription and
     * the loaded list instead of fetching again.
     */
    init {
        // A BehaviorSubject replays its latest value to a new subscriber, so cartSummary is filled
        // immediately if a cart was already emitted. observeOn(mainThread) is required because
        // LiveData.value may only be set on the main thread. An error is logged and ends the
        // subscription, after which cartSummary no longer updates.
        cartEvents
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(
                { cartSummary.value = it },
                { AppLogger.instance.error(it) }
            )
            .addTo(disposables)

        // The repository result replaces the whole list in one assignment, so observers get the
        // full list rather than partial updates.
        launchInScopeWithDefaults {
            lotteries.value = lotteryRepository.getLotteries()
        }
    }

    /**
     * Sends a lottery cart change from the list; the final Params flag applies discounts. The new
     * cart arrives through cartEvents like every other cart change.
     */
    fun changeLotteryCart(product: LotteryModel, amount: Int, oldAmount: Int, index: Int, listName: String, listCategory: String) {
        // Index, list name and category are passed through unchanged; the detail screen sends 0
        // and empty strings for these.
        changeCartUseCase.execute(
            LotteryChangeCartUseCase.Params(product, amount, oldAmount, index, listName, listCategory, true)
        )
    }
}
