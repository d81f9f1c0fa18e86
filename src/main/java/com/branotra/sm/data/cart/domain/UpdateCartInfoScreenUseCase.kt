/*
 * Reloads the cart screen for each cart update on cartInfoPublisherSubject while the CRM policy is
 * enabled, but only while the special campaign preview is hidden. execute starts the chain and
 * returns the Disposable that stops it. The two preview callbacks drive viewVisibilitySubject,
 * which gates every fetch. Screens go to cartInfoScreenSubject, and shortfall errors go to
 * cartInfoErrorSubject.
 */
package com.branotra.sm.data.cart.domain

import com.branotra.sm.data.cart.exception.UnAvailableCartException
import com.branotra.sm.data.cart.model.CartInfoResultWrapper
import com.branotra.sm.data.cart.model.DefaultEmptyCart
import com.branotra.sm.data.checkout.exception.ShortFallException
import com.branotra.sm.data.model.response.cart.CartInfo
import com.branotra.sm.data.model.response.cart.CartInfoScreen
import com.branotra.sm.data.repository.CartRepository
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import app.logging2.AppLogger
import app.fragment.CrmServicePolicy

class UpdateCartInfoScreenUseCase(
    private val crmServicePolicy: CrmServicePolicy,
    private val cartRepository: CartRepository,
    private val cartInfoPublisherSubject: PublishSubject<CartInfo>,
    private val cartInfoScreenSubject: PublishSubject<CartInfoScreen>,
    private val cartInfoErrorSubject: PublishSubject<Throwable>,
    private val cartInfoSubject: BehaviorSubject<CartInfo>,
) {

    /**
     * It starts at false, so the first update fetches at once. Being a BehaviorSubject, it replays
     * the latest state to each new inner subscription.
     */
    private val viewVisibilitySubject: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)

    fun execute(): Disposable {
        // Load failures are wrapped as results further down, so logError only sees errors from the
        // subjects. Results are handled on the main thread.
        return cartInfoPublisherSubject
            .filter(::isCrmPolicyEnabled)
            .switchMap(::createVisibilityStream)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::handleResult, ::logError)
    }

    fun onSpecialCampaignPreviewGone() {
        viewVisibilitySubject.onNext(false)
    }

    fun onSpecialCampaignPreviewVisible() {
        viewVisibilitySubject.onNext(true)
    }

    /**
     * The cart value is ignored and the policy is read at every update, so a change in the policy
     * applies to later updates.
     */
    private fun isCrmPolicyEnabled(cartInfo: CartInfo): Boolean {
        return crmServicePolicy.enabled
    }

    private fun createVisibilityStream(cartInfo: CartInfo): ObservableSource<CartInfoResultWrapper<CartInfoScreen>> {
        return viewVisibilitySubject
            .switchMap(::fetchCartInfoWhenVisible)
    }

    // Loads the cart screen only while the preview is hidden and stops once it becomes visible.
    private fun fetchCartInfoWhenVisible(isVisible: Boolean): ObservableSource<CartInfoResultWrapper<CartInfoScreen>> {
        if (isVisible) return Observable.empty()

        // onErrorReturn turns a failed load into an Error value, so the outer streams stay alive
        // for later updates.
        return cartRepository
            .getCartInfoForCartScreen()
            .subscribeOn(Schedulers.io())
            .toObservable()
            .map(::wrapSuccess)
            .onErrorReturn(::wrapError)
            .takeUntil(
                viewVisibilitySubject
                    .filter(::isTrue)
            )
    }

    private fun wrapSuccess(screen: CartInfoScreen): CartInfoResultWrapper<CartInfoScreen> =
        CartInfoResultWrapper.Success(screen)

    private fun wrapError(throwable: Throwable): CartInfoResultWrapper<CartInfoScreen> =
        CartInfoResultWrapper.Error(throwable)

    private fun isTrue(flag: Boolean): Boolean = flag

    private fun handleResult(result: CartInfoResultWrapper<CartInfoScreen>) {
        // A Success with null data is ignored.
        when (result) {
            is CartInfoResultWrapper.Success<*> -> (result.data as CartInfoScreen?)?.let(cartInfoScreenSubject::onNext)
            is CartInfoResultWrapper.Error -> {
                when (val error = result.exception) {
                    is ShortFallException -> cartInfoErrorSubject.onNext(error)
                    is UnAvailableCartException -> {
                        // Sending the empty cart back into cartInfoPublisherSubject runs execute's
                        // chain again. That fetches again if the policy is on and the preview is
                        // hidden.
                        cartInfoPublisherSubject.onNext(DefaultEmptyCart.from())
                        cartInfoSubject.onNext(DefaultEmptyCart.from())
                    }
                    else -> AppLogger.instance.error(error)
                }
            }
        }
    }

    companion object {
        /**
         * SwitchFunction id 0 also calls this.
         */
        fun logError(throwable: Throwable) {
            AppLogger.instance.error(throwable)
        }
    }
}
