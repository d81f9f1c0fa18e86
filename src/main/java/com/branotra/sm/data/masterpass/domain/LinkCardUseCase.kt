/*
 * Links a MasterPass card for a checkout. A prepayment token is fetched for the checkout id and
 * handed to linkCard, inside the authenticator's checkErrors wrapper.
 */
package com.branotra.sm.data.masterpass.domain

import com.branotra.sm.data.NetworkResult
import com.branotra.sm.data.checkout.CheckoutRepository
import com.branotra.sm.data.masterpass.MasterPassAuthenticator
import com.branotra.sm.data.masterpass.MasterPassRepository
import logging.Logger

class LinkCardUseCase(
    private val masterPassAuthenticator: MasterPassAuthenticator,
    private val masterPassRepository: MasterPassRepository,
    private val checkoutRepository: CheckoutRepository
) {
    suspend fun execute(params: Params?): NetworkResult<Unit>? =
        if (params != null) {
            masterPassAuthenticator.checkErrors {
                // linkCard needs this token, so it must be retrieved first. Only the token is
                // sent, with no card name.
                val token = checkoutRepository.retrievePrepaymentToken(
                    checkoutId = params.checkoutId
                )
                masterPassRepository.linkCard(
                    token = token
                )

                // Unit success follows once linkCard returns, and its return value is not used.
                NetworkResult.Success(
                    data = Unit
                )
            }
        } else {
            // Null params make no calls and return null.
            Logger.error("Params can't be null!")
            null
        }

    data class Params(val checkoutId: Long)
}
