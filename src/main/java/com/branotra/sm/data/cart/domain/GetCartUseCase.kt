/*
 * Fetches the cart as a Single, using the cart-screen endpoint when the CRM policy is enabled and
 * the plain cart endpoint otherwise, and broadcasts the outcome over subjects. On success the cart
 * info goes to both cart subjects, and on the CRM path the whole screen also goes to the screen
 * subject. A ShortFallException is sent to the error subject and still fails the Single. An
 * UnAvailableCartException pushes an empty default cart to both cart subjects and is turned into
 * that empty cart for the caller instead of an error.
 */
package com.branotra.sm.data.cart.domain

import com.branotra.sm.data.SingleUseCase
import com.branotra.sm.data.cart.exception.UnAvailableCartException
import com.branotra.sm.data.cart.model.DefaultEmptyCart
import com.branotra.sm.data.checkout.exception.ShortFallException
import com.branotra.sm.data.model.response.cart.CartInfo
import com.branotra.sm.data.model.response.cart.CartInfoScreen
import com.branotra.sm.data.repository.CartRepository
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import app.fragment.CrmServicePolicy

class GetCartUseCase(
    private val cartInfoSubject: BehaviorSubject<CartInfo>,
    private val cartInfoPublisherSubject: PublishSubject<CartInfo>,
    private val cartInfoScreenSubject: PublishSubject<CartInfoScreen>,
    private val cartRepository: CartRepository,
    private val cartInfoErrorSubject: PublishSubject<Throwable>,
    private val crmServicePolicy: CrmServicePolicy,
) : SingleUseCase<GetCartUseCase.Params, CartInfo>() {

    /**
     * Params holds no data, and execute never reads it, so null works too.
     */
    object Params

    override fun execute(params: Params?): Single<CartInfo> {
        return if (crmServicePolicy.enabled) {
            // The side effects run before map, so screen subscribers get the full screen while the
            // caller gets only its cartInfo.
            cartRepository.getCartInfoForCartScreen()
                .doOnSuccess { screen ->
                    cartInfoSubject.onNext(screen.cartInfo)
                    cartInfoPublisherSubject.onNext(screen.cartInfo)
                    cartInfoScreenSubject.onNext(screen)
                }
                .doOnError { throwable ->
                    when (throwable) {
                        is ShortFallException -> cartInfoErrorSubject.onNext(throwable)
                        is UnAvailableCartException -> {
                            // doOnError only observes the error; onErrorReturn below is what makes
                            // the caller receive the same empty cart rather than a failure.
                            cartInfoPublisherSubject.onNext(DefaultEmptyCart.from())
                            cartInfoSubject.onNext(DefaultEmptyCart.from())
                        }
                    }
                }
                .map { screen -> screen.cartInfo }
                .onErrorReturn { throwable ->
                    when (throwable) {
                        is UnAvailableCartException -> DefaultEmptyCart.from()
                        else -> throw throwable
                    }
                }
        } else {
            // The error handling matches the CRM branch, but this repository returns CartInfo
            // directly, so nothing is mapped and the screen subject is never fed.
            cartRepository.retrieveCartSingle()
                .doOnSuccess { cartInfo ->
                    cartInfoSubject.onNext(cartInfo)
                    cartInfoPublisherSubject.onNext(cartInfo)
                }
                .doOnError { throwable ->
                    when (throwable) {
                        is ShortFallException -> cartInfoErrorSubject.onNext(throwable)
                        is UnAvailableCartException -> {
                            // Errors of any other type reach no subject and are rethrown by
                            // onErrorReturn below, so the Single fails with them.
                            cartInfoSubject.onNext(DefaultEmptyCart.from())
                            cartInfoPublisherSubject.onNext(DefaultEmptyCart.from())
                        }
                    }
                }
                .onErrorReturn { throwable ->
                    when (throwable) {
                        is UnAvailableCartException -> DefaultEmptyCart.from()
                        else -> throw throwable
                    }
                }
        }
    }
}
