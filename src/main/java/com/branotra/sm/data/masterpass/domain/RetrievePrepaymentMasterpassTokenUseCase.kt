/*
 * Obtains a prepayment token that can load MasterPass cards, then caches it for later calls. The
 * first call requests a token in the current mode and tests it with getCards. If that fails, it
 * switches to USER mode, clears the cached prepayment token, requests a new one and tests it. If
 * that also fails, the mode goes back to MASTER and an empty card list is substituted, so the
 * Single still succeeds. The emitted value is whatever currentToken holds at the end.
 */
package com.branotra.sm.data.masterpass.domain

import com.branotra.sm.data.SingleUseCase
import com.branotra.sm.data.checkout.CheckoutRepository
import com.branotra.sm.data.masterpass.MasterPassRepository
import com.branotra.sm.data.model.request.checkout.PrepaymentTokenRequest
import io.reactivex.Single

class RetrievePrepaymentMasterpassTokenUseCase constructor(
    private val checkoutRepository: CheckoutRepository,
    private val masterPassRepository: MasterPassRepository
) : SingleUseCase<RetrievePrepaymentMasterpassTokenUseCase.Params, String>() {

    // start with MASTER mode; switched to USER when fetching the cards fails
    var masterpassTokenMode = PrepaymentTokenRequest.MasterpassTokenMode.MASTER
    /**
     * An empty value means there is no token yet. Once it is set, later calls return it without
     * network requests, whatever checkoutId they pass.
     */
    private var currentToken = ""

    override fun execute(params: Params?): Single<String> {
        // Null params throw at once, not as a Single error.
        return params?.run {
            if (currentToken.isEmpty()) {
                checkoutRepository.retrievePrepaymentToken(checkoutId, masterpassTokenMode)
                    .flatMap { token ->
                        masterPassRepository.getCards(token)
                            .doOnSuccess {
                                currentToken = token
                            }.onErrorResumeNext {
                                // Set before the retry, so the MASTER token is still emitted if
                                // the USER attempt fails.
                                currentToken = token
                                with(PrepaymentTokenRequest.MasterpassTokenMode.USER) {
                                    masterpassTokenMode = this
                                    // Because of andThen, the clear completes before the USER
                                    // token request starts. An error from either call fails the
                                    // whole Single.
                                    val clearSingle = checkoutRepository.clearCachedPrePaymentToken()
                                    val prepayTokenSingle =
                                        checkoutRepository.retrievePrepaymentToken(checkoutId, this@with)
                                    clearSingle.andThen(prepayTokenSingle)
                                        .flatMap { userToken ->
                                            masterPassRepository.getCards(userToken)
                                                .doOnSuccess {
                                                    currentToken = userToken
                                                }.onErrorResumeNext {
                                                    // The mode ends as MASTER while currentToken keeps
                                                    // the MASTER token stored above.
                                                    masterpassTokenMode =
                                                        PrepaymentTokenRequest.MasterpassTokenMode.MASTER
                                                    Single.just(ArrayList())
                                                }
                                        }
                                }
                            }
                    }
                    .flatMap { Single.just(currentToken) }
            } else {
                Single.just(currentToken)
            }
        } ?: throw IllegalArgumentException("Params can't be null!")
    }

    data class Params(
        val checkoutId: Long
    )
}
