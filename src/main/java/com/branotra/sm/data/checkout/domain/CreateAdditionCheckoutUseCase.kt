package com.branotra.sm.data.checkout.domain

import com.branotra.sm.data.checkout.CheckoutRepository
import com.branotra.sm.data.checkout.exception.ShortFallException
import com.branotra.sm.data.exception.ServiceException
import com.branotra.sm.data.model.response.cart.CartInfo
import com.branotra.sm.data.model.response.cart.CheckoutInfo
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

/**
 * Creates an addition checkout and publishes its cart info; short-fall errors are published
 * to the error subject, any other error is rethrown as a [ServiceException].
 */
class CreateAdditionCheckoutUseCase(
    private val cartInfoSubject: BehaviorSubject<CartInfo>,
    private val checkoutRepository: CheckoutRepository,
    private val cartInfoErrorSubject: PublishSubject<Throwable>
) {
    suspend fun execute(params: Params?): CheckoutInfo {
        // A null argument is rejected before the repository is called.
        if (params == null) {
            throw IllegalArgumentException("Params can't be null!")
        }
        var checkoutInfo: CheckoutInfo? = null
        var error: Throwable? = null
        try {
            checkoutInfo = checkoutRepository.createAdditionCheckout()
            cartInfoSubject.onNext(checkoutInfo.cartInfo)
        } catch (throwable: Throwable) {
            // Only a ShortFallException is published to the error subject; any other error leaves
            // here as a ServiceException.
            if (throwable !is ShortFallException) {
                throw ServiceException(throwable.message)
            } else {
                cartInfoErrorSubject.onNext(throwable)
            }
            error = throwable
        }
        // This is reached with a null checkoutInfo only after a ShortFallException, which is then
        // rethrown to the caller.
        return checkoutInfo ?: throw (error ?: ServiceException())
    }

    /**
     * Parameters for the CreateAdditionCheckout use case.
     *
     * @property orderId The unique identifier of the order.
     */
    data class Params(val orderId: Long)
}
