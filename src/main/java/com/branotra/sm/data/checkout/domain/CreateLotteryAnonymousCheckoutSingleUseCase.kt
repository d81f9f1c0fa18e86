/*
 * Creates an anonymous lottery checkout through the repository's single call, with no login check,
 * and publishes its cart to the shared cart subject before tracking it. A failed request that is a
 * shortfall is flagged to navigate to the cart, published and rethrown as is. Any other failed
 * request is wrapped in a ServiceException. Later failures are published or logged, and the
 * checkout is still returned.
 */
package com.branotra.sm.data.checkout.domain

import com.branotra.sm.analytics.AnalyticsTracker
import com.branotra.sm.data.checkout.CheckoutRepository
import com.branotra.sm.data.checkout.exception.ShortFallException
import com.branotra.sm.data.checkout.model.CreateLotteryAnonymousModel
import com.branotra.sm.data.exception.ServiceException
import com.branotra.sm.data.model.response.cart.CartInfo
import com.branotra.sm.data.model.response.cart.CheckoutInfo
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import logging.Logger

class CreateLotteryAnonymousCheckoutSingleUseCase(
    private val cartInfoSubject: BehaviorSubject<CartInfo>,
    private val checkoutRepository: CheckoutRepository,
    private val cartInfoErrorSubject: PublishSubject<Throwable>,
    private val analyticsWorker: AnalyticsTracker
) {
    suspend fun execute(params: Params?): CheckoutInfo? {
        if (params == null) {
            Logger.error("Params can't be null!")
            return null
        }
        // Shortfalls force navigation to the cart and are published, everything else becomes a ServiceException.
        val onError: (Throwable) -> Unit = { th ->
            if (th !is ShortFallException) {
                throw ServiceException(th.message)
            }
            th.forceNavigateToCart = true
            cartInfoErrorSubject.onNext(th)
        }
        val checkoutInfo = try {
            checkoutRepository.createDrawAnonymousCheckoutSingle(
                params.createLotteryAnonymousModel
            )
        } catch (th: Throwable) {
            onError(th)
            // Reached only for a shortfall, since onError throws for any other error.
            throw th
        }
        // A failure after the checkout was created is reported, but the checkout is still returned.
        try {
            // Publishing comes first, so an analytics failure cannot stop subscribers from getting
            // the cart.
            cartInfoSubject.onNext(checkoutInfo.cartInfo)
            analyticsWorker.trackCartInfo(checkoutInfo.cartInfo)
        } catch (th: Throwable) {
            // A shortfall here is flagged and published through onError but not thrown.
            if (th is ShortFallException) onError(th) else Logger.error("Failed after checkout was created: ${th.message}")
        }
        return checkoutInfo
    }

    data class Params(
        val createLotteryAnonymousModel: CreateLotteryAnonymousModel
    )
}
