/*
 * Saves a chosen region, then reloads the cart, and pushes the outcome into Rx subjects supplied
 * at construction. The save Completable must finish before the cart is retrieved, and the
 * retrieved CartInfo becomes the Single's value. Side effects run in doOnSuccess and doOnError, so
 * errors still reach the subscriber after their handling runs. Error types other than the three
 * matched trigger no side effect.
 */
package com.branotra.sm.data.location.domain

import com.branotra.sm.data.SingleUseCase
import com.branotra.sm.data.cart.exception.UnAvailableCartException
import com.branotra.sm.data.cart.model.DefaultEmptyCart
import com.branotra.sm.data.checkout.exception.ShortFallException
import com.branotra.sm.data.location.exception.SaveRegionSuccessfulButCartNotExist
import com.branotra.sm.data.model.request.RegionRequest
import com.branotra.sm.data.model.response.cart.CartInfo
import com.branotra.sm.data.repository.CartRepository
import com.branotra.sm.data.repository.LocationRepository
import com.branotra.sm.data.user.GetUserUseCase
import com.branotra.sm.data.user.UserRepository
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

class SelectLocationPreferenceUseCase(
    private val cartInfoSubject: BehaviorSubject<CartInfo>,
    private val cartInfoPublisherSubject: PublishSubject<CartInfo>,
    private val locationRepository: LocationRepository,
    private val cartRepository: CartRepository,
    private val cartInfoErrorSubject: PublishSubject<Throwable>,
    private val userRepository: UserRepository,
    private val getUserUseCase: GetUserUseCase,
) : SingleUseCase<SelectLocationPreferenceUseCase.Params, CartInfo>() {


    override fun execute(params: Params?): Single<CartInfo>? {
        return if (params != null) {
            // The Completable is turned into a dummy true value so that flatMap can chain the cart
            // fetch after the save.
            locationRepository.selectLocationPreference(params.regionRequest)
                .toSingleDefault(true)
                .flatMap {
                    cartRepository.retrieveCartSingle()
                }
                .doOnSuccess { cartInfo ->
                    userRepository.deleteUserCache()
                    cartInfoSubject.onNext(cartInfo)
                    // A cart with unavailable or shortfall items still counts as success; the
                    // problem is only reported through the error subject, and null lists count as
                    // empty.
                    if (cartInfo.unavailableItems?.isNotEmpty() == true || cartInfo.shortfallItems?.isNotEmpty() == true) {
                        cartInfoErrorSubject.onNext(ShortFallException(cartInfo))
                    }
                }
                .doOnError { throwable ->
                    when (throwable) {
                        is SaveRegionSuccessfulButCartNotExist -> {
                            // The region was saved but there is no cart, so only the user cache is
                            // cleared and no cart is emitted.
                            userRepository.deleteUserCache()
                        }

                        is UnAvailableCartException -> {
                            userRepository.deleteUserCache()
                            // Both subjects get an empty cart, so the BehaviorSubject also replays
                            // a cleared cart to later subscribers.
                            cartInfoPublisherSubject.onNext(DefaultEmptyCart.from())
                            cartInfoSubject.onNext(DefaultEmptyCart.from())
                        }

                        is ShortFallException -> {
                            cartInfoErrorSubject.onNext(throwable)
                            getUserUseCase.getUser()
                        }
                    }
                }
        } else {
            // A null Params throws IllegalStateException, so this method never returns null
            // despite its nullable type.
            error("Params can't be null!")
        }
    }

    data class Params(
        val regionRequest: RegionRequest
    )
}
