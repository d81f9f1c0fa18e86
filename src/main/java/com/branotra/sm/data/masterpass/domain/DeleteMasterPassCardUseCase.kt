/*
 * Deletes a saved MasterPass card. A prepayment token is fetched for the checkout, and the named
 * card is deleted with it. Both calls run inside the authenticator's checkErrors wrapper.
 */
package com.branotra.sm.data.masterpass.domain

import com.branotra.sm.data.NetworkResult
import com.branotra.sm.data.checkout.CheckoutRepository
import com.branotra.sm.data.masterpass.MasterPassAuthenticator
import com.branotra.sm.data.masterpass.MasterPassRepository
import logging.Logger

class DeleteMasterPassCardUseCase(
    private val masterPassAuthenticator: MasterPassAuthenticator,
    private val masterPassRepository: MasterPassRepository,
    private val checkoutRepository: CheckoutRepository
) {
    suspend fun execute(params: Params?): NetworkResult<Unit>? =
        if (params != null) {
            masterPassAuthenticator.checkErrors {
                // The token must be fetched first because deleteCard needs it.
                val token = checkoutRepository.retrievePrepaymentToken(
                    checkoutId = params.checkoutId
                )
                masterPassRepository.deleteCard(
                    token = token,
                    cardName = params.cardName
                )

                // Unit success is returned only after deleteCard returns, and its return value is
                // not inspected.
                NetworkResult.Success(
                    data = Unit
                )
            }
        } else {
            // Null params skip every call and return null rather than a NetworkResult.
            Logger.error("Params can't be null!")
            null
        }

    data class Params(
        val cardName: String,
        val checkoutId: Long
    )
}
