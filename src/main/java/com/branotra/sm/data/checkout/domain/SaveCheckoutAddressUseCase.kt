/*
 * Saves a checkout's address through CheckoutRepository after a user-cache deletion step, then
 * pushes the returned cart into the shared cartInfoSubject. Params carries the checkout id and the
 * AddressSaveRequest, and execute rejects null params. When the chain yields a ShortFallException,
 * the delivery address and district from the same request become a RegionRequest that is handed to
 * SelectLocationPreferenceUseCase.
 */
package com.branotra.sm.data.checkout.domain

import android.annotation.SuppressLint
import com.branotra.sm.data.SingleUseCase
import com.branotra.sm.data.checkout.CheckoutRepository
import com.branotra.sm.data.checkout.exception.ShortFallException
import com.branotra.sm.data.location.domain.SelectLocationPreferenceUseCase
import com.branotra.sm.data.model.request.RegionRequest
import com.branotra.sm.data.model.request.checkout.AddressSaveRequest
import com.branotra.sm.data.model.response.cart.CartInfo
import com.branotra.sm.data.model.response.cart.CheckoutInfo
import com.branotra.sm.data.user.UserRepository
import jj.a0_2

class SaveCheckoutAddressUseCase(
    private val checkoutRepository: CheckoutRepository,
    private val userRepository: UserRepository,
    private val cartInfoSubject: io.reactivex.subjects.BehaviorSubject<CartInfo>,
    private val selectLocationPreferenceUseCase: SelectLocationPreferenceUseCase
) : SingleUseCase<SaveCheckoutAddressUseCase.Params, CheckoutInfo>() {

    /**
     * Silences the lint warning for the ignored result of the location-preference call below.
     */
    @SuppressLint("CheckResult")
    override fun execute(params: Params?): a0_2<CheckoutInfo> =
        requireNotNull(params) { "Params can't be null!" }.let {
            // The Boolean this step produces is ignored by the next lambda; it only orders the
            // save after the deletion.
            val cacheCleared = userRepository.deleteUserCache().f(true)
            // Saves the address once the user cache has been cleared
            val savedAddress = io.reactivex.internal.operators.single.f_2(cacheCleared, { _: Boolean ->
                checkoutRepository.saveCheckoutAddress(
                    params.checkoutId,
                    params.addressSaveRequest
                )
            }, 0)
            // Publishes the cart of the saved checkout
            val publishedCart = io.reactivex.internal.operators.single.d(savedAddress, { info: CheckoutInfo ->
                cartInfoSubject.onNext(info.cartInfo)
            }, 1)
            // On a shortfall, selects the delivery address's location; the error itself is passed on
            io.reactivex.internal.operators.single.d(publishedCart, { error: Throwable ->
                if (error is ShortFallException) {
                    // Takes both ids from the request that was just saved, so the location choice
                    // matches that delivery address.
                    val request = params.addressSaveRequest
                    val locationRequest = RegionRequest().apply {
                        addressId = request.deliveryAddressId
                        // The district id is sent as the service area object id.
                        serviceAreaObjectId = request.deliverAddressDistrictId
                    }
                    // The value returned by this call chain is not kept, and other error types
                    // skip this branch.
                    selectLocationPreferenceUseCase.execute(SelectLocationPreferenceUseCase.Params(locationRequest)).f()
                }
            }, 0)
        }

    /**
     * Both fields are non-null, so a checkout id and request must be given up front.
     */
    data class Params(
        val checkoutId: Long,
        val addressSaveRequest: AddressSaveRequest
    )
}
