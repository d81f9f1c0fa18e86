/*
 * Creates a checkout for an anonymous user by choosing one of four repository calls from the
 * current company type and the delivery settings in Params. A successful result is pushed to the
 * shared cart stream unless it is a quick buy, then returned. A shortfall is published to the cart
 * error stream and rethrown, while any other failure surfaces as a ServiceException with the
 * original message.
 */
package com.branotra.sm.data.checkout.domain

import com.branotra.sm.data.CompanyStore
import com.branotra.sm.data.checkout.CheckoutRepository
import com.branotra.sm.data.checkout.exception.ShortFallException
import com.branotra.sm.data.checkout.model.CreateAnonymousCheckoutRequest
import com.branotra.sm.data.exception.ServiceException
import com.branotra.sm.data.model.DeliveryModel
import com.branotra.sm.data.model.ServiceArea
import com.branotra.sm.data.model.response.cart.CheckoutInfo
import io.reactivex.subjects.BehaviorSubject
import com.branotra.sm.data.model.response.cart.CartInfo
import io.reactivex.subjects.PublishSubject

class CreateAnonymousCheckoutUseCase(
    private val cartInfoSubject: BehaviorSubject<CartInfo>,
    private val checkoutRepository: CheckoutRepository,
    private val cartInfoErrorSubject: PublishSubject<Throwable>,
    private val companyStore: CompanyStore
) {

    suspend fun execute(params: Params?): CheckoutInfo {
        requireNotNull(params) { "Params can't be null!" }

        // True only for LAST_MILE delivery in a DISTRICT, PICK_POINT or POLYGON area, so a null
        // area or model gives false.
        val isSinglePickpoint = params.serviceArea == ServiceArea.DISTRICT &&
                params.deliveryModel == DeliveryModel.LAST_MILE ||
                params.serviceArea == ServiceArea.PICK_POINT &&
                params.deliveryModel == DeliveryModel.LAST_MILE ||
                params.serviceArea == ServiceArea.POLYGON &&
                params.deliveryModel == DeliveryModel.LAST_MILE

        // A shortfall is reported to the cart; any other failure becomes a ServiceException.
        val onError: (Throwable) -> Unit = { e1 ->
            if (e1 is ShortFallException) {
                // Set before publishing so error-stream subscribers already see the navigation
                // flag.
                e1.forceNavigateToCart = true
                cartInfoErrorSubject.onNext(e1)
            } else {
                // Thrown from inside the catch block, so the assignment to error below is skipped
                // and this exception leaves execute directly.
                throw ServiceException(e1.message)
            }
        }

        var info: CheckoutInfo? = null
        var error: Throwable? = null
        try {
            // The first matching branch wins, so YEMEK with isQuickBuy still takes the hexapolygon
            // call, and ELEKTRONIK without quick buy falls through to the pick-point test.
            val checkoutInfo = when {
                companyStore.getCompany() == CompanyStore.CompanyType.ELEKTRONIK && params.isQuickBuy ->
                    checkoutRepository.createAnonymousQuickBuyCheckout(params.createAnonymousCheckoutRequest)

                companyStore.getCompany() == CompanyStore.CompanyType.YEMEK ->
                    checkoutRepository.createAnonymousCheckoutHexapolygon(params.createAnonymousCheckoutRequest)

                companyStore.getCompany() != CompanyStore.CompanyType.HEMEN && isSinglePickpoint ->
                    checkoutRepository.createAnonymousCheckout(params.createAnonymousCheckoutRequest)

                else ->
                    checkoutRepository.createAnonymousCheckoutSingle(params.createAnonymousCheckoutRequest)

            }
            info = checkoutInfo
            // Quick-buy checkouts leave the shared cart state unchanged.
            if (!params.isQuickBuy) {
                cartInfoSubject.onNext(checkoutInfo.cartInfo)
            }
        } catch (e: Throwable) {
            onError(e)
            error = e
        }

        // After a shortfall, info is still null, so the stored ShortFallException is rethrown here
        // once it has been published.
        return info ?: throw (error ?: ServiceException())
    }

    data class Params(
        val createAnonymousCheckoutRequest: CreateAnonymousCheckoutRequest,
        val serviceArea: ServiceArea? = null,
        val deliveryModel: DeliveryModel? = null,
        val isQuickBuy: Boolean = false
    )
}
