/*
 * Creates a Kurban checkout for a logged-in user, choosing between two repository calls by
 * delivery model and service area. It stamps the selected address onto the caller's request and
 * sends it. After optional analytics, it pushes the returned cart to the shared cart subject. A
 * failed request always ends in a ServiceException, and a shortfall is also published to the error
 * subject first.
 */
package com.branotra.sm.data.checkout.domain

import app.address.AddressSelectionManager
import com.branotra.sm.analytics.AnalyticsTracker
import com.branotra.sm.data.CompanyStore
import com.branotra.sm.data.NetworkResult
import com.branotra.sm.data.checkout.CheckoutRepository
import com.branotra.sm.data.checkout.exception.ShortFallException
import com.branotra.sm.data.checkout.model.CreateKurbanCheckoutRequest
import com.branotra.sm.data.exception.ServiceException
import com.branotra.sm.data.model.BagType
import com.branotra.sm.data.model.DeliveryModel
import com.branotra.sm.data.model.ServiceArea
import com.branotra.sm.data.model.response.cart.CartInfo
import com.branotra.sm.data.model.response.cart.CheckoutInfo
import com.branotra.sm.data.user.GetUserUseCase
import com.branotra.sm.data.user.exception.UserNotLoggedInException
import com.branotra.sm.data.user.model.UserInfo
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import logging.Logger

class CreateCheckoutUseCaseOldVersion(
    private val cartInfoSubject: BehaviorSubject<CartInfo>,
    private val checkoutRepository: CheckoutRepository,
    private val cartInfoErrorSubject: PublishSubject<Throwable>,
    private val getUserUseCase: GetUserUseCase,
    private val companyStore: CompanyStore,
    private val analyticsWorker: AnalyticsTracker,
    private val addressSelectionManager: AddressSelectionManager,
) {
    /**
     * Returns null only when params is null; otherwise it returns the created checkout or throws.
     */
    suspend fun execute(params: Params?): CheckoutInfo? {
        if (params == null) {
            Logger.error("Params can't be null!")
            return null
        }
        // True only for LAST_MILE with DISTRICT, PICK_POINT or POLYGON. A null model or area gives
        // false, so LAST_MILE with a null area goes to the single call.
        val lastMile =
            params.deliveryModel == DeliveryModel.LAST_MILE && (params.serviceArea == ServiceArea.DISTRICT || params.serviceArea == ServiceArea.PICK_POINT || params.serviceArea == ServiceArea.POLYGON)
        val userInfo = NetworkResult.getOrThrow(getUserUseCase.getUserNetworkResult())
        // Login is checked before the request is touched, so a logged-out user causes no
        // repository call.
        if (!UserInfo.isLoggedIn(userInfo)) {
            throw UserNotLoggedInException
        }
        // Shortfalls are published to the error subject, everything else becomes a ServiceException.
        val onError: (Throwable) -> Unit = { th ->
            if (th !is ShortFallException) {
                throw ServiceException(th.message)
            }
            cartInfoErrorSubject.onNext(th)
        }
        val checkoutInfo = try {
            params.createKurbanCheckoutRequest.run {
                // Mutates the request held in params, so the caller's object keeps this address
                // id. Because this runs inside try, a failure here goes through onError like a
                // request failure.
                this.addressId = addressSelectionManager.getSelectedAddressId()
            }
            if (lastMile) {
                checkoutRepository.createKurbanCheckout(params.createKurbanCheckoutRequest)
            } else {
                checkoutRepository.createKurbanCheckoutSingle(
                    params.createKurbanCheckoutRequest
                )
            }
        } catch (th: Throwable) {
            onError(th)
            // Reached only for a shortfall, since onError already threw for anything else, so a
            // published shortfall is still thrown as a ServiceException.
            throw ServiceException(th.message)
        }
        // A failure after the checkout was created is reported, but the checkout is still returned.
        try {
            // Tracking runs before product messages are cleared below.
            if (companyStore.company == CompanyStore.CompanyType.HEMEN) {
                analyticsWorker.trackCartInfo(checkoutInfo.cartInfo)
            }
            checkoutInfo.cartInfo.itemInfos.forEach {
                // Cleared so that subscribers of the cart subject get items without product
                // messages.
                it.product.productMessages = emptyList()
            }
            cartInfoSubject.onNext(checkoutInfo.cartInfo)
        } catch (th: Throwable) {
            if (th is ShortFallException) onError(th) else Logger.error("Failed after checkout was created: ${th.message}")
        }
        return checkoutInfo
    }

    data class Params(
        var createKurbanCheckoutRequest: CreateKurbanCheckoutRequest,
        val alternativeChoice: String?,
        val bagType: BagType?,
        val deliveryModel: DeliveryModel?,
        val serviceArea: ServiceArea?,
    )
}
