/*
 * Resets the cart through the repository. When the returned Single is subscribed, the new cart
 * goes to both cart subjects, and a ShortFallException is forwarded to the error subject.
 */
package com.branotra.sm.data.cart.domain

import com.branotra.sm.data.SingleUseCase
import com.branotra.sm.data.checkout.exception.ShortFallException
import com.branotra.sm.data.model.request.CartResetRequest
import com.branotra.sm.data.model.response.cart.CartInfo
import com.branotra.sm.data.repository.CartRepository
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import logging.Logger

class ResetCartUseCase(
    private val cartInfoSubject: BehaviorSubject<CartInfo>,
    private val cartInfoPublisherSubject: PublishSubject<CartInfo>,
    private val cartRepository: CartRepository,
    private val cartInfoErrorSubject: PublishSubject<Throwable>,
) : SingleUseCase<CartResetRequest, CartInfo>() {

    private fun publishResetCartInfo(cartInfo: CartInfo) {
        // doOnSuccess runs before the subscriber receives the value, so both subjects already hold
        // the reset cart by then.
        cartInfoSubject.onNext(cartInfo)
        cartInfoPublisherSubject.onNext(cartInfo)
    }

    private fun handleResetCartError(e: Throwable) {
        if (e is ShortFallException) {
            cartInfoErrorSubject.onNext(e)
        }
    }

    /**
     * Null params are logged and return null. Nothing is sent until the caller subscribes, and
     * errors other than ShortFallException reach only the subscriber.
     */
    override fun execute(params: CartResetRequest?): Single<CartInfo>? {
        if (params != null) {
            return cartRepository
                .resetCart(params)
                .doOnSuccess { publishResetCartInfo(it) }
                .doOnError { handleResetCartError(it) }
        } else {
            Logger.error("Params can't be null!")
            return null
        }
    }
}
