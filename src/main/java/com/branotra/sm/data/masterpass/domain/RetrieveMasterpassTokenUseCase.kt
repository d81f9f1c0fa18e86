/*
 * Fetches a Masterpass token from the checkout repository and returns its token string, running
 * the call inside the authenticator's checkErrors wrapper so that its error handling applies.
 */
package com.branotra.sm.data.masterpass.domain

import com.branotra.sm.data.checkout.CheckoutRepository
import com.branotra.sm.data.masterpass.MasterPassAuthenticator

class RetrieveMasterpassTokenUseCase(
    private val checkoutRepository: CheckoutRepository,
    private val masterPassAuthenticator: MasterPassAuthenticator
) {

    suspend fun execute(): String {
        return masterPassAuthenticator.checkErrors {
            checkoutRepository.retrieveMasterpassToken().token
        }
    }
}
