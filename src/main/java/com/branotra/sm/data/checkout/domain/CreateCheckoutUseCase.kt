/*
 * Creates a checkout for the user's cart and publishes the resulting cart. execute checks the
 * params and requires a logged-in user. It then picks one repository call from the company flags
 * and params. Afterwards it clears each product's messages, emits the cart to cartInfoSubject
 * unless this is a quick buy, and sends cart analytics. Shortfall errors are pushed to
 * cartInfoErrorSubject, and other failures surface as ServiceException.
 */
package com.branotra.sm.data.checkout.domain

import app.address.AddressSelectionManager
import com.branotra.sm.analytics.AnalyticsTracker
import com.branotra.sm.data.CompanyStore
import com.branotra.sm.data.NetworkResult
import com.branotra.sm.data.checkout.CheckoutRepository
import com.branotra.sm.data.checkout.exception.ShortFallException
import com.branotra.sm.data.exception.ServiceException
import com.branotra.sm.data.lottery.model.PersonalInfoModel
import com.branotra.sm.data.model.BagType
import com.branotra.sm.data.model.DeliveryModel
import com.branotra.sm.data.model.ServiceArea
import com.branotra.sm.data.model.response.cart.CartInfo
import com.branotra.sm.data.model.response.cart.CheckoutInfo
import com.branotra.sm.data.user.GetUserUseCase
import com.branotra.sm.data.user.exception.UserNotLoggedInException
import com.branotra.sm.data.user.model.UserInfo
import com.branotra.sm.util.ext.isElektronik
import com.branotra.sm.util.ext.isHemen
import com.branotra.sm.util.ext.isLottery
import com.branotra.sm.util.ext.isYemek
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

class CreateCheckoutUseCase(
    private val cartInfoSubject: BehaviorSubject<CartInfo>,
    private val checkoutRepository: CheckoutRepository,
    private val cartInfoErrorSubject: PublishSubject<Throwable>,
    private val getUserUseCase: GetUserUseCase,
    private val companyStore: CompanyStore,
    private val addressSelectionManager: AddressSelectionManager,
    private val analyticsWorker: AnalyticsTracker
) {

    suspend fun execute(params: Params?): CheckoutInfo {
        requireNotNull(params) { "Params can't be null!" }

        // True only for LAST_MILE delivery with a DISTRICT, PICK_POINT or POLYGON area. For
        // example, LAST_MILE with a null serviceArea gives false, so a company matching no earlier
        // branch uses createSingleCheckout with no alternative choice.
        val isEligibleForHexapolygonCheck =
            params.deliveryModel == DeliveryModel.LAST_MILE && (params.serviceArea == ServiceArea.DISTRICT || params.serviceArea == ServiceArea.PICK_POINT || params.serviceArea == ServiceArea.POLYGON)

        val userInfo = NetworkResult.getOrThrow(getUserUseCase.getUserNetworkResult())

        if (!UserInfo.isLoggedIn(userInfo)) {
            throw UserNotLoggedInException
        }

        // Shortfall errors are published to subscribers; any other error becomes a ServiceException.
        val handleError: (Throwable) -> Unit = {
            when (it) {
                is ShortFallException -> {
                    cartInfoErrorSubject.onNext(it)
                }
                else -> {
                    throw ServiceException(it.message)
                }
            }
        }

        val checkoutInfo: CheckoutInfo = try {
            val selectedAddressId = addressSelectionManager.getSelectedAddressId()

            // Branches are tried in order and the first match wins. An Elektronik company without
            // quick buy falls through to the Hemen and eligibility checks.
            val checkoutInfoInt = when {
                companyStore.company.isLottery -> {
                    // A missing lottery request throws at the !! operator. The catch below turns
                    // that into a ServiceException.
                    checkoutRepository.createLotteryCheckout(params.createLotteryCheckoutRequest!!)
                }

                companyStore.company.isYemek -> {
                    checkoutRepository.createHexapolygonCheckout(params.cartId, selectedAddressId)
                }

                companyStore.company.isElektronik && params.isQuickBuy == true -> {
                    checkoutRepository.createQuickBuyCheckout(params.productId, selectedAddressId)
                }

                companyStore.company.isHemen -> {
                    checkoutRepository.createSingleCheckout(
                        params.cartId,
                        selectedAddressId,
                        params.alternativeChoice
                    )
                }

                !isEligibleForHexapolygonCheck -> {
                    checkoutRepository.createSingleCheckout(params.cartId, selectedAddressId, null)
                }

                else -> {
                    checkoutRepository.createCheckout(selectedAddressId, params.alternativeChoice, params.bagType)
                }
            }
            checkoutInfoInt
        } catch (e: Throwable) {
            // For a shortfall, this only publishes the error. The next line still throws, so a
            // failed checkout creation always reaches the caller as ServiceException.
            handleError(e)
            throw ServiceException(e.message)
        }

        try {
            // map is used only for its side effect of clearing each item's productMessages before
            // the cart is published or tracked.
            checkoutInfo.cartInfo.itemInfos.map { itemInfo ->
                itemInfo.product.productMessages = emptyList()
            }
            // Hemen tracks the cart before it is emitted, and other companies track it after.
            // Either way, each call tracks the cart exactly once.
            if (companyStore.company.isHemen) {
                analyticsWorker.trackCartInfo(checkoutInfo.cartInfo)
            }

            // A quick-buy checkout leaves the cart held by cartInfoSubject unchanged. A null
            // isQuickBuy counts as a normal checkout.
            if (params.isQuickBuy != true){
                cartInfoSubject.onNext(checkoutInfo.cartInfo)
            }
            if (!companyStore.company.isHemen) {
                analyticsWorker.trackCartInfo(checkoutInfo.cartInfo)
            }
        } catch (e: Throwable) {
            // A shortfall thrown here is published, and checkoutInfo is still returned. Any other
            // error escapes as ServiceException even though the checkout was already created.
            handleError(e)
        }

        return checkoutInfo
    }

    /**
     * Each branch reads only some of these fields. Lottery needs createLotteryCheckoutRequest,
     * quick buy needs productId, and the hexapolygon path uses bagType.
     */
    data class Params(
        val cartId: Long?,
        val alternativeChoice: String?,
        val bagType: BagType?,
        val serviceArea: ServiceArea? = null,
        val deliveryModel: DeliveryModel? = null,
        val createLotteryCheckoutRequest: PersonalInfoModel? = null,
        val isQuickBuy: Boolean? = null,
        val productId: Long? = null,
    )
}
