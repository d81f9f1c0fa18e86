/*
 * Holds the state of the recipe results screen: the current cart, the chef recommendation and the
 * page to show. The cart stream is subscribed once at construction and mirrored into
 * secondaryLiveData on the main thread. Note edits take the current cart's line id and run as
 * UpdateProductNotesAction in a coroutine, so a note is saved against the cart line that is
 * current when the user edits it.
 */
package com.branotra.sm.ui.gartaro.results

import androidx.lifecycle.MutableLiveData
import app.ui.misc.ScreenViewViewModel
import com.branotra.sm.data.cart.domain.ChangeCartUseCase
import com.branotra.sm.data.repository.FavouriteRepository
import com.branotra.sm.data.repository.ProductRepository
import com.branotra.sm.data.repository.GartaRoRepository
import app.logging2.AppLogger
import com.branotra.sm.data.model.response.cart.CartInfo
import com.branotra.sm.ui.productlist.note.ProductNoteUpdater
import com.branotra.sm.util.ext.dispatchTo
import com.branotra.sm.util.ext.launchInScopeWithDefaults
import com.branotra.sm.util.ext.orZeroLong
import com.branotra.sm.data.model.request.ProductNotesUpdateRequest
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import state.GartaRoResultState

class GartaRoResultsViewModel(
    val changeCartUseCase: ChangeCartUseCase,
    val productNoteUseCase: ProductNoteUpdater,
    val cartSubject: BehaviorSubject<Any?>,
    repository: ProductRepository,
    val favouriteRepository: FavouriteRepository,
    val gartaRoRepository: GartaRoRepository
) : ScreenViewViewModel() {

    /**
     * Mirrors cartSubject. Each emission is cast to CartInfo, so a value of another type throws
     * inside onNext; RxJava then sends it to the logger and ends the subscription.
     */
    val secondaryLiveData = MutableLiveData<Any?>()
    /**
     * Written by FetchChefRecommendationAction with the repository's result.
     */
    val chefRecommendationLiveData = MutableLiveData<Any?>()

    /**
     * The page the results screen shows (found / not found / rate limited), set by the fragment
     * from its arguments.
     */
    val resultState = MutableLiveData<GartaRoResultState>()

    init {
        // The subscription is kept in disposables with the view model's other subscriptions.
        cartSubject.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { secondaryLiveData.value = it as CartInfo },
                { AppLogger.instance.error(it) }
            )
            .dispatchTo(disposables)
    }

    /**
     * Saves the note of one product on the current cart line; without a cart the line id is 0.
     */
    fun updateProductNote(productId: Long, note: String) {
        // The nullable cast lets an empty subject through, but a cart value of another type would
        // throw here.
        val request = ProductNotesUpdateRequest.from(
            productId = productId,
            cartLineId = (cartSubject.value as CartInfo?)?.line?.id.orZeroLong(),
            note = note
        )
        // The request is built before launch, so it uses the line id that is current at the call,
        // not when the coroutine runs.
        launchInScopeWithDefaults { UpdateProductNotesAction(this@GartaRoResultsViewModel, request)() }
    }

    /**
     * Sets value directly, so it must be called on the main thread.
     */
    fun updateState(state: GartaRoResultState) {
        resultState.value = state
    }
}
